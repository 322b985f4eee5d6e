/*
 * Runs one of four follow-up or cleanup steps as an RxJava Action, selected by the stored number
 * and applied to the stored object.
 */
package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchPresenter;

import io.reactivex.functions.Action;
import io.reactivex.disposables.CompositeDisposable;

public final class CameraRunnableWithArg implements Action {
    public final int type;
    public final Object arg;

    public CameraRunnableWithArg(int type, Object arg) {
        this.type = type;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int type  = this.type;
        Object arg = this.arg;
        // Case 0 expects a Runnable, 1 a CameraPresenter, 2 a CompositeDisposable that is disposed
        // directly here, and anything else a FaceMatchPresenter. A wrong type throws
        // ClassCastException.
        switch (type) {
            case 0:
                CameraActivity.runAction((Runnable) arg);
                return;
            case 1:
                CameraPresenter.runPresenterAction((CameraPresenter) arg);
                return;
            case 2:
                ((CompositeDisposable) arg).dispose();
                return;
            default:
                FaceMatchPresenter.runFaceMatchAction((FaceMatchPresenter) arg);
                return;
        }
    }
}
