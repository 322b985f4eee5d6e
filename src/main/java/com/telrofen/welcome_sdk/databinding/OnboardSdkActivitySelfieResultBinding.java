/*
 * Binds the views of the selfie result layout to typed fields. inflate builds the tree without a
 * parent, searches for every view the binding holds in a fixed order, and throws an exception
 * naming the first missing id. Only when all views are present does it cast the root and pass
 * everything to the private constructor, which just stores the references. Unlike the camera
 * binding, no field here is filled by an unchecked lookup, so a binding that inflate returns holds
 * no null view. getRoot and getRootConstraintLayout both return that root for the caller to
 * attach.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Construction goes only through inflate, since the constructor is private. Each field is assigned
 * exactly once there, and the class holds no state beyond these view references, so separate
 * inflate calls give independent bindings over separate trees.
 */
public final class OnboardSdkActivitySelfieResultBinding implements ViewBinding {
    /**
     * Every public field from here through userAlreadyExistsBalloon comes from one of inflate's
     * checked lookups, so none is null on a binding from inflate. Removing any of these ids from
     * the layout makes inflate throw instead of leaving a null field.
     */
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final IncodeTextView bottomHeader;
    @NonNull
    public final RoundedCornersFixedWidthSquareImage bottomPhoto;
    @NonNull
    public final ImageView bottomResultMark;
    @NonNull
    public final IncodeTextView bottomUnknown;
    @NonNull
    public final ConstraintLayout containerMatchingImages;
    /**
     * A ConstraintLayout Group draws nothing itself. Setting its visibility applies that
     * visibility to each view listed in its referenced ids, so one call through this field shows
     * or hides all of them together.
     */
    @NonNull
    public final Group containerUserAlreadyExists;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final IncodeTextView leftHeader;
    @NonNull
    public final RoundedCornersFixedWidthSquareImage leftPhoto;
    @NonNull
    public final IncodeTextView leftUnknown;
    @NonNull
    public final LinearLayout progressBarContainer;
    @NonNull
    public final IncodeTextView progressText;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final IncodeTextView rightHeader;
    @NonNull
    public final RoundedCornersFixedWidthSquareImage rightPhoto;
    @NonNull
    public final ImageView rightResultMark;
    @NonNull
    public final IncodeTextView rightUnknown;
    @NonNull
    public final IncodeTextView spoofWarning;
    @NonNull
    public final LinearLayout spoofWarningContainer;
    @NonNull
    public final ImageView submitOnlyState;
    @NonNull
    public final IncodeTextView topHeader;
    @NonNull
    public final ImageView userAlreadyExistsBalloon;
    /**
     * The root, taken by cast in inflate; both getters return it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The four guidelines and, below, ivLogoTop and userAlreadyExistsText are private and set only
     * in the constructor. inflate still requires each of them, so a layout lacking one fails to
     * inflate. A Guideline is an invisible ConstraintLayout positioning helper that other views
     * are constrained to.
     */
    @NonNull
    private Guideline guidelineH93;
    @NonNull
    private Guideline guidelineV25;
    @NonNull
    private Guideline guidelineV50;
    @NonNull
    private Guideline guidelineV75;
    @NonNull
    private ImageView ivLogoTop;
    @NonNull
    private IncodeTextView userAlreadyExistsText;

