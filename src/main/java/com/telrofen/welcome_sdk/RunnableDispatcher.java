/*
 * Parameterless RxJava Action that runs one static routine chosen by kind. Kind 0 logs for delayed
 * onboarding, kind 1 runs a camera screen action, and any other value initialises the validation
 * screen's strings.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;

public final class RunnableDispatcher implements io.reactivex.functions.Action {
    public final int kind;

    public RunnableDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DelayedOnboardingHandler.logFirstMessage();
                break;
            case 1:
                CameraActivity.handleAction();
                break;
            default:
                ValidationActivity.initStrings();
                break;
        }
    }
}
