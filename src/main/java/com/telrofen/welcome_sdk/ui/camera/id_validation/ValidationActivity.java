/*
 * Runs the full-screen camera screen that captures the front and back of an ID, a passport or
 * another document. It turns each ValidationState from the presenter into feedback banners, timed
 * hint cards, border colour changes and screen-reader announcements. Numbered routines are reached
 * through dispatch, which adds its first two integer keys to pick a case: a call passing
 * -521400565 and 521400578 runs case 13. invokeByHash routes the same way, while invokeHidden,
 * route, dispatchCall and invokeRoutine return null and run nothing. Many fields are aliases that
 * bindAliases points at a few layout views, so views must be bound before use. Timed UI work runs
 * on RxJava timers kept in the shared disposables bag, and an inner orientation listener turns the
 * preview container as the device rotates.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.graphics.Color;
import android.os.Handler;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telrofen.welcome_sdk.ui.camera.id_validation.UnrecoveredRunnable;
import com.telrofen.welcome_sdk.commons.ui.HideDotRunnables;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.SdkAction;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import io.reactivex.ObservableSource;
import timber.log.Timber;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.transition.Fade;
import androidx.transition.Transition;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.extensions.ViewExtensionsKt;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import java.util.HashMap;
import sharedelement.SharedElementOptions;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.animation.AnimationUtils;
import com.telrofen.welcome_sdk.CharDecoderState;
import com.telrofen.welcome_sdk.ClassResolver;
import com.telrofen.welcome_sdk.LongDecoderState;
import reactive.TickSource;
import java.lang.reflect.Method;
import java.util.Map;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import com.telrofen.welcome_sdk.data.remote.beans.ZoomFrameSource;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;
import com.bumptech.glide.request.RequestListener;
import kotlin.Unit;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import io.reactivex.functions.Consumer;
import com.telrofen.welcome_sdk.commons.utils.IgnoreOrLogConsumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import android.graphics.ImageFormat;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;
import android.annotation.SuppressLint;
import android.media.AudioTrack;
import com.telrofen.welcome_sdk.commons.extensions.TransitionManagerUtils;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.CameraActionRunnable;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Completable;
import android.view.animation.AccelerateInterpolator;
import android.widget.ExpandableListView;
import actions.TerminateAction;
import com.telrofen.welcome_sdk.data.CallbackAdapter;
import app.adapter.ResultAdapter;
import com.telrofen.welcome_sdk.ui.camera.CaptureScreenRunnables;
import callbacks.StepCallback;
import com.telrofen.welcome_sdk.ApiResponseHandler;
import com.telrofen.welcome_sdk.DispatchingCallback;
import com.telrofen.welcome_sdk.MultiCallbackHandler;
import com.telrofen.welcome_sdk.data.DataConsumer;
import com.transitionseverywhere.Recolor;
import consumers.StepConsumer;
import io.reactivex.disposables.CompositeDisposable;
import errors.ErrorObserver;
import observers.ResultObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.animation.ObjectAnimator;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.animation.AnticipateOvershootInterpolator;
import androidx.transition.ChangeBounds;
import com.telrofen.welcome_sdk.commons.ui.ProgressBarAnimation;
import io.reactivex.Observable;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.OrientationEventListener;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.commons.utils.OrientationUtils;
import com.telrofen.welcome_sdk.ui.camera.review_photo.ReviewPhotoActivity;
import actions.ActionHandler;

/**
 * Activity hosting the document-scanning UI for the front and back of an ID.
 *
 * <p>Shows a retry hint with the attempts remaining for the current {@link ValidationPhase}.</p>
 */
