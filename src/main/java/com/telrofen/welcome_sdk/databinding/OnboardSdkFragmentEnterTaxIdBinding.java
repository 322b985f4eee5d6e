/*
 * Inflates the tax-id entry layout and keeps its continue button, entry field and title in one
 * binding object, which callers can only create through inflate. getTaxIdInput and
 * getContinueButton return the same objects as the public editTextTaxId and btnContinue fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkFragmentEnterTaxIdBinding implements ViewBinding {
  public final IncodeButton btnContinue;

  public final IncodeEditText editTextTaxId;

  private IncodeTextView tvTitle;

  private final ConstraintLayout rootLayout;

  private OnboardSdkFragmentEnterTaxIdBinding(ConstraintLayout rootLayout,
                                              IncodeButton btnContinue, IncodeEditText editTextTaxId, IncodeTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnContinue = btnContinue;
    this.editTextTaxId = editTextTaxId;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static OnboardSdkFragmentEnterTaxIdBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Passing false keeps root detached from parent, so the caller must add getRoot to the screen.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_enter_tax_id, parent, false);
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. If editTextTaxId
    // is absent, the message names it and tvTitle is never looked up.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(root, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.editTextTaxId;
      IncodeEditText editTextTaxId = (IncodeEditText) ViewBindings.findChildViewById(root, id);
      if (editTextTaxId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three views exist at this point. A layout whose top element is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new OnboardSdkFragmentEnterTaxIdBinding((ConstraintLayout) root, btnContinue,
          editTextTaxId, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The tax id field. */
  public final IncodeEditText getTaxIdInput() {
    return editTextTaxId;
  }

  /** The button that submits the tax id. */
  public final IncodeButton getContinueButton() {
    return btnContinue;
  }
}
