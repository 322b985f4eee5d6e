package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * No inflate method and only the implicit constructor, so no view is ever bound.
 */
public final class OnboardSdkActivitySelectOtherDocument1SourceBinding implements ViewBinding {

    // Never assigned in this class, so getRoot() returns null.
    private ConstraintLayout rootView;

    @Override
    public final View getRoot() {
        return rootView;
    }
}
