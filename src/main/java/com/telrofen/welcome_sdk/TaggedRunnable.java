/*
 * An RxJava Action that runs one of three static completion hooks, picked by the tag given at
 * construction. It holds no other state.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.ui.camera.CameraPreview;

/** Runs the completion action selected by {@code tag}. */
public final class TaggedRunnable implements io.reactivex.functions.Action {
    public final int tag;

    public TaggedRunnable(int tag) {
        this.tag = tag;
    }

    @Override
    public final void run() {
        // Tags 0 and 1 are explicit. Tag 2 or any other value runs CameraPreview's hook.
        switch (this.tag) {
            case 0:
                DelayedOnboardingHandler.runCompletion();
                return;
            case 1:
                IncodeWelcome.runCompletion();
                return;
            default:
                CameraPreview.runCompletion();
                return;
        }
    }
}
