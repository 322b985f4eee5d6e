/*
 * Inflates the onboard_sdk_dialog_recog_data layout and holds its LinearLayout root, one
 * IncodeButton and three IncodeTextView children. All four children are public final fields. The
 * static inflate method is the only way to build an instance, because the constructor is private.
 * inflate checks the four children in a fixed order and throws if one is missing, so a returned
 * binding never holds a null view.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkDialogRecogDataBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final IncodeButton btnOk;

    public final IncodeTextView txtBlurriness;

    public final IncodeTextView txtBrightness;

    public final IncodeTextView txtSpoofConfidence;

    private OnboardSdkDialogRecogDataBinding(LinearLayout rootLayout, IncodeButton btnOk, IncodeTextView txtBlurriness, IncodeTextView txtBrightness, IncodeTextView txtSpoofConfidence) {
        this.rootLayout = rootLayout;
        this.btnOk = btnOk;
        this.txtBlurriness = txtBlurriness;
        this.txtBrightness = txtBrightness;
        this.txtSpoofConfidence = txtSpoofConfidence;
    }

    /**
     * Inflates against the given parent so the root gets matching LayoutParams, but does not
     * attach it. The caller decides when the view joins the hierarchy.
     */
    public static OnboardSdkDialogRecogDataBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.onboard_sdk_dialog_recog_data, parent, false);
        // Each required child is looked up by id; the first missing one ends in the exception below.
        int id = R.id.btnOk;
        IncodeButton btnOk = (IncodeButton)ViewBindings.findChildViewById(view, id);
        if (btnOk != null) {
            id = R.id.txtBlurriness;
            IncodeTextView txtBlurriness = (IncodeTextView)ViewBindings.findChildViewById(view, id);
            if (txtBlurriness != null) {
                id = R.id.txtBrightness;
                IncodeTextView txtBrightness = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                if (txtBrightness != null) {
                    id = R.id.txtSpoofConfidence;
                    IncodeTextView txtSpoofConfidence = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                    // The root is cast to LinearLayout only after all four lookups pass. A root of
                    // another type throws ClassCastException at that point.
                    if (txtSpoofConfidence != null)
                        return new OnboardSdkDialogRecogDataBinding((LinearLayout)view, btnOk, txtBlurriness, txtBrightness, txtSpoofConfidence);
                }
            }
        }
        // id still names the lookup that returned null. For example, if btnOk and txtBlurriness
        // exist but txtBrightness does not, the message ends with the resource name for
        // R.id.txtBrightness.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Gives callers the root typed as LinearLayout. getRoot returns the same object as a plain
     * View.
     */
    public final LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
