/*
 * Inflates the liveness-check results layout and keeps typed references to its scroll root and six
 * child views. The only way to get an instance is inflate, which looks up each required child by
 * ID in a fixed order. It then either builds the binding or throws an exception naming the first
 * ID it could not find. getRoot and getRootScrollView return the same NestedScrollView.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkResultsFragmentLivenessCheckBinding implements ViewBinding {
  private final NestedScrollView rootView;

  private LinearLayout containerLivenessCheckResults;

  public final ImageView ivOverallStatus;

  public final PropertyViewBold pvLivenessScore;

  public final PropertyViewBold pvPhotoQuality;

  private IncodeTextView title;

  public final IncodeTextView tvOverallStatus;

  /**
   * Private, so instances come only from inflate, which has already checked that every argument is
   * non-null.
   */
  private OnboardSdkResultsFragmentLivenessCheckBinding(NestedScrollView rootView,
      LinearLayout containerLivenessCheckResults, ImageView ivOverallStatus,
      PropertyViewBold pvLivenessScore, PropertyViewBold pvPhotoQuality,
      IncodeTextView title, IncodeTextView tvOverallStatus) {
    this.rootView = rootView;
    this.containerLivenessCheckResults = containerLivenessCheckResults;
    this.ivOverallStatus = ivOverallStatus;
    this.pvLivenessScore = pvLivenessScore;
    this.pvPhotoQuality = pvPhotoQuality;
    this.title = title;
    this.tvOverallStatus = tvOverallStatus;
  }

  public static OnboardSdkResultsFragmentLivenessCheckBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot false, the parent only supplies layout parameters for the root and does
    // not receive the view, so the caller must add getRoot to a container itself.
    View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_liveness_check, parent, false);
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just searched.
    // For example, if pvPhotoQuality is absent, the first three lookups succeed and the message
    // names R.id.pvPhotoQuality.
    missingId: {
      id = R.id.containerLivenessCheckResults;
      // findChildViewById searches below root rather than root itself, and returns null when no
      // view has the ID.
      LinearLayout containerLivenessCheckResults = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (containerLivenessCheckResults == null) {
        break missingId;
      }

      id = R.id.ivOverallStatus;
      ImageView ivOverallStatus = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivOverallStatus == null) {
        break missingId;
      }

      id = R.id.pvLivenessScore;
      PropertyViewBold pvLivenessScore = (PropertyViewBold) ViewBindings.findChildViewById(root, id);
      if (pvLivenessScore == null) {
        break missingId;
      }

      id = R.id.pvPhotoQuality;
      PropertyViewBold pvPhotoQuality = (PropertyViewBold) ViewBindings.findChildViewById(root, id);
      if (pvPhotoQuality == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView title = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvOverallStatus;
      IncodeTextView tvOverallStatus = (IncodeTextView) ViewBindings.findChildViewById(root, id);
      if (tvOverallStatus == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a layout with a different root type
      // fails with ClassCastException.
      return new OnboardSdkResultsFragmentLivenessCheckBinding((NestedScrollView) root,
          containerLivenessCheckResults, ivOverallStatus, pvLivenessScore, pvPhotoQuality, title,
          tvOverallStatus);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same object as getRoot, typed as NestedScrollView so callers can scroll without casting.
   */
  public final NestedScrollView getRootScrollView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
