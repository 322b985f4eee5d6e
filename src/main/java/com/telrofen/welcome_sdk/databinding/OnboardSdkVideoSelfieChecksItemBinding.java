/*
 * Wraps one row of the checks list. inflate inflates the item layout against the given parent
 * without attaching it, then finds the icon, title and bottom connector in that order. The first
 * missing one throws NullPointerException naming its resource. The three getters return the same
 * objects as the public fields, so either way of access sees one view.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkVideoSelfieChecksItemBinding implements ViewBinding {
    public final View connectorBottom;
    public final IncodeImageView iconView;
    private final ConstraintLayout rootView;
    public final IncodeTextView titleText;

    /**
     * Private; instances come only from inflate, after all three views were found non-null.
     */
    private OnboardSdkVideoSelfieChecksItemBinding(ConstraintLayout constraintLayout, IncodeImageView incodeImageView, IncodeTextView incodeTextView, View view) {
        this.rootView = constraintLayout;
        this.iconView = incodeImageView;
        this.titleText = incodeTextView;
        this.connectorBottom = view;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static OnboardSdkVideoSelfieChecksItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent is passed so its layout params are applied to the root, while attachToRoot
        // false leaves adding the row to the caller.
        View view = layoutInflater.inflate(R.layout.onboard_sdk_video_selfie_checks_item, viewGroup, false);
        // id is updated before each lookup so that a failure names the view that was actually
        // missing.
        int id = R.id.ivVsChecksIcon;
        IncodeImageView incodeImageView = (IncodeImageView) ViewBindings.findChildViewById(view, id);
        if (incodeImageView != null) {
            id = R.id.tvVsChecksItemTitle;
            IncodeTextView incodeTextView = (IncodeTextView) ViewBindings.findChildViewById(view, id);
            if (incodeTextView != null) {
                id = R.id.viewConnectorBottom;
                // Kept as a plain View with no cast, so the binding accepts any view type under
                // this id.
                View connector = ViewBindings.findChildViewById(view, id);
                if (connector != null) {
                    return new OnboardSdkVideoSelfieChecksItemBinding((ConstraintLayout) view, incodeImageView, incodeTextView, connector);
                }
            }
        }
        // Only these three ids can appear in the message, since the root itself is never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /** The check's text (the item's title). */
    public final IncodeTextView getCheckText() {
        return titleText;
    }

    /** The check's icon. */
    public final IncodeImageView getCheckIcon() {
        return iconView;
    }

    /** The line that joins this check to the next one. */
    public final View getDivider() {
        return connectorBottom;
    }
}
