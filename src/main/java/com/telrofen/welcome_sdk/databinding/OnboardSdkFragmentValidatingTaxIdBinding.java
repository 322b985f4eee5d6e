/*
 * Inflates the validating-tax-id layout and resolves ivIcon, then tvTitle, building an instance
 * only when both exist. If either is absent, it throws with the missing id's resource name.
 * getStatusIcon and getStatusText return the same objects as the public fields ivIcon and tvTitle,
 * so either route can be used.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

/**
 * The class provides access to all the views in a layout XML file and protects against null views.
 */
public final class OnboardSdkFragmentValidatingTaxIdBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView ivIcon;

    public final IncodeTextView tvTitle;

    private OnboardSdkFragmentValidatingTaxIdBinding(final ConstraintLayout rootView, final ImageView ivIcon, final IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static OnboardSdkFragmentValidatingTaxIdBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // The root is cast to ConstraintLayout when the instance is built. A layout whose top
        // element is another type therefore fails with ClassCastException rather than the
        // NullPointerException below.
        View root = inflater.inflate(R.layout.onboard_sdk_fragment_validating_tax_id, parent, false);
        int viewId = R.id.ivIcon;

        ImageView ivIconViewId = (ImageView) ViewBindings.findChildViewById(root, viewId);
        if (ivIconViewId != null) {
            viewId = R.id.tvTitle;
            IncodeTextView tvTitleViewId = (IncodeTextView) ViewBindings.findChildViewById(root, viewId);
            if (tvTitleViewId != null) {
                return new OnboardSdkFragmentValidatingTaxIdBinding((ConstraintLayout) root, ivIconViewId, tvTitleViewId);
            }
        }

        // Reached on the first null lookup, and viewId then holds that lookup's id. For example,
        // it holds R.id.ivIcon if the icon is absent, because tvTitle is never searched in that
        // case.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The icon that shows the validation's progress and outcome. */
    public final ImageView getStatusIcon() {
        return ivIcon;
    }

    /** The text that states the validation's outcome. */
    public final IncodeTextView getStatusText() {
        return tvTitle;
    }
}
