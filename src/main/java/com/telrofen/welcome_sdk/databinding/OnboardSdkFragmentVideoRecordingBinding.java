/*
 * Turns the inflated video recording layout into one object whose public final fields reach each
 * of its views directly, so the screen's code does not look views up by id. Each inflate overload
 * ends in bind, which casts the root and hands it to the private constructor. The constructor
 * fills the fields in the order they are declared, through required. A view found under an id but
 * of another class than its field fails at that field's cast. The nested VoiceConsentLayout pairs
 * the consent part with the button found inside it.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;

/**
 * Holds the views of the video selfie recording screen (onboard_sdk_fragment_video_recording).
 * Every view is required: inflate fails naming the first id the layout lacks.
 */
public final class OnboardSdkFragmentVideoRecordingBinding implements ViewBinding {
    /** The views of the included voice consent part. */
    public static final class VoiceConsentLayout {
        /**
         * The consent part's root: the view the outer layout holds under the voiceConsentLayout
         * id, cast to LinearLayout.
         */
        public final LinearLayout root;
        /**
         * Looked up inside the consent part only, not in the whole screen, so the layout must
         * place this button below that part.
         */
        public final IncodeButton btnShowContent;

        /**
         * Package-private, so only the outer binding builds it, and only after both views have
         * been found; it checks nothing itself.
         */
        VoiceConsentLayout(LinearLayout root, IncodeButton btnShowContent) {
            this.root = root;
            this.btnShowContent = btnShowContent;
        }
    }

