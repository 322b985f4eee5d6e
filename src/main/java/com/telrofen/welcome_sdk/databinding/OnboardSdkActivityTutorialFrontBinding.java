/*
 * Binds the front tutorial layout, which holds a ViewPager with a page indicator and two buttons,
 * to typed fields. inflate builds the tree without a parent and resolves six children by id in a
 * fixed order. It constructs the binding only if every lookup is non-null, and otherwise throws
 * with the missing id's name. The two buttons and the ViewPager are public final fields. The
 * guideline, logo and page indicator are held privately, and the root is returned by both getters.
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

public final class OnboardSdkActivityTutorialFrontBinding implements ViewBinding {
    public final IncodeButton btnContinue;
    public final IncodeButton btnSkip;
    private Guideline buttonsGuideline;
    private ImageView ivLogoTop;
    private PageIndicatorView pageIndicatorView;
    private final ConstraintLayout rootView;
    public final ViewPager viewPager;

    /**
     * Private, so instances only come from inflate, which rejects any null child before getting
     * here.
     */
    private OnboardSdkActivityTutorialFrontBinding(ConstraintLayout rootView, IncodeButton btnContinue, IncodeButton btnSkip, Guideline buttonsGuideline, ImageView ivLogoTop, PageIndicatorView pageIndicatorView, ViewPager viewPager) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnSkip = btnSkip;
        this.buttonsGuideline = buttonsGuideline;
        this.ivLogoTop = ivLogoTop;
        this.pageIndicatorView = pageIndicatorView;
        this.viewPager = viewPager;
    }

    public static OnboardSdkActivityTutorialFrontBinding inflate(LayoutInflater layoutInflater) {
        // Inflating with no parent returns the root detached, so nothing is shown until it is
        // attached.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_activity_tutorial_front, null, false);
        // Each nested check runs only after the previous one succeeded, and i tracks the id of the
        // lookup in progress.
        int i = R.id.btnContinue;
        IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(inflate, i);
        if (btnContinue != null) {
            i = R.id.btnSkip;
            IncodeButton btnSkip = (IncodeButton) ViewBindings.findChildViewById(inflate, i);
            if (btnSkip != null) {
                i = R.id.buttonsGuideline;
                // The Guideline is looked up like any other child, and it is just as required: if
                // it is absent, inflation fails.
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
                                // The root cast requires the layout's top element to be a
                                // ConstraintLayout. Any other type raises ClassCastException here.
                                return new OnboardSdkActivityTutorialFrontBinding((ConstraintLayout) inflate, btnContinue, btnSkip, buttonsGuideline, ivLogoTop, pageIndicatorView, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // For example, if everything up to ivLogoTop resolves but the page indicator does not, i
        // is R.id.pageIndicatorView and the message gives that id's resource name.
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
