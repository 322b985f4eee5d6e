/*
 * Inflates the CURP-entry layout and keeps its continue button, btnGenerate text, CURP field,
 * error text, no-CURP text and title in one object. The constructor is private, so callers get an
 * instance only from inflate. inflate finds every child before building the object, and the caller
 * then places getRoot on screen.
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

public final class OnboardSdkFragmentEnterCurpBinding implements ViewBinding {
  public final IncodeButton btnContinue;

  public final IncodeTextView btnGenerate;

  public final IncodeEditText editTextCurp;

  public final IncodeTextView tvError;

  public final IncodeTextView tvNoCurp;

  private IncodeTextView tvTitle;

  private final ConstraintLayout rootLayout;

  /**
   * Receives only views that inflate has already checked to be non-null. The root view comes
   * first, then the children in lookup order.
   */
  private OnboardSdkFragmentEnterCurpBinding(ConstraintLayout rootLayout, IncodeButton btnContinue,
                                             IncodeTextView btnGenerate, IncodeEditText editTextCurp, IncodeTextView tvError,
                                             IncodeTextView tvNoCurp, IncodeTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnContinue = btnContinue;
    this.btnGenerate = btnGenerate;
    this.editTextCurp = editTextCurp;
    this.tvError = tvError;
    this.tvNoCurp = tvNoCurp;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static OnboardSdkFragmentEnterCurpBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so parent, which may be null, only supplies layout parameters, and
    // the caller must attach root itself.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_enter_curp, parent, false);
    int id;
    // Each step stores the ID in id before its lookup, so a break out of this labeled block leaves
    // id naming the first view not found. For example, if btnContinue is found but btnGenerate is
    // not, id holds R.id.btnGenerate and the four later lookups are skipped.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(root, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      IncodeTextView btnGenerate = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.editTextCurp;
      IncodeEditText editTextCurp = (IncodeEditText) ViewBindings.findChildViewById(root, id);
      if (editTextCurp == null) {
        break missingId;
      }

      id = R.id.tvError;
      IncodeTextView tvError = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNoCurp;
      IncodeTextView tvNoCurp = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (tvNoCurp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast needs the layout's top element to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new OnboardSdkFragmentEnterCurpBinding((ConstraintLayout) root, btnContinue,
          btnGenerate, editTextCurp, tvError, tvNoCurp, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
