package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Has only the implicit constructor and no inflate method, so it holds no views.
 */
public final class OnboardSdkActivitySelectMedicalDocSourceBinding implements ViewBinding {

    // Never assigned in this class, so getRoot() returns null.
    private ConstraintLayout rootView;

    @Override
    public final View getRoot() {
        return rootView;
    }
}
