/*
 * getRoot returns the private ConstraintLayout field to satisfy ViewBinding. The class declares no
 * constructor or inflate method.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkFragmentTutorialFront3Binding implements ViewBinding {
  private ConstraintLayout rootLayout;

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
