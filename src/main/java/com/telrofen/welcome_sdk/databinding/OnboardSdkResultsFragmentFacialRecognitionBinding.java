/*
 * Inflates the facial recognition results layout and keeps typed references to its child views so
 * a caller can fill them in without searching the tree again. The static inflate method is the
 * only way to get an instance. It inflates the layout, looks up each required child by ID, and
 * passes them all to the private constructor. If any lookup comes back null, no instance is built
 * and a NullPointerException naming that ID is thrown. Callers reach the views held in public
 * final fields directly, and the root through getRoot or getRootScrollView.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkResultsFragmentFacialRecognitionBinding implements ViewBinding {
    /**
     * inflate casts the layout's top-level view to NestedScrollView, so a different root type
     * fails with ClassCastException before any binding exists.
     */
    private final NestedScrollView rootView;

    private LinearLayout containerFacialRecognitionResults;

    private View corner1;

    private View corner2;

    private View horizontalLine;

    /**
     * The view under R.id.ivIdPhoto must be this custom square image class or a subclass,
     * otherwise the cast in inflate throws.
     */
    public final RoundedCornersFixedWidthSquareImage ivIdPhoto;

    public final ImageView ivOverallStatus;

    public final RoundedCornersFixedWidthSquareImage ivSelfie;

    public final PropertyViewBold pvUserAlreadyInDatabase;

    private IncodeTextView title;

    private IncodeTextView tvLabelIdPhoto;

    public final IncodeTextView tvLabelMatchingResults;

    private IncodeTextView tvLabelSelfie;

    public final IncodeTextView tvOverallStatus;

    public final IncodeTextView txtCardUnknown;

    private View verticalLine1;

    private View verticalLine2;

    /**
     * Private, so instances come only from inflate, which passes each argument only after checking
     * it is non-null; the fields therefore never hold null.
     */
    private OnboardSdkResultsFragmentFacialRecognitionBinding(NestedScrollView rootView,
            LinearLayout containerFacialRecognitionResults, View corner1,
            View corner2, View horizontalLine,
            RoundedCornersFixedWidthSquareImage ivIdPhoto,
            ImageView ivOverallStatus,
            RoundedCornersFixedWidthSquareImage ivSelfie,
            PropertyViewBold pvUserAlreadyInDatabase, IncodeTextView title,
            IncodeTextView tvLabelIdPhoto,
            IncodeTextView tvLabelMatchingResults,
            IncodeTextView tvLabelSelfie, IncodeTextView tvOverallStatus,
            IncodeTextView txtCardUnknown, View verticalLine1,
            View verticalLine2) {
        this.rootView = rootView;
        this.containerFacialRecognitionResults = containerFacialRecognitionResults;
        this.corner1 = corner1;
        this.corner2 = corner2;
        this.horizontalLine = horizontalLine;
        this.ivIdPhoto = ivIdPhoto;
        this.ivOverallStatus = ivOverallStatus;
        this.ivSelfie = ivSelfie;
        this.pvUserAlreadyInDatabase = pvUserAlreadyInDatabase;
        this.title = title;
        this.tvLabelIdPhoto = tvLabelIdPhoto;
        this.tvLabelMatchingResults = tvLabelMatchingResults;
        this.tvLabelSelfie = tvLabelSelfie;
        this.tvOverallStatus = tvOverallStatus;
        this.txtCardUnknown = txtCardUnknown;
        this.verticalLine1 = verticalLine1;
        this.verticalLine2 = verticalLine2;
    }

    /**
     * Returns the same object as getRoot, typed as NestedScrollView so callers can use scroll
     * methods without a cast.
     */
    public final NestedScrollView getRootScrollView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Each call builds a new, independent view tree. With attachToRoot false, the parent only
     * supplies layout params for the root, and the caller must attach the view itself. With a null
     * parent, the root's XML layout params are not applied.
     */
    public static OnboardSdkResultsFragmentFacialRecognitionBinding inflate(
            LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.onboard_sdk_results_fragment_facial_recognition,
                parent, false);
        // Set before every search, so after a break it still holds the ID of the view that was not
        // found.
        int id;
        // The labeled block gives every failed lookup one exit past the constructor call, so when
        // several views are absent, the first one in lookup order is reported.
        missingId: {
            id = R.id.containerFacialRecognitionResults;
            // findChildViewById returns null when no view with this ID sits below the root, which
            // is the case the check below handles.
            LinearLayout containerFacialRecognitionResults = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerFacialRecognitionResults == null) {
                break missingId;
            }

            id = R.id.corner1;
            View corner1 = ViewBindings.findChildViewById(rootView, id);
            if (corner1 == null) {
                break missingId;
            }

            id = R.id.corner2;
            View corner2 = ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout lacks corner2, id was just set to R.id.corner2, the break
            // skips the remaining lookups and the constructor, and the message ends with corner2's
            // resource name.
            if (corner2 == null) {
                break missingId;
            }

            id = R.id.horizontalLine;
            View horizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (horizontalLine == null) {
                break missingId;
            }

            id = R.id.ivIdPhoto;
            RoundedCornersFixedWidthSquareImage ivIdPhoto = (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildViewById(rootView, id);
            if (ivIdPhoto == null) {
                break missingId;
            }

            id = R.id.ivOverallStatus;
            ImageView ivOverallStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOverallStatus == null) {
                break missingId;
            }

            id = R.id.ivSelfie;
            RoundedCornersFixedWidthSquareImage ivSelfie = (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildViewById(rootView, id);
            if (ivSelfie == null) {
                break missingId;
            }

            id = R.id.pvUserAlreadyInDatabase;
            PropertyViewBold pvUserAlreadyInDatabase = (PropertyViewBold) ViewBindings.findChildViewById(rootView, id);
            if (pvUserAlreadyInDatabase == null) {
                break missingId;
            }

            id = R.id.title;
            IncodeTextView title = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvLabelIdPhoto;
            IncodeTextView tvLabelIdPhoto = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabelIdPhoto == null) {
                break missingId;
            }

            id = R.id.tvLabelMatchingResults;
            IncodeTextView tvLabelMatchingResults = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabelMatchingResults == null) {
                break missingId;
            }

            id = R.id.tvLabelSelfie;
            IncodeTextView tvLabelSelfie = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabelSelfie == null) {
                break missingId;
            }

            id = R.id.tvOverallStatus;
            IncodeTextView tvOverallStatus = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOverallStatus == null) {
                break missingId;
            }

            id = R.id.txtCardUnknown;
            IncodeTextView txtCardUnknown = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCardUnknown == null) {
                break missingId;
            }

            id = R.id.verticalLine1;
            View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine1 == null) {
                break missingId;
            }

            id = R.id.verticalLine2;
            View verticalLine2 = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine2 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. Several parameters share a type, so the
            // compiler would not catch two arguments swapped here.
            return new OnboardSdkResultsFragmentFacialRecognitionBinding((NestedScrollView)rootView, containerFacialRecognitionResults, corner1, corner2, horizontalLine, ivIdPhoto, ivOverallStatus, ivSelfie, pvUserAlreadyInDatabase, title, tvLabelIdPhoto, tvLabelMatchingResults, tvLabelSelfie, tvOverallStatus, txtCardUnknown, verticalLine1, verticalLine2);
        }
        // Turns the numeric ID into its package:type/entry name for a readable message;
        // getResourceName throws Resources.NotFoundException for an ID with no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
