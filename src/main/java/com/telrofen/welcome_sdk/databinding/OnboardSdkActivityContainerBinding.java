package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import binding.BindingBase;

/**
 * Exposes only the root FrameLayout; getRoot hands back whatever rootView currently references.
 */
public final class OnboardSdkActivityContainerBinding implements BindingBase {
    private FrameLayout rootView;

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
