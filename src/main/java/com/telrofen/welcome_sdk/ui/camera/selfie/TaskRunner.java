/*
 * Serves as an RxJava completion action that, by type code, runs the presenter's record-session
 * setup for 0 or the results activity's completion handler for any other code.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.ui.results.ResultsActivity;

import io.reactivex.functions.Action;

public final class TaskRunner implements Action {
    public final int type;
    /**
     * Its runtime type must match the type code, since run casts it.
     */
    public final Object target;

    public TaskRunner(int type, Object target) {
        this.type = type;
        this.target = target;
    }


    @Override
    public final void run() {
        switch (type) {
            case 0:
                SelfiePresenter.invokeSetRecordSession((SelfiePresenter) target);
                break;
            default:
                ResultsActivity.onComplete((ResultsActivity) target);
                break;
        }
    }
}
