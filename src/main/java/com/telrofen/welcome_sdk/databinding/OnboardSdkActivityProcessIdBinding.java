package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import o5.a_2;

/**
 * Keeps only a root layout field and offers no inflate factory.
 */
public final class OnboardSdkActivityProcessIdBinding implements a_2 {
    private ConstraintLayout rootView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
