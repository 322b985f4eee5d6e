/*
 * Runs one of two background tasks through a single Callable. The int given at construction picks
 * the task: 0 builds the selfie sync chain from a SelfieScanSynchronizer, and any other value runs
 * CameraActivity's background call.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

import java.util.concurrent.Callable;

public final class SelfieScanCallable implements Callable {
    // Selects which target call() dispatches to
    public final int taskType;
    public final Object target;

    public SelfieScanCallable(int i, Object obj) {
        this.taskType = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        int i = this.taskType;
        Object obj = this.target;
        switch (i) {
            case 0:
                return SelfieScanSynchronizer.buildSyncChain((SelfieScanSynchronizer) obj);
            // Every taskType except 0 reaches this branch, so the target must then be a
            // CameraActivity or the cast throws ClassCastException.
            default:
                return CameraActivity.callInBackground((CameraActivity) obj);
        }
    }
}
