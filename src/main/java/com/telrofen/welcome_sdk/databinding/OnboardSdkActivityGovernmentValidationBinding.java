/*
 * Inflates a layout made of three images and a title text, and binds those four required children
 * in one holder. inflate searches for them in a fixed order, throws an exception naming the first
 * one it cannot find, and otherwise returns a binding whose unattached root the caller must add to
 * a window or container.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityGovernmentValidationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivGovtIncode;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private ImageView ivLogoTop;
    @NonNull
    public final IncodeTextView tvTitle;

    /**
     * Private, so instances come only from inflate, after every view has been found.
     */
    private OnboardSdkActivityGovernmentValidationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGovtIncode,
                                                          @NonNull ImageView ivIcon, @NonNull ImageView ivLogoTop,
                                                          @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.ivGovtIncode = ivGovtIncode;
        this.ivIcon = ivIcon;
        this.ivLogoTop = ivLogoTop;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityGovernmentValidationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The null parent with attachToRoot false leaves the returned root detached.
        View root = layoutInflater.inflate(R.layout.onboard_sdk_activity_government_validation, null, false);

        // id is reassigned before each search, so a failure leaves it naming the missing view. For
        // example, if ivLogoTop is absent, the message names ivLogoTop and tvTitle is never
        // searched.
        int id = R.id.ivGovtIncode;
        ImageView ivGovtIncode = (ImageView) ViewBindings.findChildViewById(root, id);

        if (ivGovtIncode != null) {
            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(root, id);

            if (ivIcon != null) {
                id = R.id.ivLogoTop;
                ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(root, id);

                if (ivLogoTop != null) {
                    id = R.id.tvTitle;
                    IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);

                    if (tvTitle != null) {
                        // The cast requires the layout's top element to be a ConstraintLayout.
                        return new OnboardSdkActivityGovernmentValidationBinding((ConstraintLayout) root, ivGovtIncode, ivIcon, ivLogoTop,
                                tvTitle);
                    }
                }
            }
        }

        // Reached only when some lookup returned null. The message carries the package-qualified
        // resource name of id.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
