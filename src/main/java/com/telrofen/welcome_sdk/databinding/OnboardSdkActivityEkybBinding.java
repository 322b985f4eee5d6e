/*
 * Inflates the ekyb layout, resolves twenty-two required child views by ID and packages them with
 * the root ConstraintLayout into one binding. The form inputs are IncodeFormItem instances,
 * including spinnerCountry. Three ConstraintLayout Groups sit beside the buttons, result image,
 * progress bar, scroll view and guidelines. inflate walks the IDs in alphabetical order, stops at
 * the first absent one and throws with its resource name, so a returned binding has every field
 * set. Callers reach views through the public fields or getRoot and getLayout; the guidelines,
 * progress bar, scroll view and title stay private.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Fields mirror the layout IDs one to one. Public ones are final, while the private guidelines,
 * progressBar, svForm and tvTitle are assigned once in the constructor and have no accessor.
 */
public final class OnboardSdkActivityEkybBinding implements ViewBinding {
    /**
     * btnConfirm and btnRetry are bound from IDs of the same names, and a swap between them in
     * inflate would still compile because both are IncodeButton.
     */
    public final IncodeButton btnConfirm;
    public final IncodeButton btnRetry;
    /**
     * The eight et* fields and spinnerCountry all share the IncodeFormItem type, so the compiler
     * cannot catch a field wired to the wrong ID; the only guard is that each local in inflate is
     * named after its ID.
     */
    public final IncodeFormItem etBusinessAddress2;
    public final IncodeFormItem etBusinessName;
    public final IncodeFormItem etCity;
    public final IncodeFormItem etHouseNumber;
    public final IncodeFormItem etState;
    public final IncodeFormItem etStreet;
    public final IncodeFormItem etTaxId;
    public final IncodeFormItem etZipCode;
    /**
     * groupForm, groupProcessing and groupResult are ConstraintLayout Groups. Setting a Group's
     * visibility makes ConstraintLayout apply it to each view the Group references, so one call
     * shows or hides a whole set of views.
     */
    public final Group groupForm;
    public final Group groupProcessing;
    public final Group groupResult;
    /**
     * The three Guideline fields are layout anchors with no content of their own, yet they are
     * still required, so deleting any of them from the XML makes inflate throw.
     */
    private Guideline halfHorizontalGuideline;
    public final ImageView ivResult;
    private Guideline leftAlignGuideline;
    private ProgressBar progressBar;
    private Guideline rightAlignGuideline;
    private final ConstraintLayout rootView;
    /**
     * spinnerCountry is typed IncodeFormItem like the text inputs, not as an Android Spinner,
     * despite its name.
     */
    public final IncodeFormItem spinnerCountry;
    private ScrollView svForm;
    public final IncodeTextView tvProcessingResult;
    private IncodeTextView tvTitle;

