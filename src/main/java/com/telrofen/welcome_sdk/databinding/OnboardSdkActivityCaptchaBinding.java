/*
 * Inflates the captcha layout and resolves eight required children: a submit button, a top logo, a
 * loader, an OtpTextView for the entry, and four text views for the prompt, title, error and
 * feedback. inflate looks them up in a fixed order, stops at the first missing one and throws
 * NullPointerException with its resource name. The private constructor is reached only when every
 * lookup succeeded. The root is a ScrollView, returned as that type by getRootView and as a View
 * by getRoot, and the caller must attach it because inflation uses no parent.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityCaptchaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IncodeButton btnSubmit;

  /**
   * ivLogoTop and txtCaptchaTitle are private with no accessor, so callers get only the submit
   * button, the loader, the captcha views and the error and feedback texts.
   */
  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  public final ProgressBar loader;

  /**
   * A custom OtpTextView from the SDK rather than a platform widget; the cast throws
   * ClassCastException if the layout puts another view type under R.id.otpCaptcha.
   */
  @NonNull
  public final OtpTextView otpCaptcha;

  @NonNull
  public final IncodeTextView txtCaptcha;

  @NonNull
  private IncodeTextView txtCaptchaTitle;

  @NonNull
  public final IncodeTextView txtError;

  @NonNull
  public final IncodeTextView txtFeedback;

  private OnboardSdkActivityCaptchaBinding(@NonNull ScrollView rootView,
      @NonNull IncodeButton btnSubmit, @NonNull ImageView ivLogoTop, @NonNull ProgressBar loader,
      @NonNull OtpTextView otpCaptcha, @NonNull IncodeTextView txtCaptcha,
      @NonNull IncodeTextView txtCaptchaTitle, @NonNull IncodeTextView txtError,
      @NonNull IncodeTextView txtFeedback) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivLogoTop = ivLogoTop;
    this.loader = loader;
    this.otpCaptcha = otpCaptcha;
    this.txtCaptcha = txtCaptcha;
    this.txtCaptchaTitle = txtCaptchaTitle;
    this.txtError = txtError;
    this.txtFeedback = txtFeedback;
  }

  @NonNull
  public final ScrollView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the returned tree detached from any hierarchy.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_captcha, null, false);

    int id;
    // id is updated before each lookup, so after a break it holds the first id whose view was not
    // found.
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

      id = R.id.otpCaptcha;
      OtpTextView otpCaptcha = (OtpTextView) ViewBindings.findChildViewById(root, id);
      if (otpCaptcha == null) {
        break missingId;
      }

      id = R.id.txtCaptcha;
      IncodeTextView txtCaptcha = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (txtCaptcha == null) {
        break missingId;
      }

      id = R.id.txtCaptchaTitle;
      IncodeTextView txtCaptchaTitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (txtCaptchaTitle == null) {
        break missingId;
      }

      id = R.id.txtError;
      IncodeTextView txtError = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      IncodeTextView txtFeedback = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (txtFeedback == null) {
        break missingId;
      }

      // The arguments follow the lookup order, and the cast requires the layout root to be a
      // ScrollView.
      return new OnboardSdkActivityCaptchaBinding((ScrollView) root, btnSubmit, ivLogoTop, loader,
          otpCaptcha, txtCaptcha, txtCaptchaTitle, txtError, txtFeedback);
    }
    // Example: if the first six views are found but txtError is not, id is R.id.txtError and the
    // message ends with package:id/txtError. txtFeedback is never checked in that case.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
