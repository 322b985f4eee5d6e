/*
 * Inflates the generating-CURP screen, a ConstraintLayout holding an icon, a subtitle and a title,
 * and exposes all three as public final fields. inflate is the only way to build it, and it throws
 * if any of the three views is absent.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkFragmentGeneratingCurpBinding implements ViewBinding {
  public final ImageView ivIcon;

  public final IncodeTextView tvSubtitle;

  public final IncodeTextView tvTitle;

  private final ConstraintLayout rootLayout;

  private OnboardSdkFragmentGeneratingCurpBinding(ConstraintLayout rootLayout, ImageView ivIcon,
                                                  IncodeTextView tvSubtitle, IncodeTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static OnboardSdkFragmentGeneratingCurpBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // false keeps the screen detached from parent, so the caller adds getRoot to its container.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_generating_curp, parent, false);
    int id;
    // id tracks the current lookup so that a break reports the right view. With ivIcon present but
    // tvSubtitle absent, the message names tvSubtitle and tvTitle is never searched.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      IncodeTextView tvSubtitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OnboardSdkFragmentGeneratingCurpBinding((ConstraintLayout) root, ivIcon,
          tvSubtitle, tvTitle);
    }
    // getResourceName gives the id in package:type/name form for the error message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
