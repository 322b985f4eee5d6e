package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import binding.BindingBase;

/**
 * Exposes only its root. getRoot returns the field as stored, without a null check.
 */
public final class OnboardSdkCameraFeedbackAndPhotoPreviewBinding implements BindingBase {
    private View rootView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
