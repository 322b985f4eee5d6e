/*
 * Inflates the geolocation layout and looks up its button, two images, two visibility groups,
 * progress bar and three labels by id, in that order. If any of these ids is not found, it throws
 * a NullPointerException that names the first missing id. Most views are public final fields.
 * ivLogoTop and tvLocationEnabledLabel are held privately and have no accessor, and the root is
 * returned by getRoot and getRootLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityGeolocationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final IncodeButton btnContinue;

  public final ImageView ivLocation;

  private ImageView ivLogoTop;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to each view it
   * references in the layout.
   */
  public final Group locationDisabledGroup;

  /**
   * Also a Group, so its visibility is applied to the views it references in the same way as
   * locationDisabledGroup.
   */
  public final Group locationEnabledGroup;

  public final ProgressBar progressBar;

  public final IncodeTextView tvLocationDisabledLabel;

  private IncodeTextView tvLocationEnabledLabel;

  public final IncodeTextView tvLocationValue;

  private OnboardSdkActivityGeolocationBinding(ConstraintLayout rootView, IncodeButton btnContinue,
      ImageView ivLocation, ImageView ivLogoTop, Group locationDisabledGroup,
      Group locationEnabledGroup, ProgressBar progressBar,
      IncodeTextView tvLocationDisabledLabel, IncodeTextView tvLocationEnabledLabel,
      IncodeTextView tvLocationValue) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivLocation = ivLocation;
    this.ivLogoTop = ivLogoTop;
    this.locationDisabledGroup = locationDisabledGroup;
    this.locationEnabledGroup = locationEnabledGroup;
    this.progressBar = progressBar;
    this.tvLocationDisabledLabel = tvLocationDisabledLabel;
    this.tvLocationEnabledLabel = tvLocationEnabledLabel;
    this.tvLocationValue = tvLocationValue;
  }

  public static OnboardSdkActivityGeolocationBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with a null parent and attachToRoot false, so the caller is
    // responsible for attaching the returned root.
    View view = inflater.inflate(R.layout.onboard_sdk_activity_geolocation, null, false);
    // id_ tracks the lookup in progress. After a miss it still names that id for the exception at
    // the end.
    int id_ = R.id.btnContinue;
    IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(view, id_);
    ImageView ivLocation;
    ImageView ivLogoTop;
    Group locationDisabledGroup;
    Group locationEnabledGroup;
    ProgressBar progressBar;
    IncodeTextView tvLocationDisabledLabel;
    IncodeTextView tvLocationEnabledLabel;
    IncodeTextView tvLocationValue;
    // Each nested lookup runs only if the previous view was found. For example, a missing
    // ivLogoTop skips all later lookups and leaves id_ as R.id.ivLogoTop.
    if (btnContinue != null) {
      id_ = R.id.ivLocation;
      ivLocation = (ImageView) ViewBindings.findChildViewById(view, id_);
      if (ivLocation != null) {
        id_ = R.id.ivLogoTop;
        ivLogoTop = (ImageView) ViewBindings.findChildViewById(view, id_);
        if (ivLogoTop != null) {
          id_ = R.id.locationDisabledGroup;
          // A Group is a View subclass, so it is found through the same id lookup as the other
          // views.
          locationDisabledGroup = (Group) ViewBindings.findChildViewById(view, id_);
          if (locationDisabledGroup != null) {
            id_ = R.id.locationEnabledGroup;
            locationEnabledGroup = (Group) ViewBindings.findChildViewById(view, id_);
            if (locationEnabledGroup != null) {
              id_ = R.id.progressBar;
              progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id_);
              if (progressBar != null) {
                id_ = R.id.tvLocationDisabledLabel;
                tvLocationDisabledLabel = (IncodeTextView) ViewBindings.findChildViewById(view, id_);
                if (tvLocationDisabledLabel != null) {
                  id_ = R.id.tvLocationEnabledLabel;
                  tvLocationEnabledLabel = (IncodeTextView) ViewBindings.findChildViewById(view, id_);
                  if (tvLocationEnabledLabel != null) {
                    id_ = R.id.tvLocationValue;
                    tvLocationValue = (IncodeTextView) ViewBindings.findChildViewById(view, id_);
                    if (tvLocationValue != null) {
                      // Reached only when all lookups succeeded. The root is cast to
                      // ConstraintLayout, and a root of another type throws ClassCastException.
                      return new OnboardSdkActivityGeolocationBinding((ConstraintLayout) view, btnContinue, ivLocation, ivLogoTop, locationDisabledGroup, locationEnabledGroup, progressBar, tvLocationDisabledLabel, tvLocationEnabledLabel, tvLocationValue);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a failed lookup. getResourceName gives the full "package:type/entry" name
    // of id_ for the message.
    String missingId = view.getResources().getResourceName(id_);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object as getRoot, already typed as ConstraintLayout.
   */
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
