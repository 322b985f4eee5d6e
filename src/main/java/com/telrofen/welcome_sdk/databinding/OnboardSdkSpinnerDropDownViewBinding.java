package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import binding.BindingBase;

/**
 * Exposes the LinearLayout held in rootView as the binding's root view.
 */
public final class OnboardSdkSpinnerDropDownViewBinding implements BindingBase {
  private LinearLayout rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
