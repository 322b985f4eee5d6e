/*
 * Satisfies the ViewBinding contract: getRoot hands back whatever view the private rootView field
 * holds.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkIdCaptureHelpScreenBinding implements ViewBinding {

    private View rootView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
