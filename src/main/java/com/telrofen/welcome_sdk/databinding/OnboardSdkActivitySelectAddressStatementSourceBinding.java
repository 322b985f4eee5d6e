/*
 * Inflates the address-statement source selection layout and binds its button, two images and
 * three text views into one object. inflate looks the views up in a fixed order and builds the
 * binding only when all six are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivitySelectAddressStatementSourceBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final IncodeButton btnContinue;
    private ImageView ivImage;
    private ImageView ivLogoTop;
    private IncodeTextView tvBottom;
    private IncodeTextView tvSubtitle1;
    private IncodeTextView tvTitle;

    private OnboardSdkActivitySelectAddressStatementSourceBinding(ConstraintLayout rootView,
                                                                   IncodeButton btnContinue,
                                                                   ImageView ivImage,
                                                                   ImageView ivLogoTop,
                                                                   IncodeTextView tvBottom,
                                                                   IncodeTextView tvSubtitle1,
                                                                   IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivImage = ivImage;
        this.ivLogoTop = ivLogoTop;
        this.tvBottom = tvBottom;
        this.tvSubtitle1 = tvSubtitle1;
        this.tvTitle = tvTitle;
    }

    /**
     * Order of checks is btnContinue, ivImage, ivLogoTop, tvBottom, tvSubtitle1, tvTitle; each
     * check is nested in the previous one, so a failure skips the rest and falls through to the
     * throw below.
     */
    public static OnboardSdkActivitySelectAddressStatementSourceBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must attach getRoot itself.
        View rootView = layoutInflater.inflate(R.layout.onboard_sdk_activity_select_address_statement_source, null, false);
        // id is reassigned before each lookup and still holds the failing id when the chain
        // breaks.
        int id = R.id.btnContinue;
        IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
        if (btnContinue != null) {
            id = R.id.ivImage;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage != null) {
                id = R.id.ivLogoTop;
                ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivLogoTop != null) {
                    id = R.id.tvBottom;
                    IncodeTextView tvBottom = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvBottom != null) {
                        id = R.id.tvSubtitle1;
                        IncodeTextView tvSubtitle1 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvSubtitle1 != null) {
                            id = R.id.tvTitle;
                            IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                // All six views were found; the root cast needs the layout's root
                                // element to be a ConstraintLayout, or it throws
                                // ClassCastException.
                                return new OnboardSdkActivitySelectAddressStatementSourceBinding(
                                        (ConstraintLayout) rootView,
                                        btnContinue,
                                        ivImage,
                                        ivLogoTop,
                                        tvBottom,
                                        tvSubtitle1,
                                        tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // For example, with ivLogoTop missing, btnContinue and ivImage were found and id is
        // R.id.ivLogoTop. getResourceName yields a name of the form package:id/ivLogoTop, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same object as getRoot with its ConstraintLayout type kept.
     */
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
