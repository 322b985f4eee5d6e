/*
 * Inflates the validating-curp layout and keeps typed handles to its ConstraintLayout root, its
 * icon and its title text. The static inflate method builds the view tree and looks up ivIcon,
 * then tvTitle. It constructs an instance only when both lookups succeed, and otherwise throws,
 * naming the first id that was not found.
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
public final class OnboardSdkFragmentValidatingCurpBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView ivIcon;

    public final IncodeTextView tvTitle;

    private OnboardSdkFragmentValidatingCurpBinding(final ConstraintLayout rootView, final ImageView ivIcon, final IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static OnboardSdkFragmentValidatingCurpBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters, and the caller must
        // add the returned root to a container itself.
        View root = inflater.inflate(R.layout.onboard_sdk_fragment_validating_curp, parent, false);
        int viewId = R.id.ivIcon;

        // viewId is updated before each lookup. If ivIcon is found but tvTitle is not, it still
        // holds R.id.tvTitle when the exception below is built.
        ImageView ivIconViewId = (ImageView) ViewBindings.findChildViewById(root, viewId);
        if (ivIconViewId != null) {
            viewId = R.id.tvTitle;
            IncodeTextView tvTitleViewId = (IncodeTextView) ViewBindings.findChildViewById(root, viewId);
            if (tvTitleViewId != null) {
                return new OnboardSdkFragmentValidatingCurpBinding((ConstraintLayout) root, ivIconViewId, tvTitleViewId);
            }
        }

        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
