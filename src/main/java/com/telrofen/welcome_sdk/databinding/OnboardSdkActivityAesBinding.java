/*
 * Binds the AES signing screen. inflate builds the tree, looks up twenty required children in a
 * fixed order, wraps the included upload section in its own binding, and passes everything to the
 * private constructor. The binding holds the loading, signature, success and failure containers,
 * along with the checkboxes, the document list, the text views and the two buttons. Two groups of
 * accessors at the end return the same fields under the names the screen and its state observer
 * use. Several of them return an object that a public field or another accessor already gives.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityAesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnContinueAndFinish;

  @NonNull
  public final CheckBox checkBoxSignGenerateCert;

  @NonNull
  public final CheckBox checkBoxSignLegalBinding;

  @NonNull
  public final CheckBox checkBoxTermsAndConditions;

  @NonNull
  private IncodeDividerView divider;

  @NonNull
  public final ConstraintLayout failLayout;

  @NonNull
  private ImageView imgFail;

  @NonNull
  private ImageView imgSuccess;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final ScrollView signatureLayout;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final IncodeTextView txtAesConfirmDocumentsListTitle;

  @NonNull
  public final IncodeTextView txtAesConfirmTitle;

  @NonNull
  private IncodeTextView txtAesFail;

  @NonNull
  private IncodeTextView txtAesSuccess;

  @NonNull
  public final IncodeTextView txtSigning;

  /**
   * A nested binding rather than a View; its root is the view found under R.id.upload_layout.
   */
  @NonNull
  public final OnboardSdkAesUploadLayoutBinding uploadLayout;

  /**
   * Parameters arrive in the same order that inflate looks them up, and the constructor only
   * stores them.
   */
  private OnboardSdkActivityAesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull Button btnContinueAndFinish,
      @NonNull CheckBox checkBoxSignGenerateCert, @NonNull CheckBox checkBoxSignLegalBinding,
      @NonNull CheckBox checkBoxTermsAndConditions, @NonNull IncodeDividerView divider,
      @NonNull ConstraintLayout failLayout, @NonNull ImageView imgFail,
      @NonNull ImageView imgSuccess, @NonNull LinearLayout loadingLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDocuments,
      @NonNull ScrollView signatureLayout, @NonNull ConstraintLayout successLayout,
      @NonNull IncodeTextView txtAesConfirmDocumentsListTitle,
      @NonNull IncodeTextView txtAesConfirmTitle, @NonNull IncodeTextView txtAesFail,
      @NonNull IncodeTextView txtAesSuccess, @NonNull IncodeTextView txtSigning,
      @NonNull OnboardSdkAesUploadLayoutBinding uploadLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnContinueAndFinish = btnContinueAndFinish;
    this.checkBoxSignGenerateCert = checkBoxSignGenerateCert;
    this.checkBoxSignLegalBinding = checkBoxSignLegalBinding;
    this.checkBoxTermsAndConditions = checkBoxTermsAndConditions;
    this.divider = divider;
    this.failLayout = failLayout;
    this.imgFail = imgFail;
    this.imgSuccess = imgSuccess;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.rvDocuments = rvDocuments;
    this.signatureLayout = signatureLayout;
    this.successLayout = successLayout;
    this.txtAesConfirmDocumentsListTitle = txtAesConfirmDocumentsListTitle;
    this.txtAesConfirmTitle = txtAesConfirmTitle;
    this.txtAesFail = txtAesFail;
    this.txtAesSuccess = txtAesSuccess;
    this.txtSigning = txtSigning;
    this.uploadLayout = uploadLayout;
  }

  @NonNull
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityAesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree stays detached until the caller attaches
    // getRoot().
    View root = inflater.inflate(R.layout.onboard_sdk_activity_aes, null, false);

    int id;
    // id is updated before each lookup, so a break leaves id holding the first missing view, and
    // only that one view is reported even if several are absent.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = (Button) ViewBindings.findChildViewById(root, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnContinueAndFinish;
      Button btnContinueAndFinish = (Button) ViewBindings.findChildViewById(root, id);
      if (btnContinueAndFinish == null) {
        break missingId;
      }

      id = R.id.checkBoxSignGenerateCert;
      CheckBox checkBoxSignGenerateCert = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (checkBoxSignGenerateCert == null) {
        break missingId;
      }

      id = R.id.checkBoxSignLegalBinding;
      CheckBox checkBoxSignLegalBinding = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (checkBoxSignLegalBinding == null) {
        break missingId;
      }

      id = R.id.checkBoxTermsAndConditions;
      CheckBox checkBoxTermsAndConditions = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (checkBoxTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.divider;
      IncodeDividerView divider = (IncodeDividerView) ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fail_layout;
      ConstraintLayout failLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.imgFail;
      ImageView imgFail = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.signature_layout;
      ScrollView signatureLayout = (ScrollView) ViewBindings.findChildViewById(root, id);
      if (signatureLayout == null) {
        break missingId;
      }

      id = R.id.success_layout;
      ConstraintLayout successLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.txtAesConfirmDocumentsListTitle;
      IncodeTextView txtAesConfirmDocumentsListTitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (txtAesConfirmDocumentsListTitle == null) {
        break missingId;
      }

      id = R.id.txtAesConfirmTitle;
      IncodeTextView txtAesConfirmTitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (txtAesConfirmTitle == null) {
        break missingId;
      }

      id = R.id.txtAesFail;
      IncodeTextView txtAesFail = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (txtAesFail == null) {
        break missingId;
      }

      id = R.id.txtAesSuccess;
      IncodeTextView txtAesSuccess = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (txtAesSuccess == null) {
        break missingId;
      }

      id = R.id.txtSigning;
      IncodeTextView txtSigning = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (txtSigning == null) {
        break missingId;
      }

      // This is the last check, so reaching it means all nineteen earlier views were found; a null
      // here reports upload_layout like any other missing view.
      id = R.id.upload_layout;
      View uploadLayout = ViewBindings.findChildViewById(root, id);
      if (uploadLayout == null) {
        break missingId;
      }
      // The included view is passed to bindAesUpload, which builds the nested binding stored in
      // uploadLayout.
      OnboardSdkAesUploadLayoutBinding binduploadLayout = OnboardSdkAesUploadLayoutBinding.bindAesUpload(uploadLayout);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OnboardSdkActivityAesBinding((ConstraintLayout) root, btnContinue,
          btnContinueAndFinish, checkBoxSignGenerateCert, checkBoxSignLegalBinding,
          checkBoxTermsAndConditions, divider, failLayout, imgFail, imgSuccess, loadingLayout,
          progressBar, rvDocuments, signatureLayout, successLayout, txtAesConfirmDocumentsListTitle,
          txtAesConfirmTitle, txtAesFail, txtAesSuccess, txtSigning, binduploadLayout);
    }
    // Example: if every view up to txtAesSuccess is found but txtSigning is not, id is
    // R.id.txtSigning and the message ends with package:id/txtSigning.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Names the AES screen reads the views by.

  public final LinearLayout getLayoutLoading() {
    return loadingLayout;
  }

  /**
   * Returns the ScrollView found under R.id.signature_layout.
   */
  public final ScrollView getSvContent() {
    return signatureLayout;
  }

  /**
   * Returns the container found under R.id.fail_layout; getLayoutSuccess returns the one under
   * R.id.success_layout.
   */
  public final ConstraintLayout getLayoutError() {
    return failLayout;
  }

  public final ConstraintLayout getLayoutSuccess() {
    return successLayout;
  }

  public final CheckBox getCbTermsAndConditions() {
    return checkBoxTermsAndConditions;
  }

  public final CheckBox getCbLegalBinding() {
    return checkBoxSignLegalBinding;
  }

  /**
   * The three checkbox accessors return the generate-certificate, legal-binding and terms
   * checkboxes, the same objects as the public fields.
   */
  public final CheckBox getCbGenerateCertificate() {
    return checkBoxSignGenerateCert;
  }

  public final IncodeTextView getTvSigningDocument() {
    return txtSigning;
  }

  /**
   * Returns the same nested binding as getAesUploadLayout and the public uploadLayout field.
   */
  public final OnboardSdkAesUploadLayoutBinding getLayoutUpload() {
    return uploadLayout;
  }

  /**
   * Returns btnContinue, the same button that getContinueButton returns.
   */
  public final Button getLayoutHeader() {
    return btnContinue;
  }

  /**
   * Returns btnContinueAndFinish, the second button of the layout.
   */
  public final Button getLayoutAESUploadStep() {
    return btnContinueAndFinish;
  }

  public final IncodeTextView getTvTitle() {
    return txtAesConfirmTitle;
  }

  public final IncodeTextView getTvDocumentsTitle() {
    return txtAesConfirmDocumentsListTitle;
  }

  // Names the AES screen's state observer reads the views by.

  public final Button getContinueButton() {
    // Both getLayoutHeader and this method return btnContinue, so the screen and its observer work
    // on one button object.
    return btnContinue;
  }

  public final OnboardSdkAesUploadLayoutBinding getAesUploadLayout() {
    return uploadLayout;
  }
}
