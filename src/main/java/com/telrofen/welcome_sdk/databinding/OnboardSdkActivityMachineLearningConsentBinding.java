/*
 * Inflates the machine learning consent layout and gathers its views into one holder, throwing if
 * any expected child is missing. The static inflate method is the only way to build an instance
 * because the constructor is private. It looks the views up one at a time and then passes them all
 * to the constructor together. Callers reach views through the public fields or through the
 * accessors, several of which return the same view.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityMachineLearningConsentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final IncodeButton btnContinue;
    public final CheckBox checkBoxSign;
    private View divider;
    private View dividerBottom;
    private ScrollView scrollContent;
    public final IncodeTextView textViewConsent;
    public final IncodeTextView textViewTitle;

    /**
     * The layout is inflated with no parent and attachToRoot false, so the returned root is
     * detached and whoever uses the binding attaches it. The nested checks run in a fixed order,
     * so the first missing id stops the chain.
     */
    public static OnboardSdkActivityMachineLearningConsentBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_activity_machine_learning_consent, null, false);
        // i always holds the id being looked up, so the throw reports the first view that was
        // missing. For example, with btnContinue present but checkBoxSign absent, i is
        // R.id.checkBoxSign when control falls through.
        int i = R.id.btnContinue;
        IncodeButton incodeButton = (IncodeButton) ViewBindings.findChildViewById(inflate, i);
        if (incodeButton != null) {
            i = R.id.checkBoxSign;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, i);
            if (checkBox != null) {
                i = R.id.divider;
                View findChildViewById = ViewBindings.findChildViewById(inflate, i);
                if (findChildViewById != null) {
                    i = R.id.dividerBottom;
                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, i);
                    if (findChildViewById2 != null) {
                        i = R.id.scrollContent;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, i);
                        if (scrollView != null) {
                            i = R.id.textViewConsent;
                            IncodeTextView incodeTextView = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                            if (incodeTextView != null) {
                                i = R.id.textViewTitle;
                                IncodeTextView incodeTextView2 = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                                if (incodeTextView2 != null) {
                                    // The root cast assumes the layout's top element is a
                                    // ConstraintLayout. Any other root type throws
                                    // ClassCastException here instead of the missing-view
                                    // exception.
                                    return new OnboardSdkActivityMachineLearningConsentBinding((ConstraintLayout) inflate, incodeButton, checkBox, findChildViewById, findChildViewById2, scrollView, incodeTextView, incodeTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/entry name of the id in i, which is appended to the fixed message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    private OnboardSdkActivityMachineLearningConsentBinding(ConstraintLayout constraintLayout, IncodeButton incodeButton, CheckBox checkBox, View view, View view2, ScrollView scrollView, IncodeTextView incodeTextView, IncodeTextView incodeTextView2) {
        this.rootView = constraintLayout;
        this.btnContinue = incodeButton;
        this.checkBoxSign = checkBox;
        this.divider = view;
        this.dividerBottom = view2;
        this.scrollContent = scrollView;
        this.textViewConsent = incodeTextView;
        this.textViewTitle = incodeTextView2;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    // Names the consent screen reads the views by: the consent text, the checkbox whose label is the signature statement, the confirm button.

    public final IncodeTextView getText() {
        return textViewConsent;
    }

    /**
     * Returns the same CheckBox instance as getCheckbox, so text or state set through one shows
     * through the other.
     */
    public final CheckBox getDescription() {
        return checkBoxSign;
    }

    public final CheckBox getCheckbox() {
        return checkBoxSign;
    }

    /**
     * Same instance as the public btnContinue field.
     */
    public final IncodeButton getConfirm() {
        return btnContinue;
    }
}
