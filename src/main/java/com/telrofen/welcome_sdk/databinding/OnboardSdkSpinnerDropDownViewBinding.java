/*
 * Offers the LinearLayout stored in rootView as the root view required by the ViewBinding
 * interface.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkSpinnerDropDownViewBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
