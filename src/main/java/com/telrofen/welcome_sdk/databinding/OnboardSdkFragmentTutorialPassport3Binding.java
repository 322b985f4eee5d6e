package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.BindingBase;

/**
 * Binds a layout whose only exposed view is its root ConstraintLayout.
 */
public final class OnboardSdkFragmentTutorialPassport3Binding implements BindingBase {
  private ConstraintLayout rootLayout;

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
