package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingBase;

/**
 * Exposes the ConstraintLayout held in rootView as the binding's root view.
 */
public final class OnboardSdkSpeechToTextInstructionsBinding implements BindingBase {
  private ConstraintLayout rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
