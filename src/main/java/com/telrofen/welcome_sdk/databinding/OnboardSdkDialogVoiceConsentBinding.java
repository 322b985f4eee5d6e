/*
 * Inflates the onboard_sdk_dialog_voice_consent layout and holds its ConstraintLayout root with
 * two buttons, a Guideline and two text views. Only btnDone, btnTryAgain and
 * tvVoiceConsentDialogDescription are public; the guideline and title stay private. The static
 * inflate method is the sole way to build an instance. It checks each child in a fixed order and
 * throws on the first one missing.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkDialogVoiceConsentBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final IncodeButton btnDone;

    public final IncodeButton btnTryAgain;

    /**
     * Filled from the id onboard_sdk_guideline3. The field uses the camel-case spelling, so
     * searching the layout for the field name will not find the id.
     */
    private Guideline onboardSdkGuideline3;

    public final IncodeTextView tvVoiceConsentDialogDescription;

    private IncodeTextView tvVoiceConsentDialogTitle;

    private OnboardSdkDialogVoiceConsentBinding(ConstraintLayout rootLayout, IncodeButton btnDone, IncodeButton btnTryAgain, Guideline onboardSdkGuideline3, IncodeTextView tvVoiceConsentDialogDescription, IncodeTextView tvVoiceConsentDialogTitle) {
        this.rootLayout = rootLayout;
        this.btnDone = btnDone;
        this.btnTryAgain = btnTryAgain;
        this.onboardSdkGuideline3 = onboardSdkGuideline3;
        this.tvVoiceConsentDialogDescription = tvVoiceConsentDialogDescription;
        this.tvVoiceConsentDialogTitle = tvVoiceConsentDialogTitle;
    }

    /**
     * Inflates with a null parent, so the root's layout_ attributes are not applied and nothing is
     * attached. The caller must supply LayoutParams when it adds the view, for example into a
     * dialog.
     */
    public static OnboardSdkDialogVoiceConsentBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.onboard_sdk_dialog_voice_consent, null, false);
        // Each required child is looked up by id; the first missing one ends in the exception below.
        int id = R.id.btnDone;
        IncodeButton btnDone = (IncodeButton)ViewBindings.findChildViewById(view, id);
        if (btnDone != null) {
            id = R.id.btnTryAgain;
            IncodeButton btnTryAgain = (IncodeButton)ViewBindings.findChildViewById(view, id);
            if (btnTryAgain != null) {
                // This is the only id in this class written in snake case. Renaming the id in the
                // layout requires changing this reference, while the field name stays independent
                // of it.
                id = R.id.onboard_sdk_guideline3;
                Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    id = R.id.tvVoiceConsentDialogDescription;
                    IncodeTextView tvVoiceConsentDialogDescription = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                    if (tvVoiceConsentDialogDescription != null) {
                        id = R.id.tvVoiceConsentDialogTitle;
                        IncodeTextView tvVoiceConsentDialogTitle = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                        // The root is cast to ConstraintLayout only after all five lookups
                        // succeed.
                        if (tvVoiceConsentDialogTitle != null)
                            return new OnboardSdkDialogVoiceConsentBinding((ConstraintLayout)view, btnDone, btnTryAgain, guideline, tvVoiceConsentDialogDescription, tvVoiceConsentDialogTitle);
                    }
                }
            }
        }
        // id still holds the failed lookup. For example, if the guideline is absent, the message
        // reports the resource name for R.id.onboard_sdk_guideline3, and the two text views are
        // never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the root typed as ConstraintLayout. It is the same object that getRoot returns as a
     * View.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
