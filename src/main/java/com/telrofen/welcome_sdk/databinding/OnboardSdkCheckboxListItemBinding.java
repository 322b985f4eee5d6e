/*
 * Satisfies ViewBinding by returning its stored LinearLayout root, widened to View, from getRoot.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkCheckboxListItemBinding implements ViewBinding {
    private LinearLayout rootLayout;

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
