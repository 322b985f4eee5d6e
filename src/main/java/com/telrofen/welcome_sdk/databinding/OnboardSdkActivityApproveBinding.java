/*
 * Inflates the approve layout and resolves the try-again button, the selfie image, the state icon,
 * the icon's container and the message view. The root is stored twice, as the private rootView
 * returned by getRoot and as the public rootLayout field. Four children are looked up by id,
 * rootLayout is taken from the root itself, and tvMessage is looked up last.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityApproveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnTryAgain;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage ivSelfie;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage ivStateContainer;

  /**
   * The same ConstraintLayout object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final IncodeTextView tvMessage;

  private OnboardSdkActivityApproveBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnTryAgain, @NonNull RoundedCornersFixedWidthSquareImage ivSelfie,
      @NonNull ImageView ivState, @NonNull RoundedCornersFixedWidthSquareImage ivStateContainer,
      @NonNull ConstraintLayout rootLayout, @NonNull IncodeTextView tvMessage) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.ivSelfie = ivSelfie;
    this.ivState = ivState;
    this.ivStateContainer = ivStateContainer;
    this.rootLayout = rootLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityApproveBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.onboard_sdk_activity_approve, null, false);

    int id;
    missingId: {
      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = (IncodeButton) ViewBindings.findChildViewById(root, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.ivSelfie;
      RoundedCornersFixedWidthSquareImage ivSelfie = (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildViewById(root, id);
      if (ivSelfie == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ivStateContainer;
      RoundedCornersFixedWidthSquareImage ivStateContainer = (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildViewById(root, id);
      if (ivStateContainer == null) {
        break missingId;
      }

      // Taken straight from the inflated root instead of by lookup, so it has no missing-id check
      // and leaves id unchanged.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.tvMessage;
      IncodeTextView tvMessage = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is passed twice: once cast for rootView, and once as rootLayout, which was cast
      // earlier.
      return new OnboardSdkActivityApproveBinding((ConstraintLayout) root, btnTryAgain, ivSelfie,
          ivState, ivStateContainer, rootLayout, tvMessage);
    }
    // Example: if ivStateContainer is found but tvMessage is not, id is R.id.tvMessage and the
    // message ends with package:id/tvMessage. If ivStateContainer itself is missing, the break
    // comes before rootLayout is set, so id still holds R.id.ivStateContainer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
