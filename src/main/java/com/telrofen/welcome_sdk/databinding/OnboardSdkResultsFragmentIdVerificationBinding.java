/*
 * Inflates the ID verification results layout and binds its front and back ID images, status views
 * and section containers to typed fields. inflate is the single entry point. It inflates the
 * layout, finds each required child by ID, and builds the binding through the private constructor.
 * The first missing ID ends the process with a NullPointerException naming it, so no partly filled
 * binding is ever returned.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkResultsFragmentIdVerificationBinding implements ViewBinding {
    /**
     * Root of the inflated tree, cast to NestedScrollView in inflate; any other root type makes
     * that cast throw.
     */
    private final NestedScrollView rootView;

    public final LinearLayout containerIdSpecific;

    public final LinearLayout containerPhotoSecurityAndQuality;

    /**
     * Typed as Guideline, so the layout must declare guidelineV50 as a Guideline for the cast in
     * inflate to succeed.
     */
    private Guideline guidelineV50;

    public final ImageView ivIdBack;

    public final ImageView ivIdFront;

    public final ImageView ivOverallStatus;

    private IncodeTextView title;

    public final IncodeTextView tvManualCheckNeeded;

    public final IncodeTextView tvOverallStatus;

    public final IncodeTextView tvTitleIdSpecific;

    public final IncodeTextView tvTitlePhotoSecurityAndQuality;

    /**
     * Called only from inflate once every view has been found, so no field here is null.
     */
    private OnboardSdkResultsFragmentIdVerificationBinding(NestedScrollView rootView,
            LinearLayout containerIdSpecific,
            LinearLayout containerPhotoSecurityAndQuality,
            Guideline guidelineV50, ImageView ivIdBack,
            ImageView ivIdFront, ImageView ivOverallStatus,
            IncodeTextView title, IncodeTextView tvManualCheckNeeded,
            IncodeTextView tvOverallStatus, IncodeTextView tvTitleIdSpecific,
            IncodeTextView tvTitlePhotoSecurityAndQuality) {
        this.rootView = rootView;
        this.containerIdSpecific = containerIdSpecific;
        this.containerPhotoSecurityAndQuality = containerPhotoSecurityAndQuality;
        this.guidelineV50 = guidelineV50;
        this.ivIdBack = ivIdBack;
        this.ivIdFront = ivIdFront;
        this.ivOverallStatus = ivOverallStatus;
        this.title = title;
        this.tvManualCheckNeeded = tvManualCheckNeeded;
        this.tvOverallStatus = tvOverallStatus;
        this.tvTitleIdSpecific = tvTitleIdSpecific;
        this.tvTitlePhotoSecurityAndQuality = tvTitlePhotoSecurityAndQuality;
    }

    /**
     * Returns the root typed as NestedScrollView, the same object getRoot returns.
     */
    public final NestedScrollView getRootScrollView() {
        return rootView;
    }

    /**
     * Not attached to any parent by inflate, so the caller adds it to a hierarchy itself.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Creates a new view tree on each call. The parent supplies layout params only, because
     * attachToRoot is false; a null parent means the root's XML layout params are not applied.
     */
    public static OnboardSdkResultsFragmentIdVerificationBinding inflate(
            LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.onboard_sdk_results_fragment_id_verification, parent,
                false);
        // Always updated right before a lookup, so it names the view whose search failed when
        // control leaves the block below.
        int id;
        // Any null lookup breaks to the error path after the block. Example: without
        // tvManualCheckNeeded in the layout, id holds R.id.tvManualCheckNeeded at the break, and
        // the message names it.
        missingId: {
            id = R.id.containerIdSpecific;
            LinearLayout containerIdSpecific = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerIdSpecific == null) {
                break missingId;
            }

            id = R.id.containerPhotoSecurityAndQuality;
            LinearLayout containerPhotoSecurityAndQuality = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerPhotoSecurityAndQuality == null) {
                break missingId;
            }

            id = R.id.guidelineV50;
            // findChildViewById returns null for an absent ID, and the cast to Guideline only
            // succeeds when the found view is that type.
            Guideline guidelineV50 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineV50 == null) {
                break missingId;
            }

            id = R.id.ivIdBack;
            ImageView ivIdBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIdBack == null) {
                break missingId;
            }

            id = R.id.ivIdFront;
            ImageView ivIdFront = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIdFront == null) {
                break missingId;
            }

            id = R.id.ivOverallStatus;
            ImageView ivOverallStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOverallStatus == null) {
                break missingId;
            }

            id = R.id.title;
            IncodeTextView title = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvManualCheckNeeded;
            IncodeTextView tvManualCheckNeeded = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvManualCheckNeeded == null) {
                break missingId;
            }

            id = R.id.tvOverallStatus;
            IncodeTextView tvOverallStatus = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOverallStatus == null) {
                break missingId;
            }

            id = R.id.tvTitleIdSpecific;
            IncodeTextView tvTitleIdSpecific = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleIdSpecific == null) {
                break missingId;
            }

            id = R.id.tvTitlePhotoSecurityAndQuality;
            IncodeTextView tvTitlePhotoSecurityAndQuality = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePhotoSecurityAndQuality == null) {
                break missingId;
            }

            // Runs only after every lookup passed; arguments must keep the constructor's parameter
            // order because several share a type.
            return new OnboardSdkResultsFragmentIdVerificationBinding((NestedScrollView)rootView, containerIdSpecific, containerPhotoSecurityAndQuality, guidelineV50, ivIdBack, ivIdFront, ivOverallStatus, title, tvManualCheckNeeded, tvOverallStatus, tvTitleIdSpecific, tvTitlePhotoSecurityAndQuality);
        }
        // Turns the failing ID into its full resource name; getResourceName throws
        // Resources.NotFoundException if the ID has none.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never hold a binding with missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
