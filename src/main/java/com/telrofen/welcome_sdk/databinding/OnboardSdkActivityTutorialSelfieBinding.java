/*
 * Binds the selfie tutorial layout to typed views. inflate creates the view tree without a parent,
 * then resolves five required children by id one at a time. It builds the binding only when all
 * are found, and otherwise throws with the name of the first missing id. The continue button and
 * the animation view are public final fields. The logo, subtitle and title are kept in private
 * fields, and both root getters return the same ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityTutorialSelfieBinding implements ViewBinding {
    public final IncodeButton btnContinue;
    private ImageView ivLogoTop;
    public final IncodeLottieAnimationView lottieAnimationView;
    private final ConstraintLayout rootView;
    private IncodeTextView tvSubtitle;
    private IncodeTextView tvTitle;

    /**
     * Private, so instances exist only through inflate, which passes non-null views only.
     */
    private OnboardSdkActivityTutorialSelfieBinding(ConstraintLayout rootView, IncodeButton btnContinue, ImageView ivLogoTop, IncodeLottieAnimationView lottieAnimationView, IncodeTextView tvSubtitle, IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivLogoTop = ivLogoTop;
        this.lottieAnimationView = lottieAnimationView;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public static OnboardSdkActivityTutorialSelfieBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the inflated root is not attached anywhere, and its layout_
        // attributes are not applied.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_activity_tutorial_selfie, null, false);
        // i is reassigned before every lookup, so when one fails it still holds the id that was
        // not found.
        int i = R.id.btnContinue;
        IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(inflate, i);
        if (btnContinue != null) {
            i = R.id.ivLogoTop;
            ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (ivLogoTop != null) {
                i = R.id.lottieAnimationView;
                IncodeLottieAnimationView lottieAnimationView = (IncodeLottieAnimationView) ViewBindings.findChildViewById(inflate, i);
                if (lottieAnimationView != null) {
                    i = R.id.tvSubtitle;
                    IncodeTextView tvSubtitle = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                    if (tvSubtitle != null) {
                        i = R.id.tvTitle;
                        IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                        if (tvTitle != null) {
                            // The root cast throws ClassCastException if the layout's top element
                            // is not a ConstraintLayout.
                            return new OnboardSdkActivityTutorialSelfieBinding((ConstraintLayout) inflate, btnContinue, ivLogoTop, lottieAnimationView, tvSubtitle, tvTitle);
                        }
                    }
                }
            }
        }
        // For example, if the lottie view resolves but tvSubtitle does not, i is R.id.tvSubtitle
        // and the message includes its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
