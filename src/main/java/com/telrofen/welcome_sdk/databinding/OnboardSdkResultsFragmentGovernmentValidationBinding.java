/*
 * Inflates the government validation results layout and binds its child views, including
 * containers for data, OCR validation and recognition confidence, to typed fields. A caller gets
 * an instance only from inflate. inflate inflates the layout, resolves each required view by ID in
 * a fixed order, and then calls the private constructor with all of them. Any absent view stops
 * construction, and inflate throws a NullPointerException whose message carries the resource name
 * of the first ID not found. Public final fields are the views a caller fills in. Private fields
 * are held only so the binding references the whole required set.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkResultsFragmentGovernmentValidationBinding implements ViewBinding {
    /**
     * The inflated root. inflate casts it to NestedScrollView, and both root getters return it.
     */
    private final NestedScrollView rootView;

    /**
     * Typed as ConstraintLayout, so the layout must declare this ID on a ConstraintLayout or a
     * subclass, or the cast in inflate fails with ClassCastException instead of the missing-view
     * path.
     */
    public final ConstraintLayout containerData;

    public final LinearLayout containerOcrValidation;

    private LinearLayout containerRecognitionConfidence;

    private View corner1;

    private View corner2;

    private View horizontalLine;

    private RoundedCornersFixedWidthSquareImage ivInePhoto;

    public final ImageView ivOverallStatus;

    public final RoundedCornersFixedWidthSquareImage ivSelfie;

    public final PropertyViewBold pvRecognitionConfidence;

    private IncodeTextView title;

    public final IncodeTextView tvError;

    private IncodeTextView tvLabelInePhoto;

    public final IncodeTextView tvLabelMatchingResults;

    private IncodeTextView tvLabelSelfie;

    public final IncodeTextView tvOverallStatus;

    public final IncodeTextView tvTitleOcrValidation;

    private View verticalLine1;

    private View verticalLine3;

    /**
     * Only inflate calls this, and only after every lookup has returned a non-null view. That
     * makes each field non-null for the binding's lifetime.
     */
    private OnboardSdkResultsFragmentGovernmentValidationBinding(NestedScrollView rootView,
            ConstraintLayout containerData, LinearLayout containerOcrValidation,
            LinearLayout containerRecognitionConfidence, View corner1,
            View corner2, View horizontalLine,
            RoundedCornersFixedWidthSquareImage ivInePhoto,
            ImageView ivOverallStatus,
            RoundedCornersFixedWidthSquareImage ivSelfie,
            PropertyViewBold pvRecognitionConfidence, IncodeTextView title,
            IncodeTextView tvError, IncodeTextView tvLabelInePhoto,
            IncodeTextView tvLabelMatchingResults,
            IncodeTextView tvLabelSelfie, IncodeTextView tvOverallStatus,
            IncodeTextView tvTitleOcrValidation, View verticalLine1,
            View verticalLine3) {
        this.rootView = rootView;
        this.containerData = containerData;
        this.containerOcrValidation = containerOcrValidation;
        this.containerRecognitionConfidence = containerRecognitionConfidence;
        this.corner1 = corner1;
        this.corner2 = corner2;
        this.horizontalLine = horizontalLine;
        this.ivInePhoto = ivInePhoto;
        this.ivOverallStatus = ivOverallStatus;
        this.ivSelfie = ivSelfie;
        this.pvRecognitionConfidence = pvRecognitionConfidence;
        this.title = title;
        this.tvError = tvError;
        this.tvLabelInePhoto = tvLabelInePhoto;
        this.tvLabelMatchingResults = tvLabelMatchingResults;
        this.tvLabelSelfie = tvLabelSelfie;
        this.tvOverallStatus = tvOverallStatus;
        this.tvTitleOcrValidation = tvTitleOcrValidation;
        this.verticalLine1 = verticalLine1;
        this.verticalLine3 = verticalLine3;
    }

    /**
     * Same object as getRoot, exposed with its concrete scroll type so callers avoid a cast.
     */
    public final NestedScrollView getRootScrollView() {
        return rootView;
    }

    /**
     * The caller adds this view to a hierarchy itself, because inflate passes attachToRoot false.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The parent is used only to build the root's layout params and is not modified. A null parent
     * is accepted, but then the root's XML layout params are dropped. Every call returns a new
     * tree and a new binding.
     */
    public static OnboardSdkResultsFragmentGovernmentValidationBinding inflate(
            LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.onboard_sdk_results_fragment_government_validation,
                parent, false);
        // Assigned just before each search, so the error path below can report exactly which ID
        // failed.
        int id;
        // A failed lookup breaks out of this block and skips every later lookup and the
        // constructor. Reordering the lookups changes which ID is reported when more than one is
        // missing.
        missingId: {
            id = R.id.containerData;
            // findChildViewById searches the descendants of rootView, and a null result means the
            // ID is absent from this layout.
            ConstraintLayout containerData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerData == null) {
                break missingId;
            }

            id = R.id.containerOcrValidation;
            LinearLayout containerOcrValidation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerOcrValidation == null) {
                break missingId;
            }

            id = R.id.containerRecognitionConfidence;
            LinearLayout containerRecognitionConfidence = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerRecognitionConfidence == null) {
                break missingId;
            }

            id = R.id.corner1;
            View corner1 = ViewBindings.findChildViewById(rootView, id);
            if (corner1 == null) {
                break missingId;
            }

            id = R.id.corner2;
            View corner2 = ViewBindings.findChildViewById(rootView, id);
            if (corner2 == null) {
                break missingId;
            }

            id = R.id.horizontalLine;
            View horizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (horizontalLine == null) {
                break missingId;
            }

            // Example: if the layout has no ivInePhoto, id holds R.id.ivInePhoto when the break
            // runs, the lookups from ivOverallStatus onward never execute, and the exception names
            // ivInePhoto.
            id = R.id.ivInePhoto;
            RoundedCornersFixedWidthSquareImage ivInePhoto = (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildViewById(rootView, id);
            if (ivInePhoto == null) {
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

            id = R.id.pvRecognitionConfidence;
            PropertyViewBold pvRecognitionConfidence = (PropertyViewBold) ViewBindings.findChildViewById(rootView, id);
            if (pvRecognitionConfidence == null) {
                break missingId;
            }

            id = R.id.title;
            IncodeTextView title = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvError;
            IncodeTextView tvError = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvLabelInePhoto;
            IncodeTextView tvLabelInePhoto = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabelInePhoto == null) {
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

            id = R.id.tvTitleOcrValidation;
            IncodeTextView tvTitleOcrValidation = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleOcrValidation == null) {
                break missingId;
            }

            id = R.id.verticalLine1;
            View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine1 == null) {
                break missingId;
            }

            id = R.id.verticalLine3;
            View verticalLine3 = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine3 == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many of them share View or
            // IncodeTextView types, so a swap would still compile and silently bind the wrong view
            // to a field.
            return new OnboardSdkResultsFragmentGovernmentValidationBinding((NestedScrollView)rootView, containerData, containerOcrValidation, containerRecognitionConfidence, corner1, corner2, horizontalLine, ivInePhoto, ivOverallStatus, ivSelfie, pvRecognitionConfidence, title, tvError, tvLabelInePhoto, tvLabelMatchingResults, tvLabelSelfie, tvOverallStatus, tvTitleOcrValidation, verticalLine1, verticalLine3);
        }
        // Resolves the failing numeric ID to its full package:type/entry resource name. If the ID
        // has no name in these resources, getResourceName throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing fast here means callers never receive a binding with some views missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
