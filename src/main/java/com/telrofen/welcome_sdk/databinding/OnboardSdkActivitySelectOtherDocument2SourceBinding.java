package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Only the implicit constructor exists and nothing inflates a layout, so no views are held.
 */
public final class OnboardSdkActivitySelectOtherDocument2SourceBinding implements ViewBinding {

    // Never assigned in this class, so getRoot() returns null.
    private ConstraintLayout rootView;

    @Override
    public final View getRoot() {
        return rootView;
    }
}
