package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import androidx.core.content.res.ResourcesCompat;
import com.telrofen.welcome_sdk.ListenerDispatcher;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraFunctionSwitch;

import actions.ActivityRunnable;
import handlers.CurveParams;
import handlers.ErrorHandler;
import iq.b0_2;
import java.util.concurrent.TimeUnit;

import tasks.ActivityTask;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    private static long seed;

    private static char[] charKeys;

    private static int keyOffset;

    private static int[] intKeys;

    // Counters stepped by each method; their parity picks branches.
    private static int flagCounter;

    private static int flagIndex;

    private static int obfuscatedFlagA;

    private static int obfuscatedFlagB;

    private static byte[] stringKeyBytes = null;

    static {
        keyOffset = 0;
        initDecoderState();
        obfuscatedFlagA = 0;
        obfuscatedFlagB = 1;
        flagCounter = 0;
        flagIndex = 1;
        warmUpPlatform();
        android.os.Process.myPid();
        Color.red(0);
        TextUtils.indexOf("", "");
        TextUtils.lastIndexOf("", '0', 0);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getMaximumFlingVelocity();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ImageFormat.getBitsPerPixel(0);
        Color.red(0);
        TextUtils.indexOf("", "");
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getTouchSlop();
        TextUtils.lastIndexOf("", '0', 0, 0);
        TypedValue.complexToFloat(0);
        Color.red(0);
        KeyEvent.getModifierMetaStateMask();
        TextUtils.lastIndexOf("", '0');
        AndroidCharacter.getMirror('0');
        View.resolveSizeAndState(0, 0, 0);
        Color.red(0);
        android.os.Process.getElapsedCpuTime();
        Color.blue(0);
        KeyEvent.getDeadChar(0, 0);
        Color.green(0);
        KeyEvent.normalizeMetaState(0);
        Color.rgb(0, 0, 0);
        View.MeasureSpec.getSize(0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        TextUtils.indexOf("", '0', 0, 0);
        SystemClock.uptimeMillis();
        View.combineMeasuredStates(0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        int next = flagCounter + 113;
        flagIndex = next % 128;
        int parity = next % 2;
    }

    SelfiePresenter presenter;

    OnboardSdkActivitySelfieCircleCameraBinding binding;

    /**
     * No face is assumed until detection reports one.
     */
    private FaceProcessingUtils.FaceProcessingState faceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;

    private Vibrator vibrator;

    /**
     * Capture starts automatically unless something turns this off; restartDetection sets it back
     * to true.
     */
    private boolean autoCapture = true;

    private SelfieScanResult scanResult = null;

    private fo.b_2 secondImageCallback;

    private fo.b_2 imageCallback;

    private boolean captureStarted = false;

    private boolean retryEnabled = false;

    private fo.a_2 compositeDisposable;

    private int stepCount;

    private ImageView currentImage;

    private fo.a_2 subscriptions;

    private boolean faceDetected;

    private final ap.b_2<Object> validationBus = new ap.b_2<>();

    /**
     * This is a static entry point to a private instance handler. Any Throwable it raises goes
     * through rethrowUnchecked, so callers need not declare checked exceptions.
     */
    public static void invokeHandleDateOfExpiry(SelfieActivity activity, Integer integer) {
        try {
            activity.handleDateOfExpiry(integer);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    private void hideStatusView() {
        int next = flagIndex + 125;
        flagCounter = next % 128;
        int parity = next % 2;
        // The character key is taken from platform values, and the start and length are worked out
        // the same way. A MeasureSpec of 0 has mode 0, so start is 247. For any touch slop under
        // 256 the shift gives 0, so length is 30.
        char key = (char) (-16777216 - Color.rgb(0, 0, 0));
        int start = View.MeasureSpec.getMode(0) + 247;
        int length = 30 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] out = new Object[1];
        decodeString(key, start, length, out);
        String message = ((String) out[0]).intern();
        Object[] args = new Object[0];
        eu.a_2.a.i(message, args);
        hideView(binding.statusView);
        int after = flagIndex + 123;
        flagCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Same static pattern as invokeHandleDateOfExpiry, but the handler's result is returned.
     */
    public static Object invokeHandleIdCaptureResult(SelfieActivity activity, Object o) {
        try {
            return activity.handleIdCaptureResult(o);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    private void scheduleDelayedSteps(int step) {
        fo.a_2 disposables = compositeDisposable;
        SelfieActivity activity = this;
        // handleDelayedStep runs as soon as the item is emitted. The CameraFunctionSwitch step
        // follows about 3 s later, and the ListenerDispatcher step about 1 s after that, so the
        // whole chain takes about 4 s.
        do_.n_2 observable = do_.n_2.just(new Object()).subscribeOn(zo.a_2.c).observeOn(eo.a_2.a())
                .map(o -> activity.handleDelayedStep(step, o));
        TimeUnit unit = TimeUnit.SECONDS;
        // observeOn after each delay moves the next map back onto eo.a_2.a(), because a delayed
        // item can arrive on another thread.
        disposables.a(observable.delay(3L, unit).observeOn(eo.a_2.a()).map(new CameraFunctionSwitch(1, this))
                .delay(1L, unit).observeOn(eo.a_2.a())
                .map(new ListenerDispatcher(1, this)).subscribe(new CurveParams(3), new ErrorHandler(6)));
        int next = flagCounter + 39;
        flagIndex = next % 128;
        if ((next % 2 == 0 ? 60 : 0) != 60) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same static pattern; the handler's result is returned.
     */
    public static Object invokeProcessCipherOutput(SelfieActivity activity, Object o) {
        try {
            return activity.processCipherOutput(o);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    private void cancelWithSelf() {
        int selfHash = 375032671;
        int otherHash = -375032669;
        int tag = System.identityHashCode(this);
        dispatchStatic(new Object[]{this}, selfHash, otherHash, tag);
    }

    private void showCameraViews() {
        int next = flagCounter + 91;
        flagIndex = next % 128;
        int parity = next % 2;
        binding.cameraFrame
                .setVisibility(View.VISIBLE);
        binding.faceOverlay
                .setVisibility(View.VISIBLE);
        startFaceDetection();
        setHintVisible(true);
        int after = flagIndex + 13;
        flagCounter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            try {
                int quotient = 1 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * scanResult must be set before this is called, or reading its fields throws a
     * NullPointerException. It is cleared after the submit, so a second call without a new result
     * fails the same way.
     */
    private void submitPendingResult() {
        int next = flagCounter + 5;
        flagIndex = next % 128;
        int parity = next % 2;
        SelfieScanResult result = this.scanResult;
        submitResult(result.isFaceMatched, result.isSpoofAttempt,
                result.maskConfidence, result.hasFaceMask,
                result.croppedSelfieImgPath,
                result.fullFrameSelfieImgPath, result.status,
                result.faceLoginResult);
        this.scanResult = null;
        int after = flagCounter + 73;
        flagIndex = after % 128;
        int afterParity = after % 2;
    }

    /**
     * The custom logo wins if it already has a usable drawable or the intent names a drawable
     * resource. A missing extra reads as 0. Without either, the default logo is shown if it is
     * usable; otherwise both logos are hidden.
     */
    private void setupLogoImages() {
        Intent intent = getIntent();
        int[] encoded = {-636922447, -474658705, -738268308, -275799737, -1213017702, 2137011456, 1536670577, 644392420};
        int none = 0;
        // ImageFormat.getBitsPerPixel returns -1 for format 0, so the offset is 14.
        int offset = 13 - ImageFormat.getBitsPerPixel(0);
        Object[] out = new Object[1];
        decryptString(encoded, offset, out);
        int drawableRes = intent.getIntExtra(((String) out[0]).intern(), 0);
        boolean hasDefaultLogo = hasValidSize(binding.defaultLogo.getDrawable());
        int useCustom;
        if (!hasValidSize(binding.customLogo.getDrawable()) && (drawableRes != 0 ? 1 : 0) != 1) {
            int next = flagIndex + 57;
            flagCounter = next % 128;
            int parity = next % 2;
            useCustom = 0;
        } else {
            useCustom = 1;
        }
        if ((useCustom != 0 ? 1 : none) != 1) {
            if (hasDefaultLogo) {
                int next = flagCounter + 79;
                flagIndex = next % 128;
                int parity = next % 2;
                // 8 is View.GONE, so the hidden logo takes no layout space.
                binding.customLogo.setVisibility(8);
                currentImage = binding.defaultLogo;
                int after = flagCounter + 33;
                flagIndex = after % 128;
                int afterParity = after % 2;
            } else {
                binding.defaultLogo.setVisibility(8);
                binding.customLogo.setVisibility(8);
            }
        } else {
            int next = flagCounter + 85;
            flagIndex = next % 128;
            if (next % 2 == 0) {
                binding.defaultLogo.setVisibility(119);
                currentImage = binding.customLogo;
                if (drawableRes != 0) {
                    currentImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), drawableRes, getTheme()));
                }
            } else {
                binding.defaultLogo.setVisibility(8);
                currentImage = binding.customLogo;
                if (drawableRes != 0) {
                    currentImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), drawableRes, getTheme()));
                }
            }
        }
        // An empty or blank caption is removed so it leaves no gap.
        if (StringUtils.isBlank(binding.captionText.getText())) {
            int next = flagIndex + 69;
            flagCounter = next % 128;
            int parity = next % 2;
            binding.captionText.setVisibility(8);
        }
    }

    /**
     * This clears the retry flag, the record session and the hint text, so the next attempt starts
     * empty.
     */
    private void resetCaptureState() {
        int next = flagIndex + 7;
        flagCounter = next % 128;
        int parity = next % 2;
        // For any maximum drawing cache size under 2^24 the shift gives 0, which leaves 40868.
        char key = (char) (40868 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // A positive scroll friction makes this 333; it would be 334 only if friction were zero.
        int start = 334 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Elapsed realtime is positive once the device is up, which gives a length of 20.
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19;
        Object[] out = new Object[1];
        decodeString(key, start, length, out);
        String message = ((String) out[0]).intern();
        Object[] args = new Object[0];
        eu.a_2.a.i(message, args);
        retryEnabled = false;
        resetRecordSession();
        binding.hintText.setText("");
        int after = flagIndex + 65;
        flagCounter = after % 128;
        if ((after % 2 == 0 ? 1 : 0) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void startCircleAnimation() {
        int next = flagCounter + 113;
        flagIndex = next % 128;
        int parity = next % 2;
        createCircleAnimator(false, new ActivityRunnable(6, this), new ActivityTask(4, this)).start();
        int after = flagCounter + 99;
        flagIndex = after % 128;
        if ((after % 2 != 0 ? 1 : 0) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private b0_2 restartDetection() {
        int next = flagCounter + 53;
        flagIndex = next % 128;
        int parity = next % 2;
        // autoCapture is set back to true before the presenter restarts detection and processing.
        autoCapture = true;
        presenter.startFaceDetection(true);
        presenter.retryProcessing(true);
        b0_2 unit = b0_2.a;
        int after = flagIndex + 31;
        flagCounter = after % 128;
        if ((after % 2 != 0 ? 19 : 30) != 19) {
            return unit;
        }
        try {
            int quotient = 66 / 0;
            return unit;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * This runs only while a screen reader is active and the presenter is in manual capture mode.
     */
    private void announceManualCapture() {
        if (isAccessibilityVoiceOverActive() && presenter.isManualCaptureMode()) {
            boolean accessibilityFocused = binding.manualCaptureButton.isAccessibilityFocused();
            int none = 0;
            // The event goes out only when the button does not already hold accessibility focus,
            // so focus is not announced twice.
            if ((!accessibilityFocused ? 1 : 0) != 0) {
                int next = flagCounter + 69;
                flagIndex = next % 128;
                View button;
                int eventType;
                if ((next % 2 != 0 ? 1 : none) != 1) {
                    button = binding.manualCaptureButton;
                    eventType = 51;
                } else {
                    button = binding.manualCaptureButton;
                    // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED.
                    eventType = 8;
                }
                button.sendAccessibilityEvent(eventType);
            }
            // This is posted after 3000 ms whether or not the event was sent. A Handler built
            // without a Looper uses the calling thread's Looper, so this method must run on a
            // Looper thread such as the main thread.
            new Handler().postDelayed(new androidx.appcompat.app.h_2(4, this), 3000L);
            int after = flagCounter + 99;
            flagIndex = after % 128;
            int afterParity = after % 2;
        }
    }
}
