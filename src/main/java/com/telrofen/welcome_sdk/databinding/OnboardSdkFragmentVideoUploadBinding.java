/*
 * Inflates the video-upload layout and resolves the retry button and three state containers. The
 * lookups run in the order btnTryAgain, containerFailure, containerNetworkError,
 * containerUploading, and an instance is built only when all four are non-null. Otherwise inflate
 * throws a NullPointerException carrying the resource name of the first id that was not found.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;

import androidx.viewbinding.ViewBinding;

/**
 * The class provides access to all the views in a layout XML file and protects against null views.
 */
public final class OnboardSdkFragmentVideoUploadBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final IncodeButton btnTryAgain;

    /**
     * Typed as ConstraintLayout, while containerUploading is a LinearLayout. The casts in inflate
     * must match the widget types declared in the layout, or a ClassCastException is thrown
     * instead.
     */
    public final ConstraintLayout containerFailure;

    public final ConstraintLayout containerNetworkError;

    public final LinearLayout containerUploading;

    private OnboardSdkFragmentVideoUploadBinding(final ConstraintLayout rootView, final IncodeButton btnTryAgain, final ConstraintLayout containerFailure, final ConstraintLayout containerNetworkError, final LinearLayout containerUploading) {
        this.rootView = rootView;
        this.btnTryAgain = btnTryAgain;
        this.containerFailure = containerFailure;
        this.containerNetworkError = containerNetworkError;
        this.containerUploading = containerUploading;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static OnboardSdkFragmentVideoUploadBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the returned root
        // is not yet in any container.
        View root = inflater.inflate(R.layout.onboard_sdk_fragment_video_upload, parent, false);
        int viewId = R.id.btnTryAgain;

        IncodeButton btnTryAgainViewId = (IncodeButton) ViewBindings.findChildViewById(root, viewId);
        if (btnTryAgainViewId != null) {
            viewId = R.id.containerFailure;
            ConstraintLayout containerFailureViewId = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId);
            if (containerFailureViewId != null) {
                viewId = R.id.containerNetworkError;
                ConstraintLayout containerNetworkErrorViewId = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId);
                if (containerNetworkErrorViewId != null) {
                    viewId = R.id.containerUploading;
                    LinearLayout containerUploadingViewId = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
                    if (containerUploadingViewId != null) {
                        return new OnboardSdkFragmentVideoUploadBinding((ConstraintLayout) root, btnTryAgainViewId, containerFailureViewId, containerNetworkErrorViewId, containerUploadingViewId);
                    }
                }
            }
        }

        // Example: if the retry button and failure container exist but containerNetworkError does
        // not, viewId is R.id.containerNetworkError here and containerUploading is never looked
        // up.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
