/*
 * Presents the single custom text view held in rootView as this binding's root through
 * ViewBinding.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkSpinnerViewBinding implements ViewBinding {
  private IncodeTextView rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