    /**
     * Parameters are positional and several share a type, such as the four Guidelines, the many
     * IncodeTextView labels and the three photo views. A reordering can still compile while
     * binding fields to the wrong views, so the order must match inflate's call exactly. Unlike
     * the camera binding's constructor, this one performs no lookups of its own.
     */
    private OnboardSdkActivitySelfieResultBinding(
            @NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomContainer,
            @NonNull IncodeTextView bottomHeader,
            @NonNull RoundedCornersFixedWidthSquareImage bottomPhoto,
            @NonNull ImageView bottomResultMark, @NonNull IncodeTextView bottomUnknown,
            @NonNull ConstraintLayout containerMatchingImages,
            @NonNull Group containerUserAlreadyExists, @NonNull Guideline guidelineH93,
            @NonNull Guideline guidelineV25, @NonNull Guideline guidelineV50,
            @NonNull Guideline guidelineV75, @NonNull ImageView ivLogoTop,
            @NonNull LinearLayout leftContainer, @NonNull IncodeTextView leftHeader,
            @NonNull RoundedCornersFixedWidthSquareImage leftPhoto,
            @NonNull IncodeTextView leftUnknown, @NonNull LinearLayout progressBarContainer,
            @NonNull IncodeTextView progressText, @NonNull LinearLayout rightContainer,
            @NonNull IncodeTextView rightHeader,
            @NonNull RoundedCornersFixedWidthSquareImage rightPhoto,
            @NonNull ImageView rightResultMark, @NonNull IncodeTextView rightUnknown,
            @NonNull IncodeTextView spoofWarning, @NonNull LinearLayout spoofWarningContainer,
            @NonNull ImageView submitOnlyState, @NonNull IncodeTextView topHeader,
            @NonNull ImageView userAlreadyExistsBalloon,
            @NonNull IncodeTextView userAlreadyExistsText) {
        // Each argument is stored unchanged, and nothing is looked up or checked here. The
        // non-null guarantee on every field rests entirely on inflate being the only caller.
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.bottomHeader = bottomHeader;
        this.bottomPhoto = bottomPhoto;
        this.bottomResultMark = bottomResultMark;
        this.bottomUnknown = bottomUnknown;
        this.containerMatchingImages = containerMatchingImages;
        this.containerUserAlreadyExists = containerUserAlreadyExists;
        this.guidelineH93 = guidelineH93;
        this.guidelineV25 = guidelineV25;
        this.guidelineV50 = guidelineV50;
        this.guidelineV75 = guidelineV75;
        this.ivLogoTop = ivLogoTop;
        this.leftContainer = leftContainer;
        this.leftHeader = leftHeader;
        this.leftPhoto = leftPhoto;
        this.leftUnknown = leftUnknown;
        this.progressBarContainer = progressBarContainer;
        this.progressText = progressText;
        this.rightContainer = rightContainer;
        this.rightHeader = rightHeader;
        this.rightPhoto = rightPhoto;
        this.rightResultMark = rightResultMark;
        this.rightUnknown = rightUnknown;
        this.spoofWarning = spoofWarning;
        this.spoofWarningContainer = spoofWarningContainer;
        this.submitOnlyState = submitOnlyState;
        this.topHeader = topHeader;
        this.userAlreadyExistsBalloon = userAlreadyExistsBalloon;
        this.userAlreadyExistsText = userAlreadyExistsText;
    }

