/*
 * RxJava Action whose kind picks which static callback runs when it fires: 0 calls
 * DelayedOnboardingHandler.runSetMaxEms and every other value calls
 * SyncDelayedOnboardingWorker.onSyncFinished.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.services.SyncDelayedOnboardingWorker;

public final class DelayedOnboardingRunnable implements io.reactivex.functions.Action {
    public final int kind;

    public DelayedOnboardingRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DelayedOnboardingHandler.runSetMaxEms();
                return;
            // Any kind other than 0 lands here, negatives included.
            default:
                SyncDelayedOnboardingWorker.onSyncFinished();
                return;
        }
    }
}
