package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.IndexedDispatcher;
import com.telrofen.welcome_sdk.MultiCallbackHandler;
import com.telrofen.welcome_sdk.commons.LifecycleRunnable;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.commons.utils.IntentUtils;
import com.telrofen.welcome_sdk.data.CallbackDispatcher;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.MultiStepMapper;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import java.io.File;
import java.util.concurrent.TimeUnit;
import tasks.BitmapTask;

/**
 * Presenter for the ID validation camera screen. It reads scan options from the intent, checks
 * preview frames and pictures, and records outcomes in idScanResult and documentResult.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    /*
     * Counters that drive the branch checks in the methods below;
     * some of those branches deliberately throw.
     */
    private static int flowState;
    private static int flowStep;
    private int processedFrames;
    private IdScan.AutocaptureUXMode autocaptureMode;
    private boolean showInstructions;
    private boolean skipPreview;
    private IdScan.IdType idType;
    private int maxRetries;
    private int backScanAttemptsUsed;
    private boolean startFromBack;
    private IdCategory idCategory;
    private File imageFile;
    private DocumentType documentType;
    private int attemptIndex;
    private DocumentValidationResult documentResult;
    private long captureStartTime;
    private IdScanResult idScanResult;
    private fo.b_2 imageCallback;
    /**
     * Current ValidationPhase.
     */
    private ValidationPhase validationPhase;
    /**
     * Set in onPause when wasRecreated is set; checked in onResume to restart validation.
     */
    private boolean validationPending;
    private IdScan.ScanStep scanStep;
    private boolean wasRecreated;
    private final String className = BaseValidationPresenter.class.getName();
    private final fo.a_2 disposables = new fo.a_2();
    private final fo.a_2 previewDisposables = new fo.a_2();
    private final DelayedOnboardingHandler onboardingHandler = DelayedOnboardingHandler.skipCurrentValidationPhase();
    /**
     * Picture passed in through the activity's intent, if any.
     */
    private Uri externalPictureUri = null;
    private boolean pictureProvidedExternally = false;
    private boolean autoCaptureEnabled = true;
    private int autoCaptureCount = 0;
    private int captureTimeout = 0;
    private int frameLimit = 0;
    private int maxThreshold = 0;
    /**
     * Delay in milliseconds used by proceedDelayedScanResult; 750 gives a pause of three quarters
     * of a second.
     */
    private long resetDelay = 750L;
    private boolean manualCaptureMode = false;
    private final ap.b_2<Boolean> booleanSubject = new ap.b_2<>();
    private final IncodeWelcomeRepository repository;
    private final BaseValidationContract.View view;

    @Override
    public void init(Intent intent) {
        idScanResult = new IdScanResult();
        // The document result starts as ERROR and keeps that code unless it is replaced later.
        documentResult = new DocumentValidationResult(ResultCode.ERROR);
        // The picture URI comes from the activity's own intent, not from the intent passed in, so
        // both can differ.
        externalPictureUri = IntentUtils.getUriExtra(view.getActivity().getIntent());
        if (externalPictureUri != null) {
            flowState = (flowStep + 23) % 128;
            pictureProvidedExternally = true;
        }
        // Intent extra keys are decoded at runtime into the given one-element array.
        Object[] categoryKey = new Object[1];
        decodeString(View.MeasureSpec.getMode(0), (ViewConfiguration.getEdgeSlop() >> 16) + 15,
                (char) (Drawable.resolveOpacity(0, 0) + 36066), categoryKey);
        idCategory = (IdCategory) intent.getSerializableExtra(((String) categoryKey[0]).intern());
        // The ID type is derived from the category, so the category must be read first; both go
        // into the scan result.
        idType = repository.getIdType(idCategory);
        idScanResult.idCategory = idCategory;
        idScanResult.chosenIdType = idType;
        Object[] scanStepKey = new Object[1];
        decodeString(View.getDefaultSize(0, 0) + 15, View.MeasureSpec.getMode(0) + 13,
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), scanStepKey);
        scanStep = (IdScan.ScanStep) intent.getSerializableExtra(((String) scanStepKey[0]).intern());
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object[] startFromBackKey = new Object[1];
        decodeString(28 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                32 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (char) (ExpandableListView.getPackedPositionGroup(0L) + 25729), startFromBackKey);
        // A missing extra means the scan starts from the front side.
        startFromBack = intent.getBooleanExtra(((String) startFromBackKey[0]).intern(), false);
        float minVolume = AudioTrack.getMinVolume();
        Object[] skipPreviewKey = new Object[1];
        decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 60, 80 - AndroidCharacter.getMirror('0'),
                (char) (-1 - TextUtils.indexOf("", '0')), skipPreviewKey);
        skipPreview = intent.getBooleanExtra(((String) skipPreviewKey[0]).intern(), false);
        Object[] autocaptureModeKey = new Object[1];
        decodeString(TextUtils.indexOf("", "") + 92, 22 - Color.argb(0, 0, 0, 0),
                (char) (45218 - TextUtils.indexOf("", '0', 0, 0)), autocaptureModeKey);
        // getParcelableExtra returns null when the extra is absent, so autocaptureMode can be null
        // after this.
        autocaptureMode = (IdScan.AutocaptureUXMode) intent.getParcelableExtra(((String) autocaptureModeKey[0])
                .intern());
        int autoCaptureCountOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 114;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] autoCaptureCountKey = new Object[1];
        decodeString(autoCaptureCountOffset, 24 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), autoCaptureCountKey);
        // Defaults to 25 when the extra is missing.
        autoCaptureCount = intent.getIntExtra(((String) autoCaptureCountKey[0]).intern(), 25);
        int captureTimeoutOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 137;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] captureTimeoutKey = new Object[1];
        decodeString(captureTimeoutOffset, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 27,
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16), captureTimeoutKey);
        // Defaults to 60 when the extra is missing. Unlike autoCaptureCount, this value is not
        // clamped.
        captureTimeout = intent.getIntExtra(((String) captureTimeoutKey[0]).intern(), 60);
        // A zero or negative count becomes 1, so at least one auto capture is always allowed.
        if (autoCaptureCount <= 0) {
            autoCaptureCount = 1;
        }
        Object[] showInstructionsKey = new Object[1];
        decodeString((android.os.Process.myTid() >> 22) + 164, 12 - (byte) KeyEvent.getModifierMetaStateMask(),
                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), showInstructionsKey);
        showInstructions = intent.getBooleanExtra(((String) showInstructionsKey[0]).intern(), false);
        boolean autoCapture;
        // This checks the phase held before the intent's phase is applied below. On a first init
        // the phase is still null, equals returns false, and auto capture is turned on.
        if (!ValidationPhase.SCAN_DOCUMENT.equals(validationPhase)) {
            flowState = (flowStep + 29) % 128;
            autoCapture = true;
        } else {
            autoCapture = false;
        }
        setIdAutoCaptureEnabled(autoCapture);
        setIdValidationPhase(getIdValidationPhaseFromIntent(intent));
        subscribeToPictures();
        // Capture-only setup runs before completeInit, so completeInit sees the capture-only
        // state.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            flowStep = (flowState + 21) % 128;
            setupCaptureOnlyMode();
        }
        completeInit();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int maxRetriesOffset = 178 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int maxRetriesLength = MotionEvent.axisFromString("") + 21;
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] maxRetriesKey = new Object[1];
        decodeString(maxRetriesOffset, maxRetriesLength,
                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), maxRetriesKey);
        // Defaults to 3 retries. This is read after completeInit, so completeInit does not see the
        // intent value.
        maxRetries = intent.getIntExtra(((String) maxRetriesKey[0]).intern(), 3);
        // Counters are reset last, so a repeated init starts a fresh attempt sequence.
        processedFrames = 0;
        backScanAttemptsUsed = 0;
        attemptIndex = 0;
    }

    public void initIdValidationPhase(ValidationPhase phase) {
        int state = flowState;
        int next = state + 21;
        flowStep = next % 128;
        if (next % 2 != 0) {
            validationPhase = phase;
            state += 59;
            flowStep = state % 128;
            if (state % 2 == 0) {
                int trap = 41 / 0;
            }
            return;
        }
        validationPhase = phase;
        throw null;
    }

    @Override
    public boolean isBlurred(Bitmap bitmap) {
        int next = flowState + 95;
        flowStep = next % 128;
        // Uses a fixed sharpness threshold of 350 with the two-argument overload.
        boolean blurred = isBlurred(bitmap, 350.0F);
        next = flowStep + 77;
        flowState = next % 128;
        if (next % 2 == 0) {
            return blurred;
        }
        throw null;
    }

    @Override
    public boolean isIdAutoCaptureEnabled() {
        int step = flowStep;
        int next = step + 109;
        flowState = next % 128;
        boolean enabled = autoCaptureEnabled;
        next = step + 31;
        flowState = next % 128;
        if (next % 2 == 0) {
            return enabled;
        }
        throw null;
    }

    @Override
    public boolean isManualCaptureMode() {
        int state = flowState;
        int next = state + 75;
        flowStep = next % 128;
        if (next % 2 != 0) {
            boolean manual = manualCaptureMode;
            state += 51;
            flowStep = state % 128;
            return manual;
        }
        throw null;
    }

    public boolean isPictureProvidedExternally() {
        int next = flowState + 47;
        int step = flowStep = next % 128;
        boolean provided = pictureProvidedExternally;
        flowState = (step + 67) % 128;
        return provided;
    }

    @Override
    public void onCameraSizeParamsChanged(int previewWidth, int previewHeight, int pictureWidth, int pictureHeight, CropUtils.CropDimension cropDimension, int displayOrientation) {
        flowStep = (flowState + 19) % 128;
        super.onCameraSizeParamsChanged(previewWidth, previewHeight, pictureWidth, pictureHeight, cropDimension, displayOrientation);
        // Both limits scale the picture width by densityScale, and the cast truncates. For
        // example, width 1000 at scale 1.0 gives frameLimit 600 and maxThreshold 950. They stay 0
        // until the camera reports sizes.
        frameLimit = (int)(pictureWidth * densityScale * 0.6F);
        maxThreshold = (int)(pictureWidth * densityScale * 0.95F);
        int next = flowStep + 11;
        flowState = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public void onDestroy() {
        flowState = (flowStep + 107) % 128;
        // The bitmap is keyed by this class name. Both disposable containers are cleared before
        // super.onDestroy, so pending frame, picture and delayed-result work is dropped along with
        // the screen.
        BitmapUtils.deleteMemoryLeakProtectedBitmap(className);
        disposables.d();
        previewDisposables.d();
        super.onDestroy();
        int next = flowState + 19;
        flowStep = next % 128;
        if (next % 2 == 0) {
            int trap = 22 / 0;
        }
    }

    @Override
    public void onDetectionError(Throwable throwable) {
        int next = flowStep + 45;
        int state = next % 128;
        flowState = state;
        // Only connectivity failures show a toast. Every error, including those, is then passed on
        // below.
        if (throwable instanceof NoConnectivityException) {
            state += 51;
            flowStep = state % 128;
            Toast.makeText(view.getContext(), com.telrofen.welcome_sdk.R.string.onboard_sdk_no_internet_connection, Toast.LENGTH_LONG).show();
        }
        eu.a_2.d(throwable);
    }

    @Override
    public void onIdealCaptureEnvironmentFound() {
        flowStep = (flowState + 75) % 128;
        // Emits TRUE on booleanSubject each time an ideal environment is reported. Repeated
        // reports emit repeatedly.
        booleanSubject.onNext(Boolean.TRUE);
        flowStep = (flowState + 79) % 128;
    }

    @Override
    public void onPause() {
        int next = flowStep + 63;
        flowState = next % 128;
        if (next % 2 == 0) {
            super.onPause();
            // Both auto-shutter timers are stopped on every pause so no capture fires while the
            // screen is hidden.
            stopAuxAutoShutterTimer();
            stopAutoShutterTimer();
            // Only a recreated presenter marks validation as pending. onResume uses the flag to
            // restart it.
            if (wasRecreated) {
                validationPending = true;
                flowStep = (flowState + 115) % 128;
            }
            return;
        }
        super.onPause();
        stopAuxAutoShutterTimer();
        stopAutoShutterTimer();
        throw null;
    }

    @Override
    public void onPictureTaken(Bitmap picture) {
        flowState = (flowStep + 123) % 128;
        // The picture goes to BitmapTask with mode 2, and the result is delivered to
        // CallbackDispatcher with the same bitmap.
        do_.w_2 single = new ro.n_2<>(new BitmapTask(2, this, picture)).k(zo.a_2.c);
        lo.j_2 observer = new lo.j_2<>(new CallbackDispatcher(0, this, picture), new IndexedDispatcher(6));
        single.a(observer);
        // Registering the observer lets onDestroy cancel picture processing that is still running.
        disposables.a(observer);
        flowStep = (flowState + 101) % 128;
    }

    @Override
    public void onResume() {
        int next = flowStep + 51;
        flowState = next % 128;
        restart: {
            if (next % 2 != 0) {
                super.onResume();
                boolean pending = validationPending;
                int trap = 26 / 0;
                if (!pending) {
                    break restart;
                }
            } else {
                super.onResume();
                if (!validationPending) {
                    break restart;
                }
            }
            next = flowState + 57;
            flowStep = next % 128;
            validationPending = next % 2 == 0;
            // Runs only when onPause set validationPending, so a plain resume does not restart
            // validation.
            startValidation();
        }
        next = flowState + 37;
        flowStep = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    public void proceedCaptureOnlyIdScanResult() {
        int next = flowStep + 115;
        flowState = next % 128;
        // The image file is passed in the first dispatch, which runs before the second one.
        dispatchHidden(new Object[]{this, imageFile}, 1767612268, -1767612251, System.identityHashCode(this));
        dispatchHidden(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
        if (next % 2 != 0) {
            throw null;
        }
    }

    public void proceedDelayedScanResult() {
        flowState = (flowStep + 21) % 128;
        ho.a_2 beforeAction = this::beforeDelayedScanResult;
        // beforeDelayedScanResult runs first, then resetDelay is passed in milliseconds, then
        // afterDelayedScanResult is chained after it.
        do_.b_2 delayed = new mo.i_2(beforeAction).n(eo.a_2.a()).h(resetDelay, TimeUnit.MILLISECONDS, eo.a_2.a());
        ho.a_2 afterAction = this::afterDelayedScanResult;
        mo.a_2 chained = delayed.c(new mo.i_2(afterAction));
        // Errors in the chain go to this LifecycleRunnable rather than being thrown.
        LifecycleRunnable onError = new LifecycleRunnable(2, this);
        // Kept in disposables so destroying the screen cancels a delayed result still waiting.
        disposables.a(new mo.p_2(chained, jo.a_2.d, onError).k());
        flowStep = (flowState + 73) % 128;
    }

    @Override
    public do_.n_2<Object> processPreviewFrame(do_.n_2<Bitmap> preview, Runnable runnable) {
        flowState = (flowStep + 93) % 128;
        // Each frame is mapped first, then moved to the eo.a_2.a() scheduler. The filter and the
        // last mapping run there, and frames rejected by the filter never reach MultiStepMapper.
        do_.n_2 frames = preview.map(new MultiCallbackHandler(2, this))
                .observeOn(eo.a_2.a())
                .filter(new Base64Encoder(this, runnable)).map(new MultiStepMapper(3, this, runnable));
        int next = flowStep + 93;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 91 / 0;
        }
        return frames;
    }

    @Override
    public void saveUnsafeEnvironmentResult(int result) {
        int next = flowStep + 61;
        flowState = next % 128;
        // Stores the raw environment test code in the scan result without checking its value.
        idScanResult.idealCaptureEnvironmentTestResult = result;
        if (next % 2 != 0) {
            int trap = 14 / 0;
        }
        next = flowStep + 47;
        flowState = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }
}
