/*
 * Wraps a FrameLayout as a ViewBinding root; getRoot returns whatever the private rootView field
 * currently holds.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityContainerBinding implements ViewBinding {
    private FrameLayout rootView;

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
