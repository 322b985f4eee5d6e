/*
 * Stateless RxJava Action that calls a no-argument static onActionFinished on CameraActivity for
 * case 0, or on CameraPreview for any other number.
 */
package com.telrofen.welcome_sdk.ui.camera;

import io.reactivex.functions.Action;

public final class CameraRunnable implements Action {
    public final int type;

    public CameraRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                CameraActivity.onActionFinished();
                return;
            default:
                CameraPreview.onActionFinished();
                return;
        }
    }
}
