/*
 * Inflates the referred-to-executive layout, looks up fifteen children by id in a fixed order and
 * stores them with the root, throwing if any child is missing. The views come in front and back
 * pairs: a preview image, a status icon, a status text and a status container row. Screen code
 * fills each side through matching accessors. Several accessors share a target: getRoot,
 * getRootLayout and getOverlay all return the root, and getCancelButton returns the same button as
 * the public btnContinue field.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityReferredToExecutiveBinding implements ViewBinding {
    public final LinearLayout backIdStatusContainer;
    public final IncodeButton btnContinue;
    public final LinearLayout frontIdStatusContainer;
    public final FrameLayout previewContainer;
    public final ImageView previewIdBack;
    public final ImageView previewIdFront;
    private final ConstraintLayout rootView;
    public final ImageView totalFailureBackIdStatusIcon;
    public final ImageView totalFailureFrontIdStatusIcon;
    public final IncodeTextView tvTotalFailureBackIdStatus;
    public final IncodeTextView tvTotalFailureFrontIdStatus;
    private ImageView ivTitleIcon;
    private LinearLayout layoutHeader;
    private LinearLayout layoutTitleContainer;
    private IncodeTextView txtUploadFailedDesc;
    private IncodeTextView txtUploadFailedSubtitle;

    /**
     * The root is inflated without a parent and left unattached for the caller to place. The
     * fifteen checks are nested, so a later lookup runs only when every earlier one succeeded.
     */
    public static OnboardSdkActivityReferredToExecutiveBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_activity_referred_to_executive, null, false);
        // i is reassigned before each lookup so that the throw names the first view that failed.
        // For example, if every view through previewContainer exists but previewIdBack does not, i
        // is R.id.previewIdBack.
        int i = R.id.backIdStatusContainer;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
        if (linearLayout != null) {
            i = R.id.btnContinue;
            IncodeButton incodeButton = (IncodeButton) ViewBindings.findChildViewById(inflate, i);
            if (incodeButton != null) {
                i = R.id.frontIdStatusContainer;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                if (linearLayout2 != null) {
                    i = R.id.ivTitleIcon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (imageView != null) {
                        i = R.id.layoutHeader;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                        if (linearLayout3 != null) {
                            i = R.id.layoutTitleContainer;
                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                            if (linearLayout4 != null) {
                                i = R.id.previewContainer;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                if (frameLayout != null) {
                                    i = R.id.previewIdBack;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                    if (imageView2 != null) {
                                        i = R.id.previewIdFront;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                        if (imageView3 != null) {
                                            i = R.id.totalFailureBackIdStatusIcon;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                            if (imageView4 != null) {
                                                i = R.id.totalFailureFrontIdStatusIcon;
                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                                if (imageView5 != null) {
                                                    i = R.id.tvTotalFailureBackIdStatus;
                                                    IncodeTextView incodeTextView = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (incodeTextView != null) {
                                                        i = R.id.tvTotalFailureFrontIdStatus;
                                                        IncodeTextView incodeTextView2 = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (incodeTextView2 != null) {
                                                            i = R.id.txtUploadFailedDesc;
                                                            IncodeTextView incodeTextView3 = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                                                            if (incodeTextView3 != null) {
                                                                i = R.id.txtUploadFailedSubtitle;
                                                                IncodeTextView incodeTextView4 = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                                                                if (incodeTextView4 != null) {
                                                                    // The arguments follow the lookup order, which
                                                                    // matches the constructor's parameter order. Several
                                                                    // arguments share a type (four ImageViews after
                                                                    // previewContainer, four IncodeTextViews at the
                                                                    // end), so swapping two of them still compiles but
                                                                    // binds the wrong views. The root cast throws
                                                                    // ClassCastException if the layout's top element is
                                                                    // not a ConstraintLayout.
                                                                    return new OnboardSdkActivityReferredToExecutiveBinding((ConstraintLayout) inflate, linearLayout, incodeButton, linearLayout2, imageView, linearLayout3, linearLayout4, frameLayout, imageView2, imageView3, imageView4, imageView5, incodeTextView, incodeTextView2, incodeTextView3, incodeTextView4);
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
                    }
                }
            }
        }
        // Appends the full package:type/entry resource name of the id in i to the fixed message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    private OnboardSdkActivityReferredToExecutiveBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, IncodeButton incodeButton, LinearLayout linearLayout2, ImageView imageView, LinearLayout linearLayout3, LinearLayout linearLayout4, FrameLayout frameLayout, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, IncodeTextView incodeTextView, IncodeTextView incodeTextView2, IncodeTextView incodeTextView3, IncodeTextView incodeTextView4) {
        this.rootView = constraintLayout;
        this.backIdStatusContainer = linearLayout;
        this.btnContinue = incodeButton;
        this.frontIdStatusContainer = linearLayout2;
        this.ivTitleIcon = imageView;
        this.layoutHeader = linearLayout3;
        this.layoutTitleContainer = linearLayout4;
        this.previewContainer = frameLayout;
        // imageView2 came from the previewIdBack lookup and imageView3 from previewIdFront, so the
        // back image is assigned first, matching the lookup order.
        this.previewIdBack = imageView2;
        this.previewIdFront = imageView3;
        this.totalFailureBackIdStatusIcon = imageView4;
        this.totalFailureFrontIdStatusIcon = imageView5;
        // The text views arrive back first, then front, then the two upload-failed texts, in the
        // same order they were looked up.
        this.tvTotalFailureBackIdStatus = incodeTextView;
        this.tvTotalFailureFrontIdStatus = incodeTextView2;
        this.txtUploadFailedDesc = incodeTextView3;
        this.txtUploadFailedSubtitle = incodeTextView4;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /** The screen's root, where the result transition runs. */
    public final ConstraintLayout getOverlay() {
        // Returns the same instance as getRoot and getRootLayout.
        return this.rootView;
    }

    /** The framed image of the front side (or of the passport). */
    public final ImageView getFrontFrame() {
        return this.previewIdFront;
    }

    /** The framed image of the back side. */
    public final ImageView getIdImage() {
        // Returns previewIdBack, the back-side image, even though the method name does not mention
        // the back.
        return this.previewIdBack;
    }

    /**
     * Returns the front status icon; getFrontText returns the matching front status text.
     */
    public final ImageView getFrontIcon() {
        return this.totalFailureFrontIdStatusIcon;
    }

    public final IncodeTextView getFrontText() {
        return this.tvTotalFailureFrontIdStatus;
    }

    /**
     * Returns the back status icon; getBackText returns the matching back status text.
     */
    public final ImageView getBackIcon() {
        return this.totalFailureBackIdStatusIcon;
    }

    public final IncodeTextView getBackText() {
        return this.tvTotalFailureBackIdStatus;
    }

    /** The back side's status row, hidden for a passport. */
    public final LinearLayout getSecondaryView() {
        // Only the back container has an accessor. The front container is reached through the
        // public frontIdStatusContainer field.
        return this.backIdStatusContainer;
    }

    /** The button that ends the screen. */
    public final IncodeButton getCancelButton() {
        // Returns btnContinue, the same instance as the public field, so a click listener set
        // through either is on the same button.
        return this.btnContinue;
    }
}
