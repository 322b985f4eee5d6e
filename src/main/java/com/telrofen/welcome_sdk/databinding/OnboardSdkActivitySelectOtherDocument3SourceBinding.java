package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Lacks an inflate method and declares no constructor, so it binds no views.
 */
public final class OnboardSdkActivitySelectOtherDocument3SourceBinding implements ViewBinding {

    // Never assigned in this class, so getRoot() returns null.
    private ConstraintLayout rootView;

    @Override
    public final View getRoot() {
        return rootView;
    }
}
