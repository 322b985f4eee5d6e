/*
 * Inflates the onboard_sdk_activity_ekyc layout and collects its named child views into one
 * binding object. inflate looks the children up by id in a fixed order, and each lookup runs only
 * if the one before it found a view. The first id that is not found ends the chain and is reported
 * by resource name in a NullPointerException. The form items, confirm button and loading, success
 * and fail layouts are public final fields and can also be read through getters with other names.
 * The image, progress, scroll and text views sit in private fields that have no accessor here.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityEkycBinding implements ViewBinding {
  /**
   * The inflated layout root, cast to ConstraintLayout; getRoot and getRootLayout both return this
   * same object.
   */
  private final ConstraintLayout rootView;

  public final IncodeButton btnConfirm;

  public final IncodeFormItem countrySelector;

  public final IncodeFormItem dpDateOfBirth;

  public final IncodeFormItem etCity;

  public final IncodeFormItem etEmail;

  public final IncodeFormItem etFirstName;

  public final IncodeFormItem etHouseNumber;

  public final IncodeFormItem etPhone;

  public final IncodeFormItem etPostalCode;

  public final IncodeFormItem etState;

  public final IncodeFormItem etStreet;

  public final IncodeFormItem etSurname;

  public final IncodeFormItem etTaxId;

  public final ConstraintLayout failLayout;

  /**
   * Private and set only by the constructor; nothing in this class reads it back.
   */
  private ImageView imgFail;

  private ImageView imgSuccess;

  private LinearLayout layoutAddress;

  public final LinearLayout loadingLayout;

  public final IncodeFormItem nationalitySelector;

  private ProgressBar progressBar;

  public final ConstraintLayout successLayout;

  private ScrollView svForm;

  private IncodeTextView tvTitle;

  private IncodeTextView txtEKYCFail;

  private IncodeTextView txtEKYCSuccess;

  private IncodeTextView txtSigning;

  /**
   * Private, so inflate is the only way to build an instance. inflate calls it only after every
   * lookup has returned non-null, so each field of an instance it returns holds a view.
   */
  private OnboardSdkActivityEkycBinding(ConstraintLayout rootView, IncodeButton btnConfirm,
      IncodeFormItem countrySelector, IncodeFormItem dpDateOfBirth, IncodeFormItem etCity,
      IncodeFormItem etEmail, IncodeFormItem etFirstName, IncodeFormItem etHouseNumber,
      IncodeFormItem etPhone, IncodeFormItem etPostalCode, IncodeFormItem etState,
      IncodeFormItem etStreet, IncodeFormItem etSurname, IncodeFormItem etTaxId,
      ConstraintLayout failLayout, ImageView imgFail, ImageView imgSuccess,
      LinearLayout layoutAddress, LinearLayout loadingLayout, IncodeFormItem nationalitySelector,
      ProgressBar progressBar, ConstraintLayout successLayout, ScrollView svForm,
      IncodeTextView tvTitle, IncodeTextView txtEKYCFail, IncodeTextView txtEKYCSuccess,
      IncodeTextView txtSigning) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.countrySelector = countrySelector;
    this.dpDateOfBirth = dpDateOfBirth;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etHouseNumber = etHouseNumber;
    this.etPhone = etPhone;
    this.etPostalCode = etPostalCode;
    this.etState = etState;
    this.etStreet = etStreet;
    this.etSurname = etSurname;
    this.etTaxId = etTaxId;
    this.failLayout = failLayout;
    this.imgFail = imgFail;
    this.imgSuccess = imgSuccess;
    this.layoutAddress = layoutAddress;
    this.loadingLayout = loadingLayout;
    this.nationalitySelector = nationalitySelector;
    this.progressBar = progressBar;
    this.successLayout = successLayout;
    this.svForm = svForm;
    this.tvTitle = tvTitle;
    this.txtEKYCFail = txtEKYCFail;
    this.txtEKYCSuccess = txtEKYCSuccess;
    this.txtSigning = txtSigning;
  }

  public static OnboardSdkActivityEkycBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, not attached to
    // anything; the caller must place getRoot() into a window or container.
    View view = inflater.inflate(R.layout.onboard_sdk_activity_ekyc, null, false);
    // id_ always holds the id of the lookup in progress. When a lookup fails, the id is still
    // there for the error message at the end.
    int id_ = R.id.btnConfirm;
    // findChildViewById returns null when no descendant has the id. The cast throws
    // ClassCastException if the view with that id is not an IncodeButton.
    IncodeButton btnConfirm = (IncodeButton) ViewBindings.findChildViewById(view, id_);
    IncodeFormItem countrySelector;
    IncodeFormItem dpDateOfBirth;
    IncodeFormItem etCity;
    IncodeFormItem etEmail;
    IncodeFormItem etFirstName;
    IncodeFormItem etHouseNumber;
    IncodeFormItem etPhone;
    IncodeFormItem etPostalCode;
    IncodeFormItem etState;
    IncodeFormItem etStreet;
    IncodeFormItem etSurname;
    IncodeFormItem etTaxId;
    ConstraintLayout failLayout;
    ImageView imgFail;
    ImageView imgSuccess;
    LinearLayout layoutAddress;
    LinearLayout loadingLayout;
    IncodeFormItem nationalitySelector;
    ProgressBar progressBar;
    ConstraintLayout successLayout;
    ScrollView svForm;
    IncodeTextView tvTitle;
    IncodeTextView txtEKYCFail;
    IncodeTextView txtEKYCSuccess;
    IncodeTextView txtSigning;
    // Each nested block runs only when the view before it was found. For example, if etEmail is
    // absent, id_ is left as R.id.etEmail and control drops to the error path below without trying
    // the later ids.
    if (btnConfirm != null) {
      id_ = R.id.countrySelector;
      countrySelector = (IncodeFormItem) ViewBindings.findChildViewById(view, id_);
      if (countrySelector != null) {
        id_ = R.id.dpDateOfBirth;
        dpDateOfBirth = (IncodeFormItem) ViewBindings.findChildViewById(view, id_);
        if (dpDateOfBirth != null) {
          id_ = R.id.etCity;
          etCity = (IncodeFormItem) ViewBindings.findChildViewById(view, id_);
          if (etCity != null) {
            id_ = R.id.etEmail;
            etEmail = (IncodeFormItem) ViewBindings.findChildViewById(view, id_);
            if (etEmail != null) {
              id_ = R.id.etFirstName;
              etFirstName = (IncodeFormItem) ViewBindings.findChildViewById(view, id_);
              if (etFirstName != null) {
                id_ = R.id.etHouseNumber;
                etHouseNumber = (IncodeFormItem) ViewBindings.findChildViewById(view, id_);
                if (etHouseNumber != null) {
                  id_ = R.id.etPhone;
                  etPhone = (IncodeFormItem) ViewBindings.findChildViewById(view, id_);
                  if (etPhone != null) {
                    id_ = R.id.etPostalCode;
                    etPostalCode = (IncodeFormItem) ViewBindings.findChildViewById(view, id_);
                    if (etPostalCode != null) {
                      id_ = R.id.etState;
                      etState = (IncodeFormItem) ViewBindings.findChildViewById(view, id_);
                      if (etState != null) {
                        id_ = R.id.etStreet;
                        etStreet = (IncodeFormItem) ViewBindings.findChildViewById(view, id_);
                        if (etStreet != null) {
                          id_ = R.id.etSurname;
                          etSurname = (IncodeFormItem) ViewBindings.findChildViewById(view, id_);
                          if (etSurname != null) {
                            id_ = R.id.etTaxId;
                            etTaxId = (IncodeFormItem) ViewBindings.findChildViewById(view, id_);
                            if (etTaxId != null) {
                              // This lookup uses the snake_case id fail_layout, while the field is
                              // failLayout. The same holds for loading_layout and success_layout
                              // further down.
                              id_ = R.id.fail_layout;
                              failLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id_);
                              if (failLayout != null) {
                                id_ = R.id.imgFail;
                                imgFail = (ImageView) ViewBindings.findChildViewById(view, id_);
                                if (imgFail != null) {
                                  id_ = R.id.imgSuccess;
                                  imgSuccess = (ImageView) ViewBindings.findChildViewById(view, id_);
                                  if (imgSuccess != null) {
                                    id_ = R.id.layoutAddress;
                                    layoutAddress = (LinearLayout) ViewBindings.findChildViewById(view, id_);
                                    if (layoutAddress != null) {
                                      id_ = R.id.loading_layout;
                                      loadingLayout = (LinearLayout) ViewBindings.findChildViewById(view, id_);
                                      if (loadingLayout != null) {
                                        id_ = R.id.nationalitySelector;
                                        nationalitySelector = (IncodeFormItem) ViewBindings.findChildViewById(view, id_);
                                        if (nationalitySelector != null) {
                                          id_ = R.id.progressBar;
                                          progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id_);
                                          if (progressBar != null) {
                                            id_ = R.id.success_layout;
                                            successLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id_);
                                            if (successLayout != null) {
                                              id_ = R.id.svForm;
                                              svForm = (ScrollView) ViewBindings.findChildViewById(view, id_);
                                              if (svForm != null) {
                                                id_ = R.id.tvTitle;
                                                tvTitle = (IncodeTextView) ViewBindings.findChildViewById(view, id_);
                                                if (tvTitle != null) {
                                                  id_ = R.id.txtEKYCFail;
                                                  txtEKYCFail = (IncodeTextView) ViewBindings.findChildViewById(view, id_);
                                                  if (txtEKYCFail != null) {
                                                    id_ = R.id.txtEKYCSuccess;
                                                    txtEKYCSuccess = (IncodeTextView) ViewBindings.findChildViewById(view, id_);
                                                    if (txtEKYCSuccess != null) {
                                                      id_ = R.id.txtSigning;
                                                      txtSigning = (IncodeTextView) ViewBindings.findChildViewById(view, id_);
                                                      if (txtSigning != null) {
                                                        // Reached only when all lookups succeeded. The root
                                                        // is cast to ConstraintLayout, so a layout whose
                                                        // root is another type throws ClassCastException
                                                        // here.
                                                        return new OnboardSdkActivityEkycBinding((ConstraintLayout) view, btnConfirm, countrySelector, dpDateOfBirth, etCity, etEmail, etFirstName, etHouseNumber, etPhone, etPostalCode, etState, etStreet, etSurname, etTaxId, failLayout, imgFail, imgSuccess, layoutAddress, loadingLayout, nationalitySelector, progressBar, successLayout, svForm, tvTitle, txtEKYCFail, txtEKYCSuccess, txtSigning);
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a lookup returned null. getResourceName turns the numeric id into its
    // "package:type/entry" name, so a missing etTaxId is reported with a name ending in
    // id/etTaxId.
    String missingId = view.getResources().getResourceName(id_);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  // Names the EKYC screen reads the views by (the first name item is read as overlaySurfaceView).

  public final IncodeFormItem getOverlaySurfaceView() {
    return etFirstName;
  }

  /**
   * Returns the same view as the public etSurname field.
   */
  public final IncodeFormItem getLastName() {
    return etSurname;
  }

  public final IncodeFormItem getStreet() {
    return etStreet;
  }

  public final IncodeFormItem getHouseNumber() {
    return etHouseNumber;
  }

  public final IncodeFormItem getPostalCode() {
    return etPostalCode;
  }

  public final IncodeFormItem getState() {
    return etState;
  }

  public final IncodeFormItem getCity() {
    return etCity;
  }

  /**
   * Returns countrySelector. Nationality is a separate item, returned by getNationality.
   */
  public final IncodeFormItem getCountry() {
    return countrySelector;
  }

  public final IncodeFormItem getPhone() {
    return etPhone;
  }

  public final IncodeFormItem getEmail() {
    return etEmail;
  }

  public final IncodeFormItem getTaxId() {
    return etTaxId;
  }

  public final IncodeFormItem getDateOfBirth() {
    return dpDateOfBirth;
  }

  public final IncodeFormItem getNationality() {
    return nationalitySelector;
  }

  /**
   * Returns btnConfirm, the same object as the public field.
   */
  public final IncodeButton getSubmitButton() {
    return btnConfirm;
  }

  /**
   * Returns loadingLayout. The progressBar field is held separately and is not exposed.
   */
  public final LinearLayout getLoadingView() {
    return loadingLayout;
  }

  /**
   * Returns successLayout. The fail layout is returned by getResultBackground, so the two result
   * getters give two different views.
   */
  public final ConstraintLayout getResultContainer() {
    return successLayout;
  }

  /**
   * Returns failLayout, the same object as the public field.
   */
  public final ConstraintLayout getResultBackground() {
    return failLayout;
  }
}
