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

import androidx.activity.p_2;
import androidx.appcompat.widget.c1_2;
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
import do_.s_2;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    private static int decodeStep;
    private ViewGroup videoSelfieContainer;
    private ViewGroup processingContainer;
    private ImageView layoutRequestedImage;
    private TextView spacingTextView;

    private TextView subtitleText;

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
    fo.a_2 antifraudBus;
    private ViewGroup taxIdContainer;

    private ValidationOrientationEventListener orientationListener;
    private ImageView antifraudCompanionImage;
    private DotAnimation dotAnimation;
    private static long seedTime;
    private FrameLayout recreateFrame;
    // Counters below only drive opaque branch checks.
    private static int branchState;
    private Runnable onNewFaceDetected = new ValidationRunnable(this, 1);
    protected ValidationPresenter presenter;
    private int horizontalScrollRange;
    private ViewGroup layoutGroup;
    private static byte[] encodedBytes = null;
    FrameLayout obbFrame;
    private static int branchCounter;
    private static int spareCounter;
    private FrameLayout moduleFrame;
    private ViewGroup recordSessionContainer;

    static {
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

    public static void runApplyOverlayMode(ValidationActivity activity, int mode) {
        activity.applyOverlayMode(mode);
    }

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

    public static void runApplyThemeConfiguration(ValidationActivity activity) {
        activity.applyThemeConfiguration();
    }

    private static ho.a_2 createIdleAction() {
        int next = branchCounter + 35;
        branchState = next % 128;
        ho.a_2 action;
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

    public static s_2 runHintSource(Long tick) {
        try {
            return hintSourceFor(tick);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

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

    private ho.a_2 createContentCaptureAction() {
        int next = branchCounter + 9;
        int state = branchState = next % 128;
        int parity = next % 2;
        ValidationActivity activity = this;
        ho.a_2 action = () -> activity.onContentCaptureAction();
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

    private void requestDrawableStateTask() {
        dispatch(new Object[]{this}, -1313232482, 1313232498, System.identityHashCode(this));
    }

    public static void runFinishWithError(ValidationActivity activity) {
        activity.finishWithError();
    }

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

    private Runnable createActivityRunnable() {
        int next = branchState + 105;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 46 : 12) != 46) {
            return new p_2(5, this);
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static ho.a_2 createHintAction() {
        return (ho.a_2) dispatch(new Object[0], 833085796, -833085792, (int) System.currentTimeMillis());
    }

    // Routes to the handler whose number is keyA + keyB.
    public static Object dispatch(Object[] args, int keyA, int keyB, int salt) {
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
            case 5:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    int state = branchState;
                    int next = state + 85;
                    branchCounter = next % 128;
                    int parity = next % 2;
                    c1_2 task = new c1_2(8, activity);
                    int after = state + 25;
                    branchCounter = after % 128;
                    int afterParity = after % 2;
                    return task;
                }
            case 6:
                return streamTask(args);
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
                    activity.recreateFrame.setVisibility(8);
                    activity.layoutRequestedImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_light);
                    ViewGroup.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.layoutRequestedImage.getLayoutParams();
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
                            new Handler().postDelayed(new ValidationTask(activity, 1), 3000L);
                            break;
                        }
                    }
                    int next = branchState + 113;
                    branchCounter = next % 128;
                    int parity = next % 2;
                    break;
                }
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
                    eu.a_2.a.d(message, logArgs);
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
}