    /**
     * Arguments are positional and many share a type, such as the nine IncodeFormItem and three
     * Guideline parameters. Their order here must match the call in inflate exactly, or views are
     * silently bound to the wrong fields.
     */
    private OnboardSdkActivityEkybBinding(ConstraintLayout root, IncodeButton btnConfirm, IncodeButton btnRetry, IncodeFormItem etBusinessAddress2, IncodeFormItem etBusinessName, IncodeFormItem etCity, IncodeFormItem etHouseNumber, IncodeFormItem etState, IncodeFormItem etStreet, IncodeFormItem etTaxId, IncodeFormItem etZipCode, Group groupForm, Group groupProcessing, Group groupResult, Guideline halfHorizontalGuideline, ImageView ivResult, Guideline leftAlignGuideline, ProgressBar progressBar, Guideline rightAlignGuideline, IncodeFormItem spinnerCountry, ScrollView svForm, IncodeTextView tvProcessingResult, IncodeTextView tvTitle) {
        this.rootView = root;
        this.btnConfirm = btnConfirm;
        this.btnRetry = btnRetry;
        this.etBusinessAddress2 = etBusinessAddress2;
        this.etBusinessName = etBusinessName;
        this.etCity = etCity;
        this.etHouseNumber = etHouseNumber;
        this.etState = etState;
        this.etStreet = etStreet;
        this.etTaxId = etTaxId;
        this.etZipCode = etZipCode;
        this.groupForm = groupForm;
        this.groupProcessing = groupProcessing;
        this.groupResult = groupResult;
        this.halfHorizontalGuideline = halfHorizontalGuideline;
        this.ivResult = ivResult;
        this.leftAlignGuideline = leftAlignGuideline;
        this.progressBar = progressBar;
        this.rightAlignGuideline = rightAlignGuideline;
        this.spinnerCountry = spinnerCountry;
        this.svForm = svForm;
        this.tvProcessingResult = tvProcessingResult;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns a binding whose fields are all non-null, or throws NullPointerException; it never
     * returns null, so callers need no null check on the result.
     */
    public static OnboardSdkActivityEkybBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root detached, without layout params
        // from a parent, and the caller must attach it, for example via
        // setContentView(binding.getRoot()).
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_ekyb, null, false);
        // missingId is overwritten before every lookup and read only if the chain stops, so it
        // holds the ID of the view that came back null. Example: if btnConfirm and btnRetry
        // resolve but etBusinessAddress2 does not, missingId is R.id.etBusinessAddress2 and the
        // message names it.
        int missingId = R.id.btnConfirm;
        // ViewBindings.findChildViewById searches the root's children and returns null on no
        // match. The cast then assumes the layout declares that ID on an IncodeButton; otherwise a
        // ClassCastException escapes instead of the missing-view error.
        IncodeButton btnConfirm = (IncodeButton) ViewBindings.findChildViewById(rootView, missingId);
        // Each nested if continues only on a non-null result, so every lookup after the first
        // failure is skipped.
        if (btnConfirm != null) {
            missingId = R.id.btnRetry;
            IncodeButton btnRetry = (IncodeButton) ViewBindings.findChildViewById(rootView, missingId);
            if (btnRetry != null) {
                missingId = R.id.etBusinessAddress2;
                IncodeFormItem etBusinessAddress2 = (IncodeFormItem) ViewBindings.findChildViewById(rootView, missingId);
                if (etBusinessAddress2 != null) {
                    missingId = R.id.etBusinessName;
                    IncodeFormItem etBusinessName = (IncodeFormItem) ViewBindings.findChildViewById(rootView, missingId);
                    if (etBusinessName != null) {
                        missingId = R.id.etCity;
                        IncodeFormItem etCity = (IncodeFormItem) ViewBindings.findChildViewById(rootView, missingId);
                        if (etCity != null) {
                            missingId = R.id.etHouseNumber;
                            IncodeFormItem etHouseNumber = (IncodeFormItem) ViewBindings.findChildViewById(rootView, missingId);
                            if (etHouseNumber != null) {
                                missingId = R.id.etState;
                                IncodeFormItem etState = (IncodeFormItem) ViewBindings.findChildViewById(rootView, missingId);
                                if (etState != null) {
                                    missingId = R.id.etStreet;
                                    IncodeFormItem etStreet = (IncodeFormItem) ViewBindings.findChildViewById(rootView, missingId);
                                    if (etStreet != null) {
                                        missingId = R.id.etTaxId;
                                        IncodeFormItem etTaxId = (IncodeFormItem) ViewBindings.findChildViewById(rootView, missingId);
                                        if (etTaxId != null) {
                                            missingId = R.id.etZipCode;
                                            IncodeFormItem etZipCode = (IncodeFormItem) ViewBindings.findChildViewById(rootView, missingId);
                                            if (etZipCode != null) {
                                                missingId = R.id.groupForm;
                                                Group groupForm = (Group) ViewBindings.findChildViewById(rootView, missingId);
                                                if (groupForm != null) {
                                                    missingId = R.id.groupProcessing;
                                                    Group groupProcessing = (Group) ViewBindings.findChildViewById(rootView, missingId);
                                                    if (groupProcessing != null) {
                                                        missingId = R.id.groupResult;
                                                        Group groupResult = (Group) ViewBindings.findChildViewById(rootView, missingId);
                                                        if (groupResult != null) {
                                                            missingId = R.id.halfHorizontalGuideline;
                                                            Guideline halfHorizontalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, missingId);
                                                            if (halfHorizontalGuideline != null) {
                                                                missingId = R.id.ivResult;
                                                                ImageView ivResult = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                                                                if (ivResult != null) {
                                                                    missingId = R.id.leftAlignGuideline;
                                                                    Guideline leftAlignGuideline = (Guideline) ViewBindings.findChildViewById(rootView, missingId);
                                                                    if (leftAlignGuideline != null) {
                                                                        missingId = R.id.progressBar;
                                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, missingId);
                                                                        if (progressBar != null) {
                                                                            missingId = R.id.rightAlignGuideline;
                                                                            Guideline rightAlignGuideline = (Guideline) ViewBindings.findChildViewById(rootView, missingId);
                                                                            if (rightAlignGuideline != null) {
                                                                                missingId = R.id.spinnerCountry;
                                                                                IncodeFormItem spinnerCountry = (IncodeFormItem) ViewBindings.findChildViewById(rootView, missingId);
                                                                                if (spinnerCountry != null) {
                                                                                    // The cast requires a ScrollView. If the XML used
                                                                                    // NestedScrollView, which does not extend
                                                                                    // ScrollView, this line would fail.
                                                                                    missingId = R.id.svForm;
                                                                                    ScrollView svForm = (ScrollView) ViewBindings.findChildViewById(rootView, missingId);
                                                                                    if (svForm != null) {
                                                                                        missingId = R.id.tvProcessingResult;
                                                                                        IncodeTextView tvProcessingResult = (IncodeTextView) ViewBindings.findChildViewById(rootView, missingId);
                                                                                        if (tvProcessingResult != null) {
                                                                                            missingId = R.id.tvTitle;
                                                                                            IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, missingId);
                                                                                            if (tvTitle != null) {
                                                                                                // Reached only when all twenty-two lookups
                                                                                                // succeeded. The root is cast to ConstraintLayout
                                                                                                // here, so a layout whose top element is another
                                                                                                // type fails with ClassCastException even though
                                                                                                // every child is present.
                                                                                                return new OnboardSdkActivityEkybBinding(
                                                                                                        (ConstraintLayout) rootView, btnConfirm, btnRetry, etBusinessAddress2, etBusinessName,
                                                                                                        etCity, etHouseNumber, etState, etStreet, etTaxId, etZipCode, groupForm,
                                                                                                        groupProcessing, groupResult, halfHorizontalGuideline, ivResult, leftAlignGuideline,
                                                                                                        progressBar, rightAlignGuideline, spinnerCountry, svForm, tvProcessingResult, tvTitle
                                                                                                );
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for every failed lookup. getResourceName expands the numeric ID into a
        // package:type/entry string, and it would itself throw Resources.NotFoundException if the
        // ID were not a valid resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers can use
     * constraint-specific APIs without casting.
     */
    public ConstraintLayout getLayout() {
        return this.rootView;
    }

    /**
     * Satisfies ViewBinding. The root is set only in the constructor, which inflate calls with the
     * inflated view.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
