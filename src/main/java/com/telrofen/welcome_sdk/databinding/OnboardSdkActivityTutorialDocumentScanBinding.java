/*
 * Binds the document scan tutorial layout to typed views. inflate creates the tree without a
 * parent, then resolves four required children by id in sequence and builds the binding only when
 * all are found. If one is missing, it throws with that id's resource name. Only the continue
 * button is public, and it is also returned by getStartButton. The image, logo and title views are
 * stored privately, and the root is returned by both root getters.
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

public final class OnboardSdkActivityTutorialDocumentScanBinding implements ViewBinding {
    public final IncodeButton btnContinue;
    private ImageView ivImage;
    private ImageView ivLogoTop;
    private final ConstraintLayout rootView;
    private IncodeTextView tvTitle;

    /**
     * Reachable only from inflate, so every argument is known to be non-null here.
     */
    private OnboardSdkActivityTutorialDocumentScanBinding(ConstraintLayout rootView, IncodeButton btnContinue, ImageView ivImage, ImageView ivLogoTop, IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivImage = ivImage;
        this.ivLogoTop = ivLogoTop;
        this.tvTitle = tvTitle;
    }

    public static OnboardSdkActivityTutorialDocumentScanBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the root is returned detached, and its layout_ attributes are not
        // applied against any container.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_activity_tutorial_document_scan, null, false);
        // i is updated before each lookup, so it always names the view being searched for when the
        // chain stops.
        int i = R.id.btnContinue;
        IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(inflate, i);
        if (btnContinue != null) {
            i = R.id.ivImage;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (ivImage != null) {
                i = R.id.ivLogoTop;
                ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (ivLogoTop != null) {
                    i = R.id.tvTitle;
                    IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                    if (tvTitle != null) {
                        // Casting the root to ConstraintLayout fails with ClassCastException if
                        // the layout's top element is another type.
                        return new OnboardSdkActivityTutorialDocumentScanBinding((ConstraintLayout) inflate, btnContinue, ivImage, ivLogoTop, tvTitle);
                    }
                }
            }
        }
        // Runs at the first missing child. For example, if ivImage is absent, i is R.id.ivImage
        // and the message reports its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /** The button that starts the document scan (the layout's continue button). */
    public final IncodeButton getStartButton() {
        // Returns the same instance as the public btnContinue field, so the two can be used
        // interchangeably.
        return this.btnContinue;
    }
}
