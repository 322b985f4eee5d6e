/*
 * Wraps the video selfie checks screen layout. inflate inflates the layout with no parent, looks
 * up six child views by id in a fixed order, and passes them with the root ConstraintLayout to the
 * private constructor. The first lookup that returns null stops the chain and throws
 * NullPointerException naming that id's resource. Callers reach the start button and the checks
 * list through public fields, and getRoot and getRootLayout return the same root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkVideoSelfieChecksBinding implements ViewBinding {
    public final IncodeButton startButton;
    /**
     * Kept privately with no accessor, yet still looked up in inflate, so a layout without this id
     * fails to bind.
     */
    private ConstraintLayout buttonContainer;
    private IncodeImageView checksImage;
    private final ConstraintLayout rootView;
    public final RecyclerView checksList;
    private IncodeTextView descriptionText;
    private IncodeTextView titleText;

    /**
     * Private, so inflate is the only way to get an instance; by then every argument has been
     * checked as non-null.
     */
    private OnboardSdkVideoSelfieChecksBinding(ConstraintLayout constraintLayout, IncodeButton incodeButton, ConstraintLayout constraintLayout2, IncodeImageView incodeImageView, RecyclerView recyclerView, IncodeTextView incodeTextView, IncodeTextView incodeTextView2) {
        this.rootView = constraintLayout;
        this.startButton = incodeButton;
        this.buttonContainer = constraintLayout2;
        this.checksImage = incodeImageView;
        this.checksList = recyclerView;
        this.descriptionText = incodeTextView;
        this.titleText = incodeTextView2;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static OnboardSdkVideoSelfieChecksBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root gets no layout params from a parent,
        // and the caller must add it to a hierarchy.
        View view = layoutInflater.inflate(R.layout.onboard_sdk_video_selfie_checks, null, false);
        // id is reassigned before each lookup so that, on failure, the throw below reports the id
        // that was just missing rather than the first one.
        int id = R.id.btnStartVideoSelfie;
        IncodeButton incodeButton = (IncodeButton) ViewBindings.findChildViewById(view, id);
        if (incodeButton != null) {
            id = R.id.buttonContainer;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.ivVsChecks;
                IncodeImageView incodeImageView = (IncodeImageView) ViewBindings.findChildViewById(view, id);
                if (incodeImageView != null) {
                    id = R.id.rvVsChecks;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.tvVsCheckDescription;
                        IncodeTextView incodeTextView = (IncodeTextView) ViewBindings.findChildViewById(view, id);
                        if (incodeTextView != null) {
                            id = R.id.tvVsChecksTitle;
                            IncodeTextView incodeTextView2 = (IncodeTextView) ViewBindings.findChildViewById(view, id);
                            if (incodeTextView2 != null) {
                                // The cast assumes the layout's root element is a
                                // ConstraintLayout; any other root type throws ClassCastException
                                // here instead.
                                return new OnboardSdkVideoSelfieChecksBinding((ConstraintLayout) view, incodeButton, constraintLayout, incodeImageView, recyclerView, incodeTextView, incodeTextView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/name form of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