    /**
     * The root returned by getRoot; it is set from the view passed to bind, so it is the inflated
     * root and never null.
     */
    public final ConstraintLayout rootView;
    /**
     * The same object as rootView under a second name; both fields refer to one view, so a change
     * made through either shows through the other.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Built in the constructor before any other child is looked up, so a layout without the
     * consent part or its button fails here first.
     */
    public final VoiceConsentLayout voiceConsentLayout;
    /**
     * Each text view below is found under the id of the same name and cast to IncodeTextView; a
     * view of another class under that id throws ClassCastException.
     */
    public final com.telrofen.welcome_sdk.views.IncodeTextView recordingFeedbackText;
    public final com.telrofen.welcome_sdk.views.IncodeTextView feedbackText;
    public final com.telrofen.welcome_sdk.views.IncodeTextView feedbackBottom;
    public final com.telrofen.welcome_sdk.views.IncodeTextView questionText;
    public final com.telrofen.welcome_sdk.views.IncodeTextView cameraReconfigurationText;
    public final com.telrofen.welcome_sdk.views.IncodeTextView tapToAnswerButton;
    public final com.telrofen.welcome_sdk.views.IncodeTextView linkText;
    public final com.telrofen.welcome_sdk.views.IncodeTextView tvTitle;
    public final com.telrofen.welcome_sdk.views.IncodeTextView tvSubtitle;
    public final com.telrofen.welcome_sdk.views.IncodeTextView tvQuestion;
    public final com.telrofen.welcome_sdk.views.IncodeTextView tvHint;
    public final com.telrofen.welcome_sdk.views.IncodeTextView tvDescription;
    public final com.telrofen.welcome_sdk.views.IncodeTextView selfieStatusText;
    public final com.telrofen.welcome_sdk.views.IncodeTextView selfieHintText;
    public final com.telrofen.welcome_sdk.views.IncodeTextView tipText;
    public final com.telrofen.welcome_sdk.views.IncodeTextView secondaryTipText;
    public final com.telrofen.welcome_sdk.views.IncodeTextView feedbackCenterText;
    public final com.telrofen.welcome_sdk.views.IncodeTextView voiceConsentTitle;
    public final com.telrofen.welcome_sdk.views.IncodeTextView voiceConsentSubtitle;
    public final com.telrofen.welcome_sdk.views.IncodeTextView titleText;
    public final com.telrofen.welcome_sdk.views.IncodeTextView subtitleText;
    public final com.telrofen.welcome_sdk.views.IncodeTextView tapToAnswerQuestion;
    public final com.telrofen.welcome_sdk.views.IncodeTextView tapToAnswerHint;
    public final com.telrofen.welcome_sdk.views.IncodeTextView tapToAnswerResult;
    public final com.telrofen.welcome_sdk.views.IncodeTextView screenRecordingSubtitle;
    public final com.telrofen.welcome_sdk.views.IncodeTextView idStateText;
    public final com.telrofen.welcome_sdk.views.IncodeTextView hintText;
    public final com.telrofen.welcome_sdk.views.IncodeTextView buttonText;
    public final com.telrofen.welcome_sdk.views.IncodeTextView backLabel;
    public final com.telrofen.welcome_sdk.views.IncodeTextView cameraReconfigurationTitle;
    public final com.telrofen.welcome_sdk.views.IncodeTextView cameraReconfigurationMessage;
    public final com.telrofen.welcome_sdk.views.IncodeTextView faceMatchErrorMessage;
    public final com.telrofen.welcome_sdk.views.IncodeTextView captionView;
    public final com.telrofen.welcome_sdk.views.IncodeTextView cameraSwitchHint;
    public final com.telrofen.welcome_sdk.views.IncodeTextView recordingTimerText;
    public final com.telrofen.welcome_sdk.views.IncodeTextView feedbackCenter;
    public final com.telrofen.welcome_sdk.views.IncodeTextView hintView;
    public final com.telrofen.welcome_sdk.views.IncodeTextView secondaryHintView;
    /**
     * The three buttons are cast to IncodeButton; onEnterTaxIdContinueClicked is found under the
     * id of that name like every other field.
     */
    public final com.telrofen.welcome_sdk.views.IncodeButton continueButton;
    public final com.telrofen.welcome_sdk.views.IncodeButton btnAction;
    public final com.telrofen.welcome_sdk.views.IncodeButton onEnterTaxIdContinueClicked;
    /**
     * The image views are typed as the platform ImageView, so any view class that extends it
     * passes the cast.
     */
    public final android.widget.ImageView stateIcon;
    public final android.widget.ImageView overlayImage;
    public final android.widget.ImageView faceGuideImage;
    public final android.widget.ImageView firstIdPlaceholder;
    public final android.widget.ImageView secondIdPlaceholder;
    public final android.widget.ImageView ivIcon;
    public final android.widget.ImageView selfieStatusIcon;
    public final android.widget.ImageView selfieHintIcon;
    public final android.widget.ImageView voiceConsentIcon;
    public final android.widget.ImageView cameraReconfigurationIcon;
    public final android.widget.ImageView overlayIcon;
    public final android.widget.ImageView previewImageView;
    public final android.widget.ImageView placeholderFace;
    public final android.widget.ImageView questionImage;
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView closeButton;
    public final android.widget.ImageView btnClose;
    public final android.widget.ImageView selfieGuide;
    /**
     * Both overlays must be OverlayWithHoleImageView or a subclass of it; a plain ImageView under
     * either id fails the cast.
     */
    public final com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView cameraOverlay;
    public final com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView overlay;
    /**
     * These containers are typed by their layout class; if the layout gives one of these ids to a
     * different container class, the cast breaks.
     */
    public final android.widget.LinearLayout feedbackLayout;
    public final android.widget.LinearLayout consentContainer;
    public final android.widget.FrameLayout cameraPreviewContainer;
    public final android.widget.FrameLayout contentLayout;
    public final android.widget.FrameLayout previewLayout;
    /**
     * Typed as WaveformAnimationView, so the layout must put that class, or a subclass, under this
     * id.
     */
    public final com.telrofen.welcome_sdk.commons.ui.WaveformAnimationView waveformView;
    /**
     * From here on the fields are plain View, so only the presence of each id is checked; code
     * that needs a narrower type must cast it itself.
     */
    public final android.view.View processingLayout;
    public final android.view.View passportOverlay;
    public final android.view.View permissionsMandatoryContainer;
    public final android.view.View cameraReconfigurationBackground;
    public final android.view.View cameraReconfigurationProgress;
    public final android.view.View overlayView;
    public final android.view.View errorContainer;
    public final android.view.View progressContainer;
    public final android.view.View resultContainer;
    public final android.view.View statusView;
    public final android.view.View progressView;
    public final android.view.View successView;
    public final android.view.View qualityErrorView;
    public final android.view.View generalErrorView;
    public final android.view.View actionButton;
    public final android.view.View selfieGuideLabel;
    public final android.view.View selfieProgress;
    public final android.view.View recordingIndicator;
    public final android.view.View previewView;
    public final android.view.View faceRecognitionContainer;
    public final android.view.View faceMatchErrorOverlay;
    public final android.view.View cameraPermissionGroup;
    public final android.view.View tapToAnswerLayout;
    public final android.view.View captionsLayout;
    public final android.view.View optionsLayout;
    public final android.view.View controlsPanel;
    public final android.view.View buttonLayout;
    public final android.view.View focusHoleView;
    public final android.view.View feedbackIndicator;
    public final android.view.View circleCameraOutline;
    public final android.view.View screenRecordingOverlay;
    public final android.view.View voiceConsentContainer;
    public final android.view.View faceFrame;
    /**
     * The last field filled; the binding is complete only once this id is found too.
     */
    public final android.view.View getCompositionTimeEntries;

