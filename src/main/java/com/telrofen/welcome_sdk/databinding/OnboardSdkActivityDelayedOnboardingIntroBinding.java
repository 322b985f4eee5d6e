/*
 * Inflates the delayed onboarding intro layout and resolves six required child views by ID,
 * failing fast if any is absent. Only btnContinue is exposed as a public field. The close button,
 * the no-internet image and texts, and the guideline are held privately, so outside code reaches
 * them only through the root view. Lookups run in a fixed order, and that order decides which ID
 * an error reports.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityDelayedOnboardingIntroBinding implements ViewBinding {
    private ImageView btnClose;
    public final IncodeButton btnContinue;
    private ImageView ivNoInternet;
    private Guideline onboardGuideline;
    private final ConstraintLayout rootView;
    private TextView tvNoInternet;
    private TextView tvNoInternetDescription;

    private OnboardSdkActivityDelayedOnboardingIntroBinding(ConstraintLayout root, ImageView btnClose, IncodeButton btnContinue, ImageView ivNoInternet, Guideline onboardGuideline, TextView tvNoInternet, TextView tvNoInternetDescription) {
        this.rootView = root;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.ivNoInternet = ivNoInternet;
        this.onboardGuideline = onboardGuideline;
        this.tvNoInternet = tvNoInternet;
        this.tvNoInternetDescription = tvNoInternetDescription;
    }

    public static OnboardSdkActivityDelayedOnboardingIntroBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_delayed_onboarding_intro, null, false);
        // Each step records the ID it is about to look up before the null check, so the thrown
        // message names the first view that was not found rather than a later one.
        int missingId = R.id.btnClose;
        ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
        if (btnClose != null) {
            missingId = R.id.btnContinue;
            IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(rootView, missingId);
            if (btnContinue != null) {
                missingId = R.id.ivNoInternet;
                ImageView ivNoInternet = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                if (ivNoInternet != null) {
                    // The guideline is found under R.id.onboard_sdk_guideline although its field
                    // is named onboardGuideline, so renaming that ID in the layout means changing
                    // this line.
                    missingId = R.id.onboard_sdk_guideline;
                    Guideline onboardGuideline = (Guideline) ViewBindings.findChildViewById(rootView, missingId);
                    if (onboardGuideline != null) {
                        missingId = R.id.tvNoInternet;
                        TextView tvNoInternet = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                        if (tvNoInternet != null) {
                            missingId = R.id.tvNoInternetDescription;
                            TextView tvNoInternetDescription = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                            if (tvNoInternetDescription != null) {
                                // The cast to ConstraintLayout assumes the layout's root element
                                // is one; another root type fails here with ClassCastException
                                // even when all children exist.
                                return new OnboardSdkActivityDelayedOnboardingIntroBinding((ConstraintLayout) rootView, btnClose, btnContinue, ivNoInternet, onboardGuideline, tvNoInternet, tvNoInternetDescription);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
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
