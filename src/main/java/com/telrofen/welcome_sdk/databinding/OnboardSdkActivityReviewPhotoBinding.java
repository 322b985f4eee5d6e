/*
 * Inflates the photo review layout and binds its views by id into one object. inflate performs the
 * lookups in order and hands every found view to the private constructor, or it throws with the
 * name of the first id it could not find. Callers then attach getRoot and use the public fields:
 * the two buttons, the image and the two hint texts.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

/**
 * The class is final and its constructor private, so inflate is the only source of instances, one
 * per inflated tree.
 */
public final class OnboardSdkActivityReviewPhotoBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final IncodeButton btnContinue;
    public final IncodeButton btnScanAgain;
    private Guideline buttonsGuideline;
    private Guideline guideline2;
    public final ImageView imageView;
    private IncodeTextView title;
    public final IncodeTextView tvHint1;
    public final IncodeTextView tvHint2;

    /**
     * Called only from inflate once all eight lookups succeeded, so no stored view is null.
     */
    private OnboardSdkActivityReviewPhotoBinding(ConstraintLayout rootView,
                                                 IncodeButton btnContinue,
                                                 IncodeButton btnScanAgain,
                                                 Guideline buttonsGuideline,
                                                 Guideline guideline2,
                                                 ImageView imageView,
                                                 IncodeTextView title,
                                                 IncodeTextView tvHint1,
                                                 IncodeTextView tvHint2) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnScanAgain = btnScanAgain;
        this.buttonsGuideline = buttonsGuideline;
        this.guideline2 = guideline2;
        this.imageView = imageView;
        this.title = title;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
    }

    public static OnboardSdkActivityReviewPhotoBinding inflate(LayoutInflater layoutInflater) {
        // The null parent with attachToRoot false leaves the tree detached; attaching getRoot is
        // the caller's job.
        View rootView = layoutInflater.inflate(R.layout.onboard_sdk_activity_review_photo, null, false);
        // id tracks the view currently being looked up, so when the chain breaks it names the
        // missing one.
        int id = R.id.btnContinue;
        IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
        if (btnContinue != null) {
            id = R.id.btnScanAgain;
            IncodeButton btnScanAgain = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnScanAgain != null) {
                id = R.id.buttonsGuideline;
                // Guidelines are views in the tree too, so a layout without buttonsGuideline or
                // guideline2 fails inflate just like one without a button.
                Guideline buttonsGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (buttonsGuideline != null) {
                    id = R.id.guideline2;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guideline2 != null) {
                        id = R.id.imageView;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView != null) {
                            id = R.id.title;
                            IncodeTextView title = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                id = R.id.tvHint1;
                                IncodeTextView tvHint1 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvHint1 != null) {
                                    id = R.id.tvHint2;
                                    IncodeTextView tvHint2 = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvHint2 != null) {
                                        // rootView is cast to ConstraintLayout, which requires the
                                        // layout's root element to be one; otherwise a
                                        // ClassCastException is thrown here.
                                        return new OnboardSdkActivityReviewPhotoBinding(
                                                (ConstraintLayout) rootView,
                                                btnContinue,
                                                btnScanAgain,
                                                buttonsGuideline,
                                                guideline2,
                                                imageView,
                                                title, tvHint1,
                                                tvHint2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. If title is missing, the five views before it
        // were found and id equals R.id.title. The message is then the fixed prefix followed by a
        // resource name of the form package:id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
