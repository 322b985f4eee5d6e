package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.clearcut.w2_2;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import binding.BindingBase;

/**
 * Variant of the property row with a status icon and an index but no value text view.
 */
public final class OnboardSdkResultsPropertyViewIconBinding implements BindingBase {
  private final View rootView;

  public final ImageView ivStatus;

  public final IncodeTextView tvIndex;

  public final IncodeTextView tvName;

  private OnboardSdkResultsPropertyViewIconBinding(View rootView,
      ImageView ivStatus, IncodeTextView tvIndex, IncodeTextView tvName) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Requires ivStatus, tvIndex and tvName in that order, and the exception names the first one
   * missing. A cast throws ClassCastException if an id holds a different view type.
   */
  public static OnboardSdkResultsPropertyViewIconBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) w2_2.g(id, rootView);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      IncodeTextView tvIndex = (IncodeTextView) w2_2.g(id, rootView);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      IncodeTextView tvName = (IncodeTextView) w2_2.g(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new OnboardSdkResultsPropertyViewIconBinding(rootView, ivStatus, tvIndex, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
