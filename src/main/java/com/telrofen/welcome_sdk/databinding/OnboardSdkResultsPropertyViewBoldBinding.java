/*
 * Binds an existing view to its two text views, a name and a value, and exposes them along with
 * the root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkResultsPropertyViewBoldBinding implements ViewBinding {
  private final View rootView;

  public final IncodeTextView tvName;

  public final IncodeTextView tvValue;

  private OnboardSdkResultsPropertyViewBoldBinding(View rootView,
      IncodeTextView tvName, IncodeTextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Both children are required. tvName is checked first, so when both are missing the exception
   * reports tvName. rootView is not cast, so any view type is accepted as root.
   */
  public static OnboardSdkResultsPropertyViewBoldBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      IncodeTextView tvName = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      IncodeTextView tvValue = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new OnboardSdkResultsPropertyViewBoldBinding(rootView, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
