/*
 * Wraps one of two jobs as a Callable: kind 0 runs the id scan sync on an IdScanSynchronizer
 * target, and any other kind runs the session call on an OpenTokSessionWrapper target.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan;

import com.telrofen.welcome_sdk.ui.camera.videostreaming.OpenTokSessionWrapper;

import java.util.concurrent.Callable;

/**
 * Callable whose work is selected by {@code kind}.
 */
public final class IdScanCallable implements Callable {
    public final int kind;
    public final Object target;

    public IdScanCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        // The target must have the type that its kind expects, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return IdScanSynchronizer.syncScan((IdScanSynchronizer) this.target);
            default:
                return OpenTokSessionWrapper.callSession((OpenTokSessionWrapper) this.target);
        }
    }
}
