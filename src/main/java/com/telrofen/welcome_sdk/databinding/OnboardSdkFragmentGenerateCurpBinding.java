/*
 * Inflates the generate-CURP form, whose top element is a ScrollView. It gathers the continue
 * button, gender and state spinners, three name fields, birth-date text and title into one object.
 * inflate checks the eight children in a fixed order and either returns a complete binding or
 * throws. No field of a returned instance is therefore null, and callers attach getRoot to their
 * own hierarchy.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeSpinner;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkFragmentGenerateCurpBinding implements ViewBinding {
  public final IncodeButton btnContinue;

  public final IncodeSpinner dropDownGender;

  public final IncodeSpinner dropDownState;

  public final IncodeEditText editTextFirstLastName;

  public final IncodeEditText editTextName;

  public final IncodeEditText editTextSecondLastName;

  public final IncodeTextView textViewBirthDate;

  private IncodeTextView tvTitle;

  /**
   * Root of the form. getRootScrollView and getRoot both return this same ScrollView.
   */
  private final ScrollView rootScrollView;

  private OnboardSdkFragmentGenerateCurpBinding(ScrollView rootScrollView,
      IncodeButton btnContinue, IncodeSpinner dropDownGender, IncodeSpinner dropDownState,
      IncodeEditText editTextFirstLastName, IncodeEditText editTextName,
      IncodeEditText editTextSecondLastName, IncodeTextView textViewBirthDate,
      IncodeTextView tvTitle) {
    this.rootScrollView = rootScrollView;
    this.btnContinue = btnContinue;
    this.dropDownGender = dropDownGender;
    this.dropDownState = dropDownState;
    this.editTextFirstLastName = editTextFirstLastName;
    this.editTextName = editTextName;
    this.editTextSecondLastName = editTextSecondLastName;
    this.textViewBirthDate = textViewBirthDate;
    this.tvTitle = tvTitle;
  }

  public ScrollView getRootScrollView() {
    return rootScrollView;
  }

  @Override
  public View getRoot() {
    return rootScrollView;
  }

  public static OnboardSdkFragmentGenerateCurpBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // With attachToRoot false, the form is not added to parent. parent only shapes the layout
    // parameters and may be null.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_generate_curp, parent, false);
    int id;
    // Lookups run in field order, and each one sets id first, so a break exits with id on the
    // failing view. For instance, if both spinners exist but editTextFirstLastName does not, id is
    // R.id.editTextFirstLastName, the three later lookups never run, and the exception names that
    // field.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(root, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.dropDownGender;
      // The casts assume each ID belongs to the stated type. A view with this ID but of another
      // class throws ClassCastException instead of the missing-view exception.
      IncodeSpinner dropDownGender = (IncodeSpinner) ViewBindings.findChildViewById(root, id);
      if (dropDownGender == null) {
        break missingId;
      }

      id = R.id.dropDownState;
      IncodeSpinner dropDownState = (IncodeSpinner) ViewBindings.findChildViewById(root, id);
      if (dropDownState == null) {
        break missingId;
      }

      id = R.id.editTextFirstLastName;
      IncodeEditText editTextFirstLastName = (IncodeEditText) ViewBindings.findChildViewById(root, id);
      if (editTextFirstLastName == null) {
        break missingId;
      }

      id = R.id.editTextName;
      IncodeEditText editTextName = (IncodeEditText) ViewBindings.findChildViewById(root, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextSecondLastName;
      IncodeEditText editTextSecondLastName = (IncodeEditText) ViewBindings.findChildViewById(root, id);
      if (editTextSecondLastName == null) {
        break missingId;
      }

      id = R.id.textViewBirthDate;
      IncodeTextView textViewBirthDate = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (textViewBirthDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This root cast needs a ScrollView as the layout's top element, unlike the ConstraintLayout
      // roots of the other bindings here.
      return new OnboardSdkFragmentGenerateCurpBinding((ScrollView) root, btnContinue,
          dropDownGender, dropDownState, editTextFirstLastName, editTextName,
          editTextSecondLastName, textViewBirthDate, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
