/*
 * Binds the signature form layout to typed view references. The static inflate method builds the
 * view tree with no parent and looks up the seven required children by id in a fixed order. Only
 * when every child is found does it pass them, with the root, to the private constructor;
 * otherwise it throws. The resulting binding exposes the children as final public fields, and both
 * getters return the same ConstraintLayout root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.SignatureView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivitySignatureFormBinding implements ViewBinding {
    public final IncodeButton btnClear;
    public final IncodeButton btnDone;
    public final ProgressBar loader;
    private final ConstraintLayout rootView;
    public final SignatureView signature;
    public final IncodeTextView tvDescription;
    public final IncodeTextView tvSignHere;
    public final IncodeTextView tvTitle;

    /**
     * Private, so the only way to get an instance is through inflate, which calls this only after
     * every lookup has returned non-null.
     */
    private OnboardSdkActivitySignatureFormBinding(ConstraintLayout rootView, IncodeButton btnClear, IncodeButton btnDone, ProgressBar loader, SignatureView signature, IncodeTextView tvDescription, IncodeTextView tvSignHere, IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnDone = btnDone;
        this.loader = loader;
        this.signature = signature;
        this.tvDescription = tvDescription;
        this.tvSignHere = tvSignHere;
        this.tvTitle = tvTitle;
    }

    public static OnboardSdkActivitySignatureFormBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the returned root is detached, so it must be
        // attached elsewhere before it is shown. Its XML layout_ attributes are also not resolved
        // against any parent.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_activity_signature_form, null, false);
        // i always holds the id currently being looked up, so the throw below names that exact id.
        // Each lookup runs only if every earlier one succeeded, so just the first missing view is
        // reported.
        int i = R.id.btnClear;
        IncodeButton btnClear = (IncodeButton) ViewBindings.findChildViewById(inflate, i);
        if (btnClear != null) {
            i = R.id.btnDone;
            IncodeButton btnDone = (IncodeButton) ViewBindings.findChildViewById(inflate, i);
            if (btnDone != null) {
                i = R.id.loader;
                ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(inflate, i);
                if (loader != null) {
                    i = R.id.signature;
                    SignatureView signature = (SignatureView) ViewBindings.findChildViewById(inflate, i);
                    if (signature != null) {
                        i = R.id.tvDescription;
                        IncodeTextView tvDescription = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                        if (tvDescription != null) {
                            i = R.id.tvSignHere;
                            IncodeTextView tvSignHere = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                            if (tvSignHere != null) {
                                i = R.id.tvTitle;
                                IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                                if (tvTitle != null) {
                                    // The root cast assumes the layout's top element is a
                                    // ConstraintLayout. If it is not, this throws
                                    // ClassCastException instead of the missing-view error.
                                    return new OnboardSdkActivitySignatureFormBinding((ConstraintLayout) inflate, btnClear, btnDone, loader, signature, tvDescription, tvSignHere, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, if btnClear and btnDone resolve but
        // loader does not, i is R.id.loader, and the message ends with the full resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Returns the same object as getRootLayout, typed as View to satisfy ViewBinding.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
