/*
 * Inflates the antifraud layout and resolves its loader and title view, throwing with the missing
 * view's resource name if either is absent. getRoot and getRootView both return the detached
 * ConstraintLayout root, which the caller must attach.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityAntifraudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private ProgressBar loader;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkActivityAntifraudBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loader, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.loader = loader;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityAntifraudBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.onboard_sdk_activity_antifraud, null, false);

    int id;
    // id is set before each lookup, so the exception names the first missing view; loader is
    // checked first, so if both are missing only loader is reported.
    missingId: {
      id = R.id.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OnboardSdkActivityAntifraudBinding((ConstraintLayout) root, loader, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