    /**
     * Fills the fields in the order written below. The first failing lookup or cast throws, so no
     * binding object is returned and callers never receive a half-filled one.
     */
    private OnboardSdkFragmentVideoRecordingBinding(ConstraintLayout root) {
        // The root passed in is both the binding's root and the view every lookup searches under.
        this.rootView = root;
        this.rootLayout = root;
        // The consent part is found first because its child, btnShowContent, is searched for under
        // it rather than under the root.
        View consent = required(root, R.id.voiceConsentLayout);
        // The part must be a LinearLayout and its button an IncodeButton; either mismatch throws
        // ClassCastException before the rest of the screen is bound.
        this.voiceConsentLayout = new VoiceConsentLayout((LinearLayout) consent, (IncodeButton) required(consent, R.id.btnShowContent));
        // Each line below repeats one pattern: required finds the id among the views below root or
        // throws, then the cast fixes the field's type.
        this.recordingFeedbackText = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.recordingFeedbackText);
        this.feedbackText = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.feedbackText);
        this.feedbackBottom = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.feedbackBottom);
        this.questionText = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.questionText);
        this.cameraReconfigurationText = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.cameraReconfigurationText);
        this.tapToAnswerButton = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.tapToAnswerButton);
        this.linkText = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.linkText);
        this.tvTitle = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.tvTitle);
        this.tvSubtitle = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.tvSubtitle);
        this.tvQuestion = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.tvQuestion);
        this.tvHint = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.tvHint);
        this.tvDescription = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.tvDescription);
        this.selfieStatusText = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.selfieStatusText);
        this.selfieHintText = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.selfieHintText);
        this.tipText = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.tipText);
        this.secondaryTipText = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.secondaryTipText);
        this.feedbackCenterText = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.feedbackCenterText);
        this.voiceConsentTitle = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.voiceConsentTitle);
        this.voiceConsentSubtitle = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.voiceConsentSubtitle);
        this.titleText = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.titleText);
        this.subtitleText = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.subtitleText);
        this.tapToAnswerQuestion = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.tapToAnswerQuestion);
        this.tapToAnswerHint = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.tapToAnswerHint);
        this.tapToAnswerResult = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.tapToAnswerResult);
        this.screenRecordingSubtitle = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.screenRecordingSubtitle);
        this.idStateText = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.idStateText);
        this.hintText = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.hintText);
        this.buttonText = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.buttonText);
        this.backLabel = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.backLabel);
        this.cameraReconfigurationTitle = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.cameraReconfigurationTitle);
        this.cameraReconfigurationMessage = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.cameraReconfigurationMessage);
        this.faceMatchErrorMessage = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.faceMatchErrorMessage);
        this.captionView = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.captionView);
        this.cameraSwitchHint = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.cameraSwitchHint);
        this.recordingTimerText = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.recordingTimerText);
        this.feedbackCenter = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.feedbackCenter);
        this.hintView = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.hintView);
        this.secondaryHintView = (com.telrofen.welcome_sdk.views.IncodeTextView) required(root, R.id.secondaryHintView);
        // The buttons are found below root like the text views; one placed only inside the consent
        // part is still found, because the search covers all descendants.
        this.continueButton = (com.telrofen.welcome_sdk.views.IncodeButton) required(root, R.id.continueButton);
        this.btnAction = (com.telrofen.welcome_sdk.views.IncodeButton) required(root, R.id.btnAction);
        this.onEnterTaxIdContinueClicked = (com.telrofen.welcome_sdk.views.IncodeButton) required(root, R.id.onEnterTaxIdContinueClicked);
        // Image lookups follow; each cast only needs the found view to be an ImageView or a
        // subclass.
        this.stateIcon = (android.widget.ImageView) required(root, R.id.stateIcon);
        this.overlayImage = (android.widget.ImageView) required(root, R.id.overlayImage);
        this.faceGuideImage = (android.widget.ImageView) required(root, R.id.faceGuideImage);
        this.firstIdPlaceholder = (android.widget.ImageView) required(root, R.id.firstIdPlaceholder);
        this.secondIdPlaceholder = (android.widget.ImageView) required(root, R.id.secondIdPlaceholder);
        this.ivIcon = (android.widget.ImageView) required(root, R.id.ivIcon);
        this.selfieStatusIcon = (android.widget.ImageView) required(root, R.id.selfieStatusIcon);
        this.selfieHintIcon = (android.widget.ImageView) required(root, R.id.selfieHintIcon);
        this.voiceConsentIcon = (android.widget.ImageView) required(root, R.id.voiceConsentIcon);
        this.cameraReconfigurationIcon = (android.widget.ImageView) required(root, R.id.cameraReconfigurationIcon);
        this.overlayIcon = (android.widget.ImageView) required(root, R.id.overlayIcon);
        this.previewImageView = (android.widget.ImageView) required(root, R.id.previewImageView);
        this.placeholderFace = (android.widget.ImageView) required(root, R.id.placeholderFace);
        this.questionImage = (android.widget.ImageView) required(root, R.id.questionImage);
        this.backButton = (android.widget.ImageView) required(root, R.id.backButton);
        this.closeButton = (android.widget.ImageView) required(root, R.id.closeButton);
        this.btnClose = (android.widget.ImageView) required(root, R.id.btnClose);
        this.selfieGuide = (android.widget.ImageView) required(root, R.id.selfieGuide);
        // Overlay lookups; a missing id stops the binding here, before any of the containers below
        // are searched.
        this.cameraOverlay = (com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView) required(root, R.id.cameraOverlay);
        this.overlay = (com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView) required(root, R.id.overlay);
        // Container lookups; each must match its field's layout class exactly or extend it.
        this.feedbackLayout = (android.widget.LinearLayout) required(root, R.id.feedbackLayout);
        this.consentContainer = (android.widget.LinearLayout) required(root, R.id.consentContainer);
        this.cameraPreviewContainer = (android.widget.FrameLayout) required(root, R.id.cameraPreviewContainer);
        this.contentLayout = (android.widget.FrameLayout) required(root, R.id.contentLayout);
        this.previewLayout = (android.widget.FrameLayout) required(root, R.id.previewLayout);
        this.waveformView = (com.telrofen.welcome_sdk.commons.ui.WaveformAnimationView) required(root, R.id.waveformView);
        // A cast to View never fails, so for these fields a missing id is the only thing that can
        // stop the binding.
        this.processingLayout = (android.view.View) required(root, R.id.processingLayout);
        this.passportOverlay = (android.view.View) required(root, R.id.passportOverlay);
        this.permissionsMandatoryContainer = (android.view.View) required(root, R.id.permissionsMandatoryContainer);
        this.cameraReconfigurationBackground = (android.view.View) required(root, R.id.cameraReconfigurationBackground);
        this.cameraReconfigurationProgress = (android.view.View) required(root, R.id.cameraReconfigurationProgress);
        this.overlayView = (android.view.View) required(root, R.id.overlayView);
        this.errorContainer = (android.view.View) required(root, R.id.errorContainer);
        this.progressContainer = (android.view.View) required(root, R.id.progressContainer);
        this.resultContainer = (android.view.View) required(root, R.id.resultContainer);
        this.statusView = (android.view.View) required(root, R.id.statusView);
        this.progressView = (android.view.View) required(root, R.id.progressView);
        this.successView = (android.view.View) required(root, R.id.successView);
        this.qualityErrorView = (android.view.View) required(root, R.id.qualityErrorView);
        this.generalErrorView = (android.view.View) required(root, R.id.generalErrorView);
        this.actionButton = (android.view.View) required(root, R.id.actionButton);
        this.selfieGuideLabel = (android.view.View) required(root, R.id.selfieGuideLabel);
        this.selfieProgress = (android.view.View) required(root, R.id.selfieProgress);
        this.recordingIndicator = (android.view.View) required(root, R.id.recordingIndicator);
        this.previewView = (android.view.View) required(root, R.id.previewView);
        this.faceRecognitionContainer = (android.view.View) required(root, R.id.faceRecognitionContainer);
        this.faceMatchErrorOverlay = (android.view.View) required(root, R.id.faceMatchErrorOverlay);
        this.cameraPermissionGroup = (android.view.View) required(root, R.id.cameraPermissionGroup);
        this.tapToAnswerLayout = (android.view.View) required(root, R.id.tapToAnswerLayout);
        this.captionsLayout = (android.view.View) required(root, R.id.captionsLayout);
        this.optionsLayout = (android.view.View) required(root, R.id.optionsLayout);
        this.controlsPanel = (android.view.View) required(root, R.id.controlsPanel);
        this.buttonLayout = (android.view.View) required(root, R.id.buttonLayout);
        this.focusHoleView = (android.view.View) required(root, R.id.focusHoleView);
        this.feedbackIndicator = (android.view.View) required(root, R.id.feedbackIndicator);
        this.circleCameraOutline = (android.view.View) required(root, R.id.circleCameraOutline);
        this.screenRecordingOverlay = (android.view.View) required(root, R.id.screenRecordingOverlay);
        this.voiceConsentContainer = (android.view.View) required(root, R.id.voiceConsentContainer);
        this.faceFrame = (android.view.View) required(root, R.id.faceFrame);
        // The final lookup; once it succeeds the constructor returns and every field is non-null.
        this.getCompositionTimeEntries = (android.view.View) required(root, R.id.getCompositionTimeEntries);
    }

    /**
     * Shared lookup for every field: searches the views below root for the id and throws instead
     * of returning null, so no field can be left null.
     */
    private static View required(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        // A null result means no view below root carries the id; getResourceName turns the number
        // into its full name, in the form package:id/name, for the message.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Returns the same root the fields were looked up under; the binding adds no wrapper around
     * it.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a parent and stays detached until the
     * caller adds it.
     */
    public static OnboardSdkFragmentVideoRecordingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params for that parent, yet the view is still
     * not attached.
     */
    public static OnboardSdkFragmentVideoRecordingBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static OnboardSdkFragmentVideoRecordingBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attachToParent is true, so inflate
        // returns the layout's own root rather than parent; the view is then added by hand below.
        View root = inflater.inflate(R.layout.onboard_sdk_fragment_video_recording, parent, false);
        // The view is added only when the flag is set and a parent is given; with a null parent
        // the flag is ignored and the view stays detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Binding runs after the view is added, so a failed lookup in bind leaves the view already
        // attached to parent.
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout; the root must be a ConstraintLayout, or
     * the cast throws before any child lookup.
     */
    public static OnboardSdkFragmentVideoRecordingBinding bind(View root) {
        return new OnboardSdkFragmentVideoRecordingBinding((ConstraintLayout) root);
    }
}
