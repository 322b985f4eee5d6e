/*
 * Satisfies ViewBinding by returning its stored ConstraintLayout root, widened to the plain View
 * type, from getRoot.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkConferenceChatMessageUserBinding implements ViewBinding {
    private ConstraintLayout rootLayout;

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
