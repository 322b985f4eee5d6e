/*
 * Adapts an AndroidX Consumer of a captured Bitmap into a call to CameraFragment.onBitmapCaptured,
 * passing along the fragment, callback and flag fixed at construction.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Bitmap;

import androidx.core.util.Consumer;

public final class CameraBitmapConsumer implements Consumer {
    public final CameraFragment fragment;
    public final Runnable callback;
    public final boolean param;

    public CameraBitmapConsumer(Runnable action, CameraFragment fragment, boolean param) {
        this.fragment = fragment;
        this.callback = action;
        this.param = param;
    }

    @Override
    public final void accept(Object value) {
        boolean param = this.param;
        // The value must be a Bitmap or null; any other type throws ClassCastException.
        Bitmap bitmap = (Bitmap) value;
        CameraFragment.onBitmapCaptured(fragment, callback, param, bitmap);
    }
}
