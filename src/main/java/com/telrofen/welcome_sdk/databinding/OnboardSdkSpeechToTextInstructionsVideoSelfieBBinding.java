/*
 * Binds an existing layout holding a button, four failure text views, three indicator text views
 * and two connector views under a ConstraintLayout root. bind looks up ten children in a fixed
 * order and then casts the root. Any absent child ends the process with an exception naming its
 * ID. Only the button is public, and the other children are kept in private fields set once by the
 * constructor. getRoot and getRootLayout return the same object and differ only in declared type.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final IncodeButton btnTryAgain;

  private IncodeTextView containerTextToSpeechFailureLine1;

  private IncodeTextView containerTextToSpeechFailureLine2;

  private IncodeTextView containerTextToSpeechFailureLine3;

  private IncodeTextView containerTextToSpeechFailureTitle;

  private IncodeTextView indicatorNumber1;

  private IncodeTextView indicatorNumber2;

  private IncodeTextView indicatorNumber3;

  private View viewConnectorBottom;

  private View viewConnectorBottom2;

  /**
   * Receives children that bind has already checked as non-null; being private, it cannot be
   * called with missing views.
   */
  private OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding(ConstraintLayout rootView,
      IncodeButton btnTryAgain,
      IncodeTextView containerTextToSpeechFailureLine1,
      IncodeTextView containerTextToSpeechFailureLine2,
      IncodeTextView containerTextToSpeechFailureLine3,
      IncodeTextView containerTextToSpeechFailureTitle,
      IncodeTextView indicatorNumber1, IncodeTextView indicatorNumber2,
      IncodeTextView indicatorNumber3, View viewConnectorBottom,
      View viewConnectorBottom2) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.containerTextToSpeechFailureLine1 = containerTextToSpeechFailureLine1;
    this.containerTextToSpeechFailureLine2 = containerTextToSpeechFailureLine2;
    this.containerTextToSpeechFailureLine3 = containerTextToSpeechFailureLine3;
    this.containerTextToSpeechFailureTitle = containerTextToSpeechFailureTitle;
    this.indicatorNumber1 = indicatorNumber1;
    this.indicatorNumber2 = indicatorNumber2;
    this.indicatorNumber3 = indicatorNumber3;
    this.viewConnectorBottom = viewConnectorBottom;
    this.viewConnectorBottom2 = viewConnectorBottom2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * rootView must be the layout root itself, since it is later cast to ConstraintLayout, and all
   * ten IDs must exist below it.
   */
  public static OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding bind(View rootView) {
    int id;
    // A null from any lookup breaks to the code after this block, with id holding the failed ID.
    // For instance, if indicatorNumber2 is absent, six lookups succeed and the message names
    // R.id.indicatorNumber2.
    missingId: {
      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureLine1;
      IncodeTextView containerTextToSpeechFailureLine1 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureLine1 == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureLine2;
      IncodeTextView containerTextToSpeechFailureLine2 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureLine2 == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureLine3;
      IncodeTextView containerTextToSpeechFailureLine3 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureLine3 == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureTitle;
      IncodeTextView containerTextToSpeechFailureTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureTitle == null) {
        break missingId;
      }

      id = R.id.indicatorNumber1;
      IncodeTextView indicatorNumber1 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorNumber1 == null) {
        break missingId;
      }

      id = R.id.indicatorNumber2;
      IncodeTextView indicatorNumber2 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorNumber2 == null) {
        break missingId;
      }

      id = R.id.indicatorNumber3;
      IncodeTextView indicatorNumber3 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorNumber3 == null) {
        break missingId;
      }

      id = R.id.viewConnectorBottom;
      // No cast is applied to the connectors because they are held as plain View, so any view type
      // with these IDs is accepted.
      View viewConnectorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectorBottom == null) {
        break missingId;
      }

      id = R.id.viewConnectorBottom2;
      View viewConnectorBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectorBottom2 == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child raises the named NullPointerException
      // before a wrong root type could raise ClassCastException.
      return new OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding((ConstraintLayout) rootView,
          btnTryAgain, containerTextToSpeechFailureLine1, containerTextToSpeechFailureLine2,
          containerTextToSpeechFailureLine3, containerTextToSpeechFailureTitle, indicatorNumber1,
          indicatorNumber2, indicatorNumber3, viewConnectorBottom, viewConnectorBottom2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
