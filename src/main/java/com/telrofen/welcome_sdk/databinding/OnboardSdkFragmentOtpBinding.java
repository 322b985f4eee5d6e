/*
 * Inflates the OTP screen and binds ten child views: a submit button, a top logo, a loader, the
 * OtpTextView input, a progress container and five text views. inflate looks them up one at a time
 * and either returns a fully populated binding or throws, naming the first view it could not find.
 * ivLogoTop, loader and txtProgress are private with no getter, so this object gives callers no
 * access to them. The other seven are public final fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkFragmentOtpBinding implements ViewBinding {
  public final IncodeButton btnSubmit;

  private ImageView ivLogoTop;

  private ProgressBar loader;

  public final OtpTextView otpInput;

  public final LinearLayout progressContainer;

  public final IncodeTextView txtBottom;

  public final IncodeTextView txtError;

  private IncodeTextView txtProgress;

  public final IncodeTextView txtSubtitle;

  public final IncodeTextView txtTitle;

  private final ConstraintLayout rootLayout;

  private OnboardSdkFragmentOtpBinding(ConstraintLayout rootLayout, IncodeButton btnSubmit,
      ImageView ivLogoTop, ProgressBar loader, OtpTextView otpInput,
      LinearLayout progressContainer, IncodeTextView txtBottom, IncodeTextView txtError,
      IncodeTextView txtProgress, IncodeTextView txtSubtitle, IncodeTextView txtTitle) {
    this.rootLayout = rootLayout;
    this.btnSubmit = btnSubmit;
    this.ivLogoTop = ivLogoTop;
    this.loader = loader;
    this.otpInput = otpInput;
    this.progressContainer = progressContainer;
    this.txtBottom = txtBottom;
    this.txtError = txtError;
    this.txtProgress = txtProgress;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static OnboardSdkFragmentOtpBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflated with attachToRoot false, so parent may be null and the caller must add getRoot to a
    // container.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_otp, parent, false);
    int id;
    // Each of the ten lookups sets id first, so at a break id is the first missing view. For
    // example, if loader is present and otpInput is absent, id is R.id.otpInput and the six later
    // lookups are skipped.
    missingId: {
      id = R.id.btnSubmit;
      IncodeButton btnSubmit = (IncodeButton) ViewBindings.findChildViewById(root, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.otpInput;
      // A view with this ID that is not an OtpTextView fails the cast with ClassCastException
      // rather than the missing-view error.
      OtpTextView otpInput = (OtpTextView) ViewBindings.findChildViewById(root, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.txtBottom;
      IncodeTextView txtBottom = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (txtBottom == null) {
        break missingId;
      }

      id = R.id.txtError;
      IncodeTextView txtError = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      IncodeTextView txtProgress = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      IncodeTextView txtSubtitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      IncodeTextView txtTitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All ten views were found. The constructor takes them in the same order as the lookups,
      // after the ConstraintLayout root.
      return new OnboardSdkFragmentOtpBinding((ConstraintLayout) root, btnSubmit, ivLogoTop, loader,
          otpInput, progressContainer, txtBottom, txtError, txtProgress, txtSubtitle, txtTitle);
    }
    // getResourceName resolves id to its package:type/name form, so the message shows which of the
    // ten views was absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
