/*
 * Wraps a single ConstraintLayout root behind the ViewBinding interface, and getRoot returns
 * whatever that field holds.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityProcessIdBinding implements ViewBinding {
    private ConstraintLayout rootView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
