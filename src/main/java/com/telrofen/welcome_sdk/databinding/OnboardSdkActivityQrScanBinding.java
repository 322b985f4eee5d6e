/*
 * Inflates the QR scan layout, finds eleven required children by id and stores them with the root,
 * throwing if any child is missing. The root is stored twice, as rootView and as the public
 * rootLayout, so getRoot, getRootLayout and rootLayout all reach the same ConstraintLayout. Public
 * fields expose the retry and help buttons, the two status texts, the scan window views, the
 * vignette views and the modal container. The close button and the camera preview frame sit in
 * private fields with no accessor.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityQrScanBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    private ImageView btnClose;
    public final IncodeButton btnNeedHelp;
    public final IncodeButton btnTryAgain;
    private FrameLayout cameraPreview;
    public final IncodeTextView feedbackTopMessage;
    public final FrameLayout modalScreensContainer;
    public final ConstraintLayout rootLayout;
    public final View scanWindowBackground;
    public final View scanWindowOverlay;
    public final IncodeTextView tvStatus;
    public final VignetteView vignette;
    public final FlashingBorderView vignetteFlashingBorder;

    /**
     * The layout is inflated without a parent and not attached, so the caller places the returned
     * root. The eleven lookups run in a fixed nested order, and the first one that returns null
     * ends the chain.
     */
    public static OnboardSdkActivityQrScanBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_activity_qr_scan, null, false);
        // i is updated before every lookup, so at the throw it names the view that failed. For
        // example, if every view up to tvStatus exists but vignette does not, i is R.id.vignette.
        int i = R.id.btnClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.btnNeedHelp;
            IncodeButton incodeButton = (IncodeButton) ViewBindings.findChildViewById(inflate, i);
            if (incodeButton != null) {
                i = R.id.btnTryAgain;
                IncodeButton incodeButton2 = (IncodeButton) ViewBindings.findChildViewById(inflate, i);
                if (incodeButton2 != null) {
                    // The layout id is camera_preview while the field is cameraPreview. The lookup
                    // goes by the id only, so the id must match the layout, but the field name can
                    // change freely.
                    i = R.id.camera_preview;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                    if (frameLayout != null) {
                        i = R.id.feedbackTopMessage;
                        IncodeTextView incodeTextView = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                        if (incodeTextView != null) {
                            i = R.id.modalScreensContainer;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                            if (frameLayout2 != null) {
                                // The cast runs only after the first six children were found, so a
                                // root of the wrong type surfaces as ClassCastException only in
                                // that case. The cast value is later passed twice to the
                                // constructor.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                i = R.id.scanWindowBackground;
                                View findChildViewById = ViewBindings.findChildViewById(inflate, i);
                                if (findChildViewById != null) {
                                    i = R.id.scanWindowOverlay;
                                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, i);
                                    if (findChildViewById2 != null) {
                                        i = R.id.tvStatus;
                                        IncodeTextView incodeTextView2 = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                                        if (incodeTextView2 != null) {
                                            i = R.id.vignette;
                                            VignetteView vignetteView = (VignetteView) ViewBindings.findChildViewById(inflate, i);
                                            if (vignetteView != null) {
                                                i = R.id.vignetteFlashingBorder;
                                                FlashingBorderView flashingBorderView = (FlashingBorderView) ViewBindings.findChildViewById(inflate, i);
                                                if (flashingBorderView != null) {
                                                    // constraintLayout is passed twice: first as the
                                                    // root that getRoot returns, then as the rootLayout
                                                    // field.
                                                    return new OnboardSdkActivityQrScanBinding(constraintLayout, imageView, incodeButton, incodeButton2, frameLayout, incodeTextView, frameLayout2, constraintLayout, findChildViewById, findChildViewById2, incodeTextView2, vignetteView, flashingBorderView);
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

    private OnboardSdkActivityQrScanBinding(ConstraintLayout constraintLayout, ImageView imageView, IncodeButton incodeButton, IncodeButton incodeButton2, FrameLayout frameLayout, IncodeTextView incodeTextView, FrameLayout frameLayout2, ConstraintLayout constraintLayout2, View view, View view2, IncodeTextView incodeTextView2, VignetteView vignetteView, FlashingBorderView flashingBorderView) {
        this.rootView = constraintLayout;
        this.btnClose = imageView;
        this.btnNeedHelp = incodeButton;
        this.btnTryAgain = incodeButton2;
        this.cameraPreview = frameLayout;
        this.feedbackTopMessage = incodeTextView;
        this.modalScreensContainer = frameLayout2;
        // rootLayout and rootView refer to the same instance, so changes made through one show
        // through the other.
        this.rootLayout = constraintLayout2;
        this.scanWindowBackground = view;
        this.scanWindowOverlay = view2;
        this.tvStatus = incodeTextView2;
        this.vignette = vignetteView;
        this.vignetteFlashingBorder = flashingBorderView;
    }

    /**
     * Returns rootView, which is the same object as the public rootLayout field.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
