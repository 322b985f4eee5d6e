/*
 * Turns the tutorial back layout into a binding of typed child views. inflate creates the view
 * tree without a parent and resolves six children by id, one after another. It constructs the
 * binding only if all six exist, and otherwise raises an error naming the first id that was
 * absent. Callers reach btnContinue, lottieAnimationView and tvTitle through public final fields.
 * The logo and both subtitle views are kept in private fields with no accessor, and the root comes
 * back from getRootLayout or getRoot.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityTutorialBackBinding implements ViewBinding {
    public final IncodeButton btnContinue;
    private ImageView ivLogoTop;
    public final IncodeLottieAnimationView lottieAnimationView;
    private final ConstraintLayout rootView;
    private IncodeTextView tvSubtitle1;
    private IncodeTextView tvSubtitle2;
    public final IncodeTextView tvTitle;

    /**
     * Only inflate calls this, after confirming that each argument is non-null.
     */
    private OnboardSdkActivityTutorialBackBinding(ConstraintLayout rootView, IncodeButton btnContinue, ImageView ivLogoTop, IncodeLottieAnimationView lottieAnimationView, IncodeTextView tvSubtitle1, IncodeTextView tvSubtitle2, IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivLogoTop = ivLogoTop;
        this.lottieAnimationView = lottieAnimationView;
        this.tvSubtitle1 = tvSubtitle1;
        this.tvSubtitle2 = tvSubtitle2;
        this.tvTitle = tvTitle;
    }

    public static OnboardSdkActivityTutorialBackBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated unattached, so the returned root has no parent until one is
        // assigned to it.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_activity_tutorial_back, null, false);
        // The nested checks keep i equal to the id of the lookup that just ran. When the throw is
        // reached, i is the id that produced null.
        int i = R.id.btnContinue;
        IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(inflate, i);
        if (btnContinue != null) {
            i = R.id.ivLogoTop;
            ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (ivLogoTop != null) {
                i = R.id.lottieAnimationView;
                IncodeLottieAnimationView lottieAnimationView = (IncodeLottieAnimationView) ViewBindings.findChildViewById(inflate, i);
                if (lottieAnimationView != null) {
                    i = R.id.tvSubtitle1;
                    IncodeTextView tvSubtitle1 = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                    if (tvSubtitle1 != null) {
                        i = R.id.tvSubtitle2;
                        IncodeTextView tvSubtitle2 = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                        if (tvSubtitle2 != null) {
                            i = R.id.tvTitle;
                            IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(inflate, i);
                            if (tvTitle != null) {
                                // Casting the root to ConstraintLayout requires the layout's top
                                // element to be that type. Otherwise a ClassCastException occurs
                                // here.
                                return new OnboardSdkActivityTutorialBackBinding((ConstraintLayout) inflate, btnContinue, ivLogoTop, lottieAnimationView, tvSubtitle1, tvSubtitle2, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the button, logo and animation view are found but tvSubtitle1 is not, i
        // equals R.id.tvSubtitle1 and the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
