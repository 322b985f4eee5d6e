/*
 * Inflates the custom watchlist layout and binds its root ConstraintLayout and two required
 * children into one holder with final fields. The private constructor leaves the static inflate as
 * the only factory, and inflate either returns a fully populated binding or throws. getLayout and
 * getRoot return the same root, typed for ConstraintLayout and for ViewBinding respectively.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityCustomWatchlistBinding implements ViewBinding {
    public final ImageView icon;
    private final ConstraintLayout rootView;
    public final IncodeTextView title;

    private OnboardSdkActivityCustomWatchlistBinding(ConstraintLayout root, ImageView icon, IncodeTextView title) {
        this.rootView = root;
        this.icon = icon;
        this.title = title;
    }

    public static OnboardSdkActivityCustomWatchlistBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_custom_watchlist, null, false);
        // missingId tracks the ID being looked up, so if ivIcon is present but tvTitle is absent,
        // the exception names tvTitle.
        int missingId = R.id.ivIcon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
        if (icon != null) {
            missingId = R.id.tvTitle;
            IncodeTextView title = (IncodeTextView) ViewBindings.findChildViewById(rootView, missingId);
            if (title != null) {
                return new OnboardSdkActivityCustomWatchlistBinding((ConstraintLayout) rootView, icon, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public ConstraintLayout getLayout() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
