/*
 * Parameterless RxJava Action whose kind picks one static routine to run. Kind 0 finishes delayed
 * onboarding, kind 1 logs through the local data source, and any other value runs the camera
 * preview action.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;

public final class ReleaseRunnable implements io.reactivex.functions.Action {
    public final int kind;

    public ReleaseRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DelayedOnboardingHandler.runCompletion();
                break;
            case 1:
                LocalDataSource.logDebugSafely();
                break;
            default:
                CameraPreview.runAction();
                break;
        }
    }
}
