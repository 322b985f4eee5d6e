/*
 * Wraps one progress item layout. inflate inflates it against the given parent without attaching,
 * finds the progress bar and the icon image views by id, and throws NullPointerException naming
 * the first missing id. No child is looked up for the container: the root ConstraintLayout fills
 * both rootView and progressContainer, so they hold the same object.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeImageView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkVideoSelfieProgressItemBinding implements ViewBinding {
    public final IncodeImageView progressBar;
    /**
     * Holds the very same layout as rootView, set by inflate.
     */
    private ConstraintLayout progressContainer;
    public final IncodeImageView progressIcon;
    private final ConstraintLayout rootView;

    private OnboardSdkVideoSelfieProgressItemBinding(ConstraintLayout constraintLayout, IncodeImageView incodeImageView, IncodeImageView incodeImageView2, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.progressBar = incodeImageView;
        this.progressIcon = incodeImageView2;
        this.progressContainer = constraintLayout2;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static OnboardSdkVideoSelfieProgressItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.onboard_sdk_video_selfie_progress_item, viewGroup, false);
        // id tracks the current lookup so the error message names the view that failed.
        int id = R.id.ivVsProgressBar;
        IncodeImageView incodeImageView = (IncodeImageView) ViewBindings.findChildViewById(view, id);
        if (incodeImageView != null) {
            id = R.id.ivVsProgressItemIcon;
            IncodeImageView incodeImageView2 = (IncodeImageView) ViewBindings.findChildViewById(view, id);
            if (incodeImageView2 != null) {
                // The root is cast once and passed twice, as root and as container; a
                // non-ConstraintLayout root throws ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                return new OnboardSdkVideoSelfieProgressItemBinding(constraintLayout, incodeImageView, incodeImageView2, constraintLayout);
            }
        }
        // Only the two image view ids can be reported here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