    /**
     * Inflates the result layout and checks the views one after another, each check nested in the
     * previous one. The first absent view ends the chain, and control falls out of the nesting to
     * the error path. With every view present, it returns a new binding holding them all along
     * with the root.
     */
    @NonNull
    public static OnboardSdkActivitySelfieResultBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent and attachToRoot false, the tree is returned detached and without layout
        // parameters generated by a parent. The caller must attach getRoot, for example through
        // setContentView, before it is shown.
        View view = inflater.inflate(R.layout.onboard_sdk_activity_selfie_result, null, false);
        // id tracks the view being searched for, and each passed check moves it forward, so after
        // a failed lookup it still names the missing view. For example, if leftPhoto is absent,
        // the checks through leftHeader pass, id becomes R.id.leftPhoto, the lookup returns null,
        // and the message names leftPhoto.
        int id = R.id.bottomContainer;
        LinearLayout bottomContainer = ViewBindings.findChildViewById(view, id);
        if (bottomContainer != null) {
            id = R.id.bottomHeader;
            IncodeTextView bottomHeader = ViewBindings.findChildViewById(view, id);
            if (bottomHeader != null) {
                id = R.id.bottomPhoto;
                RoundedCornersFixedWidthSquareImage bottomPhoto = ViewBindings.findChildViewById(view, id);
                if (bottomPhoto != null) {
                    id = R.id.bottomResultMark;
                    ImageView bottomResultMark = ViewBindings.findChildViewById(view, id);
                    if (bottomResultMark != null) {
                        id = R.id.bottomUnknown;
                        IncodeTextView bottomUnknown = ViewBindings.findChildViewById(view, id);
                        if (bottomUnknown != null) {
                            id = R.id.containerMatchingImages;
                            // containerMatchingImages is a nested ConstraintLayout. Because
                            // findChildViewById descends into every subtree of the root, views
                            // placed inside this container are found from the root just like
                            // top-level ones.
                            ConstraintLayout containerMatchingImages = ViewBindings.findChildViewById(view, id);
                            if (containerMatchingImages != null) {
                                id = R.id.containerUserAlreadyExists;
                                // A Group is found like any other child because it is itself a
                                // View in the tree, even though it draws nothing.
                                Group containerUserAlreadyExists = ViewBindings.findChildViewById(view, id);
                                if (containerUserAlreadyExists != null) {
                                    id = R.id.guidelineH93;
                                    // Guidelines are Views as well and go through the same nested
                                    // checks. A layout variant that drops one fails here even
                                    // though a guideline is never drawn.
                                    Guideline guidelineH93 = ViewBindings.findChildViewById(view, id);
                                    if (guidelineH93 != null) {
                                        id = R.id.guidelineV25;
                                        Guideline guidelineV25 = ViewBindings.findChildViewById(view, id);
                                        if (guidelineV25 != null) {
                                            id = R.id.guidelineV50;
                                            Guideline guidelineV50 = ViewBindings.findChildViewById(view, id);
                                            if (guidelineV50 != null) {
                                                id = R.id.guidelineV75;
                                                Guideline guidelineV75 = ViewBindings.findChildViewById(view, id);
                                                if (guidelineV75 != null) {
                                                    id = R.id.ivLogoTop;
                                                    ImageView ivLogoTop = ViewBindings.findChildViewById(view, id);
                                                    if (ivLogoTop != null) {
                                                        id = R.id.leftContainer;
                                                        LinearLayout leftContainer = ViewBindings.findChildViewById(view, id);
                                                        if (leftContainer != null) {
                                                            id = R.id.leftHeader;
                                                            IncodeTextView leftHeader = ViewBindings.findChildViewById(view, id);
                                                            if (leftHeader != null) {
                                                                id = R.id.leftPhoto;
                                                                RoundedCornersFixedWidthSquareImage leftPhoto = ViewBindings.findChildViewById(view, id);
                                                                if (leftPhoto != null) {
                                                                    id = R.id.leftUnknown;
                                                                    IncodeTextView leftUnknown = ViewBindings.findChildViewById(view, id);
                                                                    if (leftUnknown != null) {
                                                                        id = R.id.progressBarContainer;
                                                                        LinearLayout progressBarContainer = ViewBindings.findChildViewById(view, id);
                                                                        if (progressBarContainer != null) {
                                                                            id = R.id.progressText;
                                                                            IncodeTextView progressText = ViewBindings.findChildViewById(view, id);
                                                                            if (progressText != null) {
                                                                                id = R.id.rightContainer;
                                                                                LinearLayout rightContainer = ViewBindings.findChildViewById(view, id);
                                                                                if (rightContainer != null) {
                                                                                    id = R.id.rightHeader;
                                                                                    IncodeTextView rightHeader = ViewBindings.findChildViewById(view, id);
                                                                                    if (rightHeader != null) {
                                                                                        id = R.id.rightPhoto;
                                                                                        RoundedCornersFixedWidthSquareImage rightPhoto = ViewBindings.findChildViewById(view, id);
                                                                                        if (rightPhoto != null) {
                                                                                            id = R.id.rightResultMark;
                                                                                            ImageView rightResultMark = ViewBindings.findChildViewById(view, id);
                                                                                            if (rightResultMark != null) {
                                                                                                id = R.id.rightUnknown;
                                                                                                IncodeTextView rightUnknown = ViewBindings.findChildViewById(view, id);
                                                                                                if (rightUnknown != null) {
                                                                                                    id = R.id.spoofWarning;
                                                                                                    IncodeTextView spoofWarning = ViewBindings.findChildViewById(view, id);
                                                                                                    if (spoofWarning != null) {
                                                                                                        id = R.id.spoofWarningContainer;
                                                                                                        LinearLayout spoofWarningContainer = ViewBindings.findChildViewById(view, id);
                                                                                                        if (spoofWarningContainer != null) {
                                                                                                            id = R.id.submitOnlyState;
                                                                                                            ImageView submitOnlyState = ViewBindings.findChildViewById(view, id);
                                                                                                            if (submitOnlyState != null) {
                                                                                                                id = R.id.topHeader;
                                                                                                                IncodeTextView topHeader = ViewBindings.findChildViewById(view, id);
                                                                                                                if (topHeader != null) {
                                                                                                                    id = R.id.userAlreadyExistsBalloon;
                                                                                                                    ImageView userAlreadyExistsBalloon = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (userAlreadyExistsBalloon != null) {
                                                                                                                        id = R.id.userAlreadyExistsText;
                                                                                                                        IncodeTextView userAlreadyExistsText = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (userAlreadyExistsText != null) {
                                                                                                                            // The root is cast only here, after every lookup has
                                                                                                                            // passed, so a missing view is always reported
                                                                                                                            // before a wrong root type. A root that is not a
                                                                                                                            // ConstraintLayout throws ClassCastException at this
                                                                                                                            // point instead of returning.
                                                                                                                            return new OnboardSdkActivitySelfieResultBinding(
                                                                                                                                    (ConstraintLayout) view,
                                                                                                                                    bottomContainer,
                                                                                                                                    bottomHeader, bottomPhoto,
                                                                                                                                    bottomResultMark,
                                                                                                                                    bottomUnknown,
                                                                                                                                    containerMatchingImages,
                                                                                                                                    containerUserAlreadyExists,
                                                                                                                                    guidelineH93,
                                                                                                                                    guidelineV25,
                                                                                                                                    guidelineV50,
                                                                                                                                    guidelineV75,
                                                                                                                                    ivLogoTop,
                                                                                                                                    leftContainer, leftHeader,
                                                                                                                                    leftPhoto, leftUnknown,
                                                                                                                                    progressBarContainer,
                                                                                                                                    progressText,
                                                                                                                                    rightContainer,
                                                                                                                                    rightHeader, rightPhoto,
                                                                                                                                    rightResultMark,
                                                                                                                                    rightUnknown,
                                                                                                                                    spoofWarning,
                                                                                                                                    spoofWarningContainer,
                                                                                                                                    submitOnlyState,
                                                                                                                                    topHeader,
                                                                                                                                    userAlreadyExistsBalloon,
                                                                                                                                    userAlreadyExistsText);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check fails, so the name lookup adds no cost on success.
        // getResourceName yields the package:type/entry form, so a missing spoofWarningContainer
        // gives a message ending in :id/spoofWarningContainer.
        String missingId = view.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException. No partial binding is returned, and the
        // inflated tree is not handed to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Typed access to rootView for callers that need ConstraintLayout methods, without the cast
     * that getRoot's View return type would need.
     */
    @NonNull
    public final ConstraintLayout getRootConstraintLayout() {
        return rootView;
    }

    /**
     * Meets the ViewBinding contract by returning the same root as getRootConstraintLayout, still
     * detached until the caller attaches it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
