/*
 * Inflates the user consent layout and checks that its title, web view, consent toggle, consent
 * text, continue and cancel controls, dividers, wrapper and placeholder label are all present
 * before handing back typed references to them. inflateUserConsent is the only caller of the
 * private constructor. It looks each child up in a fixed order and builds the binding only when
 * every lookup succeeded; otherwise it throws, naming the first missing ID. The getters at the end
 * return the same view objects as the public fields, under the names the consent screen uses.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityUserConsentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeTextView cancel;

    @NonNull
    public final IncodeButton continueButton;

    @NonNull
    private LinearLayout checkBoxConsentWrapper;

    @NonNull
    public final ToggleButton consentCheckbox;

    @NonNull
    public final IncodeTextView consentText;

    @NonNull
    private View divider;

    @NonNull
    private View dividerBottom;

    @NonNull
    private IncodeTextView placeHolderLabel;

    @NonNull
    public final IncodeTextView textViewTitle;

    @NonNull
    public final WebView webView;

    private OnboardSdkActivityUserConsentBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeTextView cancel,
                                                 @NonNull IncodeButton continueButton,
                                                 @NonNull LinearLayout checkBoxConsentWrapper,
                                                 @NonNull ToggleButton consentCheckbox,
                                                 @NonNull IncodeTextView consentText, @NonNull View divider,
                                                 @NonNull View dividerBottom,
                                                 @NonNull IncodeTextView placeHolderLabel,
                                                 @NonNull IncodeTextView textViewTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.continueButton = continueButton;
        this.checkBoxConsentWrapper = checkBoxConsentWrapper;
        this.consentCheckbox = consentCheckbox;
        this.consentText = consentText;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.placeHolderLabel = placeHolderLabel;
        this.textViewTitle = textViewTitle;
        this.webView = webView;
    }

    @NonNull
    public static OnboardSdkActivityUserConsentBinding inflateUserConsent(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns a detached root. The caller
        // must set it as content or add it to a container, and layout_ attributes on the root
        // element have no parent to be resolved against.
        View view = inflater.inflate(R.layout.onboard_sdk_activity_user_consent, null, false);
        // id always holds the ID of the latest lookup, so a failed check leaves it naming the
        // missing view. For example, if btnCancel is found but btnContinue is not, id is
        // R.id.btnContinue when control reaches the throw.
        int id;
        {
            // The lookups nest in a fixed order, and each runs only if every earlier one found its
            // view. The first null skips all remaining lookups and falls through to the throw
            // below.
            id = R.id.btnCancel;
            IncodeTextView cancel = (IncodeTextView) ViewBindings.findChildViewById(view, id);
            if (cancel != null) {
                id = R.id.btnContinue;
                IncodeButton continueButton = (IncodeButton) ViewBindings.findChildViewById(view, id);
                if (continueButton != null) {
                    id = R.id.checkBoxConsentWrapper;
                    LinearLayout checkBoxConsentWrapper = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (checkBoxConsentWrapper != null) {
                        id = R.id.consent_checkbox;
                        ToggleButton consentCheckbox = (ToggleButton) ViewBindings.findChildViewById(view, id);
                        if (consentCheckbox != null) {
                            id = R.id.consent_text;
                            IncodeTextView consentText = (IncodeTextView) ViewBindings.findChildViewById(view, id);
                            if (consentText != null) {
                                id = R.id.divider;
                                View divider = ViewBindings.findChildViewById(view, id);
                                if (divider != null) {
                                    id = R.id.dividerBottom;
                                    View dividerBottom = ViewBindings.findChildViewById(view, id);
                                    if (dividerBottom != null) {
                                        id = R.id.placeHolderLabel;
                                        IncodeTextView placeHolderLabel = (IncodeTextView) ViewBindings.findChildViewById(view, id);
                                        if (placeHolderLabel != null) {
                                            id = R.id.textViewTitle;
                                            IncodeTextView textViewTitle = (IncodeTextView) ViewBindings.findChildViewById(view, id);
                                            if (textViewTitle != null) {
                                                id = R.id.webView;
                                                WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
                                                if (webView != null) {
                                                    // The root is cast to ConstraintLayout, so a layout
                                                    // whose top element is another type fails here with
                                                    // ClassCastException rather than the missing-view
                                                    // error.
                                                    return new OnboardSdkActivityUserConsentBinding((ConstraintLayout) view, cancel, continueButton, checkBoxConsentWrapper, consentCheckbox, consentText, divider, dividerBottom, placeHolderLabel, textViewTitle, webView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID in id
        // into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Returns the same object as getRoot, typed as ConstraintLayout so callers can use it
        // without a cast.
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Meets the ViewBinding contract with that same root, typed as a plain View.
        return rootView;
    }

    // Names the user consent screen reads the views by.

    public final IncodeTextView getBtnBack() {
        // Returns the reference held in the cancel field, so changes made through either name
        // affect one view.
        return cancel;
    }

    public final IncodeButton getBtnContinue() {
        return continueButton;
    }

    /**
     * Returns the ToggleButton held in consentCheckbox.
     */
    public final ToggleButton getContent() {
        return consentCheckbox;
    }

    /**
     * Returns the consentText view.
     */
    public final IncodeTextView getTextView1() {
        return consentText;
    }

    public final IncodeTextView getTxtTitle() {
        return textViewTitle;
    }

    /**
     * Returns the WebView held in the webView field.
     */
    public final WebView getUserAgreement() {
        return webView;
    }
}
