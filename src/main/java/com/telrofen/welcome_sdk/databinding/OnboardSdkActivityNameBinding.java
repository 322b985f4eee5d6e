/*
 * Inflates the name-entry layout and binds its button, edit text, separator and title, throwing if
 * any of them is missing. inflate is the only way in, and the private constructor just stores what
 * it receives. Only the button and the edit text are public, so outside code reads the entered
 * text through etName and handles the action through btnContinue.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityNameBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final IncodeButton btnContinue;
    public final IncodeEditText etName;
    private View separator;
    private IncodeTextView tvTitle;

    /**
     * Lookups run in the order btnContinue, etName, separator, tvTitle. Each check runs only after
     * the previous view was found, so the exception names the earliest missing view.
     */
    public static OnboardSdkActivityNameBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_activity_name, null, false);
        int i = R.id.btnContinue;
        IncodeButton incodeButton = (IncodeButton) ViewBindings.findChildViewById(inflate, i);
        if (incodeButton != null) {
            i = R.id.etName;
            IncodeEditText incodeEditText = (IncodeEditText) ViewBindings.findChildViewById(inflate, i);
            if (incodeEditText != null) {
                i = R.id.separator;
                View findChildViewById = ViewBindings.findChildViewById(inflate, i);
                if (findChildViewById != null) {
                    i = R.id.tvTitle;
                    IncodeTextView incodeTextView = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                    if (incodeTextView != null) {
                        // Casts the inflated root to ConstraintLayout. A different root element
                        // type fails here with ClassCastException.
                        return new OnboardSdkActivityNameBinding((ConstraintLayout) inflate, incodeButton, incodeEditText, findChildViewById, incodeTextView);
                    }
                }
            }
        }
        // For example, if etName is absent from the layout, i still equals R.id.etName and the
        // message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    private OnboardSdkActivityNameBinding(ConstraintLayout constraintLayout, IncodeButton incodeButton, IncodeEditText incodeEditText, View view, IncodeTextView incodeTextView) {
        this.rootView = constraintLayout;
        this.btnContinue = incodeButton;
        this.etName = incodeEditText;
        this.separator = view;
        this.tvTitle = incodeTextView;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
