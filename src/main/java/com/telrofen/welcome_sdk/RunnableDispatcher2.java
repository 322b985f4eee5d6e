/*
 * RxJava Action that, when run, calls the completion handler for its stored target, with kind
 * deciding whether target is an IncodeWelcome, a CameraActivity or a ValidationPresenter.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationPresenter;

public final class RunnableDispatcher2 implements io.reactivex.functions.Action {

    public final int kind;
    public final Object target;

    public RunnableDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds other than 0 and 1 all reach ValidationPresenter, and a target of the wrong type
        // fails its cast only once run is called.
        switch (kind) {
            case 0:
                IncodeWelcome.handleCompletion((IncodeWelcome) target);
                break;
            case 1:
                CameraActivity.handleCompletion((CameraActivity) target);
                break;
            default:
                ValidationPresenter.handleCompletion((ValidationPresenter) target);
                break;
        }
    }
}
