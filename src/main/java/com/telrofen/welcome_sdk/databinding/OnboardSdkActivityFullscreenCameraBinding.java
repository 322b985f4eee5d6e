package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import viewbinding.BindingBase;

/**
 * Holds only a root FrameLayout, exposed through getRoot as a plain View.
 */
public final class OnboardSdkActivityFullscreenCameraBinding implements BindingBase {
  private FrameLayout rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
