/*
 * Binds an existing row view to a status image and two text views, and fails with an exception
 * that names the first missing child.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkResultsPropertyViewIconBinding implements ViewBinding {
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
   * Lookups run ivStatus, tvIndex, tvName, and id is overwritten before each one, so after a break
   * it identifies the lookup that returned null. Children are searched beneath rootView, so
   * rootView itself cannot satisfy any of these IDs.
   */
  public static OnboardSdkResultsPropertyViewIconBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      IncodeTextView tvIndex = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      IncodeTextView tvName = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new OnboardSdkResultsPropertyViewIconBinding(rootView, ivStatus, tvIndex, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
