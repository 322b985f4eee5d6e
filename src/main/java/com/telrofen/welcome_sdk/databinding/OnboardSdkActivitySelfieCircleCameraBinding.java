/*
 * Binds the views of the selfie circle camera layout to typed fields so callers can reach them
 * without doing their own lookups. The static inflate builds the view tree with no parent and
 * looks up a fixed set of required views in order. It stops at the first view that is absent and
 * throws an exception naming its id; otherwise it hands the views to the private constructor. The
 * constructor stores those views, aliases two of them under second field names, and fills the
 * remaining public fields by unchecked searches from the root. The root is then reachable through
 * getRoot and getRootConstraintLayout, which return the same object.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from inflate, because the constructor is private. Every field is assigned
 * once during construction and the class keeps no other state. A binding is therefore a fixed set
 * of references into one inflated tree, and another call to inflate yields a separate tree with
 * separate references.
 */
public final class OnboardSdkActivitySelfieCircleCameraBinding implements ViewBinding {
    /**
     * From here through txtTopMessage, except progressBar, each public field receives a view that
     * inflate has already found to be non-null, so a binding made by inflate never holds null in
     * these. A layout missing any one of these views makes inflate throw instead of returning.
     */
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final IncodeButton btnShutter;
    @NonNull
    public final IncodeTextView cameraLidText;
    @NonNull
    public final ImageView circleMainAnchor;
    @NonNull
    public final OverlayWithHoleImageView circularCameraOverlay;
    @NonNull
    public final ImageView ivBaseGrayCircleCameraOutline;
    @NonNull
    public final ImageView ivDetectingCameraOutline;
    @NonNull
    public final ImageView ivFailCameraOutline;
    @NonNull
    public final ImageView ivFailCircleCameraOutline;
    @NonNull
    public final ImageView ivGetReadyCameraOutline;
    @NonNull
    public final ImageView ivGrayCircleCameraOutline;
    @NonNull
    public final ImageView ivLogoTop;
    @NonNull
    public final ImageView ivOvalFaceFrame;
    @NonNull
    public final ImageView ivSelfieLogoTop;
    @NonNull
    public final ImageView ivSuccessCameraOutline;
    @NonNull
    public final IncodeTextView manualCaptureInstructions;
    /**
     * inflate looks this up without a null check, so a layout with no R.id.progressBar still
     * inflates and this field then holds null; test it before use.
     */
    @Nullable
    public final ProgressBar progressBar;
    @NonNull
    public final IncodeTextView tvCustom;
    @NonNull
    public final IncodeTextView tvFeedback;
    @NonNull
    public final IncodeTextView txtTopMessage;
    /**
     * From here through getModuleTypeName, each field is filled by the constructor with an
     * unchecked lookup instead of passing inflate's checks. When the inflated tree has no view
     * with the matching id, the lookup returns null and the field keeps it, so a missing id in
     * this group never makes inflate fail.
     */
    @NonNull
    public final View statusView;
    @NonNull
    public final FrameLayout cameraFrame;
    @NonNull
    public final ImageView faceOverlay;
    @NonNull
    public final ImageView defaultLogo;
    @NonNull
    public final ImageView customLogo;
    @NonNull
    public final IncodeTextView hintText;
    @NonNull
    public final IncodeButton manualCaptureButton;
    @NonNull
    public final IncodeTextView captionText;
    @NonNull
    public final View maskHintView;
    @NonNull
    public final View failureView;
    @NonNull
    public final View guideView;
    @NonNull
    public final View detectionIndicator;
    @NonNull
    public final ImageView noFaceOverlay;
    @NonNull
    public final ImageView detectingOverlay;
    @NonNull
    public final FrameLayout shutterContainer;
    @NonNull
    public final IncodeTextView tvInfo;
    @NonNull
    public final ImageView imgViewFaceGuide;
    @NonNull
    public final View animationBackground;
    @NonNull
    public final ImageView faceState;
    @NonNull
    public final FrameLayout placeholderContainer;
    @NonNull
    public final ImageView successIcon;
    @NonNull
    public final ImageView failureIcon;
    @NonNull
    public final View overlayView;
    @NonNull
    public final View successView;
    @NonNull
    public final ImageView rotatingView;
    @NonNull
    public final FrameLayout previewContainer;
    @NonNull
    public final IncodeTextView imgViewFaceBorder;
    /**
     * Marked nullable like progressBar; as one of the unchecked lookups, it holds null whenever
     * the layout has no view with this id.
     */
    @Nullable
    public final View streamingIndicator;
    @NonNull
    public final IncodeTextView tvStatus;
    @NonNull
    public final View revealCenter;
    @NonNull
    public final LinearLayout introContainer;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView imgViewDetecting;
    @NonNull
    public final IncodeTextView feedbackText;
    @NonNull
    public final View revealView;
    @NonNull
    public final View cipherOutputView;
    @NonNull
    public final ImageView PermissionOpenSettingsScreenKt;
    @NonNull
    public final ImageView PreviewView;
    @NonNull
    public final ImageView providesIdCaptureKitObservable;
    @NonNull
    public final ImageView setMaxEms;
    @NonNull
    public final ImageView getDrawableState;
    @NonNull
    public final ImageView getObbDir;
    @NonNull
    public final View indexOfChild;
    @NonNull
    public final View skipCurrentValidationPhase;
    @NonNull
    public final IncodeTextView cancel;
    @NonNull
    public final ImageView dispatchDisplayHint;
    @NonNull
    public final ImageView getModuleTypeName;
    /** Root of the scene that feedback transitions animate; the same view as the layout root. */
    @NonNull
    public final ConstraintLayout OverlayImagePainter;
    /** The circular overlay whose hole is sized to the camera circle. */
    @NonNull
    public final OverlayWithHoleImageView getDateOfExpiryCheckDigit;
    /**
     * The inflated root. inflate passes the same object here and as rootLayout, and both getters
     * return it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * bgSpoofWarning here, and cameraLidBackground, cameraPreview and txtSpoofWarning below, are
     * private and set only in the constructor. inflate still requires each of them, so a layout
     * lacking one fails to inflate even though no public field of this class holds that view.
     */
    @NonNull
    private LinearLayout bgSpoofWarning;
    /**
     * inflate passes the root for both rootView and rootLayout, so this field, rootView and
     * OverlayImagePainter all refer to one ConstraintLayout.
     */
    @NonNull
    private ConstraintLayout rootLayout;
    @NonNull
    private View cameraLidBackground;
    @NonNull
    private FrameLayout cameraPreview;
    @NonNull
    private IncodeTextView txtSpoofWarning;

