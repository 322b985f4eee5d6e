/*
 * RxJava Action that either stops a CameraPresenter's processing (case 0) or runs
 * CameraPreview.runPreviewAction on a preview (any other number), using the stored object as the
 * target.
 */
package com.telrofen.welcome_sdk.ui.camera;

import io.reactivex.functions.Action;

public final class CameraPresenterRunnable implements Action {
    public final int _type;
    public final Object arg;

    public CameraPresenterRunnable(int type, Object arg) {
        _type = type;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int _type = this._type;
        Object arg = this.arg;
        switch (_type) {
            case 0:
                ((CameraPresenter) arg).stopProcessing();
                return;
            default:
                CameraPreview.runPreviewAction((CameraPreview) arg);
                return;
        }
    }
}
