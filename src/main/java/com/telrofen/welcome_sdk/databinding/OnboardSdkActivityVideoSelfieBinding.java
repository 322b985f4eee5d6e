/*
 * Inflates the video selfie layout and checks that its fragment container, feedback icon, centre
 * feedback text, upload-success panel, step-progress panel and progress RecyclerView are all
 * present before wrapping them. inflateVideoSelfie is the only caller of the private constructor
 * and throws, naming the first missing ID, if any lookup fails. getBottomContainer hands out the
 * step-progress panel, the same object as the public videoSelfieProgressLayout field.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityVideoSelfieBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   private FrameLayout fragmentContainer;
   @NonNull
   public final IncodeImageView feedbackIcon;
   @NonNull
   public final LinearLayout uploadSuccessLayout;
   @NonNull
   public final ConstraintLayout videoSelfieProgressLayout;
   @NonNull
   public final RecyclerView progressRecyclerView;
   @NonNull
   public final IncodeTextView feedbackCenterText;

   /**
    * Some parameter names differ from the fields they fill: fragmentContainerView goes to
    * fragmentContainer, and inflatedUploadSuccessLayout goes to uploadSuccessLayout.
    */
   private OnboardSdkActivityVideoSelfieBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragmentContainerView, @NonNull IncodeImageView feedbackIcon, @NonNull LinearLayout inflatedUploadSuccessLayout, @NonNull ConstraintLayout videoSelfieProgressLayout, @NonNull RecyclerView progressRecyclerView, @NonNull IncodeTextView feedbackCenterText) {
      this.rootView = rootView;
      this.fragmentContainer = fragmentContainerView;
      this.feedbackIcon = feedbackIcon;
      this.uploadSuccessLayout = inflatedUploadSuccessLayout;
      this.videoSelfieProgressLayout = videoSelfieProgressLayout;
      this.progressRecyclerView = progressRecyclerView;
      this.feedbackCenterText = feedbackCenterText;
   }

   @NonNull
   public static OnboardSdkActivityVideoSelfieBinding inflateVideoSelfie(@NonNull LayoutInflater inflater) {
      // With a null parent and attachToRoot false, the root comes back detached, and the caller
      // must attach it itself.
      View view = inflater.inflate(R.layout.onboard_sdk_activity_video_selfie, null, false);
      // id always holds the ID of the latest lookup. For example, if rvProgressBar is absent, the
      // nesting stops there and id is R.id.rvProgressBar when the error is built.
      int id;
     {
         // The six lookups nest in a fixed order, and any null skips the rest and falls through to
         // the throw.
         id = R.id.fragmentContainer;
         FrameLayout fragmentContainerView = (FrameLayout) ViewBindings.findChildViewById(view, id);
         if (fragmentContainerView != null) {
            id = R.id.ivFeedbackIcon;
            IncodeImageView feedbackIcon = (IncodeImageView)ViewBindings.findChildViewById(view, id);
            if (feedbackIcon != null) {
               id = R.id.layoutUploadSuccess;
               LinearLayout inflatedUploadSuccessLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
               if (inflatedUploadSuccessLayout != null) {
                  id = R.id.layoutVideoSelfieProgress;
                  ConstraintLayout videoSelfieProgressLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                  if (videoSelfieProgressLayout != null) {
                     id = R.id.rvProgressBar;
                     RecyclerView progressRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                     if (progressRecyclerView != null) {
                        id = R.id.tvFeedbackCenter;
                        IncodeTextView feedbackCenterText = (IncodeTextView) ViewBindings.findChildViewById(view, id);
                        if (feedbackCenterText != null) {
                           // The inflated root is cast to ConstraintLayout, so a different
                           // top-level element type throws ClassCastException here.
                           return new OnboardSdkActivityVideoSelfieBinding((ConstraintLayout) view, fragmentContainerView, feedbackIcon, inflatedUploadSuccessLayout, videoSelfieProgressLayout, progressRecyclerView, feedbackCenterText);
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only after a failed lookup. The message carries the resource name of the ID that
      // was missing.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public ConstraintLayout getRootLayout() {
      // Returns the root typed as ConstraintLayout; it is the same object getRoot returns.
      return this.rootView;
   }

   @NonNull
   @Override
   public View getRoot() {
      // Meets the ViewBinding contract with the same root as getRootLayout.
      return rootView;
   }

   /** The band at the bottom of the screen (the progress of the steps) that the recording keeps clear of. */
   @NonNull
   public ConstraintLayout getBottomContainer() {
      return videoSelfieProgressLayout;
   }
}
