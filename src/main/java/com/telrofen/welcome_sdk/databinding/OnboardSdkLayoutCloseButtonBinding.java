/*
 * Keeps a FrameLayout-typed root and returns it from getRoot as a View, the one member ViewBinding
 * requires.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkLayoutCloseButtonBinding implements ViewBinding {

    private FrameLayout rootView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
