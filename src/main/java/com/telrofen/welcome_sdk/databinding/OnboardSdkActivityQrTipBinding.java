/*
 * Inflates the QR tip layout, checks five children (button, top logo, animation view, subtitle and
 * title) and keeps them with the root. Only btnContinue is public, and it is also returned by
 * getButton. The logo, animation and text views are held in private fields with no accessor, so
 * outside code cannot change them through this class.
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

public final class OnboardSdkActivityQrTipBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final IncodeButton btnContinue;
    private ImageView ivLogoTop;
    private IncodeLottieAnimationView lottieAnimationView;
    private IncodeTextView subtitle;
    private IncodeTextView title;

    /**
     * The root is inflated detached from any parent. The lookups then run in the order
     * btnContinue, ivLogoTop, lottieAnimationView, subtitle, title, and each one runs only after
     * the previous view was found.
     */
    public static OnboardSdkActivityQrTipBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_activity_qr_tip, null, false);
        int i = R.id.btnContinue;
        IncodeButton incodeButton = (IncodeButton) ViewBindings.findChildViewById(inflate, i);
        if (incodeButton != null) {
            i = R.id.ivLogoTop;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView != null) {
                i = R.id.lottieAnimationView;
                IncodeLottieAnimationView incodeLottieAnimationView = (IncodeLottieAnimationView) ViewBindings.findChildViewById(inflate, i);
                if (incodeLottieAnimationView != null) {
                    i = R.id.subtitle;
                    IncodeTextView incodeTextView = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                    if (incodeTextView != null) {
                        i = R.id.title;
                        IncodeTextView incodeTextView2 = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                        if (incodeTextView2 != null) {
                            // Casts the inflated root to ConstraintLayout. A layout whose top
                            // element has another type fails here with ClassCastException.
                            return new OnboardSdkActivityQrTipBinding((ConstraintLayout) inflate, incodeButton, imageView, incodeLottieAnimationView, incodeTextView, incodeTextView2);
                        }
                    }
                }
            }
        }
        // i still holds the id that failed. For example, if title alone is missing, the message
        // ends with the full resource name of R.id.title.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    private OnboardSdkActivityQrTipBinding(ConstraintLayout constraintLayout, IncodeButton incodeButton, ImageView imageView, IncodeLottieAnimationView incodeLottieAnimationView, IncodeTextView incodeTextView, IncodeTextView incodeTextView2) {
        this.rootView = constraintLayout;
        this.btnContinue = incodeButton;
        this.ivLogoTop = imageView;
        this.lottieAnimationView = incodeLottieAnimationView;
        this.subtitle = incodeTextView;
        this.title = incodeTextView2;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /** The button that starts the QR code scan. */
    public final IncodeButton getButton() {
        // Returns the same instance as the public btnContinue field, so a listener set through
        // either is on the same button.
        return this.btnContinue;
    }
}
