package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.clearcut.w2_2;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import o5.a_2;

public final class OnboardSdkVideoSelfieChecksItemBinding implements a_2 {
    public final View connectorBottom;
    public final IncodeImageView iconView;
    private final ConstraintLayout rootView;
    public final IncodeTextView titleText;

    private OnboardSdkVideoSelfieChecksItemBinding(ConstraintLayout constraintLayout, IncodeImageView incodeImageView, IncodeTextView incodeTextView, View view) {
        this.rootView = constraintLayout;
        this.iconView = incodeImageView;
        this.titleText = incodeTextView;
        this.connectorBottom = view;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Inflated against viewGroup without attaching, so the parent's layout params apply but adding
     * the view is left to the caller.
     */
    public static OnboardSdkVideoSelfieChecksItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.onboard_sdk_video_selfie_checks_item, viewGroup, false);
        // Lookups run in a fixed order, and id tracks the current one so the exception names the
        // first missing view.
        int id = R.id_2.ivVsChecksIcon;
        IncodeImageView incodeImageView = (IncodeImageView) w2_2.g(id, view);
        if (incodeImageView != null) {
            id = R.id_2.tvVsChecksItemTitle;
            IncodeTextView incodeTextView = (IncodeTextView) w2_2.g(id, view);
            if (incodeTextView != null) {
                id = R.id_2.viewConnectorBottom;
                // Kept as a plain View, so only the view's presence is checked, not its type.
                View connector = w2_2.g(id, view);
                if (connector != null) {
                    return new OnboardSdkVideoSelfieChecksItemBinding((ConstraintLayout) view, incodeImageView, incodeTextView, connector);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