public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    private static int decodeStep;
    private ViewGroup videoSelfieContainer;
    private ViewGroup processingContainer;
    private ImageView layoutRequestedImage;
    private TextView spacingTextView;

    private TextView layoutParamsText;
    private Animation fadeAnimation;
    private static final int encodedKey = 0;
    private TextView watchlistText;
    private ImageView contentCaptureImage;
    private TextView saveLayerText;
    private static int decodeFlag;
    private Button fontButton;
    TextView drawableStateText;
    private ProgressBar metadataProgress;
    private View selectionView;

    private LinearLayout parentStateLayout;
    private TextView recognitionThresholdText;

    private ConstraintLayout rootLayout;
    private TextView resumeText;
    private FrameLayout drawingCacheFrame;
    private Button needHelpButton;
    /**
     * True while a banner that cannot be cancelled is on screen. While it is set, showFeedback
     * drops cancelable banners. hideFeedbackWithFade and onFeedbackDismissed reset it, so the next
     * cancelable banner can show again.
     */
    private boolean feedbackShown = false;
    Button voiceOverButton;
    private TextView resetBlockText;
    private boolean dpFlag;

    private View previewOverlayView;
    private ViewGroup consentContainer;
    private TextView themeText;
    int permissionSettingsFlag;
    private Button findFirstButton;
    private int pendingCount;

    private ShimmerFrameLayout shimmerLayout;
    private TextView compositionTimeText;
    private ProgressBar breakProgress;
    private int retryCount;
    private Animation leftAnimation;
    CompositeDisposable antifraudBus;
    private ViewGroup taxIdContainer;

    /**
     * Created in safeOnCreate, enabled in onResume and disabled in onPause, so sensor-driven
     * orientation callbacks stop while the screen is paused. The activity's own
     * onOrientationChanged override forwards to it directly.
     */
    private ValidationOrientationEventListener orientationListener;
    private ImageView antifraudCompanionImage;
    private DotAnimation dotAnimation;
    private static long seedTime;
    private FrameLayout recreateFrame;
    // Counters below only drive opaque branch checks.
    private static int branchState;
    private Runnable onNewFaceDetected = new ValidationRunnable(this, 1);
    /**
     * Presenter for this screen, created in safeOnCreate. It receives onActivityResult, saves the
     * rounded preview bitmap that flashPreview produces, and is told onDestroy in safeOnDestroy.
     * Validation state and capture modes are read from basePresenter, which the base class holds.
     */
    protected ValidationPresenter presenter;
    private int horizontalScrollRange;
    private ViewGroup layoutGroup;
    private static byte[] encodedBytes = null;
    FrameLayout obbFrame;
    private static int branchCounter;
    private static int spareCounter;
    private FrameLayout moduleFrame;
    private ViewGroup recordSessionContainer;
    private Button manualCaptureButton;
    Button shutterButton;
    private Button tryAgainButton;
    private ProgressBar uploadProgress;
    private FrameLayout overlayContainer;
    private FrameLayout overlayView;
    private FrameLayout previewContainer;
    private ImageView previewImage;
    private LinearLayout uploadProgressContainer;
    private ViewGroup modalScreensContainer;
    private ViewGroup rootView;
    private ViewGroup idCaptureErrorContainer;
    private ViewGroup passportCaptureErrorContainer;
    private ViewGroup idCaptureHelpContainer;
    private ViewGroup documentScanHelpContainer;
    private TextView documentIssueSubtext4;
    private View titleContainer;
    private TextView uploadFailedDesc;
    private ImageView titleIcon;
    private TextView attemptsRemainingText;
    FrameLayout feedbackContainer;
    private View feedbackView;
    private TextView feedbackMessage;
    private TextView documentIssueSubtext1;
    private TextView documentIssueSubtext2;
    private TextView documentIssueSubtext3;
    private ImageView countdownIcon;
    private TextView countdownText;
    private ProgressBar centralProgressBar;
    /**
     * Read from resources in bindViews. getTriggerRectAbsolute subtracts it on both sides of the
     * screen to get the width of the capture frame.
     */
    private int previewHorizontalMargin;
    private int frameThickness;
    private int roundedRadius;
    private ConstraintLayout feedbackAndPhotoReviewContainer;
    TextView manualCaptureInstructions;
    private TextView uploadDesc;


  private static byte[] xorKeyTable = null;
  private static int xorKey = 0;
  private static int lastCode;
  private static long cipherMask;
  // Counters updated on each call; their parity selects the branches below.
  private static int stateHigh, stateLow, stateCounter, cycleSlot;
  private int stateCode;
  private Button actionButton;
  TextView hintLabel;
  private FrameLayout cameraContainer;
  private LinearLayout linearContainer;
  private ImageView previewImageView;
  private ImageView overlayImageView;
  private TextView statusText;
  private ViewGroup contentGroup;
  private TextView messageText;
  Button nextButton;
  /**
   * Points at the same object as presenter once providesIdCaptureKitObservable has run in
   * safeOnCreate. waitForImageSave calls through this field, so it depends on that step having
   * happened first.
   */
  protected ValidationPresenter validationPresenter;

    // Key table used by decodeString.
    private static byte[] stringKey = null;
    // Counters driving the opaque branch conditions below.
    private static int flowSeed;
    private static int flowState;
    /**
     * Base for the preview's corner radius in flashPreview. horizontalPadding is subtracted from
     * it and the result is scaled to bitmap pixels.
     */
    private int targetWidth;
    int frameMargin;
    private int horizontalMargin;
    private int horizontalPadding;
    private LinearLayout controlsLayout;
    private ViewGroup hintContainer;
    private FrameLayout cameraFrame;
    private TextView counterText;
    private boolean stateFlag = false;

    private ViewGroup helpPanel;
    private ViewGroup cameraOverlay;
    int currentStep;
    private View preview;
    /**
     * Mirrors the upload progress container's state and is written by setUploadProgressVisible.
     * updateProgress reads it through isUploadProgressVisible, so the dot animation only starts
     * while the upload UI is showing.
     */
    private boolean uploadProgressVisible;
    /**
     * Bag for the screen's kept RxJava subscriptions: the capture-kit tick, the countdown, the
     * delay before the review opens and the ideal-environment test. hideCountdown clears it, which
     * disposes all of them at once but leaves the bag reusable. safeOnDestroy disposes it for
     * good.
     */
    CompositeDisposable disposables;
    private ProgressBar progressBar;
    private LinearLayout bottomBar;
    /**
     * Posted on preview by hideFeedback. Any earlier copy is removed first, so at most one copy is
     * queued at a time.
     */
    private Runnable feedbackRunnable = new ValidationActivityRunnable(this, 1);

    private ImageView overlayImage;
    FrameLayout feedbackFrame;

    private ProgressBar uploadProgressBar;

    private FrameLayout previewFrame;

    private TextView helpSubtextOne;

    private TextView helpSubtextTwo;

    private TextView helpSubtextThree;

    private TextView helpSubtextFour;

    private LinearLayout buttonLayout;
    int passportFeedbackId;


    // Counters that drive the opaque branch predicates
    private static int predicateCounter;
    private static int predicateState;
    private Button firstButton;
    TextView hintText;

    private TextView rightLabel;
    private ImageView leftImage;
    private ImageView backgroundImage;
    private Button helpButton;
    private TextView feedbackText;
    private LinearLayout progressContainer;
    private ViewGroup infoContainer;
    private ViewGroup messageGroup;
    private ViewGroup contentRoot;

    /**
     * Scheduled by showFeedback after a non-persistent banner's delay. Each new banner removes the
     * pending copy first, so an older timer cannot hide a newer banner early.
     */
    private Runnable hideFeedbackRunnable = new HideFeedbackRunnable(this, 1);


    private Button confirmButton;
    private FrameLayout documentContainer;
    FrameLayout contentContainer;
    private LinearLayout actionsLayout;
    private ImageView frameImage;
    private FrameLayout transitionContainer;


    private ImageView cardImage,
            statusIcon;

    private TextView hintView,
            titleText,
            subtitleText;

    private FrameLayout moduleContainer,
            transitionRoot;

    private static int cipherKey;
    private static int flowIndex;
    private static int flowStep;
    private Button buttonConfirm;
    /**
     * Last snapped rotation applied to imageContainer, starting at 0. The orientation listener
     * compares new angles against it, so a callback at the same angle does not replay the turn
     * animation.
     */
    int currentRotation;
    private TextView textAttempts;
    private int extraState;
    FrameLayout imageContainer;
    private Animation errorAnimation;
    private LinearLayout layoutFeedback;
    private boolean shouldStop = false;


    static {
        // Fills the static byte tables before any decoder in this class reads them, then resets
        // the branch counters. The framework calls that follow only read values and keep nothing.
        initEncodedBytes();
        int zero = 0;
        decodeStep = 0;
        decodeFlag = 1;
        branchCounter = 0;
        branchState = 1;
        prepareStaticState();
        ViewConfiguration.getTouchSlop();
        Color.green(0);
        Color.blue(0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        KeyEvent.normalizeMetaState(0);
        int next = branchCounter + 1;
        branchState = next % 128;
        if ((next % 2 != 0 ? 1 : zero) == 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Route 19 of dispatch. It builds ValidationTask with mode 0 for the activity in args[0].
     * getShowRunnable and the ID_VALIDATED_COMPLETED case of onValidationStateChanged reach it
     * with keys that sum to 19.
     */
    private static Object createTaskRunnable(Object[] args) {
        ValidationActivity activity = (ValidationActivity) args[0];
        int next = branchCounter + 59;
        int state = branchState = next % 128;
        int parity = next % 2;
        ValidationTask task = new ValidationTask(activity, 0);
        int after = state + 107;
        branchCounter = after % 128;
        if ((after % 2 != 0 ? 7 : 18) != 7) {
            return task;
        }
        try {
            int trap = 68 / 0;
            return task;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Static forwarders that rethrow checked exceptions unchecked.
    public static void runCaptureKitTick(ValidationActivity activity, Long tick) {
        try {
            activity.onCaptureKitTick(tick);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void runSkipPhaseTick(Long tick) {
        try {
            onSkipPhaseTick(tick);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gives static callers the basePresenter inherited from BaseValidationActivity. presenterOf
     * reaches the same field through dispatch route 11, and the orientation listener and the
     * transition listener use those static helpers because they only hold the activity.
     */
    public static BaseValidationPresenter basePresenterOf(ValidationActivity activity) {
        int next = branchState + 77;
        branchCounter = next % 128;
        int marker = next % 2 != 0 ? 43 : 34;
        BaseValidationPresenter current = activity.basePresenter;
        if (marker != 43) {
            return current;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static entry that hands an upload percentage to updateProgress. That method animates the
     * upload bar and may start the dot animation once the value passes its threshold.
     */
    public static void runApplyOverlayMode(ValidationActivity activity, int mode) {
        activity.updateProgress(mode);
    }

    /**
     * The keys sum to 13, so dispatch first reports a DocumentValidationResult with
     * ResultCode.ERROR. It then runs onReviewContinueClicked, which proceeds with a capture-only
     * result, a delayed result or an upload, depending on the SDK mode.
     */
    private void finishWithError() {
        dispatch(new Object[]{this}, -521400565, 521400578, System.identityHashCode(this));
    }

    public static void runApplyDocumentType(ValidationActivity activity, DocumentType type) {
        try {
            activity.applyDocumentType(type);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void runHintError(Throwable error) {
        try {
            onHintError(error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void runExpiryCheckTick(Long tick) {
        try {
            onExpiryCheckTick(tick);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Saves the title view's text size through TextViewUtils again, the same call safeOnCreate
     * makes after binding views. titleText is the manual-capture instructions view, through
     * bindAliases.
     */
    public static void runApplyThemeConfiguration(ValidationActivity activity) {
        activity.applyThemeConfiguration();
    }

    /**
     * Hands back onIdleAction, which does nothing when run, as an Rx Action. Route 4 of dispatch,
     * displayHintTask, builds the same method reference for the BACK_ID_VALIDATED success card.
     */
    private static Action createIdleAction() {
        int next = branchCounter + 35;
        branchState = next % 128;
        Action action;
        if ((next % 2 == 0 ? 94 : 19) != 94) {
            action = ValidationActivity::onIdleAction;
        } else {
            action = new SdkAction(2);
            try {
                int trap = 14 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return action;
    }

    public static ObservableSource runHintSource(Long tick) {
        try {
            return hintSourceFor(tick);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks the screen reader to speak the enter-manual-mode string. updateManualCaptureViews calls
     * it last, after hiding the help screen's manual button and showing the shutter, so the
     * announcement matches what is on screen.
     */
    private void announceManualMode() {
        int next = branchState + 49;
        branchCounter = next % 128;
        int parity = next % 2;
        talkBackAccessibilityText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_enter_manual_mode);
        int after = branchState + 31;
        branchCounter = after % 128;
        if ((after % 2 != 0 ? 56 : 84) == 84) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Wraps onContentCaptureAction as an Rx Action. Running it calls waitForImageSave, which asks
     * validationPresenter to wait until the rounded image that flashPreview started saving is
     * stored.
     */
    private Action createContentCaptureAction() {
        int next = branchCounter + 9;
        int state = branchState = next % 128;
        int parity = next % 2;
        ValidationActivity activity = this;
        Action action = () -> activity.onContentCaptureAction();
        int after = state + 65;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return action;
    }

    public static void runStorageTick(ValidationActivity activity, Long tick) {
        try {
            activity.onStorageTick(tick);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void runFirstButtonClick(ValidationActivity activity, View view) {
        activity.onFirstButtonClick(view);
    }

    /**
     * Static access to the base class repository for helpers that only hold the activity.
     * accessRepository returns the same getRepo result without stepping the counters first.
     */
    public static IncodeWelcomeRepository repositoryOf(ValidationActivity activity) {
        int next = branchCounter + 21;
        branchState = next % 128;
        int trap = next % 2 == 0 ? 1 : 0;
        IncodeWelcomeRepository repo = activity.getRepo();
        if (trap != 0) {
            try {
                int zeroDivide = 9 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return repo;
    }

    /**
     * The keys sum to 8, which dispatch sends to storageTask. That route returns null and changes
     * no view, so the tick only steps the static counters.
     */
    private void onStorageTaskTick(Long tick) throws Exception {
        int next = branchState + 11;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 1) {
            dispatch(new Object[]{this}, 1483479981, -1483479973, System.identityHashCode(this));
            int after = branchState + 115;
            branchCounter = after % 128;
            if ((after % 2 != 0 ? 81 : 31) == 31) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        dispatch(new Object[]{this}, 1483479981, -1483479973, System.identityHashCode(this));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Drops the captured preview, stops capture without restarting it, then skips to the next
     * validation phase. The preview goes first so the frame is back to its full-size light border
     * before the next phase's UI appears.
     */
    private void resetAfterPreview() {
        int next = branchState + 23;
        branchCounter = next % 128;
        int parity = next % 2;
        removePreview();
        cancelCapture(false);
        advanceValidationPhase();
        int after = branchState + 63;
        branchCounter = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 67 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The keys sum to 16. dispatch then stops validation, hides the shutter and need-help button,
     * and shows the help screen for the current phase. setHelpVisible(true) also sends the
     * open-help analytics events.
     */
    private void requestDrawableStateTask() {
        dispatch(new Object[]{this}, -1313232482, 1313232498, System.identityHashCode(this));
    }

    public static void runFinishWithError(ValidationActivity activity) {
        activity.finishWithError();
    }

    /**
     * Asks the root view for a new layout and redraw, then removes the preview. dismissPreview
     * performs the same two steps in the same order.
     */
    private void clearPreview() {
        int next = branchCounter + 17;
        branchState = next % 128;
        int parity = next % 2;
        refreshChildViews();
        removePreview();
        int after = branchState + 125;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }

    public static void runSecondButtonClick(ValidationActivity activity, View view) {
        activity.onSecondButtonClick(view);
    }

    private static void idleStep() throws Exception {
        int next = branchState + 107;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 9 : 70) == 70) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void runUpdateCompositionTime(ValidationActivity activity) {
        activity.updateCompositionTime();
    }

    public static void runDrawableStateTick(ValidationActivity activity, Long tick) {
        try {
            activity.onDrawableStateTick(tick);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void runOverlayError(Throwable error) {
        try {
            onOverlayError(error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void runChildIndexTick(ValidationActivity activity, Long tick) {
        try {
            activity.onChildIndexTick(tick);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void runIdleStep() {
        try {
            idleStep();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void runResetAfterPreview(ValidationActivity activity) {
        activity.resetAfterPreview();
    }

    /**
     * Restarts document scanning through scanAgainDocument, then requests a new layout of the
     * root. scanAgainDocument presses Back instead when the picture came from outside.
     */
    private void scanAgainAndRefresh() {
        int next = branchCounter + 5;
        branchState = next % 128;
        if ((next % 2 == 0 ? 7 : 23) != 7) {
            scanAgainDocument();
            refreshChildViews();
            int after = branchCounter + 89;
            branchState = after % 128;
            int parity = after % 2;
            return;
        }
        scanAgainDocument();
        refreshChildViews();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds UnrecoveredRunnable with mode 5 bound to this screen, on the branch that returns.
     */
    private Runnable createActivityRunnable() {
        int next = branchState + 105;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 46 : 12) != 46) {
            return new UnrecoveredRunnable(5, this);
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The keys sum to 4, so dispatch returns displayHintTask's Action, a reference to
     * onIdleAction. System.currentTimeMillis as salt cannot change the route, because only the sum
     * of the keys picks the case.
     */
    private static Action createHintAction() {
        return (Action) dispatch(new Object[0], 833085796, -833085792, (int) System.currentTimeMillis());
    }

    // Routes to the handler whose number is keyA + keyB.
    public static Object dispatch(Object[] args, int keyA, int keyB, int salt) {
        // The salt enters only through terms that cancel out, so identityHashCode or the clock may
        // be passed freely. For example, keys 2059415685 and -2059415678 give case 7 whatever the
        // salt, and keys summing to 0 or to more than 19 fall to the default case.
        int notKeyB = ~keyB;
        switch ((~(keyA | notKeyB | salt) | ~(keyB | ~keyA)) * 366
                + ((~(notKeyB | salt) | keyA) * -366 + ((keyA | keyB) * -366 + (keyB * 367 + keyA * 367)))) {
            case 1:
                return expiryCheckTask(args);
            case 2:
                return cancelTask(args);
            case 3:
                return overlayTask(args);
            case 4:
                return displayHintTask(args);
            // Route 5 returns the HideDotRunnables task with mode 8 for args[0]. getHideRunnable,
            // getRetryRunnable and the FRONT_ID_*_FINAL and CLASSIFY_BACK_ID_FAILED_FINAL states
            // of onValidationStateChanged use it as their follow-up.
            case 5:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    int state = branchState;
                    int next = state + 85;
                    branchCounter = next % 128;
                    int parity = next % 2;
                    HideDotRunnables task = new HideDotRunnables(8, activity);
                    int after = state + 25;
                    branchCounter = after % 128;
                    int afterParity = after % 2;
                    return task;
                }
            case 6:
                return streamTask(args);
            // Route 7, args {activity, animate}. It hides the overlay frame, sliding it out only
            // when animate is true, and gives the preview image the light border again.
            // flashPreview passes false before loading a new capture; removePreview passes true.
            case 7:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    boolean animate = (Boolean) args[1];
                    int next = branchState + 49;
                    branchCounter = next % 128;
                    int parity = next % 2;
                    if (animate) {
                        TransitionManager.beginDelayedTransition(activity.recreateFrame, new Slide(0));
                    }
                    activity.recreateFrame.setVisibility(View.GONE);
                    activity.layoutRequestedImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_light);
                    ViewGroup.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.layoutRequestedImage.getLayoutParams();
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both sides. It undoes the
                    // fixed width and height that resizePreviewFrame sets after a capture is
                    // shown.
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    activity.layoutRequestedImage.setLayoutParams(layoutParams);
                    activity.layoutRequestedImage.invalidate();
                    int after = branchCounter + 59;
                    branchState = after % 128;
                    int afterParity = after % 2;
                    break;
                }
            case 8:
                return storageTask(args);
            case 9:
                return captureKitTask(args);
            // Route 10, args {activity}. In manual capture mode with voice-over active, it moves
            // accessibility focus to the shutter, which voiceOverButton aliases, unless the
            // shutter already has it. It then posts ValidationTask mode 1 three seconds later. In
            // every other case only the counters move.
            case 10:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    if (activity.isAccessibilityVoiceOverActive()) {
                        int next = branchState + 1;
                        branchCounter = next % 128;
                        int parity = next % 2;
                        if (activity.basePresenter.isManualCaptureMode()) {
                            if (!activity.voiceOverButton.isAccessibilityFocused()) {
                                // 8: view focused event
                                activity.voiceOverButton.sendAccessibilityEvent(8);
                                int step = branchState + 115;
                                branchCounter = step % 128;
                                int stepParity = step % 2;
                            }
                            // new Handler() binds to the calling thread's Looper. This route
                            // therefore has to run on a thread that has one, such as the main
                            // thread, which is where the capture-mode callbacks that reach it run.
                            new Handler().postDelayed(new ValidationTask(activity, 1), 3000L);
                            break;
                        }
                    }
                    int next = branchState + 113;
                    branchCounter = next % 128;
                    int parity = next % 2;
                    break;
                }
            // Route 11 returns the basePresenter of args[0] as an Object. presenterOf casts it
            // back to BaseValidationPresenter.
            case 11:
                {
                    BaseValidationActivity activity = (ValidationActivity) args[0];
                    int next = branchCounter + 47;
                    int state = branchState = next % 128;
                    int parity = next % 2;
                    Object current = activity.basePresenter;
                    int after = state + 39;
                    branchCounter = after % 128;
                    int afterParity = after % 2;
                    return current;
                }
            case 12:
                return childIndexTask(args);
            // Route 13, args {activity}. The ERROR result is reported before
            // onReviewContinueClicked runs, so the result goes out before the base class moves on
            // with the scan.
            case 13:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    activity.onDocumentValidationCompleted(new DocumentValidationResult(ResultCode.ERROR));
                    activity.onReviewContinueClicked();
                    int next = branchCounter + 75;
                    branchState = next % 128;
                    int parity = next % 2;
                    break;
                }
            // Route 14, args {activity, text}. It speaks the text and also puts it on
            // recognitionThresholdText, which bindAliases points at the feedback banner's message
            // view.
            case 14:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    String text = (String) args[1];
                    int next = branchCounter + 25;
                    branchState = next % 128;
                    int parity = next % 2;
                    activity.talkBackAccessibilityText(text);
                    activity.recognitionThresholdText.setText(text);
                    int after = branchCounter + 83;
                    branchState = after % 128;
                    int afterParity = after % 2;
                    break;
                }
            case 15:
                return skipPhaseTask(args);
            case 16:
                return drawableStateTask(args);
            case 17:
                return maxEmsTask(args);
            case 18:
                return antifraudBusTask(args);
            case 19:
                return createTaskRunnable(args);
            // Keys whose sum matches no case land here, and args[1] must then be a Long tick. The
            // route logs, sends a second message through route 14 so it is spoken and shown, and
            // makes the overlay container visible.
            default:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    Long tick = (Long) args[1];
                    int next = branchCounter + 77;
                    branchState = next % 128;
                    int parity = next % 2;
                    int logKey = 42139 - View.getDefaultSize(0, 0);
                    Object[] logOut = new Object[1];
                    decodeString("",
                            logKey, logOut);
                    String message = ((String) logOut[0]).intern();
                    Object[] logArgs = new Object[0];
                    Timber.d(message, logArgs);
                    int hintKey = (ViewConfiguration.getLongPressTimeout() >> 16) + 14107;
                    Object[] hintOut = new Object[1];
                    decodeString("", hintKey, hintOut);
                    dispatch(new Object[]{activity, ((String) hintOut[0]).intern()}, -1746708613, 1746708627,
                            System.identityHashCode(activity));
                    activity.refreshOverlay(true);
                    int after = branchCounter + 85;
                    branchState = after % 128;
                    int afterParity = after % 2;
                    break;
                }
        }
        return null;
    }

    private void dismissPreview() {
        int next = branchCounter + 15;
        branchState = next % 128;
        int parity = next % 2;
        refreshChildViews();
        removePreview();
        int after = branchState + 89;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Looks up the screen's views by id in the inflated layout, so setContentView must already
     * have run. The three dimensions read at the end size the preview frame:
     * previewHorizontalMargin also sets the trigger rectangle's sides.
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
        Resources resources = getResources();
        this.previewHorizontalMargin = resources.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_margin_horizontal);
        this.frameThickness = resources.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_frame_thickness);
        this.roundedRadius = resources.getDimensionPixelSize(R.dimen.onboard_sdk_rounded_rectangle_outer_radius);
    }

    /**
     * Sends help analytics for the current phase. z false picks the NEED_HELP events and z true
     * the CLOSE_NEED_HELP ones. setHelpVisible passes !visible, so opening help on the first front
     * side sends NEED_HELP_FRONT_ID and closing it sends CLOSE_NEED_HELP_FRONT_ID.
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
        // Both front phases, first and second ID, report FRONT_ID_HELP, and the IdCategory picks
        // the FIRST event or the SECOND_ID one. PASSPORT reports DOCUMENT_HELP under
        // DOCUMENT_CAPTURE. Phases not listed send nothing, not even the screen event.
        switch (getValidationPhase()) {
            case SCAN_ID_FRONT:
            case SECOND_ID_FRONT:
                EventUtils.sendScreenEvent(getRepo(), ScreenName.FRONT_ID_HELP, Modules.ID, z);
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
            default:
                break;
        }
    }

    /**
     * Only ever reveals the view. An empty string resource leaves the view as the layout set it,
     * and a null view is skipped, so layouts without these subtexts are fine.
     */
    private void showIfTextPresent(TextView textView, int stringResource) {
        if (textView != null) {
            if (!getString(stringResource).isEmpty()) {
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Blocks a quick second tap on the shutter, stops the running capture without restarting it,
     * and then lets the base class take the picture. Stopping first keeps the auto-capture loop
     * from firing during the manual shot.
     */
    private void onShutterButtonPressed(View view) {
        ViewExtensionsKt.preventDoubleClick(this.shutterButton);
        cancelCapture(false);
        super.onShutterButtonPressed();
    }

    /**
     * After the base class switches to manual capture, this hides the help screen's manual-capture
     * button. cancelCapture(true) then stops capture and resumes it at once in the new mode.
     */
    private void userSelectedManualCapture(View view) {
        super.userSelectedManualCapture();
        setManualCaptureActive(false);
        cancelCapture(true);
    }

    /**
     * Runnable form of runPendingAction, which takes the queued action, clears the field and runs
     * it.
     */
    private Runnable createScheduledAction() {
        return () -> performScheduledAction();
    }

    /**
     * The title follows z only in the ID front and back phases, and the shutter only in manual
     * capture mode. Capture restarts when z is true and only stops when it is false.
     */
    private void updateShutterState(boolean z) {
        ValidationPhase validationPhase = getValidationPhase();
        if (validationPhase == ValidationPhase.SCAN_ID_FRONT || validationPhase == ValidationPhase.SCAN_ID_BACK) {
            setTitleVisible(z);
        }
        if (basePresenter.isManualCaptureMode()) {
            setShutterButtonVisible(z);
        }
        cancelCapture(z);
    }

    /**
     * Adds at most one DotAnimation to the preview container: the loop returns early if one is
     * already a child. Padding is 20 dp converted to pixels, so a density of 3 gives 60 px on each
     * side. The animation takes previewImage's layout params, so it covers the preview exactly.
     */
    private void addDotAnimation() {
        for (int i = 0; i < this.previewContainer.getChildCount(); i++) {
            if (this.previewContainer.getChildAt(i) instanceof DotAnimation) {
                return;
            }
        }
        this.dotAnimation = new DotAnimation(this);
        // Truncated to int after scaling, so a density of 2.625 gives (int) 52.5 = 52 px of
        // padding.
        int screenDensity = (int) (getScreenDensity() * 20.0f);
        this.dotAnimation.setPadding(screenDensity, screenDensity, screenDensity, screenDensity);
        this.previewContainer.addView(this.dotAnimation, this.previewImage.getLayoutParams());
    }

    /**
     * Click handler that setUseAnotherListener puts on the confirm button. runFeedbackAction hides
     * the overlay first when z is true, then runs the follow-up. When z is false, the title,
     * subtitle and ID capture error screen are hidden as well.
     */
    private void toggleFeedbackView(Runnable runnable, boolean z, View view) {
        runFeedbackAction(runnable, z);
        if (!z) {
            this.titleContainer.setVisibility(View.GONE);
            this.subtitleText.setVisibility(View.GONE);
            setHelpFeedbackVisible(false);
        }
    }

    /**
     * Same steps as toggleFeedbackView. setContinueListener wires this one for the document phase
     * in showFailure.
     */
    private void hideFeedbackView(Runnable runnable, boolean z, View view) {
        runFeedbackAction(runnable, z);
        if (!z) {
            this.titleContainer.setVisibility(View.GONE);
            this.subtitleText.setVisibility(View.GONE);
            setHelpFeedbackVisible(false);
        }
    }

    /**
     * Like toggleFeedbackView, but the z false path also clears feedbackShown, so the next
     * cancelable banner can appear. setRetakeListener and bindRetryAction wire it to the confirm
     * button.
     */
    private void onFeedbackDismissed(Runnable runnable, boolean z, View view) {
        runFeedbackAction(runnable, z);
        if (!z) {
            this.titleContainer.setVisibility(View.GONE);
            this.subtitleText.setVisibility(View.GONE);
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
     * Bundles a shared-element transition keyed on previewImage, so the review screen can animate
     * from the captured preview. startReview passes it to ReviewPhotoActivity.startForResult.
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
        ValidationActivity activity = (ValidationActivity) os[0];
        View view = (View) os[1];
        WindowInsetsCompat insets = (WindowInsetsCompat) os[2];
        // Each of the four overlay screens gets the same insets the root received, so they can lay
        // out against the system bars like the root. The insets are returned unchanged as the
        // listener's result.
        ViewCompat.dispatchApplyWindowInsets(activity.idCaptureHelpContainer, insets);
        ViewCompat.dispatchApplyWindowInsets(activity.documentScanHelpContainer, insets);
        ViewCompat.dispatchApplyWindowInsets(activity.idCaptureErrorContainer, insets);
        ViewCompat.dispatchApplyWindowInsets(activity.passportCaptureErrorContainer, insets);
        return insets;
    }

    private void runRoutedStep() {
        route(new Object[]{this}, -967637102, 967637112, System.identityHashCode(this));
    }

    /**
     * Begins a Fade on feedbackView before hiding it, so the change animates rather than snapping.
     * It also clears feedbackShown, so later cancelable banners are accepted again.
     */
    private void hideFeedbackWithFade() {
        Transition transition = new Fade();
        transition.addTarget(this.feedbackView);
        TransitionManager.beginDelayedTransition(this.feedbackContainer, transition);
        this.feedbackView.setVisibility(View.GONE);
        this.feedbackShown = false;
    }

    private void handleTick(Long l) throws Exception {
        route(new Object[]{this}, 1483479981, -1483479973, System.identityHashCode(this));
    }

    public static void runQueuedAction(ValidationActivity activity) {
        activity.performQueuedAction();
    }

  public static void initXorTables() {
    xorKeyTable = new byte[]{};
    xorKey = 242;
  }

  private Runnable createRetryAction() {
    int i = stateCounter + 59;
    cycleSlot = i % 128;
    if ((i % 2 == 0 ? 6 : 3) != 6) {
      return new RetryActionRunnable(this, 0);
    }
    throw null;
  }

  /**
   * Removes the preview, then shows the camera UI and feedback again. The scanAgain methods use
   * the same order, so the overlay fade starts from a cleared frame.
   */
  private void hidePreviewViews() throws Exception {
    int i = cycleSlot + 109;
    stateCounter = i % 128;
    int i1 = i % 2;
    removePreview();
    updateViewsAfterPreview();
    int i2 = cycleSlot + 125;
    stateCounter = i2 % 128;
    if ((i2 % 2 != 0 ? 1 : 0) != 1) {
      return;
    }
    throw null;
  }

  private Runnable createCancelAction() {
    int t = cycleSlot;
    int e = t + 63;
    stateCounter = e % 128;
    if ((e % 2 != 0 ? 53 : 74) != 53) {
      CancelActionRunnable u = new CancelActionRunnable(this, 0);
      int gl = t + 117;
      stateCounter = gl % 128;
      int gl2 = gl % 2;
      return u;
    }
    throw null;
  }

  public static void forwardViewClick(final ValidationActivity pactivity, View view) {
    pactivity.onShutterClicked(view);
  }

  public static void forwardTransition(final ValidationActivity pactivity, Transition.TransitionListener param, boolean param2) {
    pactivity.onTransitionEvent(param, param2);
  }

  public static void cancelDelayed(Long param) {
    try {
      onDelayElapsed(param);
    } catch (Throwable unknown) {
      throw sneakyThrow(unknown);
    }
  }

  public static TickSource loadDelayed(Long param) {
    try {
      return createTickSource(param);
    } catch (Throwable unknown) {
      throw sneakyThrow(unknown);
    }
  }

  /**
   * Calls validationPresenter.waitUntilRoundedImageSaved. The field is set in safeOnCreate by
   * providesIdCaptureKitObservable, so this must not run before the screen is created.
   */
  private void waitForImageSave() throws Exception {
    int i = cycleSlot + 1;
    stateCounter = i % 128;
    if ((i % 2 != 0 ? 53 : 18) != 18) {
      validationPresenter.waitUntilRoundedImageSaved();
      int i1 = 85 / 0;
    } else {
      validationPresenter.waitUntilRoundedImageSaved();
    }
    int i2 = stateCounter + 45;
    cycleSlot = i2 % 128;
    int i3 = i2 % 2;
  }

  /**
   * Slides nextButton, the try-again button through bindAliases, in with an overshoot. When that
   * animation ends, hintLabel, the manual-capture instructions, scales in and becomes visible, so
   * the two appear one after the other rather than together.
   */
  private void animateEntrance() {
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    int key = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6898;
    Object[] decoded = new Object[1];
    decryptLong("", key, decoded);
    String message = ((String) decoded[0]).intern();
    Timber.d(message, new Object[0]);
    final Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(),
        com.telrofen.welcome_sdk.R.anim.onboard_sdk_slide_up_overshoot);
    final Animation scaleIn = AnimationUtils.loadAnimation(getApplicationContext(),
        com.telrofen.welcome_sdk.R.anim.onboard_sdk_scale_in);
    final ValidationActivity activity = this;
    slideUp.setAnimationListener(new Animation.AnimationListener() {
      private static int listenerSlot = 1;
      private static int listenerCounter;

      @Override
      public void onAnimationEnd(Animation animation) {
        int i = listenerCounter + 17;
        listenerSlot = i % 128;
        int i1 = i % 2;
        activity.hintLabel.startAnimation(scaleIn);
        activity.hintLabel.setVisibility(View.VISIBLE);
        int i2 = listenerCounter + 67;
        listenerSlot = i2 % 128;
        int i3 = i2 % 2;
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
        int i = listenerSlot + 87;
        listenerCounter = i % 128;
        int i1 = i % 2;
      }

      @Override
      public void onAnimationStart(Animation animation) {
        int i = listenerCounter + 41;
        listenerSlot = i % 128;
        int i1 = i % 2;
      }
    });
    nextButton.startAnimation(slideUp);
    nextButton.setVisibility(View.VISIBLE);
    int i = cycleSlot + 113;
    stateCounter = i % 128;
    if ((i % 2 == 0 ? 0 : 1) == 0) {
      return;
    }
    throw null;
  }

  // Decodes an encoded string through reflectively resolved helpers and stores it in objectArray[0].
  private static void decryptText(boolean reverse, int rotation, String s, int length, int offset, Object[] objectArray) {
    try {
      int start = stateHigh + 55;
      int nextState = start % 128;
      stateLow = nextState;
      Object source;
      sourceReady: {
        if (start % 2 == 0) {
          int unused = 39 / 0;
          if (s == null) {
            source = s;
            break sourceReady;
          }
        } else if (s == null) {
          source = s;
          break sourceReady;
        }
        nextState += 53;
        stateHigh = nextState % 128;
        if (nextState % 2 != 0) {
          s.toCharArray();
          throw null;
        }
        source = s.toCharArray();
      }
      char[] chars = (char[]) source;
      CharDecoderState state = new CharDecoderState();
      char[] output = new char[length];
      state.position = 0;
      int step = stateLow + 73;
      stateHigh = step % 128;
      int stepParity = step % 2;
      Throwable failure;
      decode: while (true) {
        int position = state.position;
        // Once every input char is handled and rotation is above zero, the output is rotated left
        // by that many places. With length 5 and rotation 2, the chars at positions 0 to 4 end up
        // in the order 2, 3, 4, 0, 1.
        if (position >= length) {
          if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            int shift = state.rotation;
            System.arraycopy(copy, 0, output, length - shift, shift);
            shift = state.rotation;
            System.arraycopy(copy, shift, output, 0, length - shift);
          }
          // When reverse is set, the whole array is flipped end to end after the rotation, and
          // state is advanced through the cached helper at each index.
          if ((reverse ? 43 : 65) == 43) {
            int reverseStep = stateHigh + 69;
            stateLow = reverseStep % 128;
            char[] reversed;
            if (reverseStep % 2 == 0) {
              reversed = new char[length];
              state.position = 1;
            } else {
              reversed = new char[length];
              state.position = 0;
            }
            while (true) {
              int index = state.position;
              if ((index < length ? 13 : 74) != 13) {
                output = reversed;
                break;
              }
              reversed[index] = output[length - index - 1];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                // Resolved helper Methods are cached in ClassResolver.methodCache under fixed int
                // keys. Class lookup and getMethod therefore happen only the first time each key
                // is needed, and later calls reuse the cached Method.
                Map methodCache = ClassResolver.methodCache;
                Object method = methodCache.get(1424251102);
                if (method == null) {
                  char classKey = (char) KeyEvent.keyCodeFromString("");
                  float pointLength = PointF.length(0.0F, 0.0F);
                  Class resolved = (Class) ClassResolver.resolveClass(classKey,
                      (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 485,
                      29 - View.combineMeasuredStates(0, 0));
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] nameHolder = new Object[1];
                  decodeName(first, second, (byte) second, nameHolder);
                  method = resolved.getMethod((String) nameHolder[0], Object.class, Object.class);
                  methodCache.put(1424251102, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              int loopStep = stateLow + 41;
              stateHigh = loopStep % 128;
              int loopParity = loopStep % 2;
            }
          }
          objectArray[0] = new String(output);
          return;
        }
        // Each output char starts as the input char plus offset, with the raw input kept in
        // state.current. The helper then replaces it with the value it returns for that char and
        // lastCode.
        char c = output[position] = (char) (offset + (state.current = chars[position]));
        int charKey = lastCode;
        Map methodCache;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = charKey;
          args[0] = (int) c;
          methodCache = ClassResolver.methodCache;
          Object method = methodCache.get(-1527143316);
          if (method == null) {
            Class resolved = (Class) ClassResolver.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                + 41960), 2250 - android.os.Process.getGidForName(""),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29);
            byte first = (byte) 0;
            byte second = (byte) (first + 3);
            Object[] nameHolder = new Object[1];
            decodeName(first, second, (byte) (second - 3), nameHolder);
            String methodName = (String) nameHolder[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = int.class;
            method = resolved.getMethod(methodName, parameterTypes);
            methodCache.put(-1527143316, method);
          }
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
        output[position] = charValue;
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = methodCache.get(1424251102);
          if (method == null) {
            char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Class resolved = (Class) ClassResolver.resolveClass(classKey,
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 484,
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 28);
            byte first = (byte) 0;
            byte second = (byte) first;
            Object[] nameHolder = new Object[1];
            decodeName(first, second, (byte) second, nameHolder);
            method = resolved.getMethod((String) nameHolder[0], Object.class, Object.class);
            methodCache.put(1424251102, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable e) {
          failure = e;
        }
        break;
      }
      // Method.invoke wraps a helper's failure in InvocationTargetException. The cause is rethrown
      // when there is one, so callers see the helper's own exception, unchecked through
      // sneakyThrow.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable unknown) {
      throw sneakyThrow(unknown);
    }
  }

  public static void initStrings() {
    try {
      runStaticSetup();
    } catch (Throwable unknown) {
      throw sneakyThrow(unknown);
    }
  }

  private Runnable buildCancelRunnable() {
    return (Runnable) invokeRoutine(new Object[]{this}, 1012079373, -1012079361, System.identityHashCode(this));
  }

  /**
   * Gives the no-network snackbar a retry that calls retry(). That method scans again the side
   * that matches the current phase and returns Unit, as the Kotlin-typed callback expects.
   */
  private void setupRetryListener() {
    int i = cycleSlot + 15;
    stateCounter = i % 128;
    int i2 = i % 2;
    ValidationActivity activity = this;
    setNoNetworkSnackbarRetryAction(() -> activity.retry());
    int i3 = stateCounter + 69;
    cycleSlot = i3 % 128;
    if ((i3 % 2 == 0 ? 63 : 23) == 23) {
      return;
    }
    throw null;
  }

  // Decodes an encoded string with the given key through reflectively resolved helpers and stores it in objArray[0].
  private static void decryptLong(String s, int key, Object[] objArray) {
    try {
      Object source;
      if (s != null) {
        int i = stateLow + 99;
        stateHigh = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
          source = s.toCharArray();
          int unused = 5 / 0;
        } else {
          source = s.toCharArray();
        }
      } else {
        source = s;
      }
      char[] chars = (char[]) source;
      LongDecoderState state = new LongDecoderState();
      // state.key carries the caller's key into every helper call, so the same input with a
      // different key yields a different result.
      state.key = key;
      int length = chars.length;
      long[] values = new long[length];
      state.index = 0;
      while (true) {
        int index = state.index;
        Throwable failure;
        step: {
          if (index >= chars.length) {
            char[] output = new char[length];
            state.index = 0;
            while (true) {
              int outIndex = state.index;
              // The second pass narrows each long to a char, keeping its low 16 bits, and steps
              // state through the helper before the next index.
              if (outIndex >= chars.length) {
                objArray[0] = new String(output);
                return;
              }
              int i1 = stateLow + 33;
              stateHigh = i1 % 128;
              if ((i1 % 2 != 0 ? 0 : 1) == 0) {
                output[outIndex] = (char) (int) values[outIndex];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Map methodCache = ClassResolver.methodCache;
                  Object method = methodCache.get(-1341534857);
                  if (method == null) {
                    char classKey = (char) (46424 - TextUtils.getOffsetAfter("", 0));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class resolved = (Class) ClassResolver.resolveClass(classKey,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2279,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                        + 29);
                    byte first = (byte) 0;
                    byte second = (byte) -xorKeyTable[3];
                    Object[] nameHolder = new Object[1];
                    decodeName(first, second, first, nameHolder);
                    method = resolved.getMethod((String) nameHolder[0], Object.class, Object.class);
                    methodCache.put(-1341534857, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break;
                }
                throw null;
              }
              output[outIndex] = (char) (int) values[outIndex];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Map methodCache = ClassResolver.methodCache;
                Object method = methodCache.get(-1341534857);
                if (method == null) {
                  char classKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 46424);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  Class resolved = (Class) ClassResolver.resolveClass(classKey,
                      2280 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                      TextUtils.indexOf("", "") + 30);
                  byte first = (byte) 0;
                  byte second = (byte) -xorKeyTable[3];
                  Object[] nameHolder = new Object[1];
                  decodeName(first, second, first, nameHolder);
                  method = resolved.getMethod((String) nameHolder[0], Object.class, Object.class);
                  methodCache.put(-1341534857, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break;
              }
            }
          } else {
            int o3 = stateHigh + 63;
            stateLow = o3 % 128;
            int o4 = o3 % 2;
            char c = chars[index];
            Map methodCache;
            long longValue;
            try {
              Object[] args = new Object[3];
              args[2] = state;
              args[1] = state;
              args[0] = (int) c;
              methodCache = ClassResolver.methodCache;
              Object method = methodCache.get(-1413310844);
              if (method == null) {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class resolved = (Class) ClassResolver.resolveClass((char) (58456
                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                    2310 - KeyEvent.getDeadChar(0, 0),
                    57 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                byte first = (byte) 0;
                Object[] nameHolder = new Object[1];
                decodeName(first, (byte) (first | 7), first, nameHolder);
                method = resolved.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                methodCache.put(-1413310844, method);
              }
              longValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break step;
            }
            // The helper's long for each char is XORed with cipherMask and a fixed mask before it
            // is stored. cipherMask is one of the static fields initKeys assigns.
            values[index] = longValue ^ (cipherMask ^ 0x69eac8bf1b30c788L);
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = methodCache.get(-1341534857);
              if (method == null) {
                Class resolved = (Class) ClassResolver.resolveClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                    >> 16) + 46424), KeyEvent.normalizeMetaState(0) + 2280,
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 30);
                byte first = (byte) 0;
                byte second = (byte) -xorKeyTable[3];
                Object[] nameHolder = new Object[1];
                decodeName(first, second, first, nameHolder);
                method = resolved.getMethod((String) nameHolder[0], Object.class, Object.class);
                methodCache.put(-1341534857, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              failure = e;
            }
          }
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
    } catch (Throwable unknown) {
      throw sneakyThrow(unknown);
    }
  }

  public static void resetBlockView(ValidationActivity validationActivity) {
    validationActivity.resetBlock();
  }

    /**
     * Builds a string one byte per step. The first byte is valueSeed + 98, and each later byte
     * adds the next stringKey entry to the running value. length is 1 - 2 * lengthSeed, so
     * lengthSeed 0 yields one byte and -2 yields five. The bytes become chars with a zero high
     * byte.
     */
    private static void decodeString(short offsetSeed, short valueSeed, short lengthSeed, Object[] out) {
        int length = 1 - lengthSeed * 2;
        int value = valueSeed + 98;
        int keyIndex = 3 - offsetSeed * 4;
        byte[] keyMap = stringKey;
        byte[] decoded = new byte[length];
        int index;
        if (keyMap == null) {
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            keyIndex++;
            int nextIndex = index + 1;
            decoded[index] = (byte) value;
            if (nextIndex == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            value += keyMap[keyIndex];
            index = nextIndex;
        }
    }

    public static void invokeDeferredUpdate(ValidationActivity activity) {
        activity.runDeferredUpdate();
    }

    /**
     * Puts the light border back on the preview, then continues exactly as the review's continue
     * button would. It returns Unit.INSTANCE so a Kotlin function type can take it directly.
     */
    private Unit resetFrameBackground() {
        int counter = flowSeed + 25;
        flowState = counter % 128;
        Unit result;
        if ((counter % 2 == 0 ? 85 : 25) != 25) {
            previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_light);
            onReviewContinueClicked();
            result = Unit.INSTANCE;
            try {
                int trap = 64 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_light);
            onReviewContinueClicked();
            result = Unit.INSTANCE;
        }
        return result;
    }

    /**
     * The keys sum to 15. The returned runnable, when run, removes the preview, deactivates
     * validation and skips the current phase through resetValidationView.
     */
    private Runnable getOverlayCallback() {
        return (Runnable) dispatch(new Object[]{this}, 2005072595, -2005072580, System.identityHashCode(this));
    }

    /**
     * The keys sum to 5, so this returns route 5's HideDotRunnables task with mode 8 for this
     * screen.
     */
    private Runnable getHideRunnable() {
        return (Runnable) dispatch(new Object[]{this}, 1859747570, -1859747565, System.identityHashCode(this));
    }

    /**
     * The back of an ID gets one ZoomFrameSource name and any other document type gets the other.
     * evaluateFrameForIdealCaptureEnvironmentTest attaches it to the result together with the
     * frame it checked.
     */
    private String getZoomFrameName() {
        if ((getDocumentType() == DocumentType.BACK_ID ? 0 : 1) != 1) {
            String name = ZoomFrameSource.dispatchDisplayHint.name();
            int counter = flowSeed + 27;
            flowState = counter % 128;
            if ((counter % 2 == 0 ? 97 : 21) == 21) {
                return name;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        String name = ZoomFrameSource.OverlayImagePainter.name();
        int counter = flowSeed + 67;
        flowState = counter % 128;
        int parity = counter % 2;
        return name;
    }

    /**
     * The keys sum to 19, so this returns ValidationTask with mode 0 through createTaskRunnable.
     */
    private Runnable getShowRunnable() {
        return (Runnable) dispatch(new Object[]{this}, -1989931672, 1989931691, System.identityHashCode(this));
    }

    /**
     * Hides the upload controls, stops the dots, brings the camera UI back and then removes the
     * preview. resetBlock calls it through the static resetBlockView entry.
     */
    private void resetLayout() {
        int counter = flowSeed + 13;
        flowState = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) == 1) {
            hideControls();
            removePreview();
            int exitCounter = flowSeed + 33;
            flowState = exitCounter % 128;
            int exitParity = exitCounter % 2;
            return;
        }
        hideControls();
        removePreview();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * controlsLayout is the upload progress container, through bindAliases. dotAnimation must not
     * be null here, which bindAliases guarantees by creating one when it is missing.
     */
    private void hideControls() {
        int counter = flowState + 3;
        flowSeed = counter % 128;
        int parity = counter % 2;
        // 8 is View.GONE
        controlsLayout.setVisibility(View.GONE);
        dotAnimation.stop();
        setCameraUIVisibility(true);
        int exitCounter = flowSeed + 21;
        flowState = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    private void updateLayout() {
        dispatch(new Object[]{this}, -1460135473, 1460135475, System.identityHashCode(this));
    }

    private Runnable getRetryRunnable() {
        int counter = flowSeed + 33;
        flowState = counter % 128;
        Runnable runnable;
        if ((counter % 2 == 0 ? 0 : 1) != 0) {
            runnable = (Runnable) dispatch(new Object[]{this}, 1859747570, -1859747565, System.identityHashCode(this));
        } else {
            runnable = (Runnable) dispatch(new Object[]{this}, 1859747570, -1859747565, System.identityHashCode(this));
            try {
                int trap = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return runnable;
    }

    /**
     * Captures enabled in a Runnable that, when run later, enables or disables the shutter through
     * setConfirmEnabled.
     */
    private Runnable createCaptureStateRunnable(boolean enabled) {
        int state = ValidationActivity.flowState;
        int counter = state + 77;
        flowSeed = counter % 128;
        int parity = counter % 2;
        ValidationActivity activity = this;
        Runnable runnable = () -> activity.updateCaptureState(enabled);
        int exitCounter = state + 7;
        flowSeed = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return runnable;
    }

    public static void invokeTimerTick(ValidationActivity activity, Long value) {
        try {
            activity.handleTick(value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void invokeViewClick(ValidationActivity activity, View view) {
        activity.onViewClicked(view);
    }

    public static void invokeDelayElapsed(ValidationActivity activity, Long value) {
        try {
            activity.handleDelay(value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static completion hook for a timer stream. It moves on to the next validation phase and
     * rethrows any checked failure unchecked.
     */
    public static void invokeTimerComplete(ValidationActivity activity) {
        try {
            activity.handleCompletion();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the given runnable through runCallback, which skips a null one.
     */
    public static void invokeRunnable(Runnable runnable) {
        runCallback(runnable);
    }

    public static void invokePendingAction(ValidationActivity activity) {
        activity.runPendingAction();
    }

    @Override
    public void closeScreen() {
        int counter = flowState + 99;
        flowSeed = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 0) {
            super.closeScreen();
        } else {
            super.closeScreen();
            try {
                int trap = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int exitCounter = flowState + 85;
        flowSeed = exitCounter % 128;
        if ((exitCounter % 2 != 0 ? 81 : 8) != 8) {
            try {
                int trap = 90 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * After the base class switches to manual mode, this logs, hides the feedback and shows the
     * shutter with an announcement. Route 10 then gives the shutter accessibility focus when
     * voice-over is on, so a screen-reader user lands on the button they now need.
     */
    @Override
    public void enteredManualCaptureMode() {
        int counter = flowState + 49;
        flowSeed = counter % 128;
        int parity = counter % 2;
        super.enteredManualCaptureMode();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int sizeSeed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 26;
        int offsetSeed = android.os.Process.getGidForName("") + 32;
        int keySeed = 262 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] decoded = new Object[1];
        decodeText(false, sizeSeed,
                "",
                offsetSeed, keySeed, decoded);
        String logMessage = ((String) decoded[0]).intern();
        Object[] logArgs = new Object[0];
        Timber.d(logMessage, logArgs);
        hideFeedback();
        updateManualCaptureViews();
        dispatch(new Object[]{this}, -967637102, 967637112, System.identityHashCode(this));
        int exitCounter = flowSeed + 73;
        flowState = exitCounter % 128;
        if ((exitCounter % 2 == 0 ? 2 : 12) != 2) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A negative fps is passed back as the result code with no frame. Otherwise the latest
     * complete camera frame is checked: no frame yet gives -2. A frame is validated and scored by
     * logResult in manual mode or resolveResultCode in auto mode, with the zoom frame name
     * attached.
     */
    @Override
    public IdealEnvironmentTestResult evaluateFrameForIdealCaptureEnvironmentTest(int fps) throws Exception {
        int counter = flowSeed + 21;
        flowState = counter % 128;
        validInput: {
            if ((counter % 2 == 0 ? 77 : 58) != 58) {
                try {
                    int trap = 49 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (fps >= 0) {
                    break validInput;
                }
            } else if (fps >= 0) {
                break validInput;
            }
            IdealEnvironmentTestResult result = new IdealEnvironmentTestResult(fps, null, null);
            int exitCounter = flowState + 117;
            flowSeed = exitCounter % 128;
            int exitParity = exitCounter % 2;
            return result;
        }
        byte[] lastCompleteFrameBytes = cameraPreview.getLastCompleteFrameBytes();
        if (lastCompleteFrameBytes == null) {
            return new IdealEnvironmentTestResult(-2, null, null);
        }
        Bitmap singlePreviewFrameSynchronous = cameraPreview.getSinglePreviewFrameSynchronous(lastCompleteFrameBytes);
        BaseValidationPresenter.IdValidationResult idValidationResult = basePresenter.getIdValidationResult(singlePreviewFrameSynchronous,
                false);
        if (basePresenter.isManualCaptureMode()) {
            IdealEnvironmentTestResult result = new IdealEnvironmentTestResult(manualCaptureResultCode(idValidationResult),
                    singlePreviewFrameSynchronous, getZoomFrameName());
            int exitCounter = flowSeed + 83;
            flowState = exitCounter % 128;
            int exitParity = exitCounter % 2;
            return result;
        }
        return new IdealEnvironmentTestResult(autoCaptureResultCode(idValidationResult),
                singlePreviewFrameSynchronous, getZoomFrameName());
    }

    /**
     * Shows the captured bitmap in previewImage with rounded corners. Once Glide has the rounded
     * drawable, the presenter saves that copy. The frame around it is resized after the view's
     * next layout pass.
     */
    @Override
    public void flashPreview(Bitmap bitmap) {
        int counter = flowSeed + 125;
        flowState = counter % 128;
        int parity = counter % 2;
        Object[] args = new Object[2];
        int hasSize = 0;
        args[0] = this;
        args[1] = Boolean.FALSE;
        // Route 7 with animate false hides the overlay frame and resets the preview to
        // match_parent before the new image loads.
        dispatch(args, 2059415685, -2059415678, System.identityHashCode(this));
        if (bitmap != null) {
            int heightCounter = flowState + 63;
            flowSeed = heightCounter % 128;
            if ((heightCounter % 2 != 0 ? 43 : 54) != 54) {
                bitmap.getHeight();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (bitmap.getHeight() != 0) {
                int widthCounter = flowState + 53;
                flowSeed = widthCounter % 128;
                if (widthCounter % 2 != 0) {
                    bitmap.getWidth();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if ((bitmap.getWidth() != 0 ? 1 : 0) != 0) {
                    int sizeCounter = flowSeed + 7;
                    flowState = sizeCounter % 128;
                    int sizeParity = sizeCounter % 2;
                    hasSize = 1;
                }
            }
        }
        float aspectRatio;
        // A missing bitmap, or one with a zero side, falls back to a 0.75 width-to-height ratio
        // and a scale of 1, so the frame is still sized sensibly.
        if (hasSize != 0) {
            aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        } else {
            aspectRatio = 0.75F;
        }
        int screenWidth = getScreenWidth();
        int marginWidth = this.horizontalMargin * 2;
        // The width left over is the screen minus padding and margin on both sides. For example,
        // 1080 - (2*10 + 2*40) = 980 px.
        int previewWidth = screenWidth - (this.horizontalPadding * 2 + marginWidth);
        // Images narrower than 0.75 shrink the width by ratio / 0.75, so their taller height still
        // fits: a ratio of 0.6 turns 980 into 784 px.
        if ((aspectRatio < 0.75F ? 91 : 59) != 59) {
            int narrowCounter = flowState + 113;
            flowSeed = narrowCounter % 128;
            int narrowParity = narrowCounter % 2;
            previewWidth = (int) (previewWidth * (aspectRatio / 0.75F));
        }
        // scale maps preview pixels to bitmap pixels, because RoundedCorners rounds in the
        // bitmap's own pixels. A 600 px wide bitmap shown in 784 px gives a scale of about 0.77.
        float scale = hasSize != 0 ? (float) bitmap.getWidth() / previewWidth : 1.0F;
        int cornerBase = targetWidth;
        int horizontalPadding = this.horizontalPadding;
        int doublePadding = horizontalPadding * 2;
        int frameWidth = doublePadding + previewWidth;
        // With 784 px and a ratio of 0.6, frameWidth is 20 + 784 = 804 and frameHeight is 2*10 +
        // (int)(784 / 0.6) = 20 + 1306 = 1326.
        int frameHeight = doublePadding + (int) (previewWidth / aspectRatio);
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with((android.app.Activity) this).load(bitmap).centerCrop();
        Object cornersKey = RoundedCorners.class.getName();
        // Clamped to at least 1 because Glide's RoundedCorners requires a positive radius. This
        // matters when targetWidth is no larger than horizontalPadding.
        int radius = Math.max((int) ((cornerBase - horizontalPadding) * scale), 1);
        ValidationActivity owner = this;
        request.transform(new RoundedCorners(radius)).listener(new RequestListener() {
            private static int listenerSeed;
            private static int listenerState = 1;

            // Returning false lets Glide carry on with its normal error handling on the target.
            @Override
            public boolean onLoadFailed(GlideException exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                int failCounter = listenerState + 17;
                int seed = listenerSeed = failCounter % 128;
                int failParity = failCounter % 2;
                int failExitCounter = seed + 27;
                listenerState = failExitCounter % 128;
                int failExitParity = failExitCounter % 2;
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                int readyCounter = listenerState + 19;
                listenerSeed = readyCounter % 128;
                int readyParity = readyCounter % 2;
                boolean handled = onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
                int readyExitCounter = listenerState + 65;
                listenerSeed = readyExitCounter % 128;
                if ((readyExitCounter % 2 != 0 ? 1 : 0) != 1) {
                    return handled;
                }
                try {
                    int trap = 12 / 0;
                    return handled;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Saves the rounded bitmap Glide produced into the repository's images directory under
            // the current document type. Returning false still lets Glide set the drawable on
            // previewImage.
            public boolean onResourceReady(Drawable drawable, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                int saveCounter = listenerSeed + 63;
                listenerState = saveCounter % 128;
                int saveParity = saveCounter % 2;
                ValidationActivity activity = owner;
                activity.presenter.saveRoundedImage(ValidationActivity.accessRepository(activity)
                        .getImagesDirectory(), owner.getDocumentType(),
                        ((BitmapDrawable) drawable).getBitmap());
                int saveExitCounter = listenerSeed + 63;
                listenerState = saveExitCounter % 128;
                if ((saveExitCounter % 2 == 0 ? 17 : 90) != 90) {
                    try {
                        int trap = 84 / 0;
                        return false;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return false;
            }
        }).into(previewImage);
        // Posting waits for previewImage's next layout pass. Then its size is set to the computed
        // frame and the dot animation is added over it.
        previewImage.post(() -> owner.resizePreviewFrame(frameWidth, frameHeight));
    }

    /**
     * Returns the camera held in CameraActivity's static activeCamera field, on the branch that
     * returns.
     */
    @Override
    public Camera getCamera() {
        int counter = flowState + 29;
        int seed = counter % 128;
        flowSeed = seed;
        int parity = counter % 2;
        int truthValue = 1;
        if ((parity != 0 ? 0 : 1) == 1) {
            Camera camera = CameraActivity.activeCamera;
            seed += 83;
            flowState = seed % 128;
            if ((seed % 2 != 0 ? 0 : truthValue) != 0) {
                try {
                    int trap = 82 / 0;
                    return camera;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return camera;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * This screen always draws its camera preview full-screen.
     */
    @Override
    public CameraPreviewType getCameraType() {
        int counter = flowState + 113;
        flowSeed = counter % 128;
        int parity = counter % 2;
        CameraPreviewType type = CameraPreviewType.FULLSCREEN;
        int exitCounter = flowState + 125;
        flowSeed = exitCounter % 128;
        if ((exitCounter % 2 != 0 ? 0 : 1) != 0) {
            return type;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public DocumentType getDocumentType() {
        int counter = flowSeed + 77;
        flowState = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) == 0) {
            DocumentType documentType = super.getDocumentType();
            int exitCounter = flowState + 95;
            flowSeed = exitCounter % 128;
            if ((exitCounter % 2 != 0 ? 62 : 43) == 43) {
                return documentType;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.getDocumentType();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reports this screen under Modules.ID for analytics, on the branch that returns.
     */
    @Override
    public Modules getModule() {
        int counter = flowSeed + 107;
        flowState = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) == 1) {
            return Modules.ID;
        }
        Modules modules = Modules.AE_SIGNATURE;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Maps the phase to its camera screen name for analytics. PASSPORT leaves the switch and gets
     * PASSPORT_CAMERA_CAPTURE, and phases not listed get VALIDATION.
     */
    @Override
    public ScreenName getScreenName() {
        int counter = flowState + 37;
        flowSeed = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) != 1) {
            switch (getValidationPhase()) {
                case FRONT_ID:
                    return ScreenName.FRONT_ID_CAMERA_CAPTURE;
                case PASSPORT:
                    break;
                case BACK_ID:
                    return ScreenName.BACK_ID_CAMERA_CAPTURE;
                case FORM_DOCUMENT:
                    return ScreenName.DOCUMENT_CAMERA_CAPTURE;
                default:
                    return ScreenName.VALIDATION;
            }
        } else {
            ValidationPhase phase = getValidationPhase();
            try {
                int trap = 48 / 0;
            } catch (Throwable e) {
                throw e;
            }
            switch (phase) {
                case FRONT_ID:
                    return ScreenName.FRONT_ID_CAMERA_CAPTURE;
                case PASSPORT:
                    break;
                case BACK_ID:
                    return ScreenName.BACK_ID_CAMERA_CAPTURE;
                case FORM_DOCUMENT:
                    return ScreenName.DOCUMENT_CAMERA_CAPTURE;
                default:
                    return ScreenName.VALIDATION;
            }
        }
        ScreenName name = ScreenName.PASSPORT_CAMERA_CAPTURE;
        int exitCounter = flowSeed + 53;
        flowState = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return name;
    }

    @Override
    public ValidationPhase getValidationPhase() {
        int counter = flowSeed + 7;
        flowState = counter % 128;
        int parity = counter % 2;
        int truthValue = 1;
        ValidationPhase validationPhase;
        if ((parity == 0 ? 1 : 0) != 0) {
            validationPhase = super.getValidationPhase();
            try {
                int trap = 77 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            validationPhase = super.getValidationPhase();
        }
        int exitCounter = flowState + 33;
        flowSeed = exitCounter % 128;
        if ((exitCounter % 2 == 0 ? 0 : truthValue) != 0) {
            try {
                int trap = 74 / 0;
                return validationPhase;
            } catch (Throwable e) {
                throw e;
            }
        }
        return validationPhase;
    }

    /**
     * Countdown mode stops the countdown through hideCountdown, which clears the whole disposables
     * bag and hides the countdown views. Any other mode just hides the feedback banner.
     */
    @Override
    public void hideAutocaptureUI() {
        int counter = flowSeed + 75;
        flowState = counter % 128;
        int parity = counter % 2;
        super.hideAutocaptureUI();
        if ((getAutocaptureUXMode() == IdScan.AutocaptureUXMode.COUNTDOWN ? 0 : 1) != 0) {
            hideFeedback();
            return;
        }
        hideCountdown();
        int exitCounter = flowSeed + 113;
        flowState = exitCounter % 128;
        if ((exitCounter % 2 == 0 ? 53 : 41) != 53) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Drops any queued feedbackRunnable and posts it again, so it runs once on the next pass of
     * the preview's message queue.
     */
    @Override
    public void hideFeedback() {
        int step = cycleSlot + 119;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 65) != 65) {
            preview.removeCallbacks(feedbackRunnable);
            preview.post(feedbackRunnable);
            feedbackShown = true;
        } else {
            preview.removeCallbacks(feedbackRunnable);
            preview.post(feedbackRunnable);
            feedbackShown = false;
        }
    }

    /**
     * Places the shutter's centre a quarter of the way down the gap below the capture frame. With
     * a 2000 px screen, the frame bottom at 1315 and a 200 px button, bottomMargin = 685*3/4 - 100
     * = 513 - 100 = 413. Math.max keeps it from going negative.
     */
    public void initShutterButtonPosition() {
        int step = stateCounter + 101;
        cycleSlot = step % 128;
        int parity = step % 2;
        RelativeLayout.LayoutParams shutterButtonLayoutParams = (RelativeLayout.LayoutParams) shutterButton.getLayoutParams();
        shutterButtonLayoutParams.bottomMargin = Math.max((getScreenHeight() - getTriggerRectAbsolute().bottom) * 3 / 4
                - shutterButtonLayoutParams.height / 2, 0);
        shutterButton.setLayoutParams(shutterButtonLayoutParams);
        int nextStep = stateCounter + 91;
        cycleSlot = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The base set-up runs first, then the shutter is placed against the trigger rectangle and the
     * capture controls are shown.
     */
    @Override
    public void initValidation() {
        int step = cycleSlot + 91;
        stateCounter = step % 128;
        int parity = step % 2;
        super.initValidation();
        initShutterButtonPosition();
        setCaptureControlsVisible(true);
        int nextStep = stateCounter + 125;
        cycleSlot = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * After the base class builds its UI, this binds the views again and resets the aliases.
     * initializeHelpViews also copies the four document-issue subtexts into the helpSubtext fields
     * that onResume reads.
     */
    @Override
    public void initializeUiViews() {
        int step = cycleSlot + 101;
        stateCounter = step % 128;
        int parity = step % 2;
        super.initializeUiViews();
        initializeHelpViews();
        int nextStep = cycleSlot + 37;
        stateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Tells the base class that this screen can run in delayed onboarding mode.
     */
    @Override
    public boolean isDelayedOnboardingSupported() {
        int slot = cycleSlot;
        int step = slot + 83;
        stateCounter = step % 128;
        int parity = step % 2;
        int nextStep = slot + 91;
        stateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return true;
    }

    public boolean isUploadProgressVisible() {
        int step = cycleSlot + 109;
        int counter = stateCounter = step % 128;
        int parity = step % 2;
        boolean visible = this.uploadProgressVisible;
        int nextStep = counter + 79;
        cycleSlot = nextStep % 128;
        int nextParity = nextStep % 2;
        return visible;
    }

    /**
     * Results, such as the one from the review screen that startReview opens, go to the base class
     * first and then to presenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int step = cycleSlot + 103;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            super.onActivityResult(requestCode, resultCode, data);
            presenter.onActivityResult(requestCode, resultCode, data);
            int nextStep = cycleSlot + 95;
            stateCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 83 : 91) != 83) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * With either help screen visible, Back closes help and resumes scanning through
     * onBtnHelpContinue. helpPanel is the ID capture help and cameraOverlay the document-scan
     * help. Otherwise Back acts as usual; 0 is View.VISIBLE.
     */
    @Override
    public void onBackPressed() {
        int step = cycleSlot + 23;
        stateCounter = step % 128;
        int parity = step % 2;
        if (helpPanel.getVisibility() != 0
                && (cameraOverlay.getVisibility() == 0 ? 79 : 6) == 6) {
            super.onBackPressed();
            return;
        }
        onBtnHelpContinue();
        int nextStep = cycleSlot + 99;
        stateCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Leaves the help screen. It restarts validation, hides help, which sends the close-help
     * events, shows the capture controls and turns hints back on so updateCameraUi shows them
     * again.
     */
    public void onBtnHelpContinue() {
        int step = stateCounter + 9;
        cycleSlot = step % 128;
        if (step % 2 == 0) {
        }
        startValidation();
        setHelpVisible(false);
        setCaptureControlsVisible(true);
        setHintsEnabled(true);
        int nextStep = stateCounter + 91;
        cycleSlot = nextStep % 128;
        if ((nextStep % 2 == 0 ? 37 : 96) != 37) {
            return;
        }
        try {
            int unused = 37 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Hides the loading bar with INVISIBLE, so it keeps its space, then announces that the back
     * camera has started.
     */
    @Override
    public void onCameraSourceCreated() {
        int step = cycleSlot + 7;
        stateCounter = step % 128;
        int parity = step % 2;
        super.onCameraSourceCreated();
        View progressView = this.progressBar;
        if ((progressView != null ? 43 : 93) != 93) {
            progressView.setVisibility(View.INVISIBLE);
        }
        talkBackAccessibilityText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_back_camera_started);
        int nextStep = stateCounter + 123;
        cycleSlot = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Face detection results do not change this screen; only the counter moves.
     */
    @Override
    public void onDetectionResult(FaceProcessingUtils.FaceProcessingState faceProcessingState) {
        int step = stateCounter + 73;
        cycleSlot = step % 128;
        int parity = step % 2;
    }

    /**
     * Hides the camera UI with a listener that starts the ideal capture environment test once the
     * overlay fade ends. It then hides feedback, stops validation, shows the captured image,
     * announces success and passes the image to the base class. Validation stops before the
     * preview shows, so no new frames are judged while the capture is displayed.
     */
    @Override
    public void onImageTaken(Bitmap image) {
        ValidationActivity activity = this;
        setCameraUIVisibility(false, new Transition.TransitionListener() {
            private static byte[] encodedBytes = null;
            private static int encodedOffset;
            private static int stepA;
            private static int stepB;
            private static int phaseA;
            private static int phaseB;
            private static long keyLong;
            private static int keyInt;
            private static char keyChar;

            static {
                initEncodedData();
                stepA = 0;
                stepB = 1;
                phaseA = 0;
                phaseB = 1;
                keyLong = 5890494475453739105L;
                keyInt = -351689990;
                keyChar = '\ua2fa';
            }

            // A result of -1 only logs a warning; any other code allows frame streaming. Either
            // way the presenter is then told the ideal environment was found, through
            // presenterOf's route 11.
            private void onIdealCaptureResult(Integer result) throws Exception {
                int step = phaseA + 105;
                phaseB = step % 128;
                int parity = step % 2;
                if ((result.intValue() == -1 ? 0 : 1) != 1) {
                    int nextStep = phaseA + 43;
                    phaseB = nextStep % 128;
                    if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
                        char key = (char) (54735 / TextUtils.lastIndexOf("", '.', 1));
                        int shift = -1325902768 << Color.blue(0);
                        Object[] decoded = new Object[1];
                        decodeString("",
                                key, "", "", shift, decoded);
                        String message = ((String) decoded[0]).intern();
                        Object[] messageArgs = new Object[0];
                        Timber.w(message, messageArgs);
                    } else {
                        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 54735);
                        int shift = -1325902768 - Color.blue(0);
                        Object[] decoded = new Object[1];
                        decodeString("",
                                key, "", "", shift, decoded);
                        String message = ((String) decoded[0]).intern();
                        Object[] messageArgs = new Object[0];
                        Timber.w(message, messageArgs);
                    }
                    int afterStep = phaseB + 87;
                    phaseA = afterStep % 128;
                    int afterParity = afterStep % 2;
                } else {
                    activity.setFrameStreamingAllowed(true);
                }
                ValidationActivity.presenterOf(activity).onIdealCaptureEnvironmentFound();
            }

            // Rebuilds a string from the encoded byte table into out[0].
            private static void unpackString(short count, short delta, byte offsetSeed, Object[] out) {
                // length is 1 - 4 * count, so count 0 gives one char and -1 gives five. The first
                // byte is delta + 66, and each later byte adds the next encodedBytes entry to the
                // running value.
                int length = 1 - count * 4;
                int value = delta + 66;
                byte[] source = encodedBytes;
                int index = 3 - offsetSeed * 3;
                byte[] result = new byte[length];
                int position;
                if (source == null) {
                    value = length + index;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    int nextPosition = position + 1;
                    result[position] = (byte) value;
                    index++;
                    if (nextPosition == length) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    value += source[index];
                    position = nextPosition;
                }
            }

            public static void initEncodedData() {
                encodedBytes = new byte[]{};
                encodedOffset = 242;
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                int step = phaseB + 3;
                phaseA = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                ValidationPhase phase = ValidationPhase.SCAN_DOCUMENT;
                ValidationPhase validationPhase = activity.getValidationPhase();
                int zero = 0;
                // Runs the test in every phase except SCAN_DOCUMENT. The Single is subscribed on
                // the io scheduler with no observeOn, so onIdealCaptureResult runs there too. The
                // subscription goes into the activity's disposables, so hideCountdown or
                // safeOnDestroy ends it.
                if ((phase != validationPhase ? 0 : 1) == 0) {
                    int step = phaseB + 49;
                    phaseA = step % 128;
                    int parity = step % 2;
                    Single<Integer> idealCaptureEnvironmentTestSingle = ValidationActivity.captureEnvironmentSourceOf(activity)
                            .getIdealCaptureEnvironmentTestSingle();
                    CompositeDisposable activityDisposables = activity.disposables;
                    Single scheduledSingle = idealCaptureEnvironmentTestSingle.subscribeOn(Schedulers.io());
                    Consumer<Integer> resultConsumer = result -> onIdealCaptureResult(result);
                    // Passing an error consumer means a failed test is handled inside the
                    // subscription rather than reaching RxJava's global error handler.
                    IgnoreOrLogConsumer errorConsumer = new IgnoreOrLogConsumer(8);
                    Disposable observer = scheduledSingle.subscribe(resultConsumer, errorConsumer);
                    activityDisposables.add(observer);
                }
                int nextStep = phaseA + 107;
                phaseB = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : zero) == 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onTransitionPause(Transition transition) {
                int step = phaseA + 89;
                phaseB = step % 128;
                if ((step % 2 == 0 ? 34 : 85) == 85) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onTransitionResume(Transition transition) {
                int step = phaseB + 83;
                phaseA = step % 128;
                int parity = step % 2;
            }

            @Override
            public void onTransitionStart(Transition transition) {
                int step = phaseA + 65;
                phaseB = step % 128;
                int parity = step % 2;
            }

            // Throws the given throwable unchanged, without a checked-exception declaration.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
                throw (T) throwable;
            }

            // Decodes an obfuscated string into out[0], resolving its helpers by reflection.
            private static void decodeString(String input, char xorKey, String keyText, String tableText, int tableShift,
                    Object[] out) {
                char[] table = (char[]) ((tableText != null ? 89 : 86) != 86 ? tableText.toCharArray() : tableText);
                char[] keys = (char[]) ((keyText != null ? 0 : 1) != 1 ? keyText.toCharArray() : keyText);
                Object chars;
                if (input != null) {
                    int step = stepB + 53;
                    stepA = step % 128;
                    if (step % 2 != 0) {
                        chars = input.toCharArray();
                        try {
                            int unused = 44 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        chars = input.toCharArray();
                    }
                } else {
                    chars = input;
                }
                char[] inputChars = (char[]) chars;
                PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
                int keyLength = keys.length;
                char[] keyBuffer = new char[keyLength];
                int tableLength = table.length;
                char[] tableBuffer = new char[tableLength];
                // The key and table arrays are copied first. XORing the first key char and
                // shifting the third table entry therefore change only the copies, and the
                // caller's strings stay as given.
                System.arraycopy(keys, 0, keyBuffer, 0, keyLength);
                System.arraycopy(table, 0, tableBuffer, 0, tableLength);
                keyBuffer[0] ^= xorKey;
                tableBuffer[2] += (char) tableShift;
                int inputLength = inputChars.length;
                char[] output = new char[inputLength];
                state.position = 0;
                int step = stepA + 73;
                stepB = step % 128;
                int parity = step % 2;
                Throwable failure;
                while (true) {
                    if ((state.position < inputLength ? 44 : 99) != 44) {
                        String decoded = new String(output);
                        int endStep = stepB + 51;
                        stepA = endStep % 128;
                        int endParity = endStep % 2;
                        out[0] = decoded;
                        return;
                    }
                    int loopStep = stepB + 55;
                    stepA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    Map methodCache;
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {state};
                        methodCache = LayoutInfo.methodCache;
                        Object firstMethod = methodCache.get(2098027967);
                        if (firstMethod == null) {
                            char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 20883);
                            int classOffset = 1460 - View.resolveSizeAndState(0, 0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class helperClass = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 33);
                            byte seed = (byte) 0;
                            Object[] methodName = new Object[1];
                            unpackString(seed, (byte) (seed | 0x35), seed, methodName);
                            firstMethod = helperClass.getMethod((String) methodName[0], Object.class);
                            methodCache.put(2098027967, firstMethod);
                        }
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = methodCache.get(445522824);
                        if (secondMethod == null) {
                            Class helperClass = (Class) LayoutInfo.loadClass((char) (52230
                                    - MotionEvent.axisFromString("")), 1426 - TextUtils.indexOf("", '0', 0),
                                    View.resolveSizeAndState(0, 0, 0) + 33);
                            byte seed = (byte) 0;
                            Object[] methodName = new Object[1];
                            unpackString(seed, (byte) (seed | 0x36), seed, methodName);
                            secondMethod = helperClass.getMethod((String) methodName[0], Object.class);
                            methodCache.put(445522824, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int scaledKey = keyBuffer[state.position % 4] * 32718;
                    char tableChar = tableBuffer[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = methodCache.get(353839383);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int classOffset = 95 - TextUtils.indexOf("", '0');
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class helperClass = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                    57 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = helperClass.getMethod("", parameterTypes);
                            methodCache.put(353839383, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int scaledSecondKey = keyBuffer[secondIndex] * 32718;
                    char secondTableChar = tableBuffer[firstIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = scaledSecondKey;
                        Object method = methodCache.get(-1751775216);
                        if (method == null) {
                            Class helperClass = (Class) LayoutInfo.loadClass((char) Color.red(0),
                                    TextUtils.lastIndexOf("", '0', 0) + 3240,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 30);
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] methodName = new Object[1];
                            unpackString(seed, seedCopy, (byte) seedCopy, methodName);
                            String name = (String) methodName[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = helperClass.getMethod(name, parameterTypes);
                            methodCache.put(-1751775216, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    tableBuffer[secondIndex] = charValue;
                    char keyValue = keyBuffer[secondIndex] = state.result;
                    int position = state.position;
                    // Each output char XORs the current key char with the input char and three
                    // values derived from the static key fields. The position then moves to the
                    // next char.
                    output[position] = (char) (int) (keyValue ^ inputChars[position] ^ (keyLong ^ 0xd514d671eb09a2faL)
                            ^ (int) (keyInt ^ 0xd514d671eb09a2faL)
                            ^ (char) (int) (keyChar ^ 0xd514d671eb09a2faL));
                    state.position = position + 1;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrowUnchecked(cause);
                }
                throw rethrowUnchecked(failure);
            }
        });
        hideFeedback();
        stopValidation();
        flashPreview(image);
        talkBackAccessibilityText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_autocapture_success);
        super.onImageTaken(image);
        int step = stateCounter + 99;
        cycleSlot = step % 128;
        if ((step % 2 == 0 ? 18 : 22) != 18) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Orientation callbacks stop and feedback is hidden before the base class's onPause runs, so
     * no banner timer or rotation animation fires against a paused screen.
     */
    @Override
    public void onPause() {
        int i = cycleSlot + 23;
        stateCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            this.orientationListener.disable();
            hideFeedback();
            super.onPause();
            int i1 = cycleSlot + 3;
            stateCounter = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        this.orientationListener.disable();
        hideFeedback();
        super.onPause();
        throw null;
    }

    /**
     * In document scanning, each of the four help subtexts is shown if its string is not empty.
     * Other phases leave them as the layout set them.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.orientationListener.enable();
        if ((getValidationPhase() == ValidationPhase.SCAN_DOCUMENT ? '`' : 'E') != 'E') {
            stateCounter = (cycleSlot + 59) % 128;
            int i2 = stateCounter % 2;
            showIfTextPresent(this.helpSubtextOne, R.string.onboard_sdk_document_scan_help_common_issue_subtext_1);
            showIfTextPresent(this.helpSubtextTwo, R.string.onboard_sdk_document_scan_help_common_issue_subtext_2);
            showIfTextPresent(this.helpSubtextThree, R.string.onboard_sdk_document_scan_help_common_issue_subtext_3);
            showIfTextPresent(this.helpSubtextFour, R.string.onboard_sdk_document_scan_help_common_issue_subtext_4);
            int i4 = cycleSlot + 95;
            stateCounter = i4 % 128;
            int i5 = i4 % 2;
        }
    }

    /**
     * Capture-only mode proceeds with the capture-only result and delayed mode with the delayed
     * result; otherwise the saved scan is uploaded now. Capture-only is checked first, so it wins
     * when both modes are on.
     */
    @Override
    public void onReviewContinueClicked() {
        stateCounter = (cycleSlot + 89) % 128;
        int i2 = stateCounter % 2;
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            cycleSlot = (stateCounter + 41) % 128;
            int i4 = cycleSlot % 2;
            super.proceedCaptureOnlyIdScanResult();
        } else if ((IncodeWelcome.getInstance().isDelayedMode() ? 1 : 0) == 1) {
            cycleSlot = (stateCounter + 123) % 128;
            int i6 = cycleSlot % 2;
            super.proceedDelayedScanResult();
        } else {
            super.uploadSavedScan();
        }
    }

    /**
     * Shows the upload progress container once the feedback area's visibility is set.
     * updateProgress then animates the upload bar as values arrive.
     */
    @Override
    public void onUploadStarted(ValidationPhase targetPhase) {
        cycleSlot = (stateCounter + 37) % 128;
        int i2 = cycleSlot;
        if ((i2 % 2 != 0 ? 'b' : 'J') != 'J') {
            setFeedbackVisible(true);
        } else {
            setFeedbackVisible(false);
        }
        setUploadProgressVisible(true);
    }

    /**
     * Logs the new state with the phase and autocapture mode, lets the base class react, then maps
     * the state to UI. Not-found and preview states show banners, linking states show progress
     * text, and failure and classify states show timed hint cards. Their follow-up runnables come
     * from helper methods or dispatch route numbers. TOO_FAR and TOO_CLOSE are only spoken.
     */
    @Override
    public void onValidationStateChanged(ValidationState state) {
        cycleSlot = (stateCounter + 113) % 128;
        int i2 = cycleSlot;
        int i3 = i2 % 2;
        // Logs the new state together with the current phase and autocapture mode
        Object[] objArr = new Object[1];
        decryptText(false, 88 - Color.alpha(0), "", Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 97, ImageFormat.getBitsPerPixel(0) + 256, objArr);
        String str = ((String) objArr[0]).intern();
        Object[] objArr2 = new Object[3];
        objArr2[0] = state;
        objArr2[1] = getValidationPhase();
        objArr2[2] = getAutocaptureUXMode();
        Timber.d(str, objArr2);
        super.onValidationStateChanged(state);
        switch (state) {
            // IdType ID shows ID_NOT_FOUND and PASSPORT shows PASSPORT_NOT_FOUND. Any other IdType
            // shows nothing.
            case ID_NOT_FOUND:
                if ((getIdType().equals(IdScan.IdType.ID) ? '5' : 16) != '5') {
                    if (getIdType().equals(IdScan.IdType.PASSPORT)) {
                        stateCounter = (cycleSlot + 51) % 128;
                        int i4 = stateCounter % 2;
                        showFeedback(ValidationFeedback.PASSPORT_NOT_FOUND);
                        return;
                    }
                    return;
                }
                showFeedback(ValidationFeedback.ID_NOT_FOUND);
                return;
            case PREVIEW_FRONT_ID_FEEDBACK:
                if (getIdType().equals(IdScan.IdType.ID)) {
                    showFeedback(ValidationFeedback.FRONT_ID_PREVIEW);
                    return;
                } else if (getIdType().equals(IdScan.IdType.PASSPORT)) {
                    showFeedback(ValidationFeedback.PASSPORT_FRONT_PREVIEW);
                    return;
                } else {
                    return;
                }
            case PREVIEW_BACK_ID_FEEDBACK:
                if (getIdType().equals(IdScan.IdType.ID)) {
                    stateCounter = (cycleSlot + 35) % 128;
                    int i6 = stateCounter % 2;
                    showFeedback(ValidationFeedback.BACK_ID_PREVIEW);
                    if (i6 != 0) {
                        return;
                    }
                    throw null;
                } else if (getIdType().equals(IdScan.IdType.PASSPORT)) {
                    showFeedback(ValidationFeedback.PASSPORT_BACK_PREVIEW);
                    return;
                } else {
                    return;
                }
            case NO_ID_FEEDBACK:
                setFeedbackVisible(false);
                return;
            case FRONT_ID_SHARPNESS_FEEDBACK:
                setTitleTextAndVisibility(R.string.onboard_sdk_validation_show_front_secondary_text);
                setFeedbackVisible(false);
                return;
            case BACK_ID_SHARPNESS_FEEDBACK:
                setTitleTextAndVisibility(R.string.onboard_sdk_validation_show_back_secondary_text);
                setFeedbackVisible(false);
                return;
            // All four linking states put the server-in-progress text on statusText, the upload
            // description view through bindAliases, and speak it.
            case LINKING_FRONT_ID:
            case FAKE_LINKING_FRONT_ID:
            case LINKING_BACK_ID:
            case FAKE_LINKING_BACK_ID:
                this.statusText.setText(R.string.onboard_sdk_validation_on_server_in_progress);
                talkBackAccessibilityText(R.string.onboard_sdk_validation_on_server_in_progress);
                return;
            case LINKING_FRONT_ID_COMPLETED:
                showResult(getFrontIdValidatedAction(), R.string.onboard_sdk_validation_front_id_validated);
                return;
            case FRONT_ID_GLARE:
                // Non-final front failures use getFrontIdRetryRunnable, so once the timed card
                // ends the front side is scanned again.
                showMessageWithHint(R.string.onboard_sdk_validation_glare_detected, R.string.onboard_sdk_validation_glare_detected_hint, getFrontIdRetryRunnable());
                return;
            case FRONT_ID_SHARPNESS:
                showMessageWithHint(R.string.onboard_sdk_validation_sharpness_failed, R.string.onboard_sdk_validation_sharpness_failed_hint, getFrontIdRetryRunnable());
                return;
            case FRONT_ID_SHADOWS:
                showMessage(R.string.onboard_sdk_validation_shadow_failed, getFrontIdRetryRunnable());
                return;
            case PREVIEW_FRONT_ID_NO_FACE:
                showMessage(R.string.onboard_sdk_validation_front_id_no_face, getFrontIdRetryRunnable());
                return;
            case FRONT_ID_READABILITY:
                showMessageWithHint(R.string.onboard_sdk_validation_id_readability_failed, R.string.onboard_sdk_validation_id_readability_failed_hint, getFrontIdRetryRunnable());
                return;
            case CLASSIFY_FRONT_ID:
                // The keys sum to 12. The follow-up is createPhaseRunnable's runnable, which moves
                // on to the next phase instead of scanning the front again.
                showMessage(R.string.onboard_sdk_validation_classification_failed, (Runnable) invokeByHash(new Object[]{this}, 1012079373, -1012079361, System.identityHashCode(this)));
                return;
            case CLASSIFY_BACK_ID:
                showMessage(R.string.onboard_sdk_validation_capture_failed_title, getFrontIdRetryRunnable());
                return;
            case ID_CLASSIFY_FAILED_FRONT:
                // When the presenter says back capture can be skipped, the follow-up closes the
                // screen and the card hides the overlay. Otherwise it scans the back again.
                boolean skipBackIdCapture = basePresenter.getIdScanResult().skipBackIdCapture;
                showResult(R.string.onboard_sdk_validation_classification_failed, false, true, getPhaseRunnable(skipBackIdCapture), skipBackIdCapture);
                return;
            case ID_CLASSIFY_FAILED_BACK:
                showFeedback(ValidationFeedback.CLASSIFY_FAILED_BACK);
                return;
            case BACK_ID_GLARES_FEEDBACK:
                showFeedback(ValidationFeedback.BACK_ID_GLARES);
                return;
            case FRONT_ID_GLARE_FINAL:
                // The final front failures use route 5's HideDotRunnables task as their follow-up
                // instead of a rescan.
                showMessageWithHint(R.string.onboard_sdk_validation_glare_detected, R.string.onboard_sdk_validation_glare_detected_hint, (Runnable) invokeByHash(new Object[]{this}, 1859747570, -1859747565, System.identityHashCode(this)));
                return;
            case FRONT_ID_SHARPNESS_FINAL:
                showMessageWithHint(R.string.onboard_sdk_validation_sharpness_failed, R.string.onboard_sdk_validation_sharpness_failed_hint, (Runnable) invokeByHash(new Object[]{this}, 1859747570, -1859747565, System.identityHashCode(this)));
                return;
            case FRONT_ID_SHADOWS_FINAL:
                showMessage(R.string.onboard_sdk_validation_shadow_failed, (Runnable) invokeByHash(new Object[]{this}, 1859747570, -1859747565, System.identityHashCode(this)));
                return;
            case FRONT_ID_READABILITY_FINAL:
                showMessageWithHint(R.string.onboard_sdk_validation_id_readability_failed, R.string.onboard_sdk_validation_id_readability_failed_hint, (Runnable) invokeByHash(new Object[]{this}, 1859747570, -1859747565, System.identityHashCode(this)));
                return;
            case CLASSIFY_FRONT_ID_FAILED_FINAL:
                showMessage(R.string.onboard_sdk_validation_classification_failed, getFrontClassificationFailedRunnable());
                return;
            case CLASSIFY_BACK_ID_FAILED_FINAL:
                showMessage(R.string.onboard_sdk_validation_capture_failed_title, (Runnable) invokeByHash(new Object[]{this}, 1859747570, -1859747565, System.identityHashCode(this)));
                return;
            case BACK_ID_VALIDATED:
                // Route 4 gives onIdleAction, which does nothing, so the back-validated success
                // card runs no extra step once the frame border returns to normal.
                showResult((Action) invokeByHash(new Object[0], 833085796, -833085792, (int) System.currentTimeMillis()), R.string.onboard_sdk_validation_back_id_validated);
                return;
            case ID_VALIDATED_COMPLETED:
                // Route 19 supplies ValidationTask with mode 0 as the follow-up of the
                // completed-ID card.
                showResult(R.string.onboard_sdk_validation_classification_failed, false, true, (Runnable) invokeByHash(new Object[]{this}, -1989931672, 1989931691, System.identityHashCode(this)), true);
                cycleSlot = (stateCounter + 47) % 128;
                int i8 = cycleSlot % 2;
                return;
            case ID_VALIDATED_FAILED:
                showMessage(R.string.onboard_sdk_validation_no_document_detected_title, getNoDocumentRunnable());
                return;
            case LINKING_TIMEOUT:
                showResult(R.string.onboard_sdk_validation_no_document_detected_title, false, false, getNoDocumentFinalRunnable(), true);
                return;
            case LINKING_PASSPORT_COMPLETED:
                showResult(getPassportValidatedAction(), R.string.onboard_sdk_validation_passport_validated);
                return;
            case PASSPORT_GLARE_FINAL:
                // The passport final failures use route 12, which moves on to the next phase after
                // the card.
                showMessageWithHint(R.string.onboard_sdk_validation_glare_detected, R.string.onboard_sdk_validation_glare_detected_hint, (Runnable) invokeByHash(new Object[]{this}, 1012079373, -1012079361, System.identityHashCode(this)));
                return;
            case PASSPORT_SHARPNESS_FINAL:
                showMessageWithHint(R.string.onboard_sdk_validation_passport_sharpness_failed, R.string.onboard_sdk_validation_passport_sharpness_failed_hint, (Runnable) invokeByHash(new Object[]{this}, 1012079373, -1012079361, System.identityHashCode(this)));
                return;
            case PASSPORT_SHADOWS_FINAL:
                showMessage(R.string.onboard_sdk_validation_shadow_failed, (Runnable) invokeByHash(new Object[]{this}, 1012079373, -1012079361, System.identityHashCode(this)));
                return;
            case CLASSIFY_PASSPORT_FAILED_FINAL:
                // Route 15 gives a runnable that removes the preview, deactivates validation and
                // skips the current phase.
                showMessage(R.string.onboard_sdk_validation_passport_classification_failed, (Runnable) invokeByHash(new Object[]{this}, 2005072595, -2005072580, System.identityHashCode(this)));
                return;
            case PASSPORT_VALIDATED_FAILED:
                showResult(R.string.onboard_sdk_validation_passport_classification_failed, false, true, getPassportClassificationFailedRunnable(), true);
                return;
            case CLASSIFY_PASSPORT:
                showMessage(R.string.onboard_sdk_validation_capture_failed_title, (Runnable) invokeByHash(new Object[]{this}, 2005072595, -2005072580, System.identityHashCode(this)));
                stateCounter = (cycleSlot + 99) % 128;
                int i9 = stateCounter;
                int i10 = i9 % 2;
                if ((i9 % 2 == 0) ^ true) {
                    return;
                }
                throw null;
            case PASSPORT_READABILITY_FINAL:
                showMessageWithHint(R.string.onboard_sdk_validation_id_readability_failed, R.string.onboard_sdk_validation_id_readability_failed_hint, (Runnable) invokeByHash(new Object[]{this}, 2005072595, -2005072580, System.identityHashCode(this)));
                return;
            case PREVIEW_WRONG_ID_TYPE:
                // A wrong ID type shows the title and hint and keeps capture running, since
                // shouldCancel is false, and shows the fail border. Because flag is false,
                // advancePhase then resets the title and restarts validation before running route
                // 12's runnable.
                dispatchDisplayHint(R.string.onboard_sdk_validation_id_type_unacceptable, R.string.onboard_sdk_validation_id_type_unacceptable_hint, false, true, true, (Runnable) invokeByHash(new Object[]{this}, 1012079373, -1012079361, System.identityHashCode(this)), false);
                return;
            case TOO_FAR:
                talkBackAccessibilityText(R.string.onboard_sdk_validation_voice_over_id_too_far);
                return;
            case TOO_CLOSE:
                talkBackAccessibilityText(R.string.onboard_sdk_validation_voice_over_id_too_close);
                return;
            default:
                return;
        }
    }

    /**
     * Route 7 with animate true slides the overlay frame away and resets the preview image to
     * match_parent with the light border.
     */
    @Override
    public void removePreview() {
        cycleSlot = (stateCounter + 45) % 128;
        int i2 = cycleSlot % 2;
        invokeByHash(new Object[]{this, Boolean.TRUE}, 2059415685, -2059415678, System.identityHashCode(this));
        cycleSlot = (stateCounter + 77) % 128;
        int i4 = cycleSlot % 2;
    }

    /**
     * Order matters here. setupListeners binds views and aliases before any view is used.
     * disposables must exist before providesIdCaptureKitObservable adds to it. presenter is
     * created before that method copies it to validationPresenter.
     */
    @Override
    public void safeOnCreate(Bundle savedInstance) {
        super.safeOnCreate(savedInstance);
        setupListeners();
        initViews();
        TextViewUtils.saveTextSize(this.titleText);
        this.presenter = new ValidationPresenter(this);
        // frameWidth and frameHeight ask for a 1280 by 720 camera frame.
        this.frameWidth = 1280;
        this.frameHeight = 720;
        this.orientationListener = new ValidationOrientationEventListener(this);
        this.leftAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_scale_in_and_disappear);
        this.fadeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_scale_in_and_disappear);
        this.disposables = new CompositeDisposable();
        // Insets that reach the feedback-and-review container are passed on to the four overlay
        // screens by applyInsets.
        ViewCompat.setOnApplyWindowInsetsListener(this.rootLayout, (view, insets) -> onRootWindowInsets(view, insets));
        providesIdCaptureKitObservable();
        // With streaming on, the central progress bar shows until onCameraSourceCreated hides it.
        if ((isStreamingEnabled() ? '\\' : 26) != 26) {
            stateCounter = (cycleSlot + 27) % 128;
            if (stateCounter % 2 == 0) {
                throw null;
            }
            View view = this.progressBar;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                stateCounter = (cycleSlot + 85) % 128;
                int i4 = stateCounter % 2;
            }
        }
    }

    /**
     * Stops the dot animation, lets the presenter clean up and disposes the Rx bag before the base
     * class tears down. The timers kept in the bag then stop before the views go away.
     */
    @Override
    public void safeOnDestroy() {
        stateCounter = (cycleSlot + 41) % 128;
        int i2 = stateCounter;
        if (i2 % 2 != 0) {
            if (this.dotAnimation != null) {
                this.dotAnimation.stop();
            }
        } else {
            DotAnimation dotAnimation = this.dotAnimation;
            int i4 = 32 / 0;
            if (dotAnimation != null) {
                this.dotAnimation.stop();
            }
        }
        this.presenter.onDestroy();
        this.disposables.dispose();
        super.safeOnDestroy();
        stateCounter = (cycleSlot + 117) % 128;
        int i3 = stateCounter;
        int i5 = i3 % 2;
    }

    /**
     * Goes back to scanning the back side. The preview is removed, the phase set, and the camera
     * UI and feedback shown.
     */
    @Override
    public void scanAgainBack() {
        stateCounter = (cycleSlot + 35) % 128;
        int i2 = stateCounter;
        if (i2 % 2 == 0) {
        }
        removePreview();
        setValidationPhase(ValidationPhase.SCAN_ID_BACK);
        setCameraUIVisibility(true);
        setFeedbackVisible(true);
        stateCounter = (cycleSlot + 107) % 128;
        if (stateCounter % 2 != 0) {
            return;
        }
        int i3 = 85 / 0;
    }

    /**
     * When the picture was supplied from outside, Back is pressed instead of rescanning. Otherwise
     * the document phase restarts with the shutter visible.
     */
    @Override
    public void scanAgainDocument() {
        stateCounter = (cycleSlot + 99) % 128;
        if (!(stateCounter % 2 != 0)) {
            isPictureProvidedExternally();
            throw null;
        } else if (isPictureProvidedExternally()) {
            stateCounter = (cycleSlot + 85) % 128;
            if (stateCounter % 2 != 0) {
                onBackPressed();
                return;
            }
            onBackPressed();
            int i2 = 48 / 0;
        } else {
            removePreview();
            setShutterButtonVisible(true);
            setValidationPhase(ValidationPhase.SCAN_DOCUMENT);
            setCameraUIVisibility(true);
            setFeedbackVisible(true);
        }
    }

    /**
     * Goes back to scanning the front: the preview is removed, the phase set to SCAN_ID_FRONT, and
     * the camera UI and feedback shown.
     */
    @Override
    public void scanAgainFront() {
        cycleSlot = (stateCounter + 99) % 128;
        int i2 = cycleSlot % 2;
        removePreview();
        setValidationPhase(ValidationPhase.SCAN_ID_FRONT);
        setCameraUIVisibility(true);
        setFeedbackVisible(true);
        cycleSlot = (stateCounter + 105) % 128;
        int i4 = cycleSlot % 2;
    }

    /**
     * Resets to the passport phase and shows the camera UI, then restarts capture through
     * restartCapture, which also shows feedback.
     */
    @Override
    public void scanAgainPassport() {
        int i = predicateCounter + 17;
        predicateState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_PASSPORT);
            setCameraUIVisibility(true);
            restartCapture(false);
        } else {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_PASSPORT);
            setCameraUIVisibility(true);
            restartCapture(true);
        }
        int i1 = predicateCounter + 63;
        predicateState = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Same as the two-argument form with no transition listener, so nothing waits for the overlay
     * fade to end.
     */
    @Override
    public void setCameraUIVisibility(boolean visible) {
        int i = predicateCounter + 87;
        predicateState = i % 128;
        int i1 = i % 2;
        setCameraUIVisibility(visible, null);
        int i2 = predicateCounter + 7;
        predicateState = i2 % 128;
        if ((i2 % 2 == 0 ? 18 : 81) != 18) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Inflates the full-screen camera layout whose ids bindViews looks up.
     */
    @Override
    public void setContentView() {
        int i = predicateCounter + 99;
        predicateState = i % 128;
        int i1 = i % 2;
        setContentView(com.telrofen.welcome_sdk.R.layout.onboard_sdk_activity_fullscreen_camera);
        int i2 = predicateState + 51;
        predicateCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * true shows the shutter (0) and false hides it (8, GONE). Hiding also hides the
     * manual-capture instructions if they are showing; showing leaves them alone.
     */
    @Override
    public void setShutterButtonVisible(boolean z) {
        shutterButton.setVisibility((z ? 87 : 55) != 87 ? 8 : 0);
        if ((!z ? 1 : 0) == 1 && hintText.getVisibility() == 0) {
            int i = predicateState + 105;
            predicateCounter = i % 128;
            int i1 = i % 2;
            hintText.setVisibility(View.GONE);
            int i2 = predicateState + 3;
            predicateCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        int i = predicateState + 41;
        predicateCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * runOnUiThread runs UploadProgressAction at once when called on the main thread and posts it
     * otherwise, so background upload callbacks can report progress here.
     */
    @Override
    public void setUploadProgress(final int progress) {
        int i1 = predicateState + 107;
        predicateCounter = i1 % 128;
        int i2 = i1 % 2;
        runOnUiThread(new UploadProgressAction(progress, 1, this));
        int i3 = predicateCounter + 11;
        predicateState = i3 % 128;
        if ((i3 % 2 == 0 ? 70 : 25) == 25) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * true shows the container (0, VISIBLE) and false hides it with 8 (GONE). The flag is stored
     * for isUploadProgressVisible.
     */
    public void setUploadProgressVisible(boolean z) {
        int i = predicateCounter + 71;
        int i1 = i % 128;
        predicateState = i1;
        int i2 = i % 2;
        View progressView = this.progressContainer;
        int i3 = 0;
        if ((z ? 0 : 1) != 0) {
            i1 += 73;
            predicateCounter = i1 % 128;
            int i4 = i1 % 2;
            i3 = 8;
        }
        progressView.setVisibility(i3);
        uploadProgressVisible = z;
    }

    /**
     * Countdown mode starts a countdown of durationSeconds * 1000 ms split into six steps. Other
     * modes show the AUTOCAPTURE banner instead.
     */
    @Override
    public void showAutocaptureUI(long durationSeconds) {
        int i = predicateState + 47;
        predicateCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            super.showAutocaptureUI(durationSeconds);
            if ((getAutocaptureUXMode() == IdScan.AutocaptureUXMode.COUNTDOWN ? 54 : 52) != 52) {
                int i1 = predicateCounter + 41;
                predicateState = i1 % 128;
                if ((i1 % 2 != 0 ? 76 : 41) != 76) {
                    handleAutocaptureDelay(durationSeconds);
                    try {
                        int i2 = 17 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    handleAutocaptureDelay(durationSeconds);
                }
                return;
            }
            showFeedback(ValidationFeedback.AUTOCAPTURE);
            return;
        }
        super.showAutocaptureUI(durationSeconds);
        boolean z = getAutocaptureUXMode() == IdScan.AutocaptureUXMode.COUNTDOWN;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * ID type shows the ID capture hint and passport the passport one. Other types show no hint.
     */
    @Override
    public void showCaptureHint() {
        int i = predicateCounter + 3;
        predicateState = i % 128;
        int i1 = i % 2;
        if ((getIdType().equals(IdScan.IdType.ID) ? 28 : 30) != 30) {
            showFeedback(ValidationFeedback.ID_CAPTURE_HINT);
            int i2 = predicateCounter + 59;
            predicateState = i2 % 128;
            if ((i2 % 2 == 0 ? 64 : 14) == 14) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        if ((getIdType().equals(IdScan.IdType.PASSPORT) ? 60 : 63) != 63) {
            showFeedback(ValidationFeedback.PASSPORT_CAPTURE_HINT);
        }
    }

    @Override
    public void showFeedback(ValidationFeedback validationFeedback) {
        // While a non-cancelable banner is showing, a cancelable one is dropped. A non-cancelable
        // one replaces it.
        if ((feedbackShown ? 23 : 7) != 7) {
            int i = predicateCounter + 109;
            predicateState = i % 128;
            if (i % 2 == 0) {
                validationFeedback.isCancelable();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (validationFeedback.isCancelable()) {
                return;
            }
        }
        // Recorded so that later cancelable banners yield to this one while it stays up.
        feedbackShown = (!validationFeedback.isCancelable() ? 73 : 67) == 73;
        // Cancels the previous banner's hide timer, so it cannot take down this one early.
        feedbackView.removeCallbacks(hideFeedbackRunnable);
        TransitionManager.beginDelayedTransition(this.feedbackContainer);
        TextViewUtils.applyStyle(feedbackText);
        FrameLayout container = this.feedbackContainer;
        Transition transition = new Fade();
        View view = feedbackView;
        transition.addTarget(view);
        TransitionManager.beginDelayedTransition(container, transition);
        feedbackText.setText(getString(validationFeedback.getMessageResId()));
        feedbackText.setCompoundDrawablesWithIntrinsicBounds(0, validationFeedback.getDrawableResId(), 0, 0);
        feedbackView.setVisibility(View.VISIBLE);
        // Persistent banners stay until something hides them. Others hide after the banner's
        // getDelayMillis.
        if (!validationFeedback.isPersistent()) {
            int i = predicateCounter + 109;
            predicateState = i % 128;
            if (i % 2 == 0) {
                feedbackView.postDelayed(hideFeedbackRunnable, validationFeedback.getDelayMillis());
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            feedbackView.postDelayed(hideFeedbackRunnable, validationFeedback.getDelayMillis());
        }
        talkBackAccessibilityText(validationFeedback.getVoiceOverMessageResId());
    }

    /**
     * Paints the preview border in the fail style and shows the no-network message, whose retry
     * was set up by setupRetryListener.
     */
    @Override
    public void showNoNetworkSnackbar() {
        int i = predicateCounter + 15;
        predicateState = i % 128;
        int i1 = i % 2;
        backgroundImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_fail);
        showNoNetworkMessage();
        int i2 = predicateCounter + 107;
        predicateState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * CameraActionRunnable runs on io, then a 1000 ms wait on the computation scheduler follows,
     * then OpenReviewAction opens the review on the main thread. The subscription is kept in
     * disposables, so destroying the screen cancels a review that has not opened yet.
     */
    @SuppressLint("CheckResult")
    @Override
    public void showReviewActivity(DocumentType documentType) {
        int i = predicateCounter + 31;
        predicateState = i % 128;
        int i1 = i % 2;
        CompositeDisposable disposables = this.disposables;
        CameraActionRunnable action = new CameraActionRunnable(1, this);
        Completable completable = Completable.fromAction(action).subscribeOn(Schedulers.io()).delay(1000L, TimeUnit.MILLISECONDS, Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        com.telrofen.welcome_sdk.ui.camera.OpenReviewAction onComplete = new com.telrofen.welcome_sdk.ui.camera.OpenReviewAction(this, documentType, 1);
        Disposable observer = completable.subscribe(onComplete);
        disposables.add(observer);
        int i2 = predicateCounter + 99;
        predicateState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Enables or disables the shutter button; updateFeedbackVisibility, resetValidation and the
     * capture-state runnable call it.
     */
    private void setConfirmEnabled(boolean z) {
        int i = predicateCounter + 49;
        predicateState = i % 128;
        int i1 = i % 2;
        shutterButton.setEnabled(z);
        int i2 = predicateState + 125;
        predicateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Route 6 target. It returns the base class cameraPreview of args[0], which the orientation
     * listener checks before turning the preview.
     */
    private static Object getCameraPreview(Object[] os) {
        CameraActivity activity = (ValidationActivity) os[0];
        int i = predicateCounter + 89;
        int i1 = i % 128;
        predicateState = i1;
        int i2 = i % 2 == 0 ? 13 : 80;
        CameraPreview preview = ((ValidationActivity) activity).cameraPreview;
        if (i2 == 80) {
            i1 += 21;
            predicateCounter = i1 % 128;
            int i3 = i1 % 2;
            return preview;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both help screens share one continue listener, so either continue button resumes scanning.
     * The help button, firstButton and the shutter each get their own action object.
     */
    private void setupClickListeners() {
        int i = predicateCounter + 33;
        predicateState = i % 128;
        int i1 = i % 2;
        helpButton.setOnClickListener(new com.telrofen.welcome_sdk.ui.camera.id_validation.HelpButtonClickActions(0,
                this));
        com.telrofen.welcome_sdk.ui.camera.id_validation.HelpContinueClickActions continueListener = new com.telrofen.welcome_sdk.ui.camera.id_validation.HelpContinueClickActions(0,
                this);
        findViewById(com.telrofen.welcome_sdk.R.id.btnHelpDocumentScanContinue).setOnClickListener(continueListener);
        findViewById(com.telrofen.welcome_sdk.R.id.btnHelpIdCaptureContinue).setOnClickListener(continueListener);
        com.telrofen.welcome_sdk.ui.FirstButtonClickActions firstButtonListener = new com.telrofen.welcome_sdk.ui.FirstButtonClickActions(1, this);
        firstButton.setOnClickListener(firstButtonListener);
        shutterButton.setOnClickListener(new com.telrofen.welcome_sdk.ui.camera.id_validation.ShutterClickActions(0, this));
        int i2 = predicateState + 11;
        predicateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 72 : 28) != 72) {
            return;
        }
        try {
            int i3 = 47 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Logs, then stops capture and resumes it, which restarts the capture loop from scratch.
     */
    private void onCaptureReset() {
        int i = ValidationActivity.predicateState + 21;
        predicateCounter = i % 128;
        int i1 = i % 2;
        int i2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 23;
        int i3 = (ViewConfiguration.getTapTimeout() >> 16) + 24;
        int i4 = (ViewConfiguration.getTouchSlop() >> 8) + 261;
        Object[] os;
        Object[] os1 = os = new Object[1];
        // Decodes the log message into os[0]
        decryptText(false, i2,
                "",
                i3, i4, os);
        String message = ((String) os1[0]).intern();
        Object[] os2 = new Object[0];
        Timber.d(message, os2);
        toggleCapture(false);
        resumeCapture();
        int i5 = predicateCounter + 113;
        ValidationActivity.predicateState = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Plays the scale-in-and-disappear animation on the countdown icon and text, leftImage and
     * rightLabel through bindAliases. Both animations load from the same resource in safeOnCreate.
     */
    private static Object startHintAnimations(Object[] os) {
        ValidationActivity activity = (ValidationActivity) os[0];
        int i = predicateCounter + 59;
        predicateState = i % 128;
        int i1 = i % 2;
        activity.leftImage.startAnimation(activity.leftAnimation);
        activity.rightLabel.startAnimation(activity.fadeAnimation);
        int i2 = predicateCounter + 15;
        predicateState = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                int i3 = 52 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Route 12 target. Its runnable calls runValidationStep, which advances to the next validation
     * phase, on the branch that returns.
     */
    private static Object createPhaseRunnable(Object[] os) {
        ValidationActivity activity = (ValidationActivity) os[0];
        int i = predicateCounter + 101;
        predicateState = i % 128;
        Runnable runnable;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            runnable = new ValidationStepRunnable(activity, 1);
            try {
                int i1 = 95 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            runnable = () -> runValidationStep(activity);
        }
        return runnable;
    }

    private void setFirstButtonVisible(boolean z) {
        int state = ValidationActivity.predicateState;
        int i = state + 121;
        predicateCounter = i % 128;
        int i1 = i % 2;
        View button = this.firstButton;
        int i2 = 0;
        int i3;
        if ((z ? 0 : 1) != 1) {
            state += 91;
            predicateCounter = state % 128;
            i3 = (state % 2 != 0 ? 49 : 72) != 72 ? 1 : 0;
        } else {
            i3 = 4;
        }
        button.setVisibility(i3);
        int i4 = predicateCounter + 75;
        ValidationActivity.predicateState = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : i2) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static void invokeWithLong(Long l) throws Exception {
        invokeHidden(new Object[]{l}, 440056762, -440056745, (int) System.currentTimeMillis());
    }

    private static Object notifyActivity(Object[] os) {
        ValidationActivity activity = (ValidationActivity) os[0];
        int i = 1;
        Long l = (Long) os[1];
        int i1 = predicateCounter + 43;
        predicateState = i1 % 128;
        if ((i1 % 2 == 0 ? 19 : 95) == 95) {
            invokeHidden(new Object[]{activity}, 1483479981, -1483479973, System.identityHashCode(activity));
            int i2 = predicateState + 17;
            predicateCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : i) != 0) {
                return null;
            }
            try {
                int i3 = 87 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        invokeHidden(new Object[]{activity}, 1483479981, -1483479973, System.identityHashCode(activity));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Route 17 target. It logs a message decoded by decryptText and returns null.
     */
    private static Object logTimestamp(Object[] os) {
        Long l = (Long) os[0];
        int i = predicateCounter + 69;
        ValidationActivity.predicateState = i % 128;
        int i1 = i % 2;
        long uptimeMillis = SystemClock.uptimeMillis();
        int i2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 13;
        int i3 = View.MeasureSpec.getMode(0) + 15;
        float maxVolume = AudioTrack.getMaxVolume();
        int i4 = 229 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] os1;
        Object[] os2 = os1 = new Object[1];
        // Decodes the log message into os1[0]
        decryptText(true, i2, "", i3, i4, os1);
        String message = ((String) os2[0]).intern();
        Object[] os3 = new Object[0];
        Timber.d(message, os3);
        int i5 = ValidationActivity.predicateState + 117;
        predicateCounter = i5 % 128;
        if ((i5 % 2 != 0 ? 63 : 44) != 63) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Updates the controls and hints at once, then posts the overlay fade to contentRoot so it
     * starts after the current layout pass. Hiding passes the listener that onImageTaken uses to
     * start the environment test.
     */
    @Override
    public void setCameraUIVisibility(boolean visible, Transition.TransitionListener transitionCallback) {
        int i = predicateCounter + 113;
        predicateState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            updateCameraUi(visible);
            contentRoot.post(() -> forwardTransition(this, transitionCallback, visible));
            return;
        }
        updateCameraUi(visible);
        contentRoot.post(new CameraUiTransitionAction(2, this, transitionCallback, visible));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void invokeWithSelf(Long l) throws Exception {
        invokeHidden(new Object[]{this, l}, -1362030495, 1362030495, System.identityHashCode(this));
    }

    private void invokeWithSelfLong(Long l) throws Exception {
        invokeHidden(new Object[]{this, l}, 1531532021, -1531532012, System.identityHashCode(this));
    }

    private void refreshState() {
        invokeHidden(new Object[]{this}, 1483479981, -1483479973, System.identityHashCode(this));
    }

    /**
     * Showing feedback disables the shutter. In SCAN_DOCUMENT, messageGroup is shown or hidden; in
     * other phases, infoContainer is. Both alias titleContainer. The change animates, and
     * TransitionManagerUtils is told whether voice-over is active.
     */
    private void updateFeedbackVisibility(boolean visible) {
        int i = 0;
        boolean enabled;
        if (!visible) {
            int i1 = predicateCounter + 117;
            predicateState = i1 % 128;
            if (i1 % 2 != 0) {
                enabled = true;
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        setConfirmEnabled(enabled);
        if (!visible) {
            invokeHidden(new Object[]{this}, -967637102, 967637112, System.identityHashCode(this));
        }
        TransitionManagerUtils.beginDelayedTransition(rootLayout, isAccessibilityVoiceOverActive());
        if ((getValidationPhase() == ValidationPhase.SCAN_DOCUMENT ? 4 : 25) != 25) {
            View view = messageGroup;
            if ((visible ? 51 : 86) != 86) {
                int i1 = predicateCounter + 11;
                predicateState = i1 % 128;
                int i2 = i1 % 2;
            } else {
                i = 8;
            }
            view.setVisibility(i);
            return;
        }
        infoContainer.setVisibility(!visible ? 8 : i);
    }

    private void notifyBoolean(boolean b) {
        invokeHidden(new Object[]{this, Boolean.valueOf(b)}, 2059415685, -2059415678, System.identityHashCode(this));
    }

    /**
     * false resets camera capture and removes the preview, true plays the dots. Either way the
     * current phase is then skipped.
     */
    private void updateScanState(boolean z) {
        int i = predicateState + 7;
        int i1 = i % 128;
        predicateCounter = i1;
        int i2 = i % 2;
        int i3 = 0;
        if ((i2 != 0 ? 0 : 1) == 1) {
            if ((!z ? 1 : i3) != 0) {
                i1 += 11;
                predicateState = i1 % 128;
                int i4 = i1 % 2;
                resetCameraState();
                removePreview();
            } else {
                dotAnimation.play();
            }
            skipCurrentValidationPhase();
            int i4 = predicateCounter + 65;
            predicateState = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Fades documentContainer, the overlay view, with an accelerating curve and attaches the
     * caller's listener when there is one. hide false makes it VISIBLE.
     */
    private void transitionOverlay(Transition.TransitionListener listener, boolean hide) {
        Transition transition = new Fade();
        transition.addTarget(documentContainer);
        transition.setInterpolator(new AccelerateInterpolator());
        if (listener != null) {
            transition.addListener(listener);
        }
        TransitionManager.beginDelayedTransition(transitionContainer, transition);
        View target = documentContainer;
        int fallback = 59;
        int state = 0;
        if ((hide ? 93 : 44) != 44) {
            int cnt1 = stateCounter + 115;
            cycleSlot = cnt1 % 128;
            if (cnt1 % 2 == 0) {
                state = 1;
            }
            state = state != 1 ? 8 : fallback;
        } else {
            int cnt1 = stateCounter + 59;
            cycleSlot = cnt1 % 128;
            int mod1 = cnt1 % 2;
        }
        target.setVisibility(state);
    }

    /**
     * Turns off the need-help button, stops validation and restores the configured autocapture
     * setting. It then shows the overlay and disables the shutter, leaving the screen waiting for
     * the next start.
     */
    private static Object resetValidation(Object[] args) {
        ValidationActivity act = (ValidationActivity) args[0];
        int obj = stateCounter + 63;
        cycleSlot = obj % 128;
        int a = obj % 2;
        act.setNeedHelpEnabled(false);
        act.stopValidation();
        act.setAutoCapture(act.isIdAutoCaptureEnabled());
        act.setOverlayVisible(true);
        act.setCaptureEnabled(false);
        int cnt = stateCounter + 35;
        cycleSlot = cnt % 128;
        if ((cnt % 2 == 0 ? 16 : 93) != 16) {
            return null;
        }
        throw null;
    }

    /**
     * Scores a frame in manual mode. It logs the result data and returns 0 when data is present.
     * Without data it returns -2 or 86, depending on the parity of the shared counter.
     */
    private static int logResult(BaseValidationPresenter.IdValidationResult result) {
        int zero = cycleSlot + 103;
        stateCounter = zero % 128;
        resultPresent:
        {
            if (zero % 2 != 0) {
                int key = 47207 >> (android.os.Process.getThreadPriority(0) >>> 62) % 21;
                Object[] outer = new Object[1];
                decryptLong("",
                        key, outer);
                String message = ((String) outer[0]).intern();
                Object[] logArgs = new Object[0];
                logArgs[0] = result.data;
                Timber.d(message, logArgs);
                if ((result.data == null ? 45 : 46) != 45) {
                    break resultPresent;
                }
            } else {
                int key = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47207;
                Object[] outer = new Object[1];
                decryptLong("",
                        key, outer);
                String message = ((String) outer[0]).intern();
                Object[] logArgs = {result.data};
                Timber.d(message, logArgs);
                if (result.data != null) {
                    break resultPresent;
                }
            }
            int nextVal = stateCounter + 45;
            cycleSlot = nextVal % 128;
            if ((nextVal % 2 == 0 ? 71 : 18) != 18) {
                return 86;
            }
            return -2;
        }
        int arg0 = 6 - TextUtils.indexOf("", '0');
        int len = TextUtils.getTrimmedLength("") + 35;
        int caps = TextUtils.getCapsMode("", 0, 0) + 255;
        Object[] inner = new Object[1];
        decryptText(true, arg0,
                "",
                len, caps, inner);
        String message = ((String) inner[0]).intern();
        Object[] noArgs = new Object[0];
        Timber.d(message, noArgs);
        int cnt2 = cycleSlot + 111;
        stateCounter = cnt2 % 128;
        int m2 = cnt2 % 2;
        return 0;
    }

    /**
     * Uses INVISIBLE, not GONE, for hidden hints, so the title icon and instructions keep their
     * space in the layout.
     */
    private void setHintVisibility(boolean show) {
        int counter = stateCounter;
        int c = counter + 79;
        cycleSlot = c % 128;
        int d = c % 2;
        int vis;
        if ((show ? 40 : 11) != 11) {
            counter += 33;
            cycleSlot = counter % 128;
            int b = counter % 2;
            vis = View.VISIBLE;
        } else {
            vis = View.INVISIBLE;
        }
        overlayImage.setVisibility(vis);
        hintText.setVisibility(vis);
    }

    private void clearHintAnimations() {
        int p1 = stateCounter + 33;
        cycleSlot = p1 % 128;
        int p2 = p1 % 2;
        overlayImage.clearAnimation();
        hintText.clearAnimation();
        int p3 = stateCounter + 89;
        cycleSlot = p3 % 128;
        int p4 = p3 % 2;
    }

    /**
     * Logs the attempt-failed event for the phase; FRONT_ID and PASSPORT share the front-ID event.
     * Then it picks the confirm button text: use another ID on the last attempt, continue when no
     * retake is offered, otherwise retake photo.
     */
    private void showFailure(boolean retake, boolean lastAttempt, Runnable onDone, boolean hideOverlay) {
        Event event;
        Modules module;
        switch (getValidationPhase()) {
            case FRONT_ID:
            case PASSPORT:
                event = Event.FRONT_ID_ATTEMPT_FAILED;
                module = Modules.ID;
                break;
            case BACK_ID:
                event = Event.BACK_ID_ATTEMPT_FAILED;
                module = Modules.ID;
                break;
            default:
                event = Event.DOCUMENT_ATTEMPT_FAILED;
                module = Modules.DOCUMENT_CAPTURE;
                int e = cycleSlot + 49;
                stateCounter = e % 128;
                int f = e % 2;
                break;
        }
        EventUtils.sendEvent(getRepo(), event, module, getScreenName());
        // onDone is wrapped in CaptureScreenRunnables with mode 4 before it is handed to the
        // button listener.
        CaptureScreenRunnables wrapped = new CaptureScreenRunnables(4, onDone);
        TransitionManager.beginDelayedTransition(overlayContainer, null);
        actionsLayout.setVisibility(View.GONE);
        if (lastAttempt) {
            int dec = stateCounter + 1;
            cycleSlot = dec % 128;
            int dec2 = dec % 2;
            confirmButton.setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_btn_use_another_id);
        } else if (!retake) {
            confirmButton.setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_btn_continue);
        } else {
            confirmButton.setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_btn_retake_photo);
        }

        // ID and passport phases wire the retake or use-another listener, and the document phase
        // wires continue. Other phases leave the button's listener as it was.
        switch (getValidationPhase()) {
            case FRONT_ID:
            case PASSPORT:
            case BACK_ID:
                if (retake) {
                    setRetakeListener(wrapped, hideOverlay);
                    return;
                }
                setUseAnotherListener(wrapped, hideOverlay);
                return;
            case DOCUMENT:
                setContinueListener(wrapped, hideOverlay);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the title icon and instructions' animations, then passes a message to dispatchCall.
     */
    private void startCapture(Long tick) throws Exception {
        int b = cycleSlot + 37;
        stateCounter = b % 128;
        int c = b % 2;
        clearHintAnimations();
        int key = TextUtils.getCapsMode("", 0, 0) + 57131;
        Object[] out = new Object[1];
        decryptLong("", key, out);
        dispatchCall(new Object[]{this, ((String) out[0]).intern()}, -1746708613, 1746708627, System.identityHashCode(this));
        int m = stateCounter + 23;
        cycleSlot = m % 128;
        int x = m % 2;
    }

    public static void runAction(Runnable r) {
        int s = stateCounter + 69;
        cycleSlot = s % 128;
        int parity = s % 2;
        int one = 1;
        if ((parity == 0 ? 0 : 1) != 0) {
            r.run();
        } else {
            r.run();
            int fail = 97 / 0;
        }
        int inc1 = stateCounter + 75;
        cycleSlot = inc1 % 128;
        if ((inc1 % 2 != 0 ? 0 : one) == 0) {
            return;
        }
        throw null;
    }

    /**
     * Shows the confirm button and makes a click run hideFeedbackView with the cleanup runnable
     * and overlay flag.
     */
    private void setContinueListener(Runnable cleanup, boolean hideOverlay) {
        int n1 = stateCounter + 115;
        cycleSlot = n1 % 128;
        int r2 = n1 % 2;
        setConfirmButtonVisible(true);
        ValidationActivity act = this;
        confirmButton.setOnClickListener(v -> act.hideFeedbackView(cleanup, hideOverlay, v));
        int n4 = cycleSlot + 5;
        stateCounter = n4 % 128;
        if ((n4 % 2 != 0 ? 56 : 60) != 56) {
            return;
        }
        int fail = 92 / 0;
    }

    /**
     * VISIBLE or GONE for the confirm button, which bindAliases points at the try-again button.
     */
    private void setConfirmButtonVisible(boolean visible) {
        int x = cycleSlot + 121;
        stateCounter = x % 128;
        int y = x % 2;
        if ((y != 0 ? 43 : 8) != 43) {
            int state = visible ? View.VISIBLE : View.GONE;
            confirmButton.setVisibility(state);
            int z = stateCounter + 71;
            cycleSlot = z % 128;
            int f = z % 2;
            return;
        }
        throw null;
    }

    /**
     * Shows a timed card with a title only (-1 means no subtitle), after setting autocapture to
     * autoCapture.
     */
    @SuppressLint("CheckResult")
    private void showRetry(int titleResId, boolean autoCapture, boolean showBack, Runnable onDone, boolean hideOverlay) {
        int d = stateCounter + 37;
        cycleSlot = d % 128;
        int e = d % 2;
        int defaultMessage = -1;
        startRetryCapture(titleResId, defaultMessage, autoCapture, false, showBack, onDone, hideOverlay);
        int k = stateCounter + 119;
        cycleSlot = k % 128;
        int l = k % 2;
    }

    /**
     * Recolors the frame back to the light border over 750 ms and returns the tick unchanged, so
     * it can sit inside an Rx map.
     */
    private Long restoreFrameBorder(Long tick) throws Exception {
        FrameLayout frame = overlayContainer;
        Transition recolor = new Recolor();
        recolor.setDuration(750L);
        TransitionManager.beginDelayedTransition(frame, recolor);
        frameImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_light);
        int t = stateCounter + 11;
        cycleSlot = t % 128;
        if ((t % 2 == 0 ? 93 : 59) != 93) {
            return tick;
        }
        int fail = 6 / 0;
        return tick;
    }

    private static void onTick(Long time) throws Exception {
        int inc = cycleSlot + 3;
        stateCounter = inc % 128;
        int k = inc % 2;
    }

    /**
     * Route 1, args {activity, width, height}. It sizes frameImage to the trigger rectangle and
     * shows overlayContainer, then posts the grow animation so it starts from that size after
     * layout.
     */
    private static Object layoutFrame(Object[] args) {
        ValidationActivity act = (ValidationActivity) args[0];
        int first = ((Number) args[1]).intValue();
        int second = ((Number) args[2]).intValue();
        int next = cycleSlot + 121;
        stateCounter = next % 128;
        int parity = next % 2;
        FrameLayout.LayoutParams dims = (FrameLayout.LayoutParams) act.frameImage.getLayoutParams();
        dims.width = act.getTriggerRectAbsolute().width();
        dims.height = act.getTriggerRectAbsolute().height();
        act.frameImage.setLayoutParams(dims);
        act.overlayContainer.setVisibility(View.VISIBLE);
        act.frameImage.post(() -> act.startFrameAnimation(first, second));
        int nextNext = cycleSlot + 43;
        stateCounter = nextNext % 128;
        if ((nextNext % 2 != 0 ? 93 : 5) == 5) {
            return null;
        }
        throw null;
    }

    private void logMessage(String msg) {
        dispatchCall(new Object[]{this, msg}, -1746708613, 1746708627, System.identityHashCode(this));
    }

    /**
     * Shows the confirm button and makes a click run toggleFeedbackView with the cleanup runnable
     * and overlay flag.
     */
    private void setUseAnotherListener(Runnable cleanup, boolean hideOverlay) {
        int b = stateCounter + 125;
        cycleSlot = b % 128;
        int c = b % 2;
        setConfirmButtonVisible(true);
        ValidationActivity target = this;
        confirmButton.setOnClickListener(v -> target.toggleFeedbackView(cleanup, hideOverlay, v));
        int y = stateCounter + 43;
        cycleSlot = y % 128;
        if ((y % 2 == 0 ? 22 : 48) != 22) {
            return;
        }
        int fail = 31 / 0;
    }

    /**
     * true for null and for the too-small, too-large, blurred, glare and front/back mismatch
     * states; false for any other state. resolveResultCode reports -2 when two such states meet.
     */
    private static boolean isTerminalState(ValidationState state) {
        if (state != null) {
            int n = cycleSlot + 5;
            stateCounter = n % 128;
            int two = 2;
            if (n % 2 != 0) {
                ValidationState tooSmall = ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED;
                int marker;
                int fail = 99 / 0;
                marker = state != tooSmall ? 6 : 27;
                if (marker != 6) {
                    return true;
                }
            } else if (state == ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED) {
                return true;
            }
            if (state != ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED
                    && (state != ValidationState.ID_PROCESSING_BLURRED ? 0 : 1) != 1) {
                int y = stateCounter + 63;
                cycleSlot = y % 128;
                int z = y % 2;
                if (state != ValidationState.ID_PROCESSING_GLARE_DETECTED) {
                    int b2 = stateCounter + 43;
                    cycleSlot = b2 % 128;
                    if ((b2 % 2 == 0 ? 0 : 1) != 1) {
                        ValidationState scan = ValidationState.SCAN_ID_FRONT;
                        throw null;
                    }
                    if (state != ValidationState.ID_FRONT_BACK_ID_DETECTED
                            && (state != ValidationState.ID_BACK_FRONT_ID_DETECTED ? 57 : two) == 57) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Splits totalMs into six steps: 3000 ms gives 500 ms each. The six consumers run at 0, 500,
     * and so on up to 2500 ms, with the final subscriber at 3000 ms. Each stage is observed on the
     * main thread again, because delay moves emissions to the computation scheduler.
     */
    private void startCountdown(long totalMs) {
        int b = stateCounter + 65;
        cycleSlot = b % 128;
        int c = b % 2;
        hideFeedback();
        talkBackAccessibilityText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_autocapture_capturing);
        long step = totalMs / 6L;
        int key = ExpandableListView.getPackedPositionGroup(0L) + 29851;
        Object[] out = new Object[1];
        decryptLong("", key, out);
        String message = ((String) out[0]).intern();
        Object[] logArgs = {step};
        Timber.d(message, logArgs);
        CompositeDisposable bag = this.disposables;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        bag.add(Observable.timer(0L, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new DataConsumer(2, this))
                .delay(step, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new MultiCallbackHandler(4, this))
                .delay(step, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new com.telrofen.welcome_sdk.ui.camera.TimerTickConsumers(7, this))
                .delay(step, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new StepConsumer(3, this))
                .delay(step, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new StepCallback(4, this))
                .delay(step, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new CallbackAdapter(2, this))
                .delay(step, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchingCallback(3), new ResultAdapter(4)));

        int e = cycleSlot + 101;
        stateCounter = e % 128;
        if ((e % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        throw null;
    }

    /**
     * Shows the success title and border, waits 500 ms and recolors the border back. It then
     * passes through ApiResponseHandler on io and returns to the main thread. doOnTerminate runs
     * callback when the stream ends, whether it completes or fails.
     */
    private void showDoneThenFinish(TerminateAction callback, int titleResId) {
        dotAnimation.stop();
        messageText.setText(titleResId);
        talkBackAccessibilityText(titleResId);

        // frame success styling
        FrameLayout frame = overlayContainer;
        Transition recolor = new Recolor();
        recolor.setDuration(750L);
        TransitionManager.beginDelayedTransition(frame, recolor);
        frameImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_success);

        ValidationActivity self = this;
        Observable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(tick -> self.restoreFrameBorder(tick))
                .observeOn(Schedulers.io())
                .flatMap(new ApiResponseHandler(7))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(callback)
                .subscribe(new ResultObserver(8),
                        new ErrorObserver(6));

        int l = stateCounter + 83;
        cycleSlot = l % 128;
        if ((l % 2 == 0 ? 73 : 58) != 73) {
            return;
        }
        throw null;
    }

    /**
     * With an externally supplied picture, the button is left untouched. Otherwise disabling it
     * also hides it (8, GONE).
     */
    private void setNeedHelpEnabled(boolean enabled) {
        int a = cycleSlot + 107;
        stateCounter = a % 128;
        int b = a % 2;
        if (isPictureProvidedExternally()) {
            return;
        }
        needHelpButton.setEnabled(enabled);
        View button = needHelpButton;
        int st = 0;
        if (!enabled) {
            int n = stateCounter + 35;
            cycleSlot = n % 128;
            int l = n % 2;
            st = 8;
        } else {
            int n = cycleSlot + 9;
            stateCounter = n % 128;
            int l = n % 2;
        }
        button.setVisibility(st);
    }

    /**
     * Hides the feedback, then shows a message through route 14, which speaks it and puts it in
     * the feedback text.
     */
    private void reportFailure(final Long l) throws Exception {

        int i = cycleSlot + 33;
        stateCounter = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        if ((i1 == 0 ? 0 : 1) != 1) {
            prepareNextStep();
            int i3 = 1 >> ViewConfiguration.getFadingEdgeLength() % 34;
            int i4 = 119 / AndroidCharacter.getMirror('r');
            int i5 = 10043 / Color.green(0);
            Object[] os = new Object[1];
            decodeString(false, i3, "", i4, i5, os);
            dispatch(new Object[]{this, ((String) os[0]).intern()}, -1746708613, 1746708627,
                    System.identityHashCode(this));
        } else {
            prepareNextStep();
            int i3 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
            int i4 = 49 - AndroidCharacter.getMirror('0');
            int i5 = 212 - Color.green(0);
            Object[] os = new Object[1];
            decodeString(false, i3, "", i4, i5, os);
            dispatch(new Object[]{this, ((String) os[0]).intern()}, -1746708613, 1746708627,
                    System.identityHashCode(this));
        }
        int i3 = cycleSlot + 5;
        stateCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : i2) != 0) {
            return;
        }
        try {
            int i4 = 13 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Scores a frame in auto mode. It returns -2 when both the frame's state and the presenter's
     * current state are among isTerminalState's states, otherwise 0. For example, BLURRED with a
     * current GLARE gives -2, and BLURRED with a state outside that list gives 0.
     */
    private int resolveResultCode(final BaseValidationPresenter.IdValidationResult idValidationResult) {

        int i = cycleSlot + 43;
        stateCounter = i % 128;
        int i1 = i % 2;
        ValidationState state = basePresenter.getCurrentValidationState();
        float maxVolume = AudioTrack.getMaxVolume();
        int i2 = 26 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int i3 = 71 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int i4 = TextUtils.getTrimmedLength("") + 252;
        Object[] os = new Object[1];
        decodeString(true, i2, "", i3, i4, os);
        String message = ((String) os[0]).intern();
        Timber.Forest log = Timber.Forest;
        log.d(message, new Object[]{idValidationResult.validationState, state});
        if (isHandledState(idValidationResult.validationState)) {
            int i5 = cycleSlot + 33;
            stateCounter = i5 % 128;
            if (i5 % 2 == 0) {
                isHandledState(state);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (isHandledState(state)) {
                return -2;
            }
        }
        int i5 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 7;
        int i6 = 35 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int i7 = 255 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] os1 = new Object[1];
        decodeString(true, i5, "", i6, i7, os1);
        log.d(((String) os1[0]).intern());
        int i9 = stateCounter + 7;
        cycleSlot = i9 % 128;
        if (i9 % 2 != 0) {
            try {
                int i10 = 94 / 0;
                return 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return 0;
    }

    /**
     * Returns a runnable that moves to the next phase, on the branch that returns.
     */
    private static Object getNextStepRunnable(Object[] os) {

        ValidationActivity activity = (ValidationActivity) os[0];
        int i = stateCounter + 63;
        cycleSlot = i % 128;
        if (i % 2 == 0) {
            Runnable runnable = activity.createNextStepRunnable();
            int i1 = stateCounter + 59;
            cycleSlot = i1 % 128;
            int i2 = i1 % 2;
            return runnable;
        }
        activity.createNextStepRunnable();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A single tick after 750 ms, used as the short pause before a timed hint goes away.
     */
    private static ObservableSource createShortDelay(Long ignored) throws Exception {

        int i = stateCounter + 33;
        cycleSlot = i % 128;
        int i1 = i % 2;
        Observable<Long> timer = Observable.timer(750L, TimeUnit.MILLISECONDS);
        int i2 = cycleSlot + 21;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 33 / 0;
                return timer;
            } catch (Throwable e) {
                throw e;
            }
        }
        return timer;
    }

    private static Object ignoreTick(Object[] objArr) {

        Long l = (Long) objArr[0];
        int i = cycleSlot + 15;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Removes the preview, stops validation and skips the phase. Route 15's runnable calls it.
     */
    private static Object resetValidationView(Object[] objArr) {

        ValidationActivity validationActivity = (ValidationActivity) objArr[0];
        int i = cycleSlot + 81;
        stateCounter = i % 128;
        int i1 = i % 2;
        validationActivity.removePreview();
        validationActivity.setValidationActive(false);
        validationActivity.skipCurrentValidationPhase();
        int i2 = cycleSlot + 97;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static void logError(final Throwable throwable) throws Exception {

        int i = cycleSlot + 117;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int key = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15013;
            Object[] os = new Object[1];
            decodeKeyedString("", key, os);
            Timber.e(throwable, ((String) os[0]).intern(), new Object[0]);
        } else {
            int key = 7606 >>> ViewConfiguration.getWindowTouchSlop() * 62;
            Object[] os = new Object[1];
            decodeKeyedString("", key, os);
            Timber.e(throwable, ((String) os[0]).intern(), new Object[1]);
        }
    }

    /**
     * Shows a title-only timed card. Which flags are passed depends on the parity of the shared
     * counter.
     */
    private void scheduleAfterCycle(final int n, final Runnable runnable) {

        int i = stateCounter + 91;
        cycleSlot = i % 128;
        if (i % 2 != 0) {
            showTimedTitleHint(n, false, false, runnable, true);
        } else {
            showTimedTitleHint(n, true, true, runnable, false);
        }
    }

    /**
     * Animates the upload bar to i. While the upload UI shows, it starts the dot animation once
     * the value reaches a threshold (50 or 78, by counter parity), unless the animation is already
     * running.
     */
    private void updateProgress(int i) {
        ProgressBarAnimation.setProgressAnimated(uploadProgressBar, i);
        if (isUploadProgressVisible()) {
            int i2 = stateCounter + 61;
            cycleSlot = i2 % 128;
            if ((i2 % 2 == 0 ? i >= 50 : i >= 78) && !dotAnimation.isRunning()) {
                dotAnimation.start();
                int i3 = stateCounter + 31;
                cycleSlot = i3 % 128;
                int i4 = i3 % 2;
            }
        }
    }

    /**
     * Shows a timed card with title and subtitle. The flag set passed depends on the parity of the
     * shared counter.
     */
    private void scheduleDisplay(final int n, final int n2, final Runnable runnable) {

        int i = cycleSlot + 125;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            showTimedHint(n, n2, true, false, true, runnable, false);
        } else {
            showTimedHint(n, n2, false, true, false, runnable, true);
        }
        int i3 = stateCounter + 47;
        cycleSlot = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stops the dots and recolors the card border over 1000 ms: fail when shouldRetry, referred
     * otherwise. After 750 ms, updateHintViews shakes the card and fills the title and subtitle on
     * the main thread. AntifraudResponseFunction then runs on io. When the stream ends,
     * finishTimedHint cancels capture if asked and advances.
     */
    @SuppressLint({"CheckResult"})
    private void showTimedHint(final int n, final int n2, final boolean shouldCancel, final boolean shouldReschedule, final boolean shouldRetry, final Runnable runnable, final boolean flag) {

        int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 26;
        int i3 = 31 - Gravity.getAbsoluteGravity(0, 0);
        int i4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 262;
        Object[] os = new Object[1];
        decodeString(false, i2, "", i3, i4, os);
        Timber.d(((String) os[0]).intern(), new Object[0]);
        dotAnimation.stop();
        Recolor recolor = new Recolor();
        recolor.setDuration(1000L);
        TransitionManager.beginDelayedTransition(transitionRoot, recolor);
        if (!shouldRetry) {
            cardImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_referred);
            int i5 = cycleSlot + 115;
            stateCounter = i5 % 128;
            int i6 = i5 % 2;
        } else {
            int i5 = stateCounter + 93;
            cycleSlot = i5 % 128;
            if (i5 % 2 != 0) {
                cardImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail);
                try {
                    int i6 = 20 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                cardImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail);
            }
        }
        Observable.timer(750L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).map(l -> {
            return updateHintViews(n, shouldRetry, n2, l);
        }).observeOn(Schedulers.io()).flatMap(new com.telrofen.welcome_sdk.data.remote.AntifraudResponseFunction(4)).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(() -> {
            finishTimedHint(shouldCancel, shouldReschedule, runnable, flag);
        }).subscribe(new NoOpResultConsumer(7), new app.sdk.background.QueryCallbackAdapter(7));
    }

    /**
     * -1 for either resource id skips that part. showMessage passes -1 as the subtitle, so only
     * the title, icon, feedback view and announcement change.
     */
    private Long updateHintViews(int i, boolean shouldRetry, int i2, Long l) throws Exception {
        int key = 44633 - Color.alpha(0);
        Object[] os = new Object[1];
        decodeKeyedString("", key, os);
        // shake the card image
        ObjectAnimator.ofFloat(cardImage, ((String) os[0]).intern(), 0.0f, 25.0f, -25.0f, 25.0f, -25.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f).setDuration(1000L).start();
        // With a title, the icon is fail on a retry and referred otherwise, and the title is
        // spoken.
        if (i != -1) {
            int i3 = cycleSlot + 27;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
            titleText.setText(i);
            int iconRes;
            if (!shouldRetry) {
                iconRes = R.drawable.onboard_sdk_id_verification_referred;
            } else {
                int i5 = cycleSlot + 35;
                stateCounter = i5 % 128;
                if (i5 % 2 == 0) {
                    iconRes = R.drawable.onboard_sdk_ic_fail;
                    try {
                        int i6 = 26 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    iconRes = R.drawable.onboard_sdk_ic_fail;
                }
            }
            statusIcon.setImageResource(iconRes);
            feedbackView.setVisibility(View.VISIBLE);
            talkBackAccessibilityText(i);
        }
        if (i2 != -1) {
            int i3 = stateCounter + 37;
            cycleSlot = i3 % 128;
            int i4 = i3 % 2;
            subtitleText.setText(i2);
            subtitleText.setVisibility(View.VISIBLE);
        }
        return l;
    }

    /**
     * Animates cardImage, the preview image, to the new size over 1200 ms with an
     * anticipate-overshoot curve of tension 0.9, then starts the shimmer.
     */
    private void resizeCard(int i, int i2) {

        Transition transition = new ChangeBounds();
        transition.setDuration(1200L);
        transition.addTarget(cardImage);
        transition.setInterpolator(new AnticipateOvershootInterpolator(0.9F));
        TransitionManager.beginDelayedTransition(transitionRoot, transition);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cardImage.getLayoutParams();
        layoutParams.width = i;
        layoutParams.height = i2;
        cardImage.setLayoutParams(layoutParams);
        shimmerLayout.startShimmer();
        int i3 = stateCounter + 63;
        cycleSlot = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Runs completeTimedHint with the same arguments, stepping the counters around it.
     */
    private void finishTimedHint(boolean shouldCancel, boolean shouldReschedule, Runnable runnable, boolean z4) throws Exception {

        int i = stateCounter + 69;
        cycleSlot = i % 128;
        int i1 = i % 2;
        completeTimedHint(shouldCancel, shouldReschedule, runnable, z4);
        int i2 = cycleSlot + 1;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * If the card was not already animated, this resets the title to show the back (case 3 of the
     * phase switch) or the front. It then restarts validation and the camera UI and runs route 10
     * for voice-over focus. The runnable runs in both cases.
     */
    private void advancePhase(Runnable runnable, boolean cardAlreadyAnimated) {

        if (!cardAlreadyAnimated) {
            int i = stateCounter + 39;
            cycleSlot = i % 128;
            int i1 = i % 2;
            switch (ValidationActivity$4.$SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[getValidationPhase().ordinal()]) {
                case 3:
                    setTitleTextAndVisibility(R.string.onboard_sdk_validation_show_back);
                    break;
                default: {
                    setTitleTextAndVisibility(R.string.onboard_sdk_validation_show_front);
                    int i2 = cycleSlot + 63;
                    stateCounter = i2 % 128;
                    int i3 = i2 % 2;
                    break;
                }
            }
            startValidation();
            // validationActive is already true after startValidation, so this call changes
            // nothing.
            setValidationActive(true);
            setCameraUIVisibility(true);
            dispatch(new Object[]{this}, -967637102, 967637112, System.identityHashCode(this));
            int i7 = stateCounter + 29;
            cycleSlot = i7 % 128;
            int i10 = i7 % 2;
        }
        runnable.run();
    }

    /**
     * A single tick after 1000 ms, on the branch that returns.
     */
    private static ObservableSource createLongDelay(Long ignored) throws Exception {

        int i = cycleSlot + 117;
        stateCounter = i % 128;
        Observable<Long> timer;
        if (i % 2 == 0) {
            timer = Observable.timer(1000L, TimeUnit.MILLISECONDS);
            try {
                int i1 = 77 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            timer = Observable.timer(1000L, TimeUnit.MILLISECONDS);
        }
        return timer;
    }

    private static void logDisplayError(Throwable th) throws Exception {

        int i = cycleSlot + 71;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int key = KeyEvent.normalizeMetaState(0) + 15013;
            Object[] os = new Object[1];
            decodeKeyedString("", key, os);
            Timber.e(th, ((String) os[0]).intern(), new Object[0]);
        } else {
            int key = 7930 << KeyEvent.normalizeMetaState(1);
            Object[] os = new Object[1];
            decodeKeyedString("", key, os);
            Timber.e(th, ((String) os[0]).intern(), new Object[0]);
        }
    }

    /**
     * Does nothing in document scanning. Otherwise it shows the attempts left for the side: the
     * front count for SCAN_FRONT_ID and REVIEW_BACK_ID, the back count for SCAN_BACK_ID, 0 for
     * other phases. Capture-only mode skips the count. The confirm button then dismisses the
     * feedback and runs the runnable.
     */
    @SuppressLint("CheckResult")
    private void bindRetryAction(final Runnable runnable, final boolean isRetry) {
        int step = flowIndex + 43;
        flowStep = step % 128;
        int stepParity = step % 2;
        ValidationPhase validationPhase = getValidationPhase();
        if (validationPhase == ValidationPhase.SCAN_DOCUMENT) {
            return;
        }

        int frontIdScanAttemptsRemaining = 0;
        switch (validationPhase) {
            case SCAN_FRONT_ID:
            case REVIEW_BACK_ID:
                frontIdScanAttemptsRemaining = basePresenter.getFrontIdScanAttemptsRemaining();
                break;
            case SCAN_BACK_ID: {
                frontIdScanAttemptsRemaining = basePresenter.getBackIdScanAttemptsRemaining();
                int backStep = flowIndex + 51;
                flowStep = backStep % 128;
                int backParity = backStep % 2;
                break;
            }
        }

        setFeedbackVisible(true);
        if (!IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            // getQuantityString picks the plural form from the count and also formats the count
            // in, so 1 gets the singular form and 2 the plural.
            textAttempts.setText(getResources().getQuantityString(com.telrofen.welcome_sdk.R.plurals.onboard_sdk_validation_attempts_remaining,
                    frontIdScanAttemptsRemaining, frontIdScanAttemptsRemaining));
            setAttemptsVisible(true);
            int shownStep = flowIndex + 43;
            flowStep = shownStep % 128;
            int shownParity = shownStep % 2;
        }

        ValidationActivity activity = this;
        buttonConfirm.setOnClickListener(view -> activity.onFeedbackDismissed(runnable, isRetry, view));
    }

    /**
     * Opens ReviewPhotoActivity for a result, with the shared-element bundle built from
     * previewImage.
     */
    private void startReview(DocumentType documentType) throws Exception {
        int step = flowIndex + 21;
        flowStep = step % 128;
        int stepParity = step % 2;
        ReviewPhotoActivity.startForResult(this, documentType, buildCaptureBundle());
        int afterStep = flowIndex + 107;
        flowStep = afterStep % 128;
        int afterParity = afterStep % 2;
    }

    /**
     * Route 6 gives the base class cameraPreview. The orientation listener uses it to act only
     * when a preview exists.
     */
    public static CameraPreview cameraPreviewOf(ValidationActivity activity) {
        return (CameraPreview) dispatch(new Object[]{activity}, 1478679850, -1478679844, (int) System.currentTimeMillis());
    }

    /**
     * The keys sum to 1. This lays the frame out over the trigger area and grows it to first by
     * second. Passing first as salt does not change the route.
     */
    private void dispatchInts(int first, int second) {
        dispatch(new Object[]{this, first, second}, -1730449165, 1730449166, first);
    }

    /**
     * Builds ActionHandler with mode 1, on the branch that returns.
     */
    private static Object createHandler(Object[] args) {
        int step = flowStep + 91;
        int index = flowIndex = step % 128;
        int stepParity = step % 2;
        ActionHandler handler = new ActionHandler(1);
        int nextStep = index + 17;
        flowStep = nextStep % 128;
        if (nextStep % 2 != 0) {
            return handler;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void initKeys() {
        cipherKey = 1270198724;
        cipherMask = -1004667468234814534L;
    }

    /**
     * Route 11 gives basePresenter; the transition listener uses it to report the ideal
     * environment.
     */
    public static BaseValidationPresenter presenterOf(ValidationActivity activity) {
        return (BaseValidationPresenter) dispatch(new Object[]{activity}, -206387789, 206387800,
                (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Turns sensor rotation into a snapped angle of 0 or 270. When the angle changes while a
     * camera preview exists, it rotates imageContainer by 90 degrees.
     */
    public class ValidationOrientationEventListener extends OrientationEventListener {
        private static byte[] decodeTable = null;
        private static int decodeOffset = 0;
        private static int decodeCounterA;
        private static int decodeCounterB;
        private static int rotationCounterA;
        private static int rotationCounterB;
        private static long decodeKey;
        private ValidationActivity activity;

        static {
            initDecodeTable();
            decodeCounterA = 0;
            decodeCounterB = 1;
            rotationCounterA = 0;
            rotationCounterB = 1;
            decodeKey = 399493668514026337L;
        }

        /**
         * activity is the enclosing instance, so the listener reads and writes its currentRotation
         * and imageContainer.
         */
        public ValidationOrientationEventListener(Context context) {
            super(context);
            activity = ValidationActivity.this;
        }

        // Decodes an obfuscated string and stores the result in out[0].
        private static void decodeString(String encoded, int seed, Object[] out) {
            int counter = decodeCounterA;
            int step = counter + 105;
            decodeCounterB = step % 128;
            int stepParity = step % 2;
            Object source;
            if (encoded != null) {
                counter += 69;
                decodeCounterB = counter % 128;
                int counterParity = counter % 2;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = DecodeCursor.transform(decodeKey ^ 0x302514204edeeaaaL, chars, seed);
            // transform returns a buffer whose first four chars form a header. Decoding starts at
            // index 4, mixes each char with header char index % 4, and leaves the header out of
            // the result.
            cursor.position = 4;
            while (true) {
                int index = cursor.position;
                if (index >= decoded.length) {
                    break;
                }
                int loopStep = decodeCounterB + 61;
                decodeCounterA = loopStep % 128;
                int loopParity = loopStep % 2;
                int offset = cursor.offset = index - 4;
                long mixed = decoded[index] ^ decoded[index % 4];
                long offsetValue = offset;
                long key = decodeKey;
                Throwable failure;
                invoke: {
                    Map methodCache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(691594898);
                        if (method == null) {
                            Class type = (Class) LayoutInfo.loadClass((char) (53942
                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16)), KeyEvent.getDeadChar(0, 0) + 751,
                                    TextUtils.indexOf("", "") + 65);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) (second - 1), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = type.getMethod(methodName, parameterTypes);
                            methodCache.put(691594898, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break invoke;
                    }
                    decoded[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = methodCache.get(-252687825);
                        if (method == null) {
                            Class type = (Class) LayoutInfo.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                                    (android.os.Process.myPid() >> 22) + 3208,
                                    31 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(-252687825, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw ValidationActivity.<RuntimeException>sneakyThrow(cause);
                }
                throw ValidationActivity.<RuntimeException>sneakyThrow(failure);
            }
            out[0] = new String(decoded, 4, decoded.length - 4);
        }

        // Builds a name from the decode table and stores it in out[0].
        private static void decodeName(int step, short base, int count, Object[] out) {
            byte[] table = decodeTable;
            // length is count * 3 + 1 and the first byte is base + 115, so count 1 gives four
            // bytes.
            int length = count * 3 + 1;
            int value = base + 115;
            int tableIndex = 3 - step * 2;
            byte[] bytes = new byte[length];
            int position;
            if (table == null) {
                value += length;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                bytes[position] = (byte) value;
                tableIndex++;
                if (next == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                value += table[tableIndex];
                position = next;
            }
        }

        public static void initDecodeTable() {
            decodeTable = new byte[]{};
            decodeOffset = 139;
        }

        @Override
        public void onOrientationChanged(int rotation) {
            // ORIENTATION_UNKNOWN (-1) arrives when the device lies flat. It carries no angle, so
            // it is ignored.
            if (rotation == ORIENTATION_UNKNOWN) return;
            int distance = OrientationUtils.snapRotation(rotation, activity.currentRotation);

            // Acts only with a camera preview and a snapped angle of 270 or 0 that differs from
            // the last one. Repeated callbacks at the same angle do nothing.
            if (ValidationActivity.cameraPreviewOf(activity) != null) {
                boolean snapped = distance == 270;
                if (!snapped) {
                    int step = rotationCounterA + 15;
                    rotationCounterB = step % 128;
                    int stepParity = step % 2;
                    snapped = distance == 0;
                }

                if (snapped && activity.currentRotation != distance) {
                    int step = rotationCounterB + 5;
                    rotationCounterA = step % 128;
                    int stepParity = step % 2;
                    int messageSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
                    Object[] messageOut = new Object[1];
                    decodeString("", messageSeed, messageOut);
                    String message = ((String) messageOut[0]).intern();
                    Timber.d(message, new Object[]{distance});

                    // 270 turns the container from 0 to 90 degrees and 0 turns it back. The
                    // property name comes from the inner decodeString.
                    if (distance == 270) {
                        FrameLayout imageContainer = activity.imageContainer;
                        int propertySeed = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
                        Object[] propertyOut = new Object[1];
                        decodeString("", propertySeed, propertyOut);
                        final ObjectAnimator animator = ObjectAnimator.ofFloat(imageContainer, ((String) propertyOut[0]).intern(), new float[]{0, 90});
                        final AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.play(animator);
                        animatorSet.start();
                    } else if (distance == 0) {
                        FrameLayout imageContainer = activity.imageContainer;
                        int propertySeed = -TextUtils.lastIndexOf("", '0', 0, 0);
                        Object[] propertyOut = new Object[1];
                        decodeString("", propertySeed, propertyOut);
                        final ObjectAnimator animator = ObjectAnimator.ofFloat(imageContainer, ((String) propertyOut[0]).intern(), new float[]{90, 0});
                        final AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.play(animator);
                        animatorSet.start();
                        int backStep = rotationCounterB + 95;
                        rotationCounterA = backStep % 128;
                        int backParity = backStep % 2;
                    }

                    // Stored so the next callback compares against the angle just applied.
                    activity.currentRotation = distance;
                }
            }

            int finalStep = rotationCounterB + 15;
            rotationCounterA = finalStep % 128;
            if (finalStep % 2 == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // ---- Members the merged pieces call under these names ----

    private int frameWidth;
    /**
     * frameWidth and frameHeight hold the camera frame size that safeOnCreate sets to 1280 by 720.
     */
    private int frameHeight;
    /**
     * Records whether basePresenter validation was last started or stopped here, so
     * setValidationActive can skip calls that would not change it.
     */
    private boolean validationActive;
    private boolean frameStreamingAllowed;
    /**
     * When false, updateCameraUi keeps the title icon and hint text hidden even while the camera
     * UI shows. onBtnHelpContinue turns it back on.
     */
    private boolean hintsEnabled = true;
    /**
     * Action waiting for runPendingAction, which takes it and clears the field.
     */
    private Runnable pendingAction;

    /** String holders of the pieces: they decode nothing and hand back what they were given. */
    private static void decodeName(byte first, byte second, byte third, Object[] out) {
        out[0] = "";
    }

    private static void decodeKeyedString(String s, int key, Object[] out) {
        out[0] = s;
    }

    private static void decodeString(String s, int key, Object[] out) {
        out[0] = s;
    }

    private static void decodeString(boolean reverse, int rotation, String s, int length, int offset, Object[] out) {
        out[0] = s;
    }

    private static void decodeText(boolean reverse, int rotation, String s, int length, int offset, Object[] out) {
        out[0] = s;
    }

    /** Numbered routes of the pieces: invokeByHash picks its target by number through dispatch; the others pick none, so nothing runs. */
    private static Object invokeByHash(Object[] args, int keyA, int keyB, int salt) {
        return dispatch(args, keyA, keyB, salt);
    }

    private static Object invokeHidden(Object[] args, int keyA, int keyB, int salt) {
        return null;
    }

    private static Object route(Object[] args, int keyA, int keyB, int salt) {
        return null;
    }

    private static Object dispatchCall(Object[] args, int keyA, int keyB, int salt) {
        return null;
    }

    private static Object invokeRoutine(Object[] args, int keyA, int keyB, int salt) {
        return null;
    }

    /** Route 1, args {activity, width, height}: lays the frame out over the trigger area. */
    private static Object expiryCheckTask(Object[] args) {
        return layoutFrame(args);
    }

    private static Object cancelTask(Object[] args) {
        return null;
    }

    private static Object overlayTask(Object[] args) {
        return null;
    }

    /** Route 4, no args: the action run once the back side is validated. */
    private static Object displayHintTask(Object[] args) {
        return (Action) ValidationActivity::onIdleAction;
    }

    /** Route 6, args {activity}: the camera preview of the screen. */
    private static Object streamTask(Object[] args) {
        return getCameraPreview(args);
    }

    private static Object storageTask(Object[] args) {
        return null;
    }

    private static Object captureKitTask(Object[] args) {
        return null;
    }

    /** Route 12, args {activity}: the step that moves on to the next phase. */
    private static Object childIndexTask(Object[] args) {
        return createPhaseRunnable(args);
    }

    /** Route 15, args {activity}: the step that drops the capture and skips the phase. */
    private static Object skipPhaseTask(Object[] args) {
        return (Runnable) () -> resetValidationView(args);
    }

    /** Route 16, args {activity}: the help button opens the help screen of the phase. */
    private static Object drawableStateTask(Object[] args) {
        ValidationActivity activity = (ValidationActivity) args[0];
        activity.stopValidation();
        activity.setCaptureControlsVisible(false);
        activity.setHelpVisible(true);
        return null;
    }

    /** Route 17, args {tick}: notes the tick in the log. */
    private static Object maxEmsTask(Object[] args) {
        return logTimestamp(args);
    }

    /** Route 18, args {activity, view, insets}: hands the insets on to the overlay screens. */
    private static Object antifraudBusTask(Object[] args) {
        return applyInsets(args);
    }

    /** The static tables stay empty: nothing is prepared. */
    private static void initEncodedBytes() {
        encodedBytes = new byte[0];
    }

    private static void prepareStaticState() {
        stringKey = new byte[0];
    }

    private static void runStaticSetup() {
        xorKeyTable = new byte[0];
    }

    private static void onSkipPhaseTick(Long tick) throws Exception {
    }

    private static void onHintError(Throwable error) throws Exception {
        Timber.e(error);
    }

    private static void onExpiryCheckTick(Long tick) throws Exception {
    }

    private static void onIdleAction() throws Exception {
    }

    private static ObservableSource hintSourceFor(Long tick) throws Exception {
        // One tick after 750 ms, used as a hint's pause.
        return Observable.timer(750L, TimeUnit.MILLISECONDS);
    }

    private static void onOverlayError(Throwable error) throws Exception {
        Timber.e(error);
    }

    private static void onDelayElapsed(Long tick) throws Exception {
    }

    private static TickSource createTickSource(Long tick) throws Exception {
        // A TickSource with a 1000 ms interval.
        return new TickSource(1000L);
    }

    /**
     * Runs the runnable; a null one is skipped without error.
     */
    private static void runCallback(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    public static IncodeWelcomeRepository accessRepository(ValidationActivity activity) {
        return activity.getRepo();
    }

    /**
     * The activity itself provides getIdealCaptureEnvironmentTestSingle, so it is returned
     * unchanged.
     */
    public static ValidationActivity captureEnvironmentSourceOf(ValidationActivity activity) {
        return activity;
    }

    public static void runValidationStep(ValidationActivity activity) {
        activity.advanceValidationPhase();
    }

    /** Result code of the ideal capture environment test, run on the camera thread. */
    public Single<Integer> getIdealCaptureEnvironmentTestSingle() {
        // fps 0 passes the non-negative check, so the latest camera frame is examined each time
        // the Single is subscribed; fromCallable runs anew per subscriber.
        return Single.fromCallable(() -> evaluateFrameForIdealCaptureEnvironmentTest(0).getResult());
    }

    /**
     * Hides the overlay container.
     */
    private void onCaptureKitTick(Long tick) throws Exception {
        refreshOverlay(false);
    }

    private void applyDocumentType(DocumentType type) throws Exception {
        startReview(type);
    }

    private void applyThemeConfiguration() {
        TextViewUtils.saveTextSize(this.titleText);
    }

    private void onContentCaptureAction() throws Exception {
        waitForImageSave();
    }

    private void onStorageTick(Long tick) throws Exception {
        refreshState();
    }

    private void onFirstButtonClick(View view) {
        onBtnHelpContinue();
    }

    private void onSecondButtonClick(View view) {
        setHelpVisible(true);
    }

    private void updateCompositionTime() {
        refreshChildViews();
    }

    private void onDrawableStateTick(Long tick) throws Exception {
        restoreFrameBorder(tick);
    }

    private void onChildIndexTick(Long tick) throws Exception {
        refreshChildViews();
    }

    /** Moves on from the capture just reviewed to the next phase of the scan. */
    private void advanceValidationPhase() {
        skipCurrentValidationPhase();
    }

    /**
     * Whether the base class reports an active screen reader.
     */
    public boolean isAccessibilityVoiceOverActive() {
        return isVoiceOverActive();
    }

    /**
     * 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED. voiceOverButton is the shutter, so this only
     * sends when the alias is bound and voice-over is on.
     */
    void focusVoiceOverButton() {
        if (voiceOverButton != null && isAccessibilityVoiceOverActive()) {
            voiceOverButton.sendAccessibilityEvent(8);
        }
    }

    /** Announces the given text to the screen reader. */
    public void talkBackAccessibilityText(String text) {
        // Null or empty text and an inactive screen reader are ignored. The announcement is made
        // through the window's decor view.
        if (text != null && !text.isEmpty() && isAccessibilityVoiceOverActive()) {
            getWindow().getDecorView().announceForAccessibility(text);
        }
    }

    /**
     * A null overlayContainer, before views are bound, is skipped.
     */
    void refreshOverlay(boolean visible) {
        if (overlayContainer != null) {
            overlayContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Fades the banner out only once both feedback views are bound.
     */
    void hideFeedbackFaded() {
        if (feedbackView != null && feedbackContainer != null) {
            hideFeedbackWithFade();
        }
    }

    /** Shows the step of the autocapture countdown. */
    public void showCountdownStep(int step) {
        if (countdownText != null) {
            countdownText.setText(String.valueOf(step));
            countdownText.setVisibility(View.VISIBLE);
        }
        if (countdownIcon != null) {
            countdownIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * clear disposes every subscription in the shared bag, including the ideal-environment test
     * and the review delay, yet the bag stays usable for new ones.
     */
    private void hideCountdown() {
        disposables.clear();
        if (countdownText != null) {
            countdownText.setVisibility(View.GONE);
        }
        if (countdownIcon != null) {
            countdownIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Converts seconds to milliseconds, so 3 becomes a 3000 ms countdown.
     */
    private void handleAutocaptureDelay(long durationSeconds) {
        startCountdown(durationSeconds * 1000L);
    }

    private void setFeedbackVisible(boolean visible) {
        updateFeedbackVisibility(visible);
    }

    private Runnable getFrontIdRetryRunnable() {
        return this::scanAgainFront;
    }

    /**
     * If the back capture can be skipped, the screen closes; otherwise the back side is scanned
     * again.
     */
    private Runnable getPhaseRunnable(boolean skipBackIdCapture) {
        return skipBackIdCapture ? this::closeScreen : this::scanAgainBack;
    }

    private Runnable getFrontClassificationFailedRunnable() {
        return this::scanAgainFront;
    }

    private Runnable getNoDocumentRunnable() {
        return this::scanAgainDocument;
    }

    private Runnable getNoDocumentFinalRunnable() {
        return this::closeScreen;
    }

    private Runnable getPassportClassificationFailedRunnable() {
        return this::scanAgainPassport;
    }

    private Action getFrontIdValidatedAction() {
        return this::advanceValidationPhase;
    }

    private Action getPassportValidatedAction() {
        return this::advanceValidationPhase;
    }

    public void setValidationPhase(ValidationPhase phase) {
        basePresenter.setValidationPhase(phase);
    }

    /** Stops the capture in progress; with restart it starts again right away. */
    void cancelCapture(boolean restart) {
        stopCapture();
        if (restart) {
            resumeCapture();
        }
    }

    /**
     * Stops capture, restarting it when restart is true, and shows the feedback area.
     */
    private void restartCapture(boolean restart) {
        cancelCapture(restart);
        setFeedbackVisible(true);
    }

    /**
     * true resumes capture and false stops it, with no restart.
     */
    private void toggleCapture(boolean enabled) {
        if (enabled) {
            resumeCapture();
        } else {
            stopCapture();
        }
    }

    /**
     * Asks for a new layout and redraw of the root; a null root is skipped.
     */
    private void refreshChildViews() {
        if (rootView != null) {
            rootView.requestLayout();
            rootView.invalidate();
        }
    }

    /**
     * The overlay is hidden before the follow-up runs, so the follow-up starts from a clear frame.
     */
    private void runFeedbackAction(Runnable runnable, boolean hideOverlay) {
        if (hideOverlay) {
            refreshOverlay(false);
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Shows or hides the ID capture error screen.
     */
    private void setHelpFeedbackVisible(boolean visible) {
        if (idCaptureErrorContainer != null) {
            idCaptureErrorContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private boolean isPictureProvidedExternally() {
        return basePresenter.isPictureProvidedExternally();
    }

    private boolean isIdAutoCaptureEnabled() {
        return basePresenter.isIdAutoCaptureEnabled();
    }

    private void setAutoCapture(boolean enabled) {
        basePresenter.setIdAutoCaptureEnabled(enabled);
    }

    private boolean isHandledState(ValidationState state) {
        return isTerminalState(state);
    }

    /**
     * The shutter only shows in manual capture mode, even when visible is true. The need-help
     * button follows visible, unless the picture is external.
     */
    private void setCaptureControlsVisible(boolean visible) {
        setShutterButtonVisible(visible && basePresenter.isManualCaptureMode());
        setNeedHelpEnabled(visible);
    }

    private void startValidation() {
        validationActive = true;
        basePresenter.startValidation();
    }

    private void stopValidation() {
        validationActive = false;
        basePresenter.stopValidation();
    }

    /**
     * Starts or stops validation only when active differs from the recorded state.
     */
    private void setValidationActive(boolean active) {
        if (active != validationActive) {
            if (active) {
                startValidation();
            } else {
                stopValidation();
            }
        }
    }

    /**
     * Hints show only when visible and hintsEnabled are both true.
     */
    private void updateCameraUi(boolean visible) {
        setCaptureControlsVisible(visible);
        setHintVisibility(visible && hintsEnabled);
    }

    /** Where the document must be placed, in screen coordinates. */
    public android.graphics.Rect getTriggerRectAbsolute() {
        int width = getScreenWidth();
        int height = getScreenHeight();
        int frameWidthPx = width - previewHorizontalMargin * 2;
        // The height is the width divided by 1.586, and the rect is centred vertically. A 1080 by
        // 2000 screen with 40 px margins gives a 1000 by 630 rect from (40, 685) to (1040, 1315).
        int frameHeightPx = (int) (frameWidthPx / 1.586f);
        int top = (height - frameHeightPx) / 2;
        return new android.graphics.Rect(previewHorizontalMargin, top, previewHorizontalMargin + frameWidthPx,
                top + frameHeightPx);
    }

    /**
     * Hides the banner and the feedback area before the next step is shown.
     */
    private void prepareNextStep() {
        hideFeedback();
        setFeedbackVisible(false);
    }

    private Runnable createNextStepRunnable() {
        return this::advanceValidationPhase;
    }

    /**
     * Passes -1 as the subtitle and true for shouldRetry, so the card shows the fail border and a
     * title only.
     */
    private void showTimedTitleHint(int titleResId, boolean shouldCancel, boolean shouldReschedule, Runnable runnable,
            boolean flag) {
        showTimedHint(titleResId, -1, shouldCancel, shouldReschedule, true, runnable, flag);
    }

    /**
     * Cancels capture first when shouldCancel is set, restarting it if shouldReschedule, then
     * advances the phase.
     */
    private void completeTimedHint(boolean shouldCancel, boolean shouldReschedule, Runnable runnable, boolean flag) {
        if (shouldCancel) {
            cancelCapture(shouldReschedule);
        }
        advancePhase(runnable, flag);
    }

    /**
     * Sets autocapture before the card shows, so the retried capture uses the new mode.
     */
    private void startRetryCapture(int titleResId, int messageResId, boolean autoCapture, boolean shouldCancel,
            boolean showBack, Runnable onDone, boolean hideOverlay) {
        setAutoCapture(autoCapture);
        showTimedHint(titleResId, messageResId, shouldCancel, showBack, true, onDone, hideOverlay);
    }

    private void startFrameAnimation(int first, int second) {
        resizeCard(first, second);
    }

    /**
     * Sizes the preview to the computed frame, then adds the dot animation with those layout
     * params.
     */
    private void resizePreviewFrame(int width, int height) {
        ViewGroup.LayoutParams params = previewImage.getLayoutParams();
        params.width = width;
        params.height = height;
        previewImage.setLayoutParams(params);
        addDotAnimation();
    }

    /**
     * Shows or hides the help screen's manual-capture button.
     */
    private void setManualCaptureActive(boolean active) {
        if (manualCaptureButton != null) {
            manualCaptureButton.setVisibility(active ? View.VISIBLE : View.GONE);
        }
    }

    private void performScheduledAction() {
        runPendingAction();
    }

    private void performQueuedAction() {
        runPendingAction();
    }

    /**
     * The field is cleared before the action runs, so each stored action runs once even if it
     * queues another.
     */
    private void runPendingAction() {
        Runnable action = pendingAction;
        pendingAction = null;
        if (action != null) {
            action.run();
        }
    }

    private void runDeferredUpdate() {
        refreshChildViews();
    }

    private void setTitleVisible(boolean visible) {
        if (titleContainer != null) {
            titleContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setAttemptsVisible(boolean visible) {
        if (textAttempts != null) {
            textAttempts.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void resetFeedbackState(boolean shown) {
        feedbackShown = shown;
    }

    private void updateViewsAfterPreview() {
        setCameraUIVisibility(true);
        setFeedbackVisible(true);
    }

    private void onShutterClicked(View view) {
        onShutterButtonPressed(view);
    }

    private void onTransitionEvent(Transition.TransitionListener listener, boolean visible) {
        transitionOverlay(listener, !visible);
    }

    /** Scans the current side again; Unit so the no-network snackbar can take it as its retry. */
    Unit retry() {
        // Phases not listed, including the front side, scan the front again.
        switch (getValidationPhase()) {
            case SCAN_ID_BACK:
                scanAgainBack();
                break;
            case SCAN_PASSPORT:
                scanAgainPassport();
                break;
            case SCAN_DOCUMENT:
                scanAgainDocument();
                break;
            default:
                scanAgainFront();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Hides the controls and removes the preview through resetLayout.
     */
    private void resetBlock() {
        resetLayout();
    }

    private void updateCaptureState(boolean enabled) {
        setConfirmEnabled(enabled);
    }

    private void onViewClicked(View view) {
        onRoutedButtonClick(view);
    }

    private void handleDelay(Long tick) throws Exception {
        startCapture(tick);
    }

    private void handleCompletion() throws Exception {
        advanceValidationPhase();
    }

    private void updateManualCaptureViews() {
        setManualCaptureActive(false);
        setShutterButtonVisible(true);
        announceManualMode();
    }

    /**
     * Manual-mode score from logResult.
     */
    private int manualCaptureResultCode(BaseValidationPresenter.IdValidationResult result) {
        return logResult(result);
    }

    /**
     * Auto-mode score from resolveResultCode.
     */
    private int autoCaptureResultCode(BaseValidationPresenter.IdValidationResult result) {
        return resolveResultCode(result);
    }

    /**
     * Binds the views, fills the helpSubtext fields from the document-issue subtexts, then sets
     * the aliases.
     */
    private void initializeHelpViews() {
        bindViews();
        this.helpSubtextOne = documentIssueSubtext1;
        this.helpSubtextTwo = documentIssueSubtext2;
        this.helpSubtextThree = documentIssueSubtext3;
        this.helpSubtextFour = documentIssueSubtext4;
        bindAliases();
    }

    /**
     * The pieces name the same views under several fields: each is pointed at the view of the
     * layout that plays its part, so that every field is set once the layout is bound.
     */
    private void bindAliases() {
        helpButton = needHelpButton;
        // tryAgainButton is also firstButton, confirmButton, buttonConfirm and nextButton. Each
        // setOnClickListener through any of these replaces the previous listener.
        firstButton = tryAgainButton;
        confirmButton = tryAgainButton;
        buttonConfirm = tryAgainButton;
        nextButton = tryAgainButton;
        voiceOverButton = shutterButton;
        textAttempts = attemptsRemainingText;
        titleText = manualCaptureInstructions;
        // manualCaptureInstructions is also titleText, hintText and hintLabel, so title text and
        // hint visibility share one view.
        hintText = manualCaptureInstructions;
        hintLabel = manualCaptureInstructions;
        statusText = uploadDesc;
        messageText = uploadFailedDesc;
        feedbackText = feedbackMessage;
        recognitionThresholdText = feedbackMessage;
        rightLabel = countdownText;
        overlayImage = titleIcon;
        statusIcon = titleIcon;
        leftImage = countdownIcon;
        // previewImage is also cardImage, frameImage, backgroundImage, layoutRequestedImage and
        // preview. Border, size and posted-callback changes through any of them land on one view.
        cardImage = previewImage;
        frameImage = previewImage;
        backgroundImage = previewImage;
        layoutRequestedImage = previewImage;
        preview = previewImage;
        contentRoot = rootView;
        infoContainer = (ViewGroup) titleContainer;
        messageGroup = (ViewGroup) titleContainer;
        progressContainer = uploadProgressContainer;
        // The upload progress container is also controlsLayout and actionsLayout, so hideControls
        // and showFailure hide it.
        controlsLayout = uploadProgressContainer;
        actionsLayout = uploadProgressContainer;
        uploadProgressBar = uploadProgress;
        progressBar = centralProgressBar;
        documentContainer = overlayView;
        recreateFrame = overlayView;
        transitionContainer = overlayContainer;
        transitionRoot = previewContainer;
        imageContainer = previewContainer;
        // helpPanel and cameraOverlay are the two help screens that onBackPressed checks.
        helpPanel = idCaptureHelpContainer;
        cameraOverlay = documentScanHelpContainer;
        rootLayout = feedbackAndPhotoReviewContainer;
        if (dotAnimation == null) {
            // Replaced by the one laid over the preview once a capture is shown.
            dotAnimation = new DotAnimation(this);
        }
    }

    /**
     * Shows the document-scan help in SCAN_DOCUMENT and the ID capture help otherwise. It then
     * sends the open or close help analytics.
     */
    private void setHelpVisible(boolean visible) {
        ViewGroup help = getValidationPhase() == ValidationPhase.SCAN_DOCUMENT ? documentScanHelpContainer
                : idCaptureHelpContainer;
        if (help != null) {
            help.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        dispatchDisplayHint(!visible);
    }

    private void setHintsEnabled(boolean enabled) {
        hintsEnabled = enabled;
    }

    private void setFrameStreamingAllowed(boolean allowed) {
        frameStreamingAllowed = allowed;
    }

    /**
     * Views and aliases are bound before listeners are wired, since listeners go on the alias
     * fields.
     */
    private void setupListeners() {
        bindViews();
        bindAliases();
        setupClickListeners();
        setupRetryListener();
    }

    private WindowInsetsCompat onRootWindowInsets(View view, WindowInsetsCompat insets) {
        return (WindowInsetsCompat) applyInsets(new Object[]{this, view, insets});
    }

    /**
     * A zero-delay timer observed on the main thread hides the overlay container on the next
     * main-loop turn after create, once the layout is in place. Errors are logged.
     */
    private void providesIdCaptureKitObservable() {
        validationPresenter = presenter;
        disposables.add(Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onCaptureKitTick(tick), ValidationActivity::onHintError));
    }

    private void resetCameraState() {
        cancelCapture(false);
    }

    private void setOverlayVisible(boolean visible) {
        refreshOverlay(visible);
    }

    private void setCaptureEnabled(boolean enabled) {
        setConfirmEnabled(enabled);
    }

    /**
     * Forwards to the orientation listener, which snaps the angle and turns the preview container.
     */
    @Override
    public void onOrientationChanged(int rotation) {
        orientationListener.onOrientationChanged(rotation);
    }

    /**
     * Title-only timed card.
     */
    private void showMessage(int titleResId, Runnable onDone) {
        scheduleAfterCycle(titleResId, onDone);
    }

    private void showMessageWithHint(int titleResId, int hintResId, Runnable onDone) {
        scheduleDisplay(titleResId, hintResId, onDone);
    }

    /**
     * Timed card with a title only, after setting autocapture.
     */
    private void showResult(int titleResId, boolean autoCapture, boolean showBack, Runnable onDone, boolean hideOverlay) {
        showRetry(titleResId, autoCapture, showBack, onDone, hideOverlay);
    }

    /** Shows the success title, then runs the action once the frame has gone back to normal. */
    private void showResult(Action onDone, int titleResId) {
        showDoneThenFinish(new TerminateAction(() -> {
            try {
                // Checked exceptions from the Action are rethrown unchecked, so they can pass
                // through TerminateAction.
                onDone.run();
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
        }), titleResId);
    }

    /**
     * Sets the title, shows its container and speaks it.
     */
    private void setTitleTextAndVisibility(int titleResId) {
        titleText.setText(titleResId);
        setTitleVisible(true);
        talkBackAccessibilityText(titleResId);
    }

    /**
     * Same arguments as showTimedHint, forwarded unchanged.
     */
    private void dispatchDisplayHint(int titleResId, int hintResId, boolean shouldCancel, boolean shouldReschedule,
            boolean shouldRetry, Runnable onDone, boolean hideOverlay) {
        showTimedHint(titleResId, hintResId, shouldCancel, shouldReschedule, shouldRetry, onDone, hideOverlay);
    }

    /**
     * Shows the confirm button; a click dismisses the feedback and clears feedbackShown.
     */
    private void setRetakeListener(Runnable cleanup, boolean hideOverlay) {
        setConfirmButtonVisible(true);
        ValidationActivity act = this;
        confirmButton.setOnClickListener(v -> act.onFeedbackDismissed(cleanup, hideOverlay, v));
    }

    /** Opens the review screen for the captured document. */
    public static void openReview(ValidationActivity activity, DocumentType documentType) throws Exception {
        activity.startReview(documentType);
    }

    /** The short pause before a timed hint goes away, as a stream of one tick. */
    public static ObservableSource invokeDispatchDisplayHintLong(Long tick) {
        try {
            return createShortDelay(tick);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // ---- Entry points the merged listeners and callbacks of other files call ----

    private int countdownStep;

    /** Shows the next number of the autocapture countdown, from 5 down to 0. */
    public void advanceCountdown() {
        // countdownStep starts at 0, so the first call shows 5, then 4, 3, 2, 1 and 0. A call
        // after 0 starts again at 5.
        countdownStep = countdownStep <= 0 ? 5 : countdownStep - 1;
        showCountdownStep(countdownStep);
    }

    /**
     * Each of these three timer entries advances the countdown by one step.
     */
    public static void onTimerTick(ValidationActivity activity, Long tick) {
        activity.advanceCountdown();
    }

    public static void resultError(ValidationActivity activity, Long tick) {
        activity.advanceCountdown();
    }

    public static void invokeGetObbDir(ValidationActivity activity, Long tick) {
        activity.advanceCountdown();
    }

    /** The end of the countdown: nothing is left to do with the tick. */
    public static void invokeSkipCurrentValidationPhase(Long tick) {
    }

    /**
     * Forwards the click to onRoutedButtonClick through invokeViewClick.
     */
    public static void handleValidationClick(ValidationActivity activity, View view) {
        invokeViewClick(activity, view);
    }

    /** The manual capture button of the help screen. */
    public static void invokeEs(ValidationActivity activity, View view) {
        activity.userSelectedManualCapture(view);
    }

    /**
     * Opens the review for documentType and rethrows checked failures unchecked.
     */
    public static void invokeCancelWithType(ValidationActivity activity, DocumentType documentType) {
        try {
            activity.startReview(documentType);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs idleStep through runIdleStep.
     */
    public static void invokeSelection() {
        runIdleStep();
    }

    /** Waits, off the main thread, until the rounded copy of the capture is saved. */
    public static void runValidationAction(ValidationActivity activity) {
        try {
            activity.waitForImageSave();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Error consumer of this screen's background subscriptions: the error is logged. */
    public static void H0(Throwable error) {
        timber.log.Timber.e(error);
    }

    /** A timer tick that comes without a screen to act on: it is only logged. */
    public static void n0(Long tick) {
        timber.log.Timber.d("timer tick %d", tick);
    }

    /** A click on one of the capture screen's views, forwarded with the screen. */
    public static void onViewClicked(ValidationActivity activity, View view) {
        activity.onViewClicked(view);
    }
}
