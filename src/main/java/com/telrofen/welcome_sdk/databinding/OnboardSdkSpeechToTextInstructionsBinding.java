/*
 * Exposes the ConstraintLayout held in rootView as this binding's root through the ViewBinding
 * interface.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkSpeechToTextInstructionsBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
