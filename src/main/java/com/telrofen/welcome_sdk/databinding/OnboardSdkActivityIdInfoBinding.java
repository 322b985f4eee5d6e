/*
 * Inflates a scrollable form layout and binds its twenty required children: a photo, value fields
 * paired with text labels, a radio group with two options, a title and a continue button inside
 * its own container. inflate searches for each child in a fixed order and returns a binding only
 * when all are found. The first missing child ends the search with an exception that names its
 * resource ID. The root is returned unattached, and getRoot and getRootLayout hand out that same
 * object.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityIdInfoBinding implements ViewBinding {
    /**
     * Top element of the inflated layout, returned by both getRootLayout and getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * address, fullName and documentNumber are bound as IncodeEditText, while dateOfBirth and
     * expiryDate are bound as IncodeTextView. Code that reads or sets these values has to use the
     * API of the type declared here.
     */
    @NonNull
    public final IncodeEditText address;
    @NonNull
    private TextView addressLabel;
    @NonNull
    public final IncodeButton btnContinue;
    @NonNull
    private ConstraintLayout buttonContainer;
    @NonNull
    public final IncodeTextView dateOfBirth;
    @NonNull
    private TextView dateOfBirthLabel;
    @NonNull
    public final IncodeEditText documentNumber;
    @NonNull
    private TextView documentNumberLabel;
    @NonNull
    public final IncodeTextView expiryDate;
    @NonNull
    private TextView expiryDateLabel;
    @NonNull
    private LinearLayout formContainer;
    @NonNull
    public final IncodeEditText fullName;
    @NonNull
    private TextView fullNameLabel;
    /**
     * A custom image view class from the commons ui package. The cast in inflate fails if the
     * layout puts a plain ImageView under this ID.
     */
    @NonNull
    public final RoundedCornersFixedWidthSquareImage idPhoto;
    /**
     * The field name is camelCase, but the resource ID it is looked up by is
     * onboard_sdk_nestedscrollview.
     */
    @NonNull
    private NestedScrollView onboardSdkNestedScrollView;
    @NonNull
    public final RadioButton rbFemale;
    @NonNull
    public final RadioButton rbMale;
    /**
     * The group and both of its radio buttons are bound as separate fields. Code can read the
     * selection through rgSex, or check and set either button directly.
     */
    @NonNull
    public final RadioGroup rgSex;
    @NonNull
    private TextView sexLabel;
    @NonNull
    private IncodeTextView tvTitle;

    /**
     * Only stores the references. inflate calls it only after rejecting any null view, so no field
     * is left unset.
     */
    private OnboardSdkActivityIdInfoBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeEditText address,
                                            @NonNull TextView addressLabel, @NonNull IncodeButton btnContinue,
                                            @NonNull ConstraintLayout buttonContainer, @NonNull IncodeTextView dateOfBirth,
                                            @NonNull TextView dateOfBirthLabel, @NonNull IncodeEditText documentNumber,
                                            @NonNull TextView documentNumberLabel, @NonNull IncodeTextView expiryDate,
                                            @NonNull TextView expiryDateLabel, @NonNull LinearLayout formContainer,
                                            @NonNull IncodeEditText fullName, @NonNull TextView fullNameLabel,
                                            @NonNull RoundedCornersFixedWidthSquareImage idPhoto,
                                            @NonNull NestedScrollView onboardSdkNestedScrollView, @NonNull RadioButton rbFemale,
                                            @NonNull RadioButton rbMale, @NonNull RadioGroup rgSex, @NonNull TextView sexLabel,
                                            @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.address = address;
        this.addressLabel = addressLabel;
        this.btnContinue = btnContinue;
        this.buttonContainer = buttonContainer;
        this.dateOfBirth = dateOfBirth;
        this.dateOfBirthLabel = dateOfBirthLabel;
        this.documentNumber = documentNumber;
        this.documentNumberLabel = documentNumberLabel;
        this.expiryDate = expiryDate;
        this.expiryDateLabel = expiryDateLabel;
        this.formContainer = formContainer;
        this.fullName = fullName;
        this.fullNameLabel = fullNameLabel;
        this.idPhoto = idPhoto;
        this.onboardSdkNestedScrollView = onboardSdkNestedScrollView;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rgSex = rgSex;
        this.sexLabel = sexLabel;
        this.tvTitle = tvTitle;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so no cast is needed.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityIdInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root comes back detached. Layout
        // parameters on its top element are not resolved against a parent until the caller
        // attaches it.
        View root = layoutInflater.inflate(R.layout.onboard_sdk_activity_id_info, null, false);

        // id is updated before every search and is never reset, so after a failed check it holds
        // exactly the ID that was not found.
        int id = R.id.address;
        // findChildViewById searches the views under root and returns null when none has this ID.
        // A view with the ID but another class makes the cast throw ClassCastException.
        IncodeEditText address = (IncodeEditText) ViewBindings.findChildViewById(root, id);

        if (address != null) {
            id = R.id.addressLabel;
            TextView addressLabel = (TextView) ViewBindings.findChildViewById(root, id);

            if (addressLabel != null) {
                id = R.id.btnContinue;
                IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(root, id);

                if (btnContinue != null) {
                    // The button container is itself a ConstraintLayout nested inside the root, so
                    // it is found by ID like any other child.
                    id = R.id.buttonContainer;
                    ConstraintLayout buttonContainer = (ConstraintLayout) ViewBindings
                            .findChildViewById(root, id);

                    if (buttonContainer != null) {
                        id = R.id.dateOfBirth;
                        IncodeTextView dateOfBirth = (IncodeTextView) ViewBindings
                                .findChildViewById(root, id);

                        if (dateOfBirth != null) {
                            id = R.id.dateOfBirthLabel;
                            TextView dateOfBirthLabel = (TextView) ViewBindings
                                    .findChildViewById(root, id);

                            if (dateOfBirthLabel != null) {
                                id = R.id.documentNumber;
                                IncodeEditText documentNumber = (IncodeEditText) ViewBindings
                                        .findChildViewById(root, id);

                                if (documentNumber != null) {
                                    id = R.id.documentNumberLabel;
                                    TextView documentNumberLabel = (TextView) ViewBindings
                                            .findChildViewById(root, id);

                                    if (documentNumberLabel != null) {
                                        id = R.id.expiryDate;
                                        IncodeTextView expiryDate = (IncodeTextView) ViewBindings
                                                .findChildViewById(root, id);

                                        if (expiryDate != null) {
                                            id = R.id.expiryDateLabel;
                                            TextView expiryDateLabel = (TextView) ViewBindings
                                                    .findChildViewById(root, id);

                                            if (expiryDateLabel != null) {
                                                id = R.id.formContainer;
                                                LinearLayout formContainer = (LinearLayout) ViewBindings
                                                        .findChildViewById(root, id);

                                                if (formContainer != null) {
                                                    id = R.id.fullName;
                                                    IncodeEditText fullName = (IncodeEditText) ViewBindings
                                                            .findChildViewById(root, id);

                                                    if (fullName != null) {
                                                        id = R.id.fullNameLabel;
                                                        TextView fullNameLabel = (TextView) ViewBindings
                                                                .findChildViewById(root, id);

                                                        if (fullNameLabel != null) {
                                                            id = R.id.idPhoto;
                                                            RoundedCornersFixedWidthSquareImage idPhoto = (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildViewById(root, id);

                                                            if (idPhoto != null) {
                                                                // Because the resource ID differs from the field
                                                                // name, a failure at this step reports
                                                                // onboard_sdk_nestedscrollview and not
                                                                // onboardSdkNestedScrollView.
                                                                id = R.id.onboard_sdk_nestedscrollview;
                                                                NestedScrollView onboardSdkNestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);

                                                                if (onboardSdkNestedScrollView != null) {
                                                                    id = R.id.rbFemale;
                                                                    RadioButton rbFemale = (RadioButton) ViewBindings
                                                                            .findChildViewById(root, id);

                                                                    if (rbFemale != null) {
                                                                        id = R.id.rbMale;
                                                                        RadioButton rbMale = (RadioButton) ViewBindings
                                                                                .findChildViewById(root, id);

                                                                        if (rbMale != null) {
                                                                            id = R.id.rgSex;
                                                                            RadioGroup rgSex = (RadioGroup) ViewBindings
                                                                                    .findChildViewById(root, id);

                                                                            // Worked case: if rgSex is missing, the seventeen
                                                                            // lookups from address through rbMale succeed. id
                                                                            // becomes R.id.rgSex and the search returns null, so
                                                                            // sexLabel and tvTitle are skipped and control falls
                                                                            // through to the throw.
                                                                            if (rgSex != null) {
                                                                                id = R.id.sexLabel;
                                                                                TextView sexLabel = (TextView) ViewBindings
                                                                                        .findChildViewById(root, id);

                                                                                if (sexLabel != null) {
                                                                                    id = R.id.tvTitle;
                                                                                    IncodeTextView tvTitle = (IncodeTextView) ViewBindings
                                                                                            .findChildViewById(root, id);

                                                                                    if (tvTitle != null) {
                                                                                        // Reached only when all twenty lookups returned
                                                                                        // non-null. The root cast requires the layout's top
                                                                                        // element to be a ConstraintLayout and throws
                                                                                        // ClassCastException otherwise.
                                                                                        return new OnboardSdkActivityIdInfoBinding((ConstraintLayout) root, address, addressLabel,
                                                                                                btnContinue, buttonContainer, dateOfBirth,
                                                                                                dateOfBirthLabel, documentNumber, documentNumberLabel,
                                                                                                expiryDate, expiryDateLabel, formContainer, fullName,
                                                                                                fullNameLabel, idPhoto, onboardSdkNestedScrollView,
                                                                                                rbFemale, rbMale, rgSex, sexLabel, tvTitle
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

        // Reached only on a failed lookup. getResourceName turns the integer id into the form
        // package:id/entry, so the message names the missing view readably.
        String resourceName = root.getResources().getResourceName(id);
        // Unchecked exception, so callers are not forced to handle it, and an uncaught one aborts
        // creation of the screen.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same object as getRootLayout, typed as View to satisfy ViewBinding.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