    /**
     * Arguments are positional and many share a type, such as the long run of ImageView
     * parameters. Reordering them here or in inflate's call therefore still compiles but binds
     * fields to the wrong views, so keep the two lists in the same order. inflate is the only
     * caller, and that is what guarantees the arguments are non-null.
     */
    private OnboardSdkActivitySelfieCircleCameraBinding(
            @NonNull ConstraintLayout rootView, @NonNull LinearLayout bgSpoofWarning,
            @NonNull LinearLayout bottomContainer,
            @NonNull IncodeButton btnShutter, @NonNull ConstraintLayout rootLayout,
            @NonNull View cameraLidBackground, @NonNull IncodeTextView cameraLidText,
            @NonNull FrameLayout cameraPreview, @NonNull ImageView circleMainAnchor,
            @NonNull OverlayWithHoleImageView circularCameraOverlay,
            @NonNull ImageView ivBaseGrayCircleCameraOutline,
            @NonNull ImageView ivDetectingCameraOutline, @NonNull ImageView ivFailCameraOutline,
            @NonNull ImageView ivFailCircleCameraOutline,
            @NonNull ImageView ivGetReadyCameraOutline,
            @NonNull ImageView ivGrayCircleCameraOutline, @NonNull ImageView ivLogoTop,
            @NonNull ImageView ivOvalFaceFrame, @NonNull ImageView ivSelfieLogoTop,
            @NonNull ImageView ivSuccessCameraOutline,
            @NonNull IncodeTextView manualCaptureInstructions, @Nullable ProgressBar progressBar,
            @NonNull IncodeTextView tvCustom, @NonNull IncodeTextView tvFeedback,
            @NonNull IncodeTextView txtSpoofWarning, @NonNull IncodeTextView txtTopMessage) {
        this.rootView = rootView;
        this.bgSpoofWarning = bgSpoofWarning;
        this.bottomContainer = bottomContainer;
        this.btnShutter = btnShutter;
        this.rootLayout = rootLayout;
        this.cameraLidBackground = cameraLidBackground;
        this.cameraLidText = cameraLidText;
        this.cameraPreview = cameraPreview;
        this.circleMainAnchor = circleMainAnchor;
        this.circularCameraOverlay = circularCameraOverlay;
        this.ivBaseGrayCircleCameraOutline = ivBaseGrayCircleCameraOutline;
        this.ivDetectingCameraOutline = ivDetectingCameraOutline;
        this.ivFailCameraOutline = ivFailCameraOutline;
        this.ivFailCircleCameraOutline = ivFailCircleCameraOutline;
        this.ivGetReadyCameraOutline = ivGetReadyCameraOutline;
        this.ivGrayCircleCameraOutline = ivGrayCircleCameraOutline;
        this.ivLogoTop = ivLogoTop;
        this.ivOvalFaceFrame = ivOvalFaceFrame;
        this.ivSelfieLogoTop = ivSelfieLogoTop;
        this.ivSuccessCameraOutline = ivSuccessCameraOutline;
        this.manualCaptureInstructions = manualCaptureInstructions;
        this.progressBar = progressBar;
        this.tvCustom = tvCustom;
        this.tvFeedback = tvFeedback;
        this.txtSpoofWarning = txtSpoofWarning;
        this.txtTopMessage = txtTopMessage;
        // Both aliases are set from parameters already in hand rather than looked up again. A
        // change made through either name, such as visibility or an image, shows through the other
        // because they are one object.
        this.OverlayImagePainter = rootLayout;
        this.getDateOfExpiryCheckDigit = circularCameraOverlay;
        // Each lookup below starts at rootView. findChildViewById walks the root's children and
        // their subtrees and returns the first match, or null if none. It never matches the root
        // itself, which is why inflate takes the root by cast instead of by lookup.
        this.statusView = ViewBindings.findChildViewById(rootView, R.id.statusView);
        this.cameraFrame = ViewBindings.findChildViewById(rootView, R.id.cameraFrame);
        this.faceOverlay = ViewBindings.findChildViewById(rootView, R.id.faceOverlay);
        this.defaultLogo = ViewBindings.findChildViewById(rootView, R.id.defaultLogo);
        this.customLogo = ViewBindings.findChildViewById(rootView, R.id.customLogo);
        this.hintText = ViewBindings.findChildViewById(rootView, R.id.hintText);
        this.manualCaptureButton = ViewBindings.findChildViewById(rootView, R.id.manualCaptureButton);
        this.captionText = ViewBindings.findChildViewById(rootView, R.id.captionText);
        this.maskHintView = ViewBindings.findChildViewById(rootView, R.id.maskHintView);
        this.failureView = ViewBindings.findChildViewById(rootView, R.id.failureView);
        this.guideView = ViewBindings.findChildViewById(rootView, R.id.guideView);
        this.detectionIndicator = ViewBindings.findChildViewById(rootView, R.id.detectionIndicator);
        this.noFaceOverlay = ViewBindings.findChildViewById(rootView, R.id.noFaceOverlay);
        this.detectingOverlay = ViewBindings.findChildViewById(rootView, R.id.detectingOverlay);
        this.shutterContainer = ViewBindings.findChildViewById(rootView, R.id.shutterContainer);
        this.tvInfo = ViewBindings.findChildViewById(rootView, R.id.tvInfo);
        this.imgViewFaceGuide = ViewBindings.findChildViewById(rootView, R.id.imgViewFaceGuide);
        this.animationBackground = ViewBindings.findChildViewById(rootView, R.id.animationBackground);
        this.faceState = ViewBindings.findChildViewById(rootView, R.id.faceState);
        this.placeholderContainer = ViewBindings.findChildViewById(rootView, R.id.placeholderContainer);
        this.successIcon = ViewBindings.findChildViewById(rootView, R.id.successIcon);
        this.failureIcon = ViewBindings.findChildViewById(rootView, R.id.failureIcon);
        this.overlayView = ViewBindings.findChildViewById(rootView, R.id.overlayView);
        this.successView = ViewBindings.findChildViewById(rootView, R.id.successView);
        this.rotatingView = ViewBindings.findChildViewById(rootView, R.id.rotatingView);
        this.previewContainer = ViewBindings.findChildViewById(rootView, R.id.previewContainer);
        this.imgViewFaceBorder = ViewBindings.findChildViewById(rootView, R.id.imgViewFaceBorder);
        this.streamingIndicator = ViewBindings.findChildViewById(rootView, R.id.streamingIndicator);
        this.tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
        this.revealCenter = ViewBindings.findChildViewById(rootView, R.id.revealCenter);
        this.introContainer = ViewBindings.findChildViewById(rootView, R.id.introContainer);
        this.statusIcon = ViewBindings.findChildViewById(rootView, R.id.statusIcon);
        this.imgViewDetecting = ViewBindings.findChildViewById(rootView, R.id.imgViewDetecting);
        this.feedbackText = ViewBindings.findChildViewById(rootView, R.id.feedbackText);
        this.revealView = ViewBindings.findChildViewById(rootView, R.id.revealView);
        this.cipherOutputView = ViewBindings.findChildViewById(rootView, R.id.cipherOutputView);
        this.PermissionOpenSettingsScreenKt = ViewBindings.findChildViewById(rootView, R.id.PermissionOpenSettingsScreenKt);
        this.PreviewView = ViewBindings.findChildViewById(rootView, R.id.PreviewView);
        this.providesIdCaptureKitObservable = ViewBindings.findChildViewById(rootView, R.id.providesIdCaptureKitObservable);
        this.setMaxEms = ViewBindings.findChildViewById(rootView, R.id.setMaxEms);
        this.getDrawableState = ViewBindings.findChildViewById(rootView, R.id.getDrawableState);
        this.getObbDir = ViewBindings.findChildViewById(rootView, R.id.getObbDir);
        this.indexOfChild = ViewBindings.findChildViewById(rootView, R.id.indexOfChild);
        this.skipCurrentValidationPhase = ViewBindings.findChildViewById(rootView, R.id.skipCurrentValidationPhase);
        this.cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
        this.dispatchDisplayHint = ViewBindings.findChildViewById(rootView, R.id.dispatchDisplayHint);
        this.getModuleTypeName = ViewBindings.findChildViewById(rootView, R.id.getModuleTypeName);
    }

