/*
 * Binds an already inflated property row to its status image and three text views, and uses the
 * supplied view as root. bind checks each required child in order and throws naming the first ID
 * that is not found.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkResultsPropertyViewBinding implements ViewBinding {
  private final View rootView;

  public final ImageView ivStatus;

  public final IncodeTextView tvIndex;

  public final IncodeTextView tvName;

  public final IncodeTextView tvValue;

  private OnboardSdkResultsPropertyViewBinding(View rootView, ImageView ivStatus,
      IncodeTextView tvIndex, IncodeTextView tvName,
      IncodeTextView tvValue) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Creates no views, so rootView must already contain children with all four IDs. A break leaves
   * id at the failing lookup: a row lacking tvName throws with R.id.tvName after ivStatus and
   * tvIndex were found.
   */
  public static OnboardSdkResultsPropertyViewBinding bind(View rootView) {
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

      id = R.id.tvValue;
      IncodeTextView tvValue = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView is stored as a plain View, so no particular layout type is required for the root.
      return new OnboardSdkResultsPropertyViewBinding(rootView, ivStatus, tvIndex, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
