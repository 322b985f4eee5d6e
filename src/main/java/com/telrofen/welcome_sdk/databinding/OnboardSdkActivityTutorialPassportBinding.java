/*
 * Binds the passport tutorial layout to typed fields. inflate builds the view tree with no parent
 * and then looks up a continue button, a skip button, a guideline, a logo image, a page indicator
 * and a ViewPager by id, in that order. It creates the binding only if all six are present, and
 * otherwise throws naming the first missing id. The buttons and the ViewPager are public final
 * fields. The guideline, logo and indicator stay in private fields, and getRootLayout and getRoot
 * return the same root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.PageIndicatorView;
import com.telrofen.welcome_sdk.views.IncodeButton;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityTutorialPassportBinding implements ViewBinding {
    public final IncodeButton btnContinue;
    public final IncodeButton btnSkip;
    private Guideline buttonsGuideline;
    private ImageView ivLogoTop;
    private PageIndicatorView pageIndicatorView;
    private final ConstraintLayout rootView;
    public final ViewPager viewPager;

    /**
     * Called only from inflate, after each view has been confirmed non-null.
     */
    private OnboardSdkActivityTutorialPassportBinding(ConstraintLayout rootView, IncodeButton btnContinue, IncodeButton btnSkip, Guideline buttonsGuideline, ImageView ivLogoTop, PageIndicatorView pageIndicatorView, ViewPager viewPager) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnSkip = btnSkip;
        this.buttonsGuideline = buttonsGuideline;
        this.ivLogoTop = ivLogoTop;
        this.pageIndicatorView = pageIndicatorView;
        this.viewPager = viewPager;
    }

    public static OnboardSdkActivityTutorialPassportBinding inflate(LayoutInflater layoutInflater) {
        // The root is returned detached because no parent is passed, and its layout_ attributes
        // are not resolved against a container.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_activity_tutorial_passport, null, false);
        // i carries the id of the current lookup, so if the chain stops, the error names exactly
        // that view.
        int i = R.id.btnContinue;
        IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(inflate, i);
        if (btnContinue != null) {
            i = R.id.btnSkip;
            IncodeButton btnSkip = (IncodeButton) ViewBindings.findChildViewById(inflate, i);
            if (btnSkip != null) {
                i = R.id.buttonsGuideline;
                Guideline buttonsGuideline = (Guideline) ViewBindings.findChildViewById(inflate, i);
                if (buttonsGuideline != null) {
                    i = R.id.ivLogoTop;
                    ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (ivLogoTop != null) {
                        i = R.id.pageIndicatorView;
                        PageIndicatorView pageIndicatorView = (PageIndicatorView) ViewBindings.findChildViewById(inflate, i);
                        if (pageIndicatorView != null) {
                            i = R.id.viewPager;
                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, i);
                            if (viewPager != null) {
                                // The root must be a ConstraintLayout. Otherwise this cast throws
                                // ClassCastException rather than the missing-view error.
                                return new OnboardSdkActivityTutorialPassportBinding((ConstraintLayout) inflate, btnContinue, btnSkip, buttonsGuideline, ivLogoTop, pageIndicatorView, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // For example, if btnContinue and btnSkip are found but buttonsGuideline is not, i is
        // R.id.buttonsGuideline and the message ends with that id's resource name.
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
