/*
 * Inflates the phone-number entry screen and binds its continue button, opt-in check box, number
 * field, separator and title, with the first three public. inflate requires all five views,
 * including the plain separator View. It returns a binding only when every one is found and
 * otherwise throws, naming the first one missing.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkFragmentInputPhoneNumberBinding implements ViewBinding {
  public final IncodeButton btnContinue;

  public final CheckBox checkBoxOptIn;

  public final IncodeEditText editTextPhoneNumber;

  private View separator;

  private IncodeTextView tvTitle;

  private final ConstraintLayout rootLayout;

  private OnboardSdkFragmentInputPhoneNumberBinding(ConstraintLayout rootLayout,
      IncodeButton btnContinue, CheckBox checkBoxOptIn, IncodeEditText editTextPhoneNumber,
      View separator, IncodeTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnContinue = btnContinue;
    this.checkBoxOptIn = checkBoxOptIn;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static OnboardSdkFragmentInputPhoneNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The layout is inflated detached from parent, so only the caller adding getRoot puts it on
    // screen.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_input_phone_number, parent, false);
    int id;
    // id holds the ID being looked up when a break leaves the block. If checkBoxOptIn is missing,
    // id is R.id.checkBoxOptIn, the message reports it, and the three later lookups are skipped.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(root, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxOptIn;
      CheckBox checkBoxOptIn = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (checkBoxOptIn == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      IncodeEditText editTextPhoneNumber = (IncodeEditText) ViewBindings.findChildViewById(root, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.separator;
      // There is no cast here because the separator is kept as a plain View. Any view class with
      // this ID therefore passes the lookup.
      View separator = ViewBindings.findChildViewById(root, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views are found. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new OnboardSdkFragmentInputPhoneNumberBinding((ConstraintLayout) root, btnContinue,
          checkBoxOptIn, editTextPhoneNumber, separator, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