    /**
     * Builds the layout from the given inflater and checks the required views one at a time in a
     * fixed order, each check nested inside the previous one, so the first absent view ends the
     * chain. Only when every check passes does control reach the constructor and return. Otherwise
     * it falls out of the nesting to the error path at the end.
     */
    @NonNull
    public static OnboardSdkActivitySelfieCircleCameraBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent with attachToRoot false yields a detached tree whose root has no layout
        // parameters generated by a parent. The caller must attach getRoot, for example through
        // setContentView, before anything is shown.
        View view = inflater.inflate(R.layout.onboard_sdk_activity_selfie_circle_camera, null, false);
        // id always holds the id of the view most recently searched for, and each passed check
        // moves it on. When a lookup returns null, the fall-through path therefore reads the id of
        // exactly that missing view.
        int id = R.id.bgSpoofWarning;
        LinearLayout bgSpoofWarning = ViewBindings.findChildViewById(view, id);
        if (bgSpoofWarning != null) {
            id = R.id.bottomContainer;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(view, id);
            if (bottomContainer != null) {
                id = R.id.btnShutter;
                IncodeButton btnShutter = ViewBindings.findChildViewById(view, id);
                if (btnShutter != null) {
                    // The root is taken by cast, not by lookup, after the first three checks. A
                    // root of another type throws ClassCastException here, while a missing
                    // bgSpoofWarning, bottomContainer or btnShutter is reported before the cast is
                    // reached.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    // Resource names in this stretch use underscores, so a missing lid background
                    // is reported as camera_lid_background, not as the field name.
                    id = R.id.camera_lid_background;
                    View cameraLidBackground = ViewBindings.findChildViewById(view, id);
                    if (cameraLidBackground != null) {
                        id = R.id.camera_lid_text;
                        IncodeTextView cameraLidText = ViewBindings.findChildViewById(view, id);
                        if (cameraLidText != null) {
                            id = R.id.camera_preview;
                            FrameLayout cameraPreview = ViewBindings.findChildViewById(view, id);
                            if (cameraPreview != null) {
                                id = R.id.circleMainAnchor;
                                ImageView circleMainAnchor = ViewBindings.findChildViewById(view, id);
                                if (circleMainAnchor != null) {
                                    id = R.id.circularCameraOverlay;
                                    OverlayWithHoleImageView circularCameraOverlay = ViewBindings.findChildViewById(view, id);
                                    if (circularCameraOverlay != null) {
                                        id = R.id.ivBaseGrayCircleCameraOutline;
                                        ImageView ivBaseGrayCircleCameraOutline = ViewBindings.findChildViewById(view, id);
                                        if (ivBaseGrayCircleCameraOutline != null) {
                                            id = R.id.ivDetectingCameraOutline;
                                            ImageView ivDetectingCameraOutline = ViewBindings.findChildViewById(view, id);
                                            if (ivDetectingCameraOutline != null) {
                                                id = R.id.ivFailCameraOutline;
                                                ImageView ivFailCameraOutline = ViewBindings.findChildViewById(view, id);
                                                if (ivFailCameraOutline != null) {
                                                    id = R.id.ivFailCircleCameraOutline;
                                                    ImageView ivFailCircleCameraOutline = ViewBindings.findChildViewById(view, id);
                                                    if (ivFailCircleCameraOutline != null) {
                                                        id = R.id.ivGetReadyCameraOutline;
                                                        ImageView ivGetReadyCameraOutline = ViewBindings.findChildViewById(view, id);
                                                        if (ivGetReadyCameraOutline != null) {
                                                            id = R.id.ivGrayCircleCameraOutline;
                                                            ImageView ivGrayCircleCameraOutline = ViewBindings.findChildViewById(view, id);
                                                            if (ivGrayCircleCameraOutline != null) {
                                                                id = R.id.ivLogoTop;
                                                                ImageView ivLogoTop = ViewBindings.findChildViewById(view, id);
                                                                if (ivLogoTop != null) {
                                                                    id = R.id.ivOvalFaceFrame;
                                                                    ImageView ivOvalFaceFrame = ViewBindings.findChildViewById(view, id);
                                                                    if (ivOvalFaceFrame != null) {
                                                                        id = R.id.ivSelfieLogoTop;
                                                                        ImageView ivSelfieLogoTop = ViewBindings.findChildViewById(view, id);
                                                                        if (ivSelfieLogoTop != null) {
                                                                            id = R.id.ivSuccessCameraOutline;
                                                                            ImageView ivSuccessCameraOutline = ViewBindings.findChildViewById(view, id);
                                                                            if (ivSuccessCameraOutline != null) {
                                                                                id = R.id.manualCaptureInstructions;
                                                                                IncodeTextView manualCaptureInstructions = ViewBindings.findChildViewById(view, id);
                                                                                if (manualCaptureInstructions != null) {
                                                                                    // progressBar is fetched with no null check, and id
                                                                                    // is overwritten on the next line. Its absence
                                                                                    // therefore never stops inflation and never appears
                                                                                    // in the error message.
                                                                                    id = R.id.progressBar;
                                                                                    ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                                                                    id = R.id.tvCustom;
                                                                                    IncodeTextView tvCustom = ViewBindings.findChildViewById(view, id);
                                                                                    if (tvCustom != null) {
                                                                                        id = R.id.tvFeedback;
                                                                                        IncodeTextView tvFeedback = ViewBindings.findChildViewById(view, id);
                                                                                        if (tvFeedback != null) {
                                                                                            id = R.id.txtSpoofWarning;
                                                                                            IncodeTextView txtSpoofWarning = ViewBindings.findChildViewById(view, id);
                                                                                            if (txtSpoofWarning != null) {
                                                                                                id = R.id.txtTopMessage;
                                                                                                IncodeTextView txtTopMessage = ViewBindings.findChildViewById(view, id);
                                                                                                if (txtTopMessage != null) {
                                                                                                    // rootLayout goes in twice, as the first and the
                                                                                                    // fifth argument, so the constructor's rootView and
                                                                                                    // rootLayout receive the same root.
                                                                                                    return new OnboardSdkActivitySelfieCircleCameraBinding(rootLayout,
                                                                                                            bgSpoofWarning, bottomContainer, btnShutter,
                                                                                                            rootLayout,
                                                                                                            cameraLidBackground, cameraLidText,
                                                                                                            cameraPreview, circleMainAnchor,
                                                                                                            circularCameraOverlay,
                                                                                                            ivBaseGrayCircleCameraOutline,
                                                                                                            ivDetectingCameraOutline, ivFailCameraOutline,
                                                                                                            ivFailCircleCameraOutline,
                                                                                                            ivGetReadyCameraOutline,
                                                                                                            ivGrayCircleCameraOutline, ivLogoTop,
                                                                                                            ivOvalFaceFrame, ivSelfieLogoTop,
                                                                                                            ivSuccessCameraOutline,
                                                                                                            manualCaptureInstructions, progressBar,
                                                                                                            tvCustom, tvFeedback, txtSpoofWarning,
                                                                                                            txtTopMessage);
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
        // getResourceName returns the package:type/entry form, so with tvFeedback missing the
        // message ends in :id/tvFeedback.
        String missingId = view.getResources().getResourceName(id);
        // NullPointerException is unchecked, so no throws clause is needed. No partial binding is
        // returned, and the exception goes straight to the caller of inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns rootView with its ConstraintLayout type, sparing callers the cast that the View
     * returned by getRoot would need.
     */
    @NonNull
    public final ConstraintLayout getRootConstraintLayout() {
        return rootView;
    }

    /**
     * The root accessor required by ViewBinding. It returns the same object as
     * getRootConstraintLayout: the detached root that inflate built.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
