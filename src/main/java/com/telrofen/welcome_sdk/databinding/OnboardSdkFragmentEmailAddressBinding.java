/*
 * Inflates the onboard_sdk_fragment_email_address layout and holds its ConstraintLayout root with
 * a continue button, an email input, a separator View and a title. The button and input are public
 * final fields; the separator and title are private. The private constructor leaves inflate as the
 * only entry point. inflate checks the four children in order and throws if any is missing.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkFragmentEmailAddressBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final IncodeButton btnContinue;

    public final IncodeEditText editTextEmailAddress;

    private View separator;

    private IncodeTextView tvTitle;

    private OnboardSdkFragmentEmailAddressBinding(ConstraintLayout rootLayout, IncodeButton btnContinue, IncodeEditText editTextEmailAddress, View separator, IncodeTextView tvTitle) {
        this.rootLayout = rootLayout;
        this.btnContinue = btnContinue;
        this.editTextEmailAddress = editTextEmailAddress;
        this.separator = separator;
        this.tvTitle = tvTitle;
    }

    /**
     * The parent supplies LayoutParams for the root, but attachToRoot is false. The caller, such
     * as a fragment returning its view, does the attaching.
     */
    public static OnboardSdkFragmentEmailAddressBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.onboard_sdk_fragment_email_address, parent, false);
        // Each required child is looked up by id; the first missing one ends in the exception below.
        int id = R.id.btnContinue;
        IncodeButton btnContinue = (IncodeButton)ViewBindings.findChildViewById(view, id);
        if (btnContinue != null) {
            id = R.id.editTextEmailAddress;
            IncodeEditText editTextEmailAddress = (IncodeEditText)ViewBindings.findChildViewById(view, id);
            if (editTextEmailAddress != null) {
                id = R.id.separator;
                // The separator is looked up as a plain View with no cast, so any widget type with
                // this id satisfies the check.
                View separator = ViewBindings.findChildViewById(view, id);
                if (separator != null) {
                    id = R.id.tvTitle;
                    IncodeTextView tvTitle = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                    // The root is cast to ConstraintLayout only after all four lookups succeed. A
                    // different root type fails there with ClassCastException.
                    if (tvTitle != null)
                        return new OnboardSdkFragmentEmailAddressBinding((ConstraintLayout)view, btnContinue, editTextEmailAddress, separator, tvTitle);
                }
            }
        }
        // id names the first lookup that returned null. For example, if editTextEmailAddress is
        // absent, the message carries the resource name for R.id.editTextEmailAddress, and
        // separator and tvTitle are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the root typed as ConstraintLayout. It is the same object that getRoot returns as a
     * plain View.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
