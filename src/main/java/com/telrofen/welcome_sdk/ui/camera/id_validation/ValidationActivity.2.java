package com.telrofen.welcome_sdk.ui.camera.id_validation;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import antifraud.AntifraudBus;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.extensions.ViewExtensionsKt;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import java.util.HashMap;
import sharedelement.SharedElementOptions;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    private static int branchCounter;
    private static int branchState;
    private Button manualCaptureButton;
    private Button needHelpButton;
    Button shutterButton;
    private Button tryAgainButton;
    private ProgressBar uploadProgress;
    private FrameLayout overlayContainer;
    private FrameLayout overlayView;
    private FrameLayout previewContainer;
    private ImageView previewImage;
    private DotAnimation dotAnimation;
    private LinearLayout uploadProgressContainer;
    private ViewGroup modalScreensContainer;
    private ViewGroup rootView;
    private ViewGroup idCaptureErrorContainer;
    private ViewGroup passportCaptureErrorContainer;
    private ViewGroup idCaptureHelpContainer;
    private ViewGroup documentScanHelpContainer;

    AntifraudBus antifraudBus;
    private ShimmerFrameLayout shimmerLayout;
    private TextView documentIssueSubtext4;
    private View titleContainer;
    private TextView uploadFailedDesc;
    private TextView subtitleText;
    private ImageView titleIcon;
    private TextView attemptsRemainingText;
    FrameLayout feedbackContainer;
    private boolean feedbackShown = false;
    private View feedbackView;
    private TextView feedbackMessage;
    private TextView documentIssueSubtext1;
    private TextView documentIssueSubtext2;
    private TextView documentIssueSubtext3;
    private ImageView countdownIcon;
    private TextView countdownText;
    private ProgressBar centralProgressBar;
    private int previewHorizontalMargin;
    private int frameThickness;
    private int roundedRadius;
    private ConstraintLayout feedbackAndPhotoReviewContainer;
    TextView manualCaptureInstructions;
    private TextView uploadDesc;

    /**
     * findViewById only finds views once the layout has been set, so this must be called after
     * that. Otherwise every field here is null.
     */
    private void bindViews() {
        this.shimmerLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer);
        this.rootView = (ViewGroup) findViewById(R.id.root);
        this.feedbackAndPhotoReviewContainer = (ConstraintLayout) findViewById(R.id.containerCameraFeedbackAndPhotoReview);
        this.manualCaptureInstructions = (TextView) findViewById(R.id.manualCaptureInstructions);
        this.overlayContainer = (FrameLayout) findViewById(R.id.overlayContainer);
        this.overlayView = (FrameLayout) findViewById(R.id.overlay);
        this.previewContainer = (FrameLayout) findViewById(R.id.previewContainer);
        this.uploadDesc = (TextView) findViewById(R.id.txtUploadDesc);
        this.previewImage = (ImageView) findViewById(R.id.preview);
        this.uploadProgressContainer = (LinearLayout) findViewById(R.id.uploadProgressContainer);
        this.uploadProgress = (ProgressBar) findViewById(R.id.uploadProgress);
        this.modalScreensContainer = (ViewGroup) findViewById(R.id.modalScreensContainer);
        this.idCaptureErrorContainer = (ViewGroup) findViewById(R.id.idCaptureError);
        this.passportCaptureErrorContainer = (ViewGroup) findViewById(R.id.passportCaptureError);
        this.idCaptureHelpContainer = (ViewGroup) findViewById(R.id.idCaptureHelp);
        this.documentScanHelpContainer = (ViewGroup) findViewById(R.id.documentScanHelp);
        this.needHelpButton = (Button) findViewById(R.id.btnNeedHelp);
        this.manualCaptureButton = (Button) findViewById(R.id.btnHelpManualCapture);
        this.titleContainer = findViewById(R.id.layoutTitleContainer);
        this.uploadFailedDesc = (TextView) findViewById(R.id.txtUploadFailedDesc);
        this.subtitleText = (TextView) findViewById(R.id.txtUploadFailedHint);
        this.titleIcon = (ImageView) findViewById(R.id.ivTitleIcon);
        this.tryAgainButton = (Button) findViewById(R.id.btnTryAgain);
        this.attemptsRemainingText = (TextView) findViewById(R.id.tvAttemptsRemaining);
        this.feedbackContainer = (FrameLayout) findViewById(R.id.feedbackContainer);
        this.feedbackView = findViewById(R.id.feedbackView);
        this.feedbackMessage = (TextView) findViewById(R.id.feedbackViewMessage);
        this.documentIssueSubtext1 = (TextView) findViewById(R.id.tvDocumentIssueSubtext1);
        this.documentIssueSubtext2 = (TextView) findViewById(R.id.tvDocumentIssueSubtext2);
        this.documentIssueSubtext3 = (TextView) findViewById(R.id.tvDocumentIssueSubtext3);
        this.documentIssueSubtext4 = (TextView) findViewById(R.id.tvDocumentIssueSubtext4);
        this.countdownIcon = (ImageView) findViewById(R.id.ivCountdown);
        this.countdownText = (TextView) findViewById(R.id.tvCountdown);
        this.centralProgressBar = (ProgressBar) findViewById(R.id.centralProgressBar);
        this.shutterButton = (Button) findViewById(R.id.btnShutter);
        // Dimensions are read as whole pixels for the current density.
        Resources resources = getResources();
        this.previewHorizontalMargin = resources.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_margin_horizontal);
        this.frameThickness = resources.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_frame_thickness);
        this.roundedRadius = resources.getDimensionPixelSize(R.dimen.onboard_sdk_rounded_rectangle_outer_radius);
    }

    /**
     * z true selects the CLOSE_ variants of every help event, and z false the opening ones. Each
     * handled phase sends one screen event and one help event, with the screen name stored under
     * SCREEN_NAME.
     */
    private void dispatchDisplayHint(boolean z) {
        HashMap<String, Object> hashMap = new HashMap<>();
        Event event = Event.NEED_HELP_FRONT_ID;
        Event event2 = Event.NEED_HELP_FRONT_SECOND_ID;
        Event event3 = Event.NEED_HELP_BACK_ID;
        Event event4 = Event.NEED_HELP_BACK_SECOND_ID;
        Event event5 = Event.NEED_HELP_DOCUMENT_VALIDATION;
        if (z) {
            event = Event.CLOSE_NEED_HELP_FRONT_ID;
            event2 = Event.CLOSE_NEED_HELP_FRONT_SECOND_ID;
            event3 = Event.CLOSE_NEED_HELP_BACK_ID;
            event4 = Event.CLOSE_NEED_HELP_BACK_SECOND_ID;
            event5 = Event.CLOSE_NEED_HELP_DOCUMENT_VALIDATION;
        }
        hashMap.put(EventValues.SCREEN_NAME.getValue(), getScreenName().name());
        switch (getValidationPhase()) {
            case SCAN_ID_FRONT:
            case SECOND_ID_FRONT:
                EventUtils.sendScreenEvent(getRepo(), ScreenName.FRONT_ID_HELP, Modules.ID, z);
                // Any category other than FIRST gets the second-ID event.
                EventUtils.sendEvent(getRepo(), getIdCategory() == IdCategory.FIRST ? event : event2, getModule(), hashMap);
                return;
            case SCAN_ID_BACK:
                EventUtils.sendScreenEvent(getRepo(), ScreenName.BACK_ID_HELP, Modules.ID, z);
                EventUtils.sendEvent(getRepo(), getIdCategory() == IdCategory.FIRST ? event3 : event4, getModule(), hashMap);
                return;
            case PASSPORT:
                EventUtils.sendScreenEvent(getRepo(), ScreenName.DOCUMENT_HELP, Modules.DOCUMENT_CAPTURE, z);
                EventUtils.sendEvent(getRepo(), event5, getModule(), hashMap);
                break;
            // Phases not listed above send neither a screen event nor a help event.
            default:
                break;
        }
    }

    /**
     * This only ever makes the view visible and never hides it. A null view or an empty string
     * leaves the visibility untouched.
     */
    private void showIfTextPresent(TextView textView, int stringResource) {
        if (textView != null) {
            if (!getString(stringResource).isEmpty()) {
                textView.setVisibility(0);
            }
        }
    }

    /**
     * The shutter is guarded against repeat taps before capture is cancelled and the base handler
     * runs.
     */
    private void onShutterButtonPressed(View view) {
        ViewExtensionsKt.preventDoubleClick(this.shutterButton);
        cancelCapture(false);
        super.onShutterButtonPressed();
    }

    /**
     * The base handler runs first, then manual capture is switched off. Capture is cancelled with
     * true here, while the shutter path passes false.
     */
    private void userSelectedManualCapture(View view) {
        super.userSelectedManualCapture();
        setManualCaptureActive(false);
        cancelCapture(true);
    }

    /**
     * performScheduledAction runs when the returned Runnable is run, not when it is created.
     */
    private Runnable createScheduledAction() {
        return () -> performScheduledAction();
    }

    /**
     * The title follows z only for the front and back ID scans, not for SECOND_ID_FRONT or
     * PASSPORT. The shutter button follows z only in manual capture mode, and capture is always
     * cancelled with the same flag.
     */
    private void updateShutterState(boolean z) {
        ValidationPhase validationPhase = getValidationPhase();
        if (validationPhase == ValidationPhase.SCAN_ID_FRONT || validationPhase == ValidationPhase.SCAN_ID_BACK) {
            setTitleVisible(z);
        }
        if (PreviewView.isManualCaptureMode()) {
            setShutterButtonVisible(z);
        }
        cancelCapture(z);
    }

    /**
     * Returns early if the preview container already holds a DotAnimation, so repeated calls add
     * at most one. Padding is 20 dp in pixels, truncated by the int cast: density 2.625 gives
     * 52.5, so 52 px on each side. The animation is laid out with the preview image's layout
     * params.
     */
    private void addDotAnimation() {
        for (int i = 0; i < this.previewContainer.getChildCount(); i++) {
            if (this.previewContainer.getChildAt(i) instanceof DotAnimation) {
                return;
            }
        }
        this.dotAnimation = new DotAnimation(this);
        int screenDensity = (int) (getScreenDensity() * 20.0f);
        this.dotAnimation.setPadding(screenDensity, screenDensity, screenDensity, screenDensity);
        this.previewContainer.addView(this.dotAnimation, this.previewImage.getLayoutParams());
    }

    /**
     * The action always runs first. Only when z is false are the title, the subtitle and the help
     * feedback hidden afterwards.
     */
    private void toggleFeedbackView(Runnable runnable, boolean z, View view) {
        runFeedbackAction(runnable, z);
        if (!z) {
            this.titleContainer.setVisibility(8);
            this.subtitleText.setVisibility(8);
            setHelpFeedbackVisible(false);
        }
    }

    private void hideFeedbackView(Runnable runnable, boolean z, View view) {
        runFeedbackAction(runnable, z);
        if (!z) {
            this.titleContainer.setVisibility(8);
            this.subtitleText.setVisibility(8);
            setHelpFeedbackVisible(false);
        }
    }

    /**
     * Same as hideFeedbackView, except that the feedback state is also reset when z is false.
     */
    private void onFeedbackDismissed(Runnable runnable, boolean z, View view) {
        runFeedbackAction(runnable, z);
        if (!z) {
            this.titleContainer.setVisibility(8);
            this.subtitleText.setVisibility(8);
            setHelpFeedbackVisible(false);
            resetFeedbackState(false);
        }
    }

    private void onHelpContinueClicked(View view) {
        onBtnHelpContinue();
    }

    private WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Handled by applyInsets through the dispatcher.
        return (WindowInsetsCompat) route(new Object[]{this, view, insets}, 1653493630, -1653493612,
                System.identityHashCode(this));
    }

    /**
     * The preview image is the shared view carried in the bundle.
     */
    private Bundle buildCaptureBundle() {
        SharedElementOptions options = new SharedElementOptions(this);
        options.sharedView = this.previewImage;
        return options.toBundle();
    }

    private void onRoutedButtonClick(View view) {
        route(new Object[]{this}, -1313232482, 1313232498, System.identityHashCode(this));
    }

    private static void emptyStep() throws Exception {
    }

    // os holds the activity, the view and the insets to hand on to the overlay containers.
    private static Object applyInsets(Object[] os) {
        // The order must match the array built in onApplyWindowInsets: the activity, then the
        // view, then the insets.
        ValidationActivity activity = (ValidationActivity) os[0];
        View view = (View) os[1];
        WindowInsetsCompat insets = (WindowInsetsCompat) os[2];
        ViewCompat.d(activity.idCaptureHelpContainer, insets);
        ViewCompat.d(activity.documentScanHelpContainer, insets);
        ViewCompat.d(activity.idCaptureErrorContainer, insets);
        ViewCompat.d(activity.passportCaptureErrorContainer, insets);
        // The insets are handed back as received, after all four overlay containers have been
        // given them.
        return insets;
    }

    private void runRoutedStep() {
        route(new Object[]{this}, -967637102, 967637112, System.identityHashCode(this));
    }

    /**
     * The transition has to begin before the visibility change so the fade animates it. Only
     * feedbackView is targeted, so other children of the container change without a fade. The flag
     * is cleared so it matches the hidden view.
     */
    private void hideFeedbackWithFade() {
        Transition transition = new Fade();
        transition.addTarget(this.feedbackView);
        TransitionManager.beginDelayedTransition(this.feedbackContainer, transition);
        this.feedbackView.setVisibility(8);
        this.feedbackShown = false;
    }

    private void handleTick(Long l) throws Exception {
        route(new Object[]{this}, 1483479981, -1483479973, System.identityHashCode(this));
    }

    /**
     * Static entry point that forwards to the activity's queued action.
     */
    public static void runQueuedAction(ValidationActivity activity) {
        activity.performQueuedAction();
    }
}
