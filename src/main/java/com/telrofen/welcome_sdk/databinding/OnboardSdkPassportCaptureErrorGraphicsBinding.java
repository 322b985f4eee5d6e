package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import binding.BindingBase;

/**
 * Exposes only a root view; this class declares no child view fields.
 */
public final class OnboardSdkPassportCaptureErrorGraphicsBinding implements BindingBase {

    private View rootView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
