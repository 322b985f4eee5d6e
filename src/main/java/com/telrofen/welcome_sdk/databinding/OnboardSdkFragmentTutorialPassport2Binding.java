/*
 * Fulfils ViewBinding through getRoot, which hands back the private ConstraintLayout field. No
 * inflate method or constructor is declared here.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkFragmentTutorialPassport2Binding implements ViewBinding {
  private ConstraintLayout rootLayout;

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
