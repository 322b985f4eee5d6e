/*
 * Inflates a layout holding a continue button, a custom data protection view, a RecyclerView and a
 * title, and binds those four required children. inflate searches for them in a fixed order and
 * returns the binding only when all four are found. Otherwise it throws an exception naming the
 * first missing ID. The returned root is unattached, and both getters return it.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.DataProtectedView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityIntroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final IncodeButton btnContinue;
    @NonNull
    private DataProtectedView dataProtectedView;
    /**
     * Binding does not configure the list. The RecyclerView shows no items until an adapter is set
     * on it, either by code or by the layout.
     */
    @NonNull
    public final RecyclerView rvIntroModulesItems;
    @NonNull
    private IncodeTextView tvTitle;

    /**
     * Private; inflate calls it only after every lookup has succeeded.
     */
    private OnboardSdkActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnContinue,
                                           @NonNull DataProtectedView dataProtectedView, @NonNull RecyclerView rvIntroModulesItems,
                                           @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.dataProtectedView = dataProtectedView;
        this.rvIntroModulesItems = rvIntroModulesItems;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityIntroBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(R.layout.onboard_sdk_activity_intro, null, false);

        // Every search first updates id, so a failed check leaves id pointing at the missing view.
        // For example, a missing rvIntroModulesItems means tvTitle is never searched and the
        // message names rvIntroModulesItems.
        int id = R.id.btnContinue;
        IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(root, id);

        if (btnContinue != null) {
            id = R.id.dataProtectedView;
            DataProtectedView dataProtectedView = (DataProtectedView) ViewBindings
                    .findChildViewById(root, id);

            if (dataProtectedView != null) {
                id = R.id.rvIntroModulesItems;
                RecyclerView rvIntroModulesItems = (RecyclerView) ViewBindings
                        .findChildViewById(root, id);

                if (rvIntroModulesItems != null) {
                    id = R.id.tvTitle;
                    IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(root, id);

                    if (tvTitle != null) {
                        // The root cast assumes the layout's top element is a ConstraintLayout and
                        // throws ClassCastException if it is not.
                        return new OnboardSdkActivityIntroBinding((ConstraintLayout) root, btnContinue,
                                dataProtectedView, rvIntroModulesItems, tvTitle);
                    }
                }
            }
        }

        // Reached only after a null lookup. getResourceName turns id into its package-qualified
        // resource name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
