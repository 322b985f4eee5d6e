/*
 * Inflates a layout holding two buttons and a title, and binds them in one holder. inflate
 * searches for each view in a fixed order, returns the binding when all three are found, and
 * otherwise throws an exception that names the first missing ID. The caller must attach the
 * unattached root it returns.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityIdtypeChooserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final IncodeButton btnID;
    @NonNull
    public final IncodeButton btnPassport;
    @NonNull
    private IncodeTextView tvTitle;

    /**
     * Private, so only inflate builds instances, after every view has been checked.
     */
    private OnboardSdkActivityIdtypeChooserBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnID,
                                                   @NonNull IncodeButton btnPassport, @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnID = btnID;
        this.btnPassport = btnPassport;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityIdtypeChooserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(R.layout.onboard_sdk_activity_idtype_chooser, null, false);

        // id is set before each search, so after a failure it names the missing view. For example,
        // if btnPassport is absent, tvTitle is never searched and the message names btnPassport.
        int id = R.id.btnID;
        IncodeButton btnID = (IncodeButton) ViewBindings.findChildViewById(root, id);

        if (btnID != null) {
            id = R.id.btnPassport;
            IncodeButton btnPassport = (IncodeButton) ViewBindings.findChildViewById(root, id);

            if (btnPassport != null) {
                id = R.id.tvTitle;
                IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);

                if (tvTitle != null) {
                    // The cast requires the layout's top element to be a ConstraintLayout.
                    return new OnboardSdkActivityIdtypeChooserBinding((ConstraintLayout) root, btnID,
                            btnPassport, tvTitle);
                }
            }
        }

        // Reached only when some lookup returned null. The message carries the package-qualified
        // name of id.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
