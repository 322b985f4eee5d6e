/*
 * RxJava Action with no target; run calls one of three static methods chosen by kind.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;

public final class NoArgRunnableDispatcher implements io.reactivex.functions.Action {

    public final int kind;

    public NoArgRunnableDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 are named; any other kind, including 2 or a negative kind, runs
        // CameraPreview.onActionRun.
        switch (kind) {
            case 0:
                DelayedOnboardingHandler.runRecordSessionStart();
                break;
            case 1:
                CameraActivity.onActionRun();
                break;
            default:
                CameraPreview.onActionRun();
                break;
        }
    }
}
