/*
 * Inflates a layout that holds an entry form, a processing state and a result state, and binds its
 * fourteen required child views in one holder object. The static inflate method is the only way to
 * build an instance because the constructor is private, and it only returns once every lookup has
 * found a view of the expected type. Lookups run in a fixed order and stop at the first missing
 * view, and the exception then names that view. The root comes back detached, so the caller has to
 * attach getRoot or getRootLayout to a window or container itself.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityGlobalWatchlistBinding implements ViewBinding {
    /**
     * Top element of the inflated layout. getRootLayout and getRoot both return this same object,
     * so the two views of the root can never diverge.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final IncodeButton btnConfirm;
    @NonNull
    public final IncodeFormItem countrySelector;
    @NonNull
    public final IncodeFormItem dpDateOfBirth;
    @NonNull
    public final IncodeFormItem etFirstName;
    @NonNull
    public final IncodeFormItem etSurname;
    /**
     * A ConstraintLayout Group draws nothing itself. Setting its visibility sets the visibility of
     * every view it references, so each of these three groups can show or hide a whole state at
     * once.
     */
    @NonNull
    public final Group groupForm;
    @NonNull
    public final Group groupProcessing;
    @NonNull
    public final Group groupResult;
    @NonNull
    public final ImageView ivResult;
    @NonNull
    private LinearLayout layoutForm;
    @NonNull
    private ProgressBar progressBar;
    @NonNull
    public final IncodeTextView tvProcessing;
    @NonNull
    private IncodeTextView tvProcessingResultDescription;
    @NonNull
    private IncodeTextView tvTitle;

    /**
     * Stores the references and checks nothing itself. Only inflate calls it, and inflate has
     * already rejected any null argument, so every field is set once construction finishes.
     */
    private OnboardSdkActivityGlobalWatchlistBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnConfirm,
                                                     @NonNull IncodeFormItem countrySelector, @NonNull IncodeFormItem dpDateOfBirth,
                                                     @NonNull IncodeFormItem etFirstName, @NonNull IncodeFormItem etSurname,
                                                     @NonNull Group groupForm, @NonNull Group groupProcessing, @NonNull Group groupResult,
                                                     @NonNull ImageView ivResult, @NonNull LinearLayout layoutForm, @NonNull ProgressBar progressBar,
                                                     @NonNull IncodeTextView tvProcessing, @NonNull IncodeTextView tvProcessingResultDescription,
                                                     @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.countrySelector = countrySelector;
        this.dpDateOfBirth = dpDateOfBirth;
        this.etFirstName = etFirstName;
        this.etSurname = etSurname;
        this.groupForm = groupForm;
        this.groupProcessing = groupProcessing;
        this.groupResult = groupResult;
        this.ivResult = ivResult;
        this.layoutForm = layoutForm;
        this.progressBar = progressBar;
        this.tvProcessing = tvProcessing;
        this.tvProcessingResultDescription = tvProcessingResultDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout, so callers can use
     * ConstraintLayout methods without casting.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityGlobalWatchlistBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the root unattached, and layout parameters
        // on the layout's top element are not resolved against any parent.
        View root = layoutInflater.inflate(R.layout.onboard_sdk_activity_global_watchlist, null, false);

        // Each step sets id before it searches, so id always holds the most recent lookup. When a
        // check fails, id still names the missing view for the error path below the nested ifs.
        int id = R.id.btnConfirm;
        // findChildViewById searches the views under root. If the view with this ID has a
        // different class, the cast throws ClassCastException instead of yielding null.
        IncodeButton btnConfirm = (IncodeButton) ViewBindings.findChildViewById(root, id);

        if (btnConfirm != null) {
            id = R.id.countrySelector;
            IncodeFormItem countrySelector = (IncodeFormItem) ViewBindings
                    .findChildViewById(root, id);

            if (countrySelector != null) {
                id = R.id.dpDateOfBirth;
                IncodeFormItem dpDateOfBirth = (IncodeFormItem) ViewBindings
                        .findChildViewById(root, id);

                if (dpDateOfBirth != null) {
                    id = R.id.etFirstName;
                    IncodeFormItem etFirstName = (IncodeFormItem) ViewBindings
                            .findChildViewById(root, id);

                    if (etFirstName != null) {
                        id = R.id.etSurname;
                        IncodeFormItem etSurname = (IncodeFormItem) ViewBindings
                                .findChildViewById(root, id);

                        if (etSurname != null) {
                            id = R.id.groupForm;
                            Group groupForm = (Group) ViewBindings.findChildViewById(root, id);

                            // The nesting order matters only for failures: a missing view stops
                            // all later lookups, so just the first absent ID is ever reported.
                            if (groupForm != null) {
                                id = R.id.groupProcessing;
                                Group groupProcessing = (Group) ViewBindings
                                        .findChildViewById(root, id);

                                if (groupProcessing != null) {
                                    id = R.id.groupResult;
                                    Group groupResult = (Group) ViewBindings
                                            .findChildViewById(root, id);

                                    if (groupResult != null) {
                                        id = R.id.ivResult;
                                        ImageView ivResult = (ImageView) ViewBindings
                                                .findChildViewById(root, id);

                                        if (ivResult != null) {
                                            id = R.id.layoutForm;
                                            LinearLayout layoutForm = (LinearLayout) ViewBindings
                                                    .findChildViewById(root, id);

                                            // Worked case: if the layout lacks layoutForm, the
                                            // nine lookups from btnConfirm through ivResult
                                            // succeed. id becomes R.id.layoutForm and the search
                                            // returns null, so progressBar, tvProcessing,
                                            // tvProcessingResultDescription and tvTitle are never
                                            // searched and control drops to the throw.
                                            if (layoutForm != null) {
                                                id = R.id.progressBar;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings
                                                        .findChildViewById(root, id);

                                                if (progressBar != null) {
                                                    id = R.id.tvProcessing;
                                                    IncodeTextView tvProcessing = (IncodeTextView) ViewBindings
                                                            .findChildViewById(root, id);

                                                    if (tvProcessing != null) {
                                                        id = R.id.tvProcessingResultDescription;
                                                        IncodeTextView tvProcessingResultDescription = (IncodeTextView) ViewBindings
                                                                .findChildViewById(root, id);

                                                        if (tvProcessingResultDescription != null) {
                                                            id = R.id.tvTitle;
                                                            IncodeTextView tvTitle = (IncodeTextView) ViewBindings
                                                                    .findChildViewById(root, id);

                                                            if (tvTitle != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null. The root cast assumes the layout's top
                                                                // element is a ConstraintLayout, and any other class
                                                                // throws ClassCastException here.
                                                                return new OnboardSdkActivityGlobalWatchlistBinding((ConstraintLayout) root, btnConfirm, countrySelector,
                                                                        dpDateOfBirth, etFirstName, etSurname, groupForm, groupProcessing,
                                                                        groupResult, ivResult, layoutForm, progressBar, tvProcessing,
                                                                        tvProcessingResultDescription, tvTitle);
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

        // getResourceName returns the package-qualified name in the form package:id/entry. A
        // missing etSurname therefore gives a message ending in id/etSurname.
        String resourceName = root.getResources().getResourceName(id);
        // The exception is unchecked, so inflate declares nothing, and a caller that does not
        // catch it fails while the screen is being created.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same root as getRootLayout, typed as a plain View for ViewBinding.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
