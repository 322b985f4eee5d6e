/*
 * Runs the selfie capture screen: safeOnCreate copies intent settings into the injected presenter,
 * onDetectionResult turns each face-processing state into feedback, voice-over and haptics, and
 * the presenter's enroll, login, mask and capture callbacks become a SelfieScanResult published
 * through the presenter. Timed steps are RxJava chains kept in CompositeDisposable groups that
 * setContentView and safeOnCreate create and safeOnDestroy disposes. Many calls go through the
 * static dispatch switch, which picks a case from three integer keys and reads a packed argument
 * array. A result arriving while the screen is not running waits in scanResult for
 * submitPendingResult.
 */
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
import kotlin.Unit;
import java.util.concurrent.TimeUnit;

import tasks.ActivityTask;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import android.media.AudioTrack;
import android.view.MotionEvent;
import com.telrofen.welcome_sdk.ConsumerFunctionDispatcher;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.results.ResultCode;
import java.lang.reflect.Method;
import java.util.Map;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.telrofen.welcome_sdk.commons.ui.ShowDotRunnables;
import androidx.transition.TransitionSet;
import com.telrofen.welcome_sdk.ForwardingAdapter;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ResultDispatcher;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import io.reactivex.Single;
import androidx.transition.TransitionInflater;
import android.annotation.SuppressLint;
import com.telrofen.welcome_sdk.ui.camera.CaptureScreenRunnables;
import callbacks.DispatchingConsumer;
import com.telrofen.welcome_sdk.DispatchingCallback;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import com.telrofen.welcome_sdk.CameraFacing;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.selfie.SkipPhaseOrFaceDetectedConsumer;
import java.util.HashMap;
import android.animation.Animator;
import android.graphics.BitmapFactory;
import android.view.ViewAnimationUtils;
import android.widget.TextView;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.SelfieScanResultUtils;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.FailureNoticeErrorAndLoginZip;
import com.telrofen.recogkitandroid.Face;
import java.nio.ByteBuffer;

/**
 * SelfieActivity является основным классом модуля захвата лица с возможностью проверки на живучесть
 */
public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    /**
     * Narrowed to int and passed as the fourth argument of the reflected mixing call in
     * decodeString(char,int,int,Object[]), together with the character code, its position and
     * decodeKey.
     */
    private static long seed;

    private static char[] charKeys;

    /**
     * Starts at 0 in the static initializer and becomes 91 after initKeyTable;
     * decodeString(char,...) masks it with 7 to seed decodeMethodName, so 91 gives 91 & 7 = 3 as
     * the first byte and 3 - 3 = 0 as the shift.
     */
    private static int keyOffset;

    private static int[] intKeys;

    // Counters stepped by each method; their parity picks branches.
    private static int flagCounter;

    /**
     * Partner of flagCounter: each step writes (other counter + constant) % 128 into one of the
     * pair, so both stay within 0..127; the static initializer seeds them with 0 and 1 and then
     * moves flagIndex to 113.
     */
    private static int flagIndex;

    /**
     * Pair stepped only by decodeString(char,int,int,Object[]); the static initializer seeds A
     * with 0 and B with 1, and each step stores (other + constant) % 128 into one of them.
     */
    private static int obfuscatedFlagA;

    private static int obfuscatedFlagB;

    /**
     * Read by both decodeString overloads: the char overload negates the element at index 3 to
     * seed a method-name lookup, and the short overload walks it as a table of byte deltas. It is
     * null until initKeyTable assigns a new array, and the short overload has a separate start
     * path for the null case.
     */
    private static byte[] stringKeyBytes = null;
    /**
     * Source characters for decodeString(char,int,int,Object[]), which reads entry offset + index
     * or offset - index; initStatics sizes it at 628 chars, so every offset and length pair a
     * caller passes must keep those reads inside 0..627.
     */
    private static char[] encodedChars;
    /**
     * Third argument of the reflected mixing call in decodeString(char,...); assigned once by
     * initStatics and never changed afterwards in this class.
     */
    private static long decodeKey;
    /**
     * Counter pair stepped by dispatch and setupRetryAction; each write takes the other counter
     * plus a constant, modulo 128.
     */
    private static int branchCounter;
    private static int branchState;
    private static char[] MetadataSource;
    private static long saveLayer;

    // Counters driving the obfuscated control flow.
    private static int onEnterTaxIdContinueClicked;
    /**
     * Shares its name with the method setSelectedChildViewEnabled(); Java keeps fields and methods
     * in separate namespaces, so the bare name in an expression such as
     * setSelectedChildViewEnabled + 33 reads this counter, while the call with parentheses runs
     * the method that makes CipherOutputStream visible.
     */
    private static int setSelectedChildViewEnabled;

    // Counters shared with the rest of this class.
    private static int controlFlowIndex;
    private static int controlFlowOffset;

    /** 控制流计数器 */
    private static int tickCounter;
    /**
     * Partner of tickCounter, stepped by the lifecycle and view methods from safeOnCreate to
     * setShutterButtonEnabled; every write takes % 128, so both counters stay within 0..127
     * whatever order the methods run in.
     */
    private static int stateCounter;
  // Counters driving the opaque branch checks spread through this class.
  private static int counterPrimary;
  /**
   * Partner of counterPrimary, stepped by the methods from createRevealAnimator down to
   * handleResult; like the other pairs it stays within 0..127.
   */
  private static int counterSecondary;
    private static int[] decodeTable;
    // Counters that only steer the opaque branch checks in this class
    private static int flowState;
    private static int flowSeed;

    static {
        // Runs once when the class is loaded: it zeroes keyOffset, calls the decoder setup hook,
        // seeds the flag counter pair and then calls a run of static platform helpers whose return
        // values are dropped.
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
        // flagCounter is still 0 here, so flagIndex becomes (0 + 113) % 128 = 113 before any
        // instance method steps the pair.
        int next = flagCounter + 113;
        flagIndex = next % 128;
        int parity = next % 2;
    }

    /**
     * Filled by the Dagger inject call at the start of safeOnCreate, so nothing may use it before
     * that call; the intent settings, detection commands and finished results all go to it.
     */
    public SelfiePresenter presenter;

    /**
     * Inflated in setContentView and copied into getDrawableState, so both fields name the same
     * view tree and a change through either is seen by the other.
     */
    OnboardSdkActivitySelfieCircleCameraBinding binding;

    /** 当前人脸处理状态 */
    private FaceProcessingUtils.FaceProcessingState faceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;

    /**
     * Looked up in safeOnCreate through getSystemService with a decoded service name and handed to
     * HapticFeedbackUtils; it stays null until safeOnCreate has run.
     */
    private Vibrator vibrator;

    private boolean autoCapture = true;

    /** 自拍录入结果 */
    private SelfieScanResult scanResult = null;

    private Disposable secondImageCallback;

    private Disposable imageCallback;

    private boolean captureStarted = false;

    /**
     * Cleared by resetCaptureState and set by onFailureShown; the failure cases 10 and 14 of
     * dispatch call resetState first and onFailureShown last, so after either of them the flag
     * ends true.
     */
    private boolean retryEnabled = false;

    /**
     * Created in setContentView and disposed in safeOnDestroy; scheduleDelayedSteps adds its chain
     * here, so destroying the screen cancels any delayed step that has not yet run.
     */
    private CompositeDisposable compositeDisposable;

    private int stepCount;

    private ImageView currentImage;

    /**
     * Holds the delayed score chain of dispatch case 4; cleanUp clears it, which disposes the
     * pending delay while leaving the group open for new chains.
     */
    private CompositeDisposable subscriptions;

    private boolean faceDetected;

    private final PublishSubject<Object> validationBus = PublishSubject.create();
    private Disposable activeSubscription;
    /**
     * Created in setContentView and cleared together with subscriptions by cleanUp.
     */
    private CompositeDisposable pendingSubscriptions;
    private final PublishSubject<Object> events = PublishSubject.create();
    private boolean handled = false;

    /**
     * Holds the environment-test subscription started by onEnterTaxIdContinueClicked; created in
     * setContentView and disposed in safeOnDestroy, which cancels a test still in flight.
     */
    private CompositeDisposable PermissionOpenSettingsScreenKt;
    /**
     * Last 5-second timer started by printStackTrace(); setChildrenDrawingCacheEnabled disposes it
     * only while it is still live, so a second call finds it disposed and does nothing.
     */
    private Disposable getAntifraudBus_4;
    /**
     * Second reference to the binding, set in setContentView right after inflation; the
     * processing-layout methods reach views through this name.
     */
    OnboardSdkActivitySelfieCircleCameraBinding getDrawableState;
    SelfiePresenter getObbDir;
    private ImageView isLayoutRequested;
    private boolean printStackTrace;
    private CompositeDisposable setRecordSession;
    /**
     * safeOnCreate subscribes to this subject through throttleFirst(2 s): the first item passes at
     * once and any further item within the next two seconds is dropped, so a burst of skip
     * requests acts once.
     */
    private final PublishSubject<Object> skipCurrentValidationPhase = PublishSubject.create();
    private FaceProcessingUtils.FaceProcessingState setMaxEms =
            FaceProcessingUtils.FaceProcessingState.NO_FACE;
    private boolean PreviewView = true;
    private SelfieScanResult setChildrenDrawingCacheEnabled = null;
    /**
     * Set to true by isLayoutRequested().
     */
    private boolean getModuleTypeName = false;
    /**
     * Set to true by setMaxEms() before it hides the hint line and shows the capture preview.
     */
    private boolean isDuplicateParentStateEnabled = false;

    private Disposable subscription;
    /**
     * Created in safeOnCreate, not in setContentView, and disposed in safeOnDestroy; the login,
     * mask, capture and skip chains are added here, so building any of them before safeOnCreate
     * would find this field null.
     */
    private CompositeDisposable disposables;

    /**
     * Last state handled by onDetectionResult, starting at NO_FACE; the FACE_DETECTED and NO_FACE
     * cases compare against it so they react only when the state changes.
     */
    private FaceProcessingUtils.FaceProcessingState currentState = FaceProcessingUtils.FaceProcessingState.NO_FACE;

    /**
     * Cleared by onInternetUnavailable.
     */
    private boolean flagEnabled = true;
    /**
     * Gates the BLURRED_CROP and ZERO_WARNING_SELFIE_TOO_DARK feedback in onDetectionResult; while
     * it is false those two states are recorded but show nothing.
     */
    private boolean warningActive;
    private SelfieScanResult lastResult = null;
    /**
     * onStart checks lastResult first and this flag second: when it is set, capture resumes and
     * the presenter is asked to retry processing.
     */
    private boolean resultPending = false;
    /** 是否可用面部检测 */
    private boolean detectionEnabled = true;
    /** 是否面部检测被阻止 */
    private boolean faceDetectionBlocked = false;
    /** 摄像头 */
    private int cameraFacingValue;

    /**
     * Shown by safeOnCreate for the ENROLL and LOGIN modes, and only when it is non-null.
     */
    private ImageView loadingView;
    /**
     * Created in safeOnCreate and disposed in safeOnDestroy.
     */
    private CompositeDisposable secondaryDisposables;
  private final PublishSubject<Object> customBus = PublishSubject.create();
  /**
   * showRetryHint changes the status icon, preview and text only while this is true.
   */
  private boolean previewEnabled = true;
  /**
   * While true, updateHintText returns before touching hintText and updateHint hides the feedback
   * line.
   */
  private boolean hintSuppressed = false;
    private Disposable disposable;
    /**
     * Used by compareWithUnconstrainedDetection to rerun detection on a captured bitmap without
     * position constraints.
     */
    SelfiePresenter facePresenter;
    /**
     * Set by onTimeout, which the static invoke bridge reaches with a timer tick.
     */
    private boolean timeoutReached;
    private SelfieScanResult selfieScanResult = null;

    /**
     * Static bridge for callers that hold only the activity; rethrowUnchecked lets the checked
     * Exception declared by handleDateOfExpiry leave without a throws clause, unwrapped and
     * unchanged.
     */
    public static void invokeHandleDateOfExpiry(SelfieActivity activity, Integer integer) {
        try {
            activity.handleDateOfExpiry(integer);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Logs a decoded message and removes statusView from the layout with GONE, so the space it
     * took is given back to its neighbours.
     */
    private void hideStatusView() {
        int next = flagIndex + 125;
        flagCounter = next % 128;
        int parity = next % 2;
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the key char is 0;
        // start is 247 because MeasureSpec.getMode(0) is 0, and length is 30 while the touch slop
        // is below 256.
        char key = (char) (-16777216 - Color.rgb(0, 0, 0));
        int start = View.MeasureSpec.getMode(0) + 247;
        int length = 30 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] out = new Object[1];
        decodeString(key, start, length, out);
        String message = ((String) out[0]).intern();
        Object[] args = new Object[0];
        Timber.i(message, args);
        hideView(binding.statusView);
        int after = flagIndex + 123;
        flagCounter = after % 128;
        int afterParity = after % 2;
    }

    public static Object invokeHandleIdCaptureResult(SelfieActivity activity, Object o) {
        try {
            return activity.handleIdCaptureResult(o);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Queues three main-thread steps: the first runs at once and hands step to dispatch through
     * handleDelayedStep, the second runs 3 s later and the third 1 s after that, each through a
     * numbered function object. Because the chain sits in compositeDisposable, safeOnDestroy
     * cancels whatever has not run, and an error goes to the numbered error consumer rather than
     * to RxJava's default handler.
     */
    private void scheduleDelayedSteps(int step) {
        CompositeDisposable disposables = compositeDisposable;
        SelfieActivity activity = this;
        Observable observable = Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(o -> activity.handleDelayedStep(step, o));
        TimeUnit unit = TimeUnit.SECONDS;
        // observeOn after each delay moves the next map back onto AndroidSchedulers.mainThread(), because a delayed
        // item can arrive on another thread.
        disposables.add(observable.delay(3L, unit).observeOn(AndroidSchedulers.mainThread()).map(new CameraFunctionSwitch(1, this))
                .delay(1L, unit).observeOn(AndroidSchedulers.mainThread())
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

    public static Object invokeProcessCipherOutput(SelfieActivity activity, Object o) {
        try {
            return activity.processCipherOutput(o);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Sends this activity through dispatchStatic with the key pair 375032671 and -375032669 and
     * its identity hash as the last key; onCancelConfirmed sends the same pair through cancel.
     */
    private void cancelWithSelf() {
        int selfHash = 375032671;
        int otherHash = -375032669;
        int tag = System.identityHashCode(this);
        dispatchStatic(new Object[]{this}, selfHash, otherHash, tag);
    }

    /**
     * Brings back the camera frame and face overlay, then restarts detection and shows the
     * feedback line under the circle.
     */
    private void showCameraViews() {
        int next = flagCounter + 91;
        flagIndex = next % 128;
        int parity = next % 2;
        binding.cameraFrame
                .setVisibility(View.VISIBLE);
        binding.faceOverlay
                .setVisibility(View.VISIBLE);
        // startFaceDetection asks the presenter to detect only when dispatch returns TRUE for the
        // key pair 179763308 and -179763297 and detectionEnabled is set, so showing the views does
        // not by itself start detection.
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
     * Republishes the result that notifyResult kept while the screen was not running.
     */
    private void submitPendingResult() {
        int next = flagCounter + 5;
        flagIndex = next % 128;
        int parity = next % 2;
        // scanResult must be non-null here, which proceedAfterSuccess checks before calling; its
        // fields are fed to buildScanResult, which builds a fresh result with the SUCCESS code.
        SelfieScanResult result = this.scanResult;
        submitResult(result.isFaceMatched, result.isSpoofAttempt,
                result.maskConfidence, result.hasFaceMask,
                result.croppedSelfieImgPath,
                result.fullFrameSelfieImgPath, result.status,
                result.faceLoginResult);
        // Cleared so the kept result is published once; notifyResult fills it again only if
        // another result arrives while the screen is stopped.
        this.scanResult = null;
        int after = flagCounter + 73;
        flagIndex = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Picks the logo above the camera: a drawable id from the intent, or a sized image already on
     * customLogo, selects customLogo; with neither, defaultLogo is shown if it has a real size and
     * otherwise both are hidden. The chosen view is kept in currentImage.
     */
    private void setupLogoImages() {
        Intent intent = getIntent();
        int[] encoded = {-636922447, -474658705, -738268308, -275799737, -1213017702, 2137011456, 1536670577, 644392420};
        int none = 0;
        int offset = 13 - ImageFormat.getBitsPerPixel(0);
        Object[] out = new Object[1];
        decryptString(encoded, offset, out);
        // The extra name is decoded at run time; a missing extra yields the default 0, which the
        // code treats as no resource.
        int drawableRes = intent.getIntExtra(((String) out[0]).intern(), 0);
        boolean hasDefaultLogo = hasValidSize(binding.defaultLogo.getDrawable());
        int useCustom;
        // useCustom stays 0 only when customLogo has no sized drawable and the intent gave 0; for
        // example id 0 with an empty customLogo falls back to defaultLogo, while any nonzero id
        // selects customLogo.
        if (!hasValidSize(binding.customLogo.getDrawable()) && (drawableRes != 0 ? 1 : 0) != 1) {
            int next = flagIndex + 57;
            flagCounter = next % 128;
            int parity = next % 2;
            useCustom = 0;
        } else {
            useCustom = 1;
        }
        if ((useCustom != 0 ? 1 : none) != 1) {
            // Without a custom logo, a sized defaultLogo is kept and customLogo is removed; an
            // empty defaultLogo removes both, leaving currentImage as it was.
            if (hasDefaultLogo) {
                int next = flagCounter + 79;
                flagIndex = next % 128;
                int parity = next % 2;
                binding.customLogo.setVisibility(View.GONE);
                currentImage = binding.defaultLogo;
                int after = flagCounter + 33;
                flagIndex = after % 128;
                int afterParity = after % 2;
            } else {
                binding.defaultLogo.setVisibility(View.GONE);
                binding.customLogo.setVisibility(View.GONE);
            }
        } else {
            int next = flagCounter + 85;
            flagIndex = next % 128;
            if (next % 2 == 0) {
                binding.defaultLogo.setVisibility(119);
                currentImage = binding.customLogo;
                // A zero id keeps whatever drawable customLogo already has, which is the case
                // where hasValidSize found one.
                if (drawableRes != 0) {
                    currentImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), drawableRes, getTheme()));
                }
            } else {
                binding.defaultLogo.setVisibility(View.GONE);
                currentImage = binding.customLogo;
                if (drawableRes != 0) {
                    currentImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), drawableRes, getTheme()));
                }
            }
        }
        // A blank caption is removed with GONE so it takes no space under the logo.
        if (StringUtils.isBlank(binding.captionText.getText())) {
            int next = flagIndex + 69;
            flagCounter = next % 128;
            int parity = next % 2;
            binding.captionText.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the retry flag, drops the recording-circle work and empties the hint text; the
     * failure cases of dispatch run it before they show their message.
     */
    private void resetCaptureState() {
        int next = flagIndex + 7;
        flagCounter = next % 128;
        int parity = next % 2;
        char key = (char) (40868 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // getScrollFriction() returns a positive constant, so start is 334 - 1 = 333;
        // elapsedRealtimeNanos is positive once the device has booted, so length is 1 + 19 = 20.
        int start = 334 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19;
        Object[] out = new Object[1];
        decodeString(key, start, length, out);
        String message = ((String) out[0]).intern();
        Object[] args = new Object[0];
        Timber.i(message, args);
        // The flag is set again by onFailureShown at the end of each failure case.
        retryEnabled = false;
        // resetRecordSession clears setRecordSession, which also cancels the 5-second timer that
        // printStackTrace() added to it.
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

    /**
     * Grows the circular reveal from radius 0 to the full diagonal of revealView, running one
     * numbered task when the animation starts and another when it ends.
     */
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

    /**
     * Turns auto capture back on and asks the presenter to start detection and retry processing;
     * it returns Unit so it can serve as a Kotlin function value.
     */
    private Unit restartDetection() {
        int next = flagCounter + 53;
        flagIndex = next % 128;
        int parity = next % 2;
        autoCapture = true;
        presenter.startFaceDetection(true);
        presenter.retryProcessing(true);
        Unit unit = Unit.INSTANCE;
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

    /** Entry for the merged runnable that announces the manual capture button to a screen reader. */
    public static void forwardAnnounceManualCapture(SelfieActivity activity) {
        activity.announceManualCapture();
    }

    /**
     * Acts only with a screen reader on and the presenter in manual capture mode; in any other
     * case the method returns without effect.
     */
    private void announceManualCapture() {
        if (isAccessibilityVoiceOverActive() && presenter.isManualCaptureMode()) {
            boolean accessibilityFocused = binding.manualCaptureButton.isAccessibilityFocused();
            int none = 0;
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
                    eventType = 8;
                }
                // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED; the event is sent only when the
                // shutter button does not already hold accessibility focus, so the screen reader
                // announces it once.
                button.sendAccessibilityEvent(eventType);
            }
            // new Handler() binds to the looper of the calling thread, so this must run on a
            // thread that has one; the numbered runnable runs 3000 ms later on that same thread.
            new Handler().postDelayed(new com.telrofen.welcome_sdk.commons.ui.RestartDotsRunnables(4, this), 3000L);
            int after = flagCounter + 99;
            flagIndex = after % 128;
            int afterParity = after % 2;
        }
    }

    /**
     * Decodes {@code length} characters of the encoded table starting at {@code offset}
     * and stores the resulting string in {@code out[0]}.
     */
    private static void decodeString(char seed, int offset, int length, Object[] out) {
        try {
            // DecodeState carries the loop index; it is handed to the reflected two-argument call
            // as both of its arguments.
            DecodeState state = new DecodeState();
            // The first phase fills values[i] with one mixed long per position; the second phase
            // narrows each stored value to a char and builds the String.
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                Throwable failure;
                step: {
                    // 69 means index has reached length: the first phase is complete and the chars
                    // are now built from values.
                    if ((index < length ? 48 : 69) == 69) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            int charIndex = state.index;
                            // When charIndex reaches length every char has been filled, and the
                            // String is stored in out[0].
                            if ((charIndex < length ? 1 : 0) != 1) {
                                String decoded = new String(chars);
                                int next = obfuscatedFlagB + 123;
                                obfuscatedFlagA = next % 128;
                                if ((next % 2 != 0 ? 10 : 20) != 10) {
                                    out[0] = decoded;
                                    return;
                                }
                                try {
                                    int trap = 20 / 0;
                                    out[0] = decoded;
                                    return;
                                } catch (Throwable t) {
                                    throw t;
                                }
                            }
                            int next = obfuscatedFlagA + 23;
                            obfuscatedFlagB = next % 128;
                            if (next % 2 == 0) {
                                chars[charIndex] = (char) (int) values[charIndex];
                                try {
                                    // Each step hands state to a reflected two-argument method;
                                    // the loop never increments state.index itself and relies on
                                    // that call to advance it, so without the call the index would
                                    // stay put.
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // Reflected methods are cached in ReflectionCache.methods
                                    // under fixed integer keys, so loadClass and getMethod run
                                    // only on the first miss for each key and later steps reuse
                                    // the cached Method.
                                    Map methods = ReflectionCache.methods;
                                    Object method = methods.get(-1823624623);
                                    if (method == null) {
                                        Class loaded = (Class) ReflectionCache.loadClass((char) Color.green(0),
                                                2172 - View.resolveSizeAndState(0, 0, 0),
                                                78 - TextUtils.indexOf("", '0'));
                                        byte nameSeed = (byte) 0;
                                        byte nameShift = (byte) nameSeed;
                                        Object[] name = new Object[1];
                                        decodeMethodName(nameSeed, nameShift, (byte) nameShift, name);
                                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                        methods.put(-1823624623, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break;
                                }
                                try {
                                    throw null;
                                } catch (Throwable t) {
                                    throw t;
                                }
                            }
                            chars[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(-1823624623);
                                if (method == null) {
                                    char classSeed = (char) Color.alpha(0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class loaded = (Class) ReflectionCache.loadClass(classSeed,
                                            2173 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            79 - (ViewConfiguration.getTapTimeout() >> 16));
                                    byte nameSeed = (byte) 0;
                                    byte nameShift = (byte) nameSeed;
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameSeed, nameShift, (byte) nameShift, name);
                                    method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                    methods.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                        }
                    } else {
                        int next = obfuscatedFlagB + 95;
                        obfuscatedFlagA = next % 128;
                        if (next % 2 != 0) {
                            // Counter parity chooses the direction: this branch reads encodedChars
                            // backwards from offset and the other forwards from offset, so the
                            // same offset and length can name different slices.
                            char encoded = encodedChars[offset - index];
                            Map methods;
                            long charCode;
                            try {
                                Object[] args = {(int) encoded};
                                methods = ReflectionCache.methods;
                                Object method = methods.get(-764543712);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass((char) (android.os.Process.myPid()
                                            >> 22), TextUtils.getCapsMode("", 0, 0) + 2089, 30 - Color.red(0));
                                    byte nameSeed = (byte) (keyOffset & 7);
                                    byte nameShift = (byte) (nameSeed - 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameSeed, nameShift, (byte) nameShift, name);
                                    method = loaded.getMethod((String) name[0], int.class);
                                    methods.put(-764543712, method);
                                }
                                // The reflected one-argument method turns the char code into a
                                // long; the unboxing cast expects a Long back.
                                charCode = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break step;
                            }
                            // The position mixed in is state.index, which equals index for this
                            // step.
                            long position = state.index;
                            long decodeKey = SelfieActivity.decodeKey;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) seed;
                                args[2] = decodeKey;
                                args[1] = position;
                                args[0] = charCode;
                                Object method = methods.get(1338015595);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class loaded = (Class) ReflectionCache.loadClass((char) (41960
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            2251 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            28 - ExpandableListView.getPackedPositionChild(0L));
                                    byte nameSeed = (byte) -stringKeyBytes[3];
                                    byte nameShift = (byte) (nameSeed - 2);
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameSeed, nameShift, (byte) nameShift, name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[4];
                                    Class<Long> longType = long.class;
                                    types[0] = longType;
                                    types[1] = longType;
                                    types[2] = longType;
                                    types[3] = int.class;
                                    method = loaded.getMethod(methodName, types);
                                    methods.put(1338015595, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break step;
                            }
                            // Stored at index; continue then starts the next step with whatever
                            // index the reflected call left in state.
                            values[index] = mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = methods.get(-1823624623);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class loaded = (Class) ReflectionCache.loadClass((char) (complexToFraction > 0.0F
                                            ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            2171 - MotionEvent.axisFromString(""),
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 79);
                                    byte nameSeed = (byte) 0;
                                    byte nameShift = (byte) nameSeed;
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameSeed, nameShift, (byte) nameShift, name);
                                    method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                    methods.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        } else {
                            char encoded = encodedChars[offset + index];
                            Map methods;
                            long charCode;
                            try {
                                Object[] args = {(int) encoded};
                                methods = ReflectionCache.methods;
                                Object method = methods.get(-764543712);
                                if (method == null) {
                                    char classSeed = (char) (-16777216 - Color.rgb(0, 0, 0));
                                    int classOffset = AndroidCharacter.getMirror('0') + 2041;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class loaded = (Class) ReflectionCache.loadClass(classSeed, classOffset,
                                            31
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    byte nameSeed = (byte) (keyOffset & 7);
                                    byte nameShift = (byte) (nameSeed - 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameSeed, nameShift, (byte) nameShift, name);
                                    method = loaded.getMethod((String) name[0], int.class);
                                    methods.put(-764543712, method);
                                }
                                charCode = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break step;
                            }
                            long position = state.index;
                            long decodeKey = SelfieActivity.decodeKey;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) seed;
                                args[2] = decodeKey;
                                args[1] = position;
                                args[0] = charCode;
                                Object method = methods.get(1338015595);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("")
                                            + 41960), 2251 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            -16777187 - Color.rgb(0, 0, 0));
                                    byte nameSeed = (byte) -stringKeyBytes[3];
                                    byte nameShift = (byte) (nameSeed - 2);
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameSeed, nameShift, (byte) nameShift, name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[4];
                                    Class<Long> longType = long.class;
                                    types[0] = longType;
                                    types[1] = longType;
                                    types[2] = longType;
                                    types[3] = int.class;
                                    method = loaded.getMethod(methodName, types);
                                    methods.put(1338015595, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break step;
                            }
                            values[index] = mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = methods.get(-1823624623);
                                if (method == null) {
                                    char classSeed = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class loaded = (Class) ReflectionCache.loadClass(classSeed,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2171,
                                            79 - KeyEvent.normalizeMetaState(0));
                                    byte nameSeed = (byte) 0;
                                    byte nameShift = (byte) nameSeed;
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameSeed, nameShift, (byte) nameShift, name);
                                    method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                    methods.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        }
                    }
                }
                // Method.invoke wraps an exception thrown by its target in
                // InvocationTargetException; rethrowing the cause, when there is one, gives
                // callers the original exception rather than the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method unchanged without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    public static void callHandleContinue(SelfieActivity activity) {
        // handleContinue hides the capture overlays and then resumes capture and guarded
        // detection.
        activity.handleContinue();
    }

    /**
     * Runs the operation selected by the combination of {@code x}, {@code y} and {@code z},
     * taking its arguments from {@code args}.
     */
    public static Object dispatch(Object[] args, int x, int y, int z) {
        // The keys are combined with bitwise NOT, OR and fixed multipliers into one int; a call
        // site's key pair together with its last key selects the case, so the three numbers must
        // move together when a call is changed.
        int notX = ~x;
        int notXOrY = notX | y;
        int notZ = ~z;
        int fallback = 4;
        Object result;
        // Any selector outside 1..14 falls to handleDefaultOpcode; each case reads args in its own
        // fixed order, so a caller must pack the array in exactly that order or the casts fail.
        switch ((notX | notZ) * 754 + ((~(x | notZ | y) | ~(notXOrY | z)) * -754
                + ((~notXOrY | ~(notX | z) | ~(y | z)) * -754 + (y * -753 + x * 755)))) {
            case 1:
                return handleOpcode1(args);
            // Publishes a USER_CANCELLED result: -2.0 in each numeric slot, -2 as status and no
            // images.
            case 2:
                {
                    ((SelfieActivity) args[0]).presenter
                            .publishResult(new SelfieScanResult(ResultCode.USER_CANCELLED, null, -2.0, null, -2.0, null,
                            -2.0, null, null, null, -2));
                    int next = branchCounter + 7;
                    branchState = next % 128;
                    int parity = next % 2;
                    break;
                }
            case 3:
                return handleOpcode3(args);
            // Reads the six-value layout that onEnrollComplete and postScoreResult pack: activity,
            // confidence, isLive, two strings and a reason code. After a numbered map step on the
            // main thread it waits one second and calls onDelayElapsed; the chain sits in
            // subscriptions, so cleanUp cancels it.
            case 4:
                {
                    SelfieActivity activity = (SelfieActivity) args[0];
                    double doubleValue = ((Number) args[1]).doubleValue();
                    Boolean flag = (Boolean) args[2];
                    String text = (String) args[3];
                    String detail = (String) args[4];
                    int intValue = ((Number) args[5]).intValue();
                    activity.subscriptions.add(Observable.just(new Object()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).map(new ConsumerFunctionDispatcher(1, activity)).delay(1L, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(event -> activity.onDelayElapsed(doubleValue, flag, text, detail, intValue, event),
                                    new DelayedNoticeErrorLogger(8)));
                    int next = branchCounter + 97;
                    branchState = next % 128;
                    int parity = next % 2;
                    break;
                }
            case 5:
                return handleOpcode5(args);
            case 6:
                return handleOpcode6(args);
            case 7:
                return handleOpcode7(args);
            // args[0] is the Throwable that reportError packs; it is logged with Timber.e under a
            // decoded message.
            case 8:
                {
                    Throwable error = (Throwable) args[0];
                    int next = branchCounter + 123;
                    branchState = next % 128;
                    if ((next % 2 == 0 ? 41 : fallback) != 41) {
                        char seed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int offset = 581 - ExpandableListView.getPackedPositionChild(0L);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 25;
                        Object[] decoded = new Object[1];
                        decodeString(seed, offset, length, decoded);
                        String message = ((String) decoded[0]).intern();
                        Object[] formatArgs = new Object[0];
                        Timber.e(error, message, formatArgs);
                        break;
                    }
                    char seed = (char) ((android.os.Process.getThreadPriority(1) + 113) % 78);
                    int offset = 1311 << ExpandableListView.getPackedPositionChild(0L);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int length = 66 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeString(seed, offset, length, decoded);
                    String message = ((String) decoded[0]).intern();
                    Object[] formatArgs = new Object[1];
                    Timber.e(error, message, formatArgs);
                    break;
                }
            case 9:
                return handleOpcode9(args);
            // Mask check failed: clears capture state, shows the failure hint in the destructive
            // colour, reveals maskHintView, fades the same text into hintText and marks a failure
            // so a retry may follow. Its layout, activity then item, is the one dispatchWithObject
            // and forwardValue pack.
            case 10:
                {
                    SelfieActivity activity = (SelfieActivity) args[0];
                    result = args[1];
                    int next = branchCounter + 27;
                    branchState = next % 128;
                    int onboard_sdk_mask_check_failed;
                    int onboard_sdk_state_destructive;
                    if ((next % 2 == 0 ? 60 : 57) != 60) {
                        activity.resetState();
                        onboard_sdk_mask_check_failed = com.telrofen.welcome_sdk.R.string.onboard_sdk_mask_check_failed;
                        onboard_sdk_state_destructive = com.telrofen.welcome_sdk.R.color.onboard_sdk_state_destructive;
                        activity.showHint(onboard_sdk_mask_check_failed, false,
                                onboard_sdk_state_destructive);
                    } else {
                        activity.resetState();
                        onboard_sdk_mask_check_failed = com.telrofen.welcome_sdk.R.string.onboard_sdk_mask_check_failed;
                        onboard_sdk_state_destructive = com.telrofen.welcome_sdk.R.color.onboard_sdk_state_destructive;
                        activity.showHint(onboard_sdk_mask_check_failed, true, onboard_sdk_state_destructive);
                    }
                    activity.binding.maskHintView.setVisibility(View.VISIBLE);
                    activity.fadeOutText(activity.binding.hintText, onboard_sdk_mask_check_failed,
                            onboard_sdk_state_destructive);
                    activity.onFailureShown();
                    // Returning the incoming item lets this case serve as an Rx map step whose
                    // value flows to the next stage.
                    return result;
                }
            case 11:
                return handleOpcode11(args);
            case 12:
                return handleOpcode12(args);
            case 13:
                return handleOpcode13(args);
            // Capture failed: stops detection, gives the failure haptic, clears state, shows
            // failureView over the hidden guide and fades in the text resource from args[1];
            // dispatchWithIndex packs this activity, int, item layout.
            case 14:
                {
                    SelfieActivity activity = (SelfieActivity) args[0];
                    int intValue = ((Number) args[1]).intValue();
                    result = args[2];
                    int next = branchCounter + 117;
                    branchState = next % 128;
                    int parity = next % 2;
                    activity.stopFaceDetection();
                    HapticFeedbackUtils.performHapticFeedback(activity.vibrator, false);
                    activity.resetState();
                    activity.binding.failureView.setVisibility(View.VISIBLE);
                    activity.binding.guideView.setVisibility(View.INVISIBLE);
                    activity.fadeOutText(activity.binding.hintText, intValue,
                            com.telrofen.welcome_sdk.R.color.onboard_sdk_state_destructive);
                    activity.onFailureShown();
                    int after = branchState + 75;
                    branchCounter = after % 128;
                    int afterParity = after % 2;
                    return result;
                }
            default:
                return handleDefaultOpcode(args);
        }
        // Cases that break instead of returning give null to the caller.
        return null;
    }

    /**
     * Static bridges like this let numbered callback objects reach private methods; each rethrows
     * a checked exception unchanged through rethrow.
     */
    public static Object callProcessEvent(SelfieActivity activity, Object event) {
        try {
            return activity.processEvent(event);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Installs retry() as the action of the no-network snackbar.
     */
    private void setupRetryAction() {
        int next = branchCounter + 1;
        branchState = next % 128;
        int parity = next % 2;
        SelfieActivity activity = this;
        // The lambda captures the activity, so the snackbar action holds a reference to it for as
        // long as the action is kept.
        setNoNetworkSnackbarRetryAction(() -> activity.retry());
        int after = branchState + 119;
        branchCounter = after % 128;
        if ((after % 2 != 0 ? 23 : 27) != 23) {
            return;
        }
        try {
            int trap = 26 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Object callHandleEvent(SelfieActivity activity, Object event) {
        try {
            return activity.handleEvent(event);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Animates the appearance of view with the inflated feedback transition set, limited to that
     * one target, under the binding's overlay root.
     */
    private void applyFeedbackTransition(View view) {
        int i = setSelectedChildViewEnabled + 33;
        onEnterTaxIdContinueClicked = i % 128;
        if (i % 2 == 0) {
            TransitionSet transitionSet = (TransitionSet) TransitionInflater.from(this).inflateTransition(R.transition.onboard_sdk_feedback_appear_transition);
            // addTarget restricts the transition to this view, so other children of the scene root
            // change without animation.
            transitionSet.addTarget(view);
            DelayedTransitions.begin(getDrawableState.OverlayImagePainter, transitionSet);
            int i1 = setSelectedChildViewEnabled + 91;
            onEnterTaxIdContinueClicked = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        TransitionSet transitionSet2 = (TransitionSet) TransitionInflater.from(this).inflateTransition(R.transition.onboard_sdk_feedback_appear_transition);
        transitionSet2.addTarget(view);
        DelayedTransitions.begin(getDrawableState.OverlayImagePainter, transitionSet2);
        throw null;
    }

    /**
     * Confirm handler of the cancel dialog: sends this activity through cancel with the same key
     * pair that cancelWithSelf hands dispatchStatic.
     */
    private void onCancelConfirmed(DialogInterface dialogInterface, int which) {
        int i1 = setSelectedChildViewEnabled + 25;
        onEnterTaxIdContinueClicked = i1 % 128;
        int i2 = i1 % 2;
        cancel(new Object[]{this}, 375032671, -375032669, System.identityHashCode(this));
        int i3 = onEnterTaxIdContinueClicked + 27;
        setSelectedChildViewEnabled = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        throw null;
    }

    private void onSkipClicked(View view) {
        int i = onEnterTaxIdContinueClicked + 87;
        setSelectedChildViewEnabled = i % 128;
        int i1 = i % 2;
        skipCurrentValidationPhase();
        int i2 = onEnterTaxIdContinueClicked + 123;
        setSelectedChildViewEnabled = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void forwardCancelConfirmed(SelfieActivity selfieActivity, DialogInterface dialogInterface, int which) {
        selfieActivity.onCancelConfirmed(dialogInterface, which);
    }

    /**
     * Returns the string resource id of the presenter's processing caption; getDrawableState() and
     * onEnterTaxIdContinueClicked put it on the caption view.
     */
    private int getAntifraudBus() {
        int i = setSelectedChildViewEnabled + 49;
        onEnterTaxIdContinueClicked = i % 128;
        int processingText;
        if (i % 2 == 0) {
            processingText = getObbDir.getProcessingText();
        } else {
            processingText = getObbDir.getProcessingText();
            int i1 = 32 / 0;
        }
        int i1 = onEnterTaxIdContinueClicked + 29;
        setSelectedChildViewEnabled = i1 % 128;
        int i2 = i1 % 2;
        return processingText;
    }

    /**
     * Handles the status code of the capture environment test: -1 only logs a warning and leaves
     * frame streaming as it was, any other code allows streaming; in both cases
     * presenter.onIdealCaptureEnvironmentFound runs afterwards.
     */
    private void getDateOfExpiryCheckDigit(Integer status) throws Exception {
        // intValue() on a null status throws NullPointerException, so callers must always pass a
        // code.
        if (status.intValue() == -1) {
            int i = setSelectedChildViewEnabled + 89;
            onEnterTaxIdContinueClicked = i % 128;
            if (i % 2 == 0) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char keyChar = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int start = 525 - Color.alpha(0);
                int length = 57 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] decoded = new Object[1];
                decodeChars(keyChar, start, length, decoded);
                String message = ((String) decoded[0]).intern();
                Object[] args = new Object[0];
                Timber.w(message, args);
            } else {
                float complexToFraction = TypedValue.complexToFraction(1, 0.0F, 2.0F);
                char keyChar = (char) (complexToFraction > 2.0F ? 1 : complexToFraction == 2.0F ? 0 : -1);
                int start = 5664 << Color.alpha(0);
                int length = 78 >>> ExpandableListView.getPackedPositionGroup(1L);
                Object[] decoded = new Object[1];
                decodeChars(keyChar, start, length, decoded);
                String message = ((String) decoded[0]).intern();
                Object[] args = new Object[1];
                Timber.w(message, args);
            }
        } else {
            // Allows camera frames to be streamed; read later by whoever checks
            // frameStreamingAllowed.
            setFrameStreamingAllowed(true);
        }
        getObbDir.onIdealCaptureEnvironmentFound();
        int i = setSelectedChildViewEnabled + 33;
        onEnterTaxIdContinueClicked = i % 128;
        int i1 = i % 2;
    }

    /**
     * Switches the layout for processing: sizes the circle view and shows it with three more
     * views, sets four others INVISIBLE and two GONE, and puts the presenter's processing caption
     * on the binding's cancel text view before a final dispatch.
     */
    private void getDrawableState() {
        int i = setSelectedChildViewEnabled + 123;
        onEnterTaxIdContinueClicked = i % 128;
        int i1 = i % 2;
        // getDimension returns pixels as a float for the current density; the int cast truncates,
        // so 240.75 px becomes 240.
        getDrawableState.getDateOfExpiryCheckDigit.setCircleDiameter((int) getResources().getDimension(
                R.dimen.onboard_sdk_circle_camera_diameter));
        getDrawableState.getDateOfExpiryCheckDigit.setVisibility(View.VISIBLE);
        CipherOutputStream.setVisibility(View.VISIBLE);
        getDrawableState.PermissionOpenSettingsScreenKt.setVisibility(View.VISIBLE);
        getDrawableState.PreviewView.setVisibility(View.VISIBLE);
        getDrawableState.providesIdCaptureKitObservable.setVisibility(View.INVISIBLE);
        getDrawableState.setMaxEms.setVisibility(View.INVISIBLE);
        getDrawableState.getDrawableState.setVisibility(View.INVISIBLE);
        getDrawableState.getObbDir.setVisibility(View.INVISIBLE);
        // hideView uses GONE, whereas the four views above use INVISIBLE and keep their space in
        // the layout.
        hideView(getDrawableState.indexOfChild);
        hideView(getDrawableState.skipCurrentValidationPhase);
        getDrawableState.cancel.setText(
                getAntifraudBus());
        cancel(new Object[]{this}, 874538463, -874538460, System.identityHashCode(this));
        int i2 = setSelectedChildViewEnabled + 49;
        onEnterTaxIdContinueClicked = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Sends the same key pair that getDrawableState() and showPreview use, with the identity hash
     * as last key.
     */
    private void getModuleTypeName() {
        cancel(new Object[]{this}, 874538463, -874538460, System.identityHashCode(this));
    }

    /**
     * Runs cleanUp before closeTheScreen so detection and pending delayed work stop before the
     * screen closes.
     */
    private void getObbDir(Object o) throws Exception {
        int i = onEnterTaxIdContinueClicked + 51;
        setSelectedChildViewEnabled = i % 128;
        int i1 = i % 2;
        MetadataSource();
        closeTheScreen();
        int i2 = setSelectedChildViewEnabled + 69;
        onEnterTaxIdContinueClicked = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Decodes an obfuscated string from the key table into out[0].
     */
    private static void decodeString(int base, short keyStart, int lengthSeed, Object[] out) {
        // lengthSeed is expected to be zero or negative: -2 gives 1 + 8 = 9 bytes and 0 gives a
        // single byte.
        int length = 1 - lengthSeed * 4;
        byte[] key = stringKeyBytes;
        int value = base + 97;
        // keyStart 0 starts at table index 4 and keyStart -1 at index 8; each output byte after
        // the first uses one table entry.
        int keyIndex = 4 - keyStart * 4;
        byte[] chars = new byte[length];
        int last = length - 1;
        int index;
        // With no table the start value is lowered by last and the index moves one ahead before
        // the loop.
        if (key == null) {
            value += -last;
            keyIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The running int is narrowed to a byte, so it wraps modulo 256: a running value of
            // 353 is stored as 97.
            chars[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with that unsigned value, so byte -1 becomes char 255.
                out[0] = new String(chars, 0);
                return;
            }
            value += -key[keyIndex];
            keyIndex++;
            index = next;
        }
    }

    /**
     * Static bridge to indexOfChild, which asks the presenter to take the picture; checked
     * exceptions pass through unchanged.
     */
    public static void forwardCapturePhoto(SelfieActivity selfieActivity, Object obj) {
        try {
            selfieActivity.indexOfChild(obj);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void indexOfChild(Object o) throws Exception {
        int i = onEnterTaxIdContinueClicked + 47;
        setSelectedChildViewEnabled = i % 128;
        int i1 = i % 2;
        getObbDir.takePicture();
        int i2 = onEnterTaxIdContinueClicked + 13;
        setSelectedChildViewEnabled = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Replaces the byte table read by both decodeString overloads and sets keyOffset to 91, which
     * changes the bytes decodeString(char,...) passes to decodeMethodName.
     */
    public static void initKeyTable() {
        stringKeyBytes = new byte[]{};
        keyOffset = 91;
    }

    /**
     * Overrides the window brightness while this screen is shown; a null window skips the change.
     */
    private void isDuplicateParentStateEnabled() {
        Window window = getWindow();
        if (window != null) {
            int i1 = onEnterTaxIdContinueClicked + 57;
            setSelectedChildViewEnabled = i1 % 128;
            WindowManager.LayoutParams attributes;
            float brightness;
            if (i1 % 2 == 0) {
                attributes = getWindow().getAttributes();
                brightness = 0.0F;
            } else {
                attributes = getWindow().getAttributes();
                brightness = 1.0F;
            }
            // screenBrightness runs from 0, darkest, to 1, full brightness; -1 would mean no
            // override.
            attributes.screenBrightness = brightness;
            // getAttributes returns the window's LayoutParams, and setAttributes is what makes the
            // window apply the changed brightness.
            getWindow().setAttributes(attributes);
        }
        int i1 = setSelectedChildViewEnabled + 11;
        onEnterTaxIdContinueClicked = i1 % 128;
        if (i1 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Marks getModuleTypeName and changes no view.
     */
    private void isLayoutRequested() {
        int i = onEnterTaxIdContinueClicked + 61;
        int i1 = i % 128;
        setSelectedChildViewEnabled = i1;
        int i2 = i % 2;
        getModuleTypeName = true;
        i1 += 105;
        onEnterTaxIdContinueClicked = i1 % 128;
        if (i1 % 2 != 0) {
            int i3 = 1 / 0;
        }
    }

    public static void forwardLogProcessingEvents(SelfieActivity selfieActivity) {
        selfieActivity.logProcessingEvents();
    }

    /**
     * Routes through cancel with the key pair 933205930 and -933205930 and the identity hash as
     * last key.
     */
    private void logProcessingEvents() {
        cancel(new Object[]{this}, 933205930, -933205930, System.identityHashCode(this));
    }

    public static void forwardSetSelectedChildViewEnabled(SelfieActivity selfieActivity) {
        selfieActivity.setSelectedChildViewEnabled();
    }

    public static void forwardFindFirst(SelfieActivity selfieActivity) {
        selfieActivity.findFirst();
    }

    /**
     * Starts the capture environment test: hides the processing view, sets the caption through
     * cancel with the argument layout showFeedbackText reads, then subscribes to the presenter's
     * test single on the io scheduler.
     */
    private void onEnterTaxIdContinueClicked() {
        int i = onEnterTaxIdContinueClicked + 91;
        setSelectedChildViewEnabled = i % 128;
        int i1 = i % 2;
        CipherOutputStream.setVisibility(View.INVISIBLE);
        IncodeTextView incodeTextView = getDrawableState.cancel;
        int processingText = getAntifraudBus();
        int textColor = R.color.onboard_sdk_TextColorDefault;
        // The pack is activity, text view, text id, colour id and TRUE, the order showFeedbackText
        // reads; the processing text id doubles as the last key.
        cancel(new Object[]{this, incodeTextView, Integer.valueOf(processingText), Integer.valueOf(textColor),
                Boolean.TRUE}, -1526300442, 1526300447, processingText);
        CompositeDisposable disposables = PermissionOpenSettingsScreenKt;
        // No observeOn is applied, so the success and error consumers run on an io scheduler
        // thread rather than the main thread.
        Single single = getObbDir.getIdealCaptureEnvironmentTestSingle().subscribeOn(Schedulers.io());
        ResultDispatcher onSuccess = new ResultDispatcher(8, this);
        EnvironmentCheckErrorConsumer onError = new EnvironmentCheckErrorConsumer(9);
        Disposable observer = single.subscribe(onSuccess, onError);
        // Kept in PermissionOpenSettingsScreenKt, so safeOnDestroy cancels the test if it is still
        // running.
        disposables.add(observer);
        int i2 = setSelectedChildViewEnabled + 9;
        onEnterTaxIdContinueClicked = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void forwardDispatchLong(SelfieActivity selfieActivity, Long value) {
        try {
            selfieActivity.dispatchDisplayHint(value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs a decoded message and starts a 5-second timer whose tick is delivered on the main
     * thread to a numbered consumer.
     */
    private void printStackTrace() {
        int i = setSelectedChildViewEnabled + 9;
        onEnterTaxIdContinueClicked = i % 128;
        int i1 = i % 2;
        char keyChar = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 62418);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int start = 391 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int length = 42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeChars(keyChar, start, length, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] args = new Object[0];
        Timber.d(message, args);
        // The subscription is kept both in getAntifraudBus_4, for setChildrenDrawingCacheEnabled
        // to dispose, and in setRecordSession, so resetRecordSession cancels it as well.
        Disposable timerSubscription = getAntifraudBus_4 = Observable.timer(5L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ForwardingAdapter(3, this), new AntifraudTimerErrorLogger(10));
        setRecordSession.add(timerSubscription);
        int i4 = setSelectedChildViewEnabled + 63;
        onEnterTaxIdContinueClicked = i4 % 128;
        if (i4 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Plays two animations in sequence: dispatchDisplayHint slides up with overshoot, and when
     * that ends getModuleTypeName scales in, so the second view appears only after the first has
     * arrived.
     */
    private void providesIdCaptureKitObservable() {
        int[] key = {};
        int length = 24 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decryptString(key, length, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] args = new Object[0];
        Timber.d(message, args);
        Animation loadAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_slide_up_overshoot);
        Animation loadAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_scale_in);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            private static int phaseA = 0;
            private static int phaseB = 1;

            @Override
            public void onAnimationEnd(Animation animation) {
                int i = phaseA + 23;
                phaseB = i % 128;
                int i2 = i % 2;
                // The second animation is started from onAnimationEnd of the first, and its view
                // becomes visible right after startAnimation.
                getDrawableState.getModuleTypeName.startAnimation(loadAnimation2);
                getDrawableState.getModuleTypeName.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                int i = phaseB + 59;
                phaseA = i % 128;
                int i2 = i % 2;
            }

            @Override
            public void onAnimationStart(Animation animation) {
                int i = phaseA + 115;
                phaseB = i % 128;
                int i2 = i % 2;
            }
        });
        getDrawableState.dispatchDisplayHint.startAnimation(loadAnimation);
        getDrawableState.dispatchDisplayHint.setVisibility(View.VISIBLE);
        int i1 = onEnterTaxIdContinueClicked + 89;
        setSelectedChildViewEnabled = i1 % 128;
        if (i1 % 2 != 0) {
            return;
        }
        throw null;
    }

    public static void forwardCancelLong(SelfieActivity selfieActivity, Long value) {
        try {
            selfieActivity.cancel(value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void forwardSkipClicked(SelfieActivity selfieActivity, View view) {
        selfieActivity.onSkipClicked(view);
    }

    public static void forwardCipherOutputStream(SelfieActivity selfieActivity, String str, String str2, Object obj) {
        try {
            selfieActivity.CipherOutputStream(str, str2, obj);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unboxes the value cancel returns for the key pair 179763308 and -179763297, the pair
     * startFaceDetection sends through dispatch for its readiness check.
     */
    private boolean saveLayer() {
        return ((Boolean) cancel(new Object[]{this}, 179763308, -179763297, System.identityHashCode(this))).booleanValue();
    }

    /**
     * Stops the pending 5-second timer, if any, and logs that it did.
     */
    private void setChildrenDrawingCacheEnabled() {
        int i = onEnterTaxIdContinueClicked + 69;
        setSelectedChildViewEnabled = i % 128;
        int i1 = i % 2;
        Disposable timerSubscription = this.getAntifraudBus_4;
        // A null or already disposed timer is left alone, so a second call does nothing.
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            int i2 = setSelectedChildViewEnabled + 113;
            onEnterTaxIdContinueClicked = i2 % 128;
            if (i2 % 2 == 0) {
                int[] key = {};
                int length = (android.os.Process.myTid() >> 22) + 35;
                Object[] decoded = new Object[1];
                decryptString(key, length, decoded);
                String message = ((String) decoded[0]).intern();
                Object[] args = new Object[0];
                Timber.d(message, args);
            } else {
                int[] key = {};
                int length = 108 - (android.os.Process.myTid() >>> 81);
                Object[] decoded = new Object[1];
                decryptString(key, length, decoded);
                String message = ((String) decoded[0]).intern();
                Object[] args = new Object[0];
                Timber.d(message, args);
            }
            this.getAntifraudBus_4.dispose();
        }
        int i2 = onEnterTaxIdContinueClicked + 33;
        setSelectedChildViewEnabled = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Leaves the processing state: records it in isDuplicateParentStateEnabled, hides the feedback
     * line and the binding's PermissionOpenSettingsScreenKt view, then shows the capture preview.
     */
    private void setMaxEms() {
        int i = onEnterTaxIdContinueClicked + 101;
        setSelectedChildViewEnabled = i % 128;
        int i1 = i % 2;
        isDuplicateParentStateEnabled = true;
        int[] key = {};
        int length = 20 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] decoded = new Object[1];
        decryptString(key, length, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] args = new Object[0];
        Timber.i(message, args);
        // Resolves to dispatchDisplayHint(boolean), which calls setHintVisible(false).
        dispatchDisplayHint(false);
        getDrawableState.PermissionOpenSettingsScreenKt.setVisibility(View.INVISIBLE);
        PreviewView();
        int i3 = setSelectedChildViewEnabled + 89;
        onEnterTaxIdContinueClicked = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Shrinks the circular reveal from the full diagonal back to 0, with one numbered start and
     * end task pair or another chosen by the counter parity.
     */
    private void setRecordSession() {
        int i = onEnterTaxIdContinueClicked + 43;
        setSelectedChildViewEnabled = i % 128;
        Runnable runnable;
        Runnable runnable2;
        if (i % 2 != 0) {
            runnable = new RecordCircleStartAction(6, this);
            runnable2 = new RecordCircleEndAction(4, this);
        } else {
            runnable = new ShowDotRunnables(7, this);
            runnable2 = new com.telrofen.welcome_sdk.commons.ui.HideDotRunnables(9, this);
        }
        // start() runs the animator at once; the start task fires as it begins and the end task
        // when it finishes.
        createCircleAnimator(true, runnable, runnable2).start();
    }

    /**
     * Makes CipherOutputStream visible again; processCipherOutput calls this as a map step.
     */
    private void setSelectedChildViewEnabled() {
        int i = setSelectedChildViewEnabled + 97;
        onEnterTaxIdContinueClicked = i % 128;
        int i1 = i % 2;
        CipherOutputStream.setVisibility(View.VISIBLE);
        int i2 = onEnterTaxIdContinueClicked + 55;
        setSelectedChildViewEnabled = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Receives each detection state, and safeOnCreate calls it once with NO_FACE: it hides the
     * detection indicator, shows feedback and voice-over for the state and remembers it in
     * currentState for the next call.
     */
    @Override
    public void onDetectionResult(FaceProcessingUtils.FaceProcessingState state) {
        Object[] decoded = new Object[1];
        decodeString((char) Color.green(0), 226 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                TextUtils.indexOf("", "") + 21, decoded);
        String message = ((String) decoded[0]).intern();
        Timber.i(message, new Object[]{state});
        // Hidden on every call, including states the switch ignores.
        binding.detectionIndicator.setVisibility(View.INVISIBLE);
        switch (state) {
            case FACE_DETECTED:
                // The cases that give face feedback send this key pair, the same as runReadyCheck,
                // before clearing old feedback; COMPLETED, ZERO_DETECTOR_ERROR and
                // ZERO_FINALE_READY_TO_SHOW_PHOTO do not send it.
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                // Compared before currentState is updated at the end, so the second dispatch, the
                // detecting animation and the success haptic run only on entering FACE_DETECTED:
                // NO_FACE then FACE_DETECTED vibrates, a repeated FACE_DETECTED does not.
                boolean firstDetectedMs = currentState != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
                if (firstDetectedMs) {
                    dispatch(new Object[]{this}, 874538463, -874538460, System.identityHashCode(this));
                    showDetectingAnimation();
                    HapticFeedbackUtils.performHapticFeedback(vibrator, true);
                }
                break;
            case NO_FACE:
                // Only react when the face was just lost
                if (currentState != FaceProcessingUtils.FaceProcessingState.NO_FACE) {
                    dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                    showCapturePreview();
                    binding.noFaceOverlay.setVisibility(View.VISIBLE);
                    binding.detectingOverlay.setVisibility(View.INVISIBLE);
                    clearFeedback();
                    resetPreview();
                }
                break;
            case TOO_FAR:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_too_far, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_far);
                break;
            case TOO_CLOSE:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_too_close, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_close);
                break;
            case TILTED_EAR_TO_SHOULDER:
            case TILTED_FACE:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_tilted, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_tilted);
                break;
            case ROTATED_LEFT:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_rotated_left, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_left);
                break;
            case ROTATED_RIGHT:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_rotated_right, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_right);
                break;
            // Blur and darkness warnings appear only while warningActive is set; otherwise the
            // state is recorded without feedback.
            case BLURRED_CROP:
                if (warningActive) {
                    dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                    clearFeedback();
                    showFeedback(R.string.onboard_sdk_feedback_blurred_crop, false);
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_blurred_crop);
                }
                break;
            case NO_ATTENTION:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_align_face, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_align_face);
                break;
            case EYES_CLOSED:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_open_eyes, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_open_eyes);
                break;
            case GLASSES_DETECTED:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_remove_lenses, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_remove_lenses);
                break;
            case MULTIPLE_FACES_DETECTED:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_multiple_faces_detected, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_multiple_faces_detected);
                break;
            case MASK_DETECTED:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_mask_detected, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_mask_detected);
                break;
            // Reports upload progress and then runs a numbered screen task on the UI thread;
            // runOnUiThread runs it at once when the caller is already on the main thread.
            case COMPLETED:
                EventUtils.sendEvent(getRepo(), Event.SELFIE_UPLOAD_PROGRESS, Modules.SELFIE, getScreenName());
                runOnUiThread(new CaptureScreenRunnables(5, this));
                break;
            // Unlike the face-position states, the detector error and the get-ready prompt skip
            // the leading dispatch.
            case ZERO_DETECTOR_ERROR:
                clearFeedback();
                showFeedback(R.string.onboard_sdk_face_scan_not_operational, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_scan_not_operational);
                break;
            case ZERO_WARNING_SELFIE_TOO_DARK:
                if (warningActive) {
                    dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                    clearFeedback();
                    showFeedback(R.string.onboard_sdk_face_scan_warn_selfie_too_dark, false);
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_too_dark);
                }
                break;
            // Announces the get-ready text, gives the success haptic and starts the rotating
            // animation on rotatingView.
            case ZERO_FINALE_READY_TO_SHOW_PHOTO:
                clearFeedback();
                showFeedback(R.string.onboard_sdk_face_scan_get_ready, false);
                talkBackAccessibilityText(R.string.onboard_sdk_face_scan_get_ready);
                HapticFeedbackUtils.performHapticFeedback(vibrator, true);
                showRotatingAnimation(binding.rotatingView);
                break;
            default:
                break;
        }
        // Must stay after the switch, because the FACE_DETECTED and NO_FACE cases read the
        // previous state.
        currentState = state;
    }

    /**
     * Wraps the error in an ERROR result and publishes it at once, with no check that the screen
     * is running.
     */
    @Override
    public void onFaceScanFailed(Throwable error) {
        presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, error));
    }

    /**
     * The map step shows success or failure and may replace the result: outData true with
     * multiplePeople false keeps result, any other pair becomes a new FaceLoginResult(outData).
     * handleLoginResult then publishes through notifyResult, after one second.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onLoginComplete(final boolean outData, boolean multiplePeople,
                                Boolean isLive, String base64Jpeg, String jpegUrl,
                                FaceLoginResult result) {
        // The login result is delivered on the main thread after a one-second delay
        disposables.add(Observable.just(new Object())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(p -> buildLoginResult(outData, multiplePeople, result, p))
                .delay(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> handleLoginResult(outData, multiplePeople, isLive, base64Jpeg, jpegUrl, r),
                        new DispatchingCallback(4)));
    }

    /**
     * true means the mask flow ran, so its success is shown for a second before publishing; false
     * publishes the images at once.
     */
    @Override
    public void onMaskCheckComplete(boolean ranMaskFlow, String base64Jpeg, String jpegUrl) {
        if (ranMaskFlow) {
            processMask(base64Jpeg, jpegUrl);
        } else {
            continueAfterMask(base64Jpeg, jpegUrl);
        }
    }

    /**
     * An invalid score with no face goes through dispatch's delayed path; otherwise finishEnroll
     * publishes with validScore. For example score 0.3 with faceCount 0 takes the dispatch path,
     * 0.3 with faceCount 2 publishes validScore false, and -1.0 counts as valid.
     */
    @Override
    public void onEnrollComplete(double score, Boolean isLive, String base64Jpeg,
                                 String jpegUrl, int faceCount, int avgFaceBrightness) {
        boolean validScore = isValidScore(score);
        if (!validScore && faceCount == 0) {
            dispatch(new Object[]{this, Double.valueOf(score), isLive, base64Jpeg, jpegUrl, Integer.valueOf(faceCount)},
                    -2134398285, 2134398289, faceCount);
            return;
        }
        finishEnroll(isLive, validScore, base64Jpeg, jpegUrl, faceCount, avgFaceBrightness);
    }

    /**
     * Sends the attempt-failed event, then publishes an ERROR result carrying status with -1.0 in
     * the numeric slots.
     */
    @Override
    public void onEnrollError(int status) {
        EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
        reportEnrollFailure(status);
    }

    /**
     * Publishes the captured picture with -1 as mask confidence and status 0; notifyResult keeps
     * it in scanResult instead if the screen is not running.
     */
    @Override
    public void onSelfieCaptureComplete(String picBase64, String fileUrl) {
        submitSelfie(null, null, -1, null, picBase64, fileUrl, 0, null);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.SELFIE_CAMERA_CAPTURE;
    }

    @Override
    public Modules getModule() {
        return Modules.SELFIE;
    }

    @Override
    public void onInternetUnavailable() {
        flagEnabled = false;
    }

    /**
     * Fits the preview to the container width and turns the visible band into a vertical
     * face-position constraint measured in 0..1 of the scaled preview height.
     */
    @Override
    public void onPreviewLayoutChanged(int previewWidth, int previewHeight, int surfaceWidth, int surfaceHeight) {
        super.onPreviewLayoutChanged(previewWidth, previewHeight, surfaceWidth, surfaceHeight);
        // yFix is the preview height after scaling to the container width: a 480x640 preview in a
        // 1080 px wide container gives 640 * 2.25 = 1440.
        int yFix = (int) (previewHeight * ((float) binding.previewContainer.getWidth() / (float) previewWidth));
        // With a container 1200 px high, top = (1440 - 1200) / 2 = 120 and bottom = (1200 + 1440)
        // / 2 = 1320, so the constraint spans 120/1440 ≈ 0.083 to 1320/1440 ≈ 0.917; a container
        // taller than yFix gives a negative top.
        int top = (yFix - binding.previewContainer.getHeight()) / 2;
        int bottom = (binding.previewContainer.getHeight() + yFix) / 2;
        // Set face position constraints
        setFacePositionConstraint(new FacePositionConstraint(0f, (float) top / (float) yFix,
                1f, (float) bottom / (float) yFix));
    }

    /**
     * Three cases in order: a stored lastResult hides the shutter and runs a numbered task 2 s
     * later on the main thread; otherwise capture resumes, and with resultPending set the
     * presenter also retries processing.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (lastResult != null) {
            setShutterButtonVisible(false);
            disposables.add(Observable.just(new Object()).subscribeOn(Schedulers.io())
                    .delay(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DispatchingConsumer(7, this)));
        } else if (resultPending) {
            resumeCapture();
            presenter.retryProcessing(true);
        } else {
            resumeCapture();
        }
    }

    /**
     * Order matters: injection comes first so presenter exists, the intent settings are read
     * before super.safeOnCreate receives the presenter, and the disposable groups are created
     * before the skip stream is subscribed.
     */
    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        // 构造这个基础类所需的依赖项
        DaggerSelfieComponent.builder().
                incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent()).
                selfiePresenterModule(new SelfiePresenterModule(this)).
                build().
                inject(this);

        // Each extra name below is decoded at run time by decodeString or decodeStringFromInts;
        // the defaults given to getBooleanExtra and getIntExtra apply when an extra is absent.
        Intent intent = getIntent();

        // 获取所有设置

        // 录入模式
        Object[] decoded = new Object[1];
        decodeString((char) (33798 - TextUtils.getCapsMode("", 0, 0)), View.resolveSizeAndState(0, 0, 0), 9 - Color.red(0), decoded);
        // getSerializableExtra returns null for a missing extra and the cast passes null through,
        // so the presenter may receive a null mode; the ENROLL and LOGIN checks below then both
        // fail.
        SelfieScan.Mode mode = (SelfieScan.Mode) intent.getSerializableExtra(((String) decoded[0]).intern());
        presenter.setMode(mode);

        // 人脸识别模式
        decoded = new Object[1];
        decodeString((char) (Color.alpha(0) + 34988), Color.red(0) + 9, TextUtils.indexOf("", '0') + 25, decoded);
        presenter.setFaceRecognitionMode((SelfieScan.FaceRecognitionMode)intent.
                getSerializableExtra(((String) decoded[0]).intern()));

        // 活体检测模式
        decoded = new Object[1];
        decodeString((char) (30412 - (ViewConfiguration.getScrollBarSize() >> 8)), 32 - TextUtils.lastIndexOf("", '0', 0), 26 - Color.green(0), decoded);
        presenter.setLivenessDetectionMode((SelfieScan.LivenessDetectionMode)
                intent.getSerializableExtra(((String) decoded[0]).intern()));


        // 认证模式
        decoded = new Object[1];
        float minVolume = AudioTrack.getMinVolume();
        decodeString((char) (Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) - 1), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 59, TextUtils.indexOf("", '0') + 18, decoded);
        presenter.setFaceAuthMode((SelfieScan.FaceAuthMode)
                intent.getSerializableExtra(((String) decoded[0]).intern()));

        // 用户ID
        decoded = new Object[1];
        decodeString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 59924), 75 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.getOffsetBefore("", 0) + 17, decoded);
        presenter.setCustomerUUID(intent.getStringExtra(((String) decoded[0]).intern()));

        // 是否需要检测闭眼
        decoded = new Object[1];
        decodeStringFromInts(new int[]{-636922447, -474658705, 1074652414, -2119670879, 1064231813, -191240294, -11838227, 786816003,
                275057698, -428156313, 635497239, -2133906328, 388376188, -1461881328}, 27 - (ViewConfiguration.getScrollBarSize() >> 8), decoded);
        presenter.setClosedEyesCheckEnabled(intent.getBooleanExtra(((String) decoded[0]).intern(), true));
        // 是否需要镜片检测
        decoded = new Object[1];
        decodeStringFromInts(new int[]{-636922447, -474658705, -930406275, 667779698, 234122061, -583065195, 275057698, -428156313,
                635497239, -2133906328, 388376188, -1461881328}, TextUtils.indexOf("", '0', 0, 0) + 24, decoded);
        presenter.setLensesCheckEnabled(intent.getBooleanExtra(((String) decoded[0]).intern(), false));
        // 是否需要口罩检测
        decoded = new Object[1];
        decodeString((char) (1 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L)), 93 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (byte) KeyEvent.getModifierMetaStateMask() + 22, decoded);
        presenter.setMaskCheckEnabled(intent.getBooleanExtra(((String) decoded[0]).intern(), false));
        // 是否允许面部认证模式回退
        decoded = new Object[1];
        decodeString((char) View.combineMeasuredStates(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 114, 29 - ImageFormat.getBitsPerPixel(0), decoded);
        presenter.setAllowFaceAuthModeFallback(intent.getBooleanExtra(((String) decoded[0]).intern(), false));
        // 自动拍摄超时
        decoded = new Object[1];
        decodeString((char) (26650 - TextUtils.getOffsetAfter("", 0)), 144 - View.MeasureSpec.getMode(0), 23 - (android.os.Process.myPid() >> 22), decoded);
        // Defaults when the extras are absent: auto-capture timeout 25 and 3 capture attempts.
        presenter.setAutoCaptureTimeout(intent.getIntExtra(((String) decoded[0]).intern(), 25));
        // 拍摄尝试
        decoded = new Object[1];
        decodeString((char) (TextUtils.indexOf("", '0', 0) + 1), 167 - (ViewConfiguration.getJumpTapTimeout() >> 16), 21 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), decoded);
        presenter.setCaptureAttempts(intent.getIntExtra(((String) decoded[0]).intern(), 3));
        // 摄像头朝向，默认前置
        decoded = new Object[1];
        decodeStringFromInts(new int[]{-636922447, -474658705, -96724220, -930695235, 232515905, 613613559, 1379785128, -1204215273,
                351290654, 2107945981}, 17 - (ViewConfiguration.getEdgeSlop() >> 16), decoded);
        // Falls back to the front camera's facing value when no facing is given; the value is kept
        // on the activity rather than sent to the presenter.
        cameraFacingValue = intent.getIntExtra(((String) decoded[0]).intern(), CameraFacing.FRONT.getCameraFacing());
        // 声音控制
        decoded = new Object[1];
        decodeStringFromInts(new int[]{-636922447, -474658705, -1792612251, 797427271, 299890780, -1124301520, -1617039998, -1696577420,
                635497239, -2133906328, 388376188, -1461881328}, TextUtils.lastIndexOf("", '0', 0) + 24, decoded);
        setStreamAudioEnabled(intent.getBooleanExtra(((String) decoded[0]).intern(), false));
        // binding is used right after this, so it must already have been inflated by
        // setContentView when the base setup returns.
        super.safeOnCreate(savedInstanceState, presenter);
        decoded = new Object[1];
        decodeString((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 41967), View.resolveSize(0, 0) + 187, 8 - TextUtils.getOffsetAfter("", 0), decoded);
        // The service name is decoded at run time; the cast assumes the service returned is a
        // Vibrator.
        vibrator = (Vibrator) getSystemService(((String) decoded[0]).intern());

        TextViewUtils.saveTextSize(binding.imgViewFaceBorder);

        initViews();

        // Only in capture-only mode does the presenter also check the device environment.
        if ((IncodeWelcome.getInstance().isCaptureOnlyMode() ? 5 : 95) != 95) {
            int counter = stateCounter + 55;
            tickCounter = counter % 128;
            if (counter % 2 != 0) {
                presenter.checkDeviceEnvironmentInCaptureOnlyMode();
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            presenter.checkDeviceEnvironmentInCaptureOnlyMode();
        }

        // Created here rather than in setContentView; safeOnDestroy disposes both.
        disposables = new CompositeDisposable();
        secondaryDisposables = new CompositeDisposable();

        // throttleFirst lets the first skip through and drops others for two seconds; the numbered
        // error consumer logs failures so the stream does not end unhandled.
        disposables.add(skipCurrentValidationPhase.throttleFirst(2L, TimeUnit.SECONDS).subscribe(new SkipPhaseOrFaceDetectedConsumer(7, this), new SkipPhaseAndBitmapErrorLogger(6)));

        // The event payload maps the screen-name key to the enum name of getScreenName().
        HashMap<String, Object> payload = new HashMap<>();
        payload.put(EventValues.SCREEN_NAME.getValue(), getScreenName().name());
        // 发送事件信息
        EventUtils.sendEvent(getRepo(), Event.START_SELFIE, getModule(), payload);

        presenter.setIntent(intent);
        presenter.prepare();

        // The loading view is shown for ENROLL and LOGIN only; other modes leave it as laid out.
        boolean showLoading = mode == SelfieScan.Mode.ENROLL;
        if (!showLoading) {
            tickCounter = (stateCounter + 117) % 128;
            showLoading = mode == SelfieScan.Mode.LOGIN;
        }
        if (showLoading) {
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
        }

        // Processing starts disabled; the forced NO_FACE call then hides the indicator and,
        // because currentState already starts at NO_FACE, skips the lost-face branch.
        presenter.enableProcessing(false);
        onDetectionResult(FaceProcessingUtils.FaceProcessingState.NO_FACE);

        updateHint();

        // The listener is a numbered click object holding this activity.
        binding.btnShutter.setOnClickListener(new ShutterClickListener(2, this));

        // The indicator is shown only when streaming is on and the view exists in the layout.
        if (isStreamingEnabled()) {
            View view = binding.streamingIndicator;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                tickCounter = (stateCounter + 23) % 128;
            }
        }
    }

    @Override
    public void safeOnDestroy() {
        // The base class is torn down first, then local cleanup, then the subscription groups.
        // Disposing disposables also stops the throttled phase-skip stream.
        stateCounter = (tickCounter + 123) % 128;
        super.safeOnDestroy();
        cleanUp();
        secondaryDisposables.dispose();
        disposables.dispose();
        // compositeDisposable and PermissionOpenSettingsScreenKt come from setContentView,
        // disposables and secondaryDisposables from safeOnCreate; a disposed CompositeDisposable
        // also disposes anything added to it later.
        compositeDisposable.dispose();
        PermissionOpenSettingsScreenKt.dispose();
        int counter = tickCounter + 121;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Sends the key pair that the face-feedback cases of onDetectionResult use, with the identity
     * hash as last key.
     */
    private void runReadyCheck() {
        dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
    }

    /**
     * Inflates the layout, records aliases for the binding and for the processing and reveal
     * views, and creates five disposable groups; later chains and cleanUp depend on these
     * existing.
     */
    @Override
    public void setContentView() {
        tickCounter = (stateCounter + 69) % 128;
        binding = OnboardSdkActivitySelfieCircleCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must stay in step with binding: both fields have to point at the same instance.
        getDrawableState = binding;
        CipherOutputStream = binding.cipherOutputView;
        revealView = binding.revealView;
        compositeDisposable = new CompositeDisposable();
        subscriptions = new CompositeDisposable();
        pendingSubscriptions = new CompositeDisposable();
        PermissionOpenSettingsScreenKt = new CompositeDisposable();
        setRecordSession = new CompositeDisposable();
        tickCounter = (stateCounter + 59) % 128;
    }

    /** 设置面部位置约束
     * @param constraint 封装人脸在摄像头视图中的位置。
     */
    public void setFacePositionConstraint(FacePositionConstraint constraint) {
        int counter = stateCounter + 125;
        tickCounter = counter % 128;
        if (counter % 2 == 0) {
            // Forwards the constraint unchanged; onPreviewLayoutChanged calls this with the band
            // it computed.
            presenter.setFacePositionConstraint(constraint);
            stateCounter = (tickCounter + 27) % 128;
            return;
        }
        presenter.setFacePositionConstraint(constraint);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /** 设置快门按钮可见性
     * @param shutterButtonVisible 是否显示快门按钮
     */
    @Override
    public void setShutterButtonVisible(boolean shutterButtonVisible) {
        tickCounter = (stateCounter + 77) % 128;
        // Shutter and its container are toggled together, both with GONE when hidden.
        binding.btnShutter.setVisibility(shutterButtonVisible ? View.VISIBLE : View.GONE);
        binding.shutterContainer.setVisibility(!shutterButtonVisible ? View.GONE : View.VISIBLE);
        stateCounter = (tickCounter + 91) % 128;
    }

    /** 启动人脸检测动画*/
    public void showDetectingAnimation() {
        tickCounter = (stateCounter + 63) % 128;
        Object[] decoded = new Object[1];
        decodeStringFromInts(new int[]{1077738685, 405903038, -1419470049, -1736582486, 1653111394, -2020301502, -563052376, -517221718,
                1740674923, -519541928, 1692891966, -817629529, -374734995, 1129662924, -2009338104, 2142280434}, 29 - MotionEvent.axisFromString(""), decoded);
        Timber.i(((String) decoded[0]).intern(), new Object[0]);
        // Spins imgViewDetecting with the shared rotating animation after logging a decoded
        // message.
        showRotatingAnimation(binding.imgViewDetecting);
        int counter = tickCounter + 109;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /** 显示文本信息
     * @param messageId 显示文本id
     */
    @Override
    public void showInfo(int messageId) {
        stateCounter = (tickCounter + 29) % 128;
        // setText(int) looks up the string resource before the info line is shown.
        binding.tvInfo.setText(messageId);
        binding.tvInfo.setVisibility(View.VISIBLE);
        tickCounter = (stateCounter + 19) % 128;
    }

    /** 开始循环动画
     * @param animationView 动画视图
     */
    public void showRotatingAnimation(View animationView) {
        Object[] decoded = new Object[1];
        decodeString((char) TextUtils.getOffsetBefore("", 0), 277 - TextUtils.getCapsMode("", 0, 0), ExpandableListView.getPackedPositionGroup(0L) + 28, decoded);
        Timber.i(((String) decoded[0]).intern(), new Object[0]);
        // The face guide is set to GONE each time a rotating animation starts.
        binding.imgViewFaceGuide.setVisibility(View.GONE);
        Animation rotatingAnimation = AnimationUtils.loadAnimation(this, R.anim.onboard_sdk_rotate);
        // fillAfter keeps the last frame when the animation ends, and the linear interpolator
        // gives a constant rotation speed.
        rotatingAnimation.setFillAfter(true);
        rotatingAnimation.setInterpolator(new LinearInterpolator());
        animationView.startAnimation(rotatingAnimation);
        animationView.setVisibility(View.VISIBLE);
        binding.animationBackground.setVisibility(View.VISIBLE);
        int counter = stateCounter + 27;
        tickCounter = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Starts detection only when the readiness dispatch returns TRUE and detectionEnabled is true;
     * either false leaves detection as it was.
     */
    public void startFaceDetection() {
        // 如果允许面部检测，开启检测
        if (((Boolean) dispatch(new Object[]{this}, 179763308, -179763297, System.identityHashCode(this))).booleanValue()) {
            int counter = stateCounter + 107;
            tickCounter = counter % 128;

            if (counter % 2 == 0) {
                if (!detectionEnabled) {
                    stateCounter = (tickCounter + 33) % 128;
                    return;
                }
            } else {
                int check = 20 / 0;
                if (!detectionEnabled) {
                    stateCounter = (tickCounter + 33) % 128;
                    return;
                }
            }
            tickCounter = counter % 128;
            // true is passed on each start here, as restartDetection does.
            presenter.startFaceDetection(true);
        }
        stateCounter = (tickCounter + 33) % 128;
    }

    /** 停止面部检测 */
    public void stopFaceDetection() {
        int counter = tickCounter + 53;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            presenter.stopFaceDetection();
        } else {
            presenter.stopFaceDetection();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Packed as the activity alone: FALSE while a result waits in scanResult or face detection is
     * blocked, TRUE otherwise.
     */
    private static Object isReadyForScan(Object[] objArr) {
        SelfieActivity selfieActivity = (SelfieActivity) objArr[0];
        int initialState = stateCounter;
        tickCounter = (initialState + 15) % 128;
        if (selfieActivity.scanResult != null || selfieActivity.faceDetectionBlocked) {
            tickCounter = (initialState + 123) % 128;
            return Boolean.FALSE;
        }
        int counter = initialState + 115;
        tickCounter = counter % 128;
        if (counter % 2 == 0) {
            return Boolean.TRUE;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void setShutterButtonEnabled(boolean z) {
        stateCounter = (tickCounter + 113) % 128;
        binding.btnShutter.setEnabled(z);
        int counter = tickCounter + 93;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Success path packed as activity and item: stops detection and drops pending work, shows the
     * face state and success text, publishes any kept result and sends the upload-succeeded event;
     * returns the item as a map step.
     */
    private static Object onScanSuccess(Object[] objArr) {
        SelfieActivity selfieActivity = (SelfieActivity) objArr[0];
        Object obj = objArr[1];
        tickCounter = (stateCounter + 5) % 128;
        // cleanUp runs first, so delayed work queued before success is dropped before the success
        // text appears.
        selfieActivity.cleanUp();
        selfieActivity.binding.faceState.setVisibility(View.VISIBLE);
        selfieActivity.fadeOutText(selfieActivity.binding.tvStatus, R.string.onboard_sdk_enroll_success, R.color.onboard_sdk_TextColorDefault);
        // Publishes a result kept in scanResult while the screen was stopped; with none, nothing
        // is published here.
        selfieActivity.proceedAfterSuccess();
        EventUtils.sendEvent(selfieActivity.getRepo(), Event.SELFIE_UPLOAD_SUCCEEDED, Modules.SELFIE, selfieActivity.getScreenName());
        int counter = tickCounter + 85;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            return obj;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

  // Invoked through dispatch with packed arguments: activity, start radius, end radius.
  private static Object createRevealAnimator(Object[] args) {
    // Packed as activity, start radius and end radius; the reveal is centred on revealCenter,
    // measured in revealView's coordinates.
    SelfieActivity activity = (SelfieActivity) args[0];
    int startRadius = ((Number) args[1]).intValue();
    int endRadius = ((Number) args[2]).intValue();
    int entry = counterPrimary + 101;
    counterSecondary = entry % 128;
    int entryParity = entry % 2;
    View view = activity.binding.revealCenter;
    int left = view.getLeft();
    // Centre in parent coordinates minus revealView's origin: revealCenter at left 100 with width
    // 200 and revealView at left 50 gives 100 + 100 - 50 = 150.
    int centerX = view.getWidth() / 2 + left - activity.revealView.getLeft();
    int top = view.getTop();
    int centerY = view.getHeight() / 2 + top - activity.revealView.getTop();
    // createCircularReveal returns an Animator that has not been started; callers add listeners
    // and call start().
    Animator animator = ViewAnimationUtils.createCircularReveal(activity.revealView, centerX, centerY, startRadius,
        endRadius);
    int exit = counterPrimary + 115;
    counterSecondary = exit % 128;
    if ((exit % 2 == 0 ? 52 : 82) != 52) {
      return animator;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Logs and shows the position-your-face prompt, announcing it to the screen reader.
   */
  private void showPositionFaceHint(Long value) throws Exception {
    int entry = counterSecondary + 101;
    counterPrimary = entry % 128;
    int entryParity = entry % 2;
    char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
    int offset = 500 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
    int length = 25 - TextUtils.indexOf("", "", 0, 0);
    Object[] decoded = new Object[1];
    decodeString(key, offset, length, decoded);
    String message = ((String) decoded[0]).intern();
    Object[] logArgs = new Object[0];
    Timber.d(message, logArgs);
    showFeedback(com.telrofen.welcome_sdk.R.string.onboard_sdk_feedback_position_your_face, true);
    int exit = counterSecondary + 49;
    counterPrimary = exit % 128;
    if ((exit % 2 != 0 ? 5 : 36) == 36) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Packed as the activity alone: removes the intro container, shows the preview over the hidden
   * placeholder and sends the same key pair as getModuleTypeName.
   */
  private static Object showPreview(Object[] args) {
    SelfieActivity activity = (SelfieActivity) args[0];
    int entry = counterSecondary + 93;
    counterPrimary = entry % 128;
    int entryParity = entry % 2;
    hideView(activity.binding.introContainer);
    activity.binding.previewContainer.setVisibility(View.VISIBLE);
    activity.binding.placeholderContainer.setVisibility(View.INVISIBLE);
    dispatch(new Object[]{activity}, 874538463, -874538460, System.identityHashCode(activity));
    int exit = counterSecondary + 83;
    counterPrimary = exit % 128;
    if ((exit % 2 != 0 ? 38 : 49) != 38) {
      return null;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Invoked through dispatch with packed arguments: activity, text view, text, text color, skip-if-tagged flag.
  private static Object showFeedbackText(Object[] args) {
    // Packed as activity, text view, text id, colour id and flag; with the flag TRUE a view
    // already carrying the marker keeps its text, so a text set once is not replaced by later
    // flagged calls.
    int fallback = 0;
    SelfieActivity activity = (SelfieActivity) args[0];
    TextView textView = (TextView) args[1];
    int text = ((Number) args[2]).intValue();
    int textColor = ((Number) args[3]).intValue();
    boolean skipIfTagged = (Boolean) args[4];
    int entry = counterPrimary + 83;
    int next = entry % 128;
    counterSecondary = next;
    int entryParity = entry % 2;
    // With the flag FALSE the marker check is skipped and the text is always replaced.
    if ((skipIfTagged ? 0 : 1) == 0) {
      next += 117;
      counterPrimary = next % 128;
      if (next % 2 != 0) {
        hasTagMarker(textView);
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
      if (hasTagMarker(textView)) {
        return null;
      }
    }
    // The marker is set before the text so the next flagged call sees it.
    setTagMarker(textView);
    textView.setText(text);
    textView.setTextColor(ResourcesCompat.getColor(activity.getResources(), textColor, null));
    Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in);
    // The fade lasts 50 ms; clearAnimation cancels a fade still running from an earlier call
    // before the new one starts.
    animation.setDuration(50L);
    textView.clearAnimation();
    textView.startAnimation(animation);
    activity.talkBackAccessibilityText(text);
    int exit = counterPrimary + 73;
    counterSecondary = exit % 128;
    if ((exit % 2 != 0 ? 1 : fallback) != 0) {
      return null;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Shows text in hintText with textColor, and animate also plays the feedback transition; nothing
   * changes while hintSuppressed is set.
   */
  private void updateHintText(int text, boolean animate, int textColor) {
    if (hintSuppressed) {
      return;
    }
    IncodeTextView hintText = binding.hintText;
    int visibility;
    if ((animate ? 0 : 1) != 1) {
      int entry = counterPrimary + 89;
      counterSecondary = entry % 128;
      visibility = (entry % 2 == 0 ? 87 : 13) != 87 ? 4 : 5;
    } else {
      visibility = hintText.getVisibility();
    }
    hintText.setVisibility(visibility);
    TextViewUtils.resetTextView(hintText);
    hintText.setText(text);
    if ((animate ? 83 : 60) == 83) {
      applyFeedbackTransition(hintText);
    }
    hintText.setVisibility(View.VISIBLE);
    hintText.setTextColor(ResourcesCompat.getColor(getResources(), textColor, null));
    int exit = counterPrimary + 75;
    counterSecondary = exit % 128;
    int exitParity = exit % 2;
  }

  /**
   * Map step that puts the screen back into capture: hides result icons and views, clears the
   * feedbackText tag through dispatch, shows the preview and restarts capture and detection;
   * returns the item.
   */
  private Object restorePreview(Object value) throws Exception {
    int entry = counterPrimary + 29;
    counterSecondary = entry % 128;
    int entryParity = entry % 2;
    resetCaptureViews();
    dispatch(new Object[]{binding.feedbackText}, -375668815, 375668816, (int) System.currentTimeMillis());
    binding.previewContainer.setVisibility(View.VISIBLE);
    restartCapture();
    int exit = counterPrimary + 21;
    counterSecondary = exit % 128;
    if ((exit % 2 == 0 ? 0 : 1) != 1) {
      try {
        int unused = 84 / 0;
        return value;
      } catch (Throwable e) {
        throw e;
      }
    }
    return value;
  }

  /**
   * Map step: while previewEnabled, hides the status icon, shows the preview and fades in the
   * try-again text; returns the item either way.
   */
  private Object showRetryHint(Object value) throws Exception {
    int primary = SelfieActivity.counterPrimary;
    int entry = primary + 39;
    counterSecondary = entry % 128;
    int entryParity = entry % 2;
    if ((previewEnabled ? 1 : 0) == 1) {
      primary += 81;
      counterSecondary = primary % 128;
      ImageView statusIcon;
      int visibility;
      if ((primary % 2 == 0 ? 1 : 42) != 1) {
        statusIcon = this.binding.statusIcon;
        visibility = 4;
      } else {
        statusIcon = this.binding.statusIcon;
        visibility = 5;
      }
      statusIcon.setVisibility(visibility);
      this.binding.previewContainer.setVisibility(View.VISIBLE);
      fadeOutText(this.binding.feedbackText, com.telrofen.welcome_sdk.R.string.onboard_sdk_try_again,
          com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault);
    }
    int exit = counterSecondary + 3;
    SelfieActivity.counterPrimary = exit % 128;
    if (exit % 2 == 0) {
      return value;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Invoked through dispatch with the arguments packed by invokeDelayed.
  private static Object publishDelayedResult(Object[] args) {
    // Published with quality -1.0 and no face-match result; handleResult keeps it in scanResult if
    // the screen is not running.
    SelfieActivity activity = (SelfieActivity) args[0];
    boolean flashQuality = (Boolean) args[1];
    Boolean isLive = (Boolean) args[2];
    String lightImagePath = (String) args[3];
    String darkImagePath = (String) args[4];
    int totalFlashMillis = ((Number) args[5]).intValue();
    Object value = args[6];
    int entry = counterSecondary + 83;
    counterPrimary = entry % 128;
    if ((entry % 2 != 0 ? 1 : 0) != 1) {
      activity.handleResult(Boolean.FALSE, Boolean.valueOf(flashQuality), -1.0, isLive, lightImagePath,
          darkImagePath, totalFlashMillis, null);
    } else {
      activity.handleResult(Boolean.FALSE, Boolean.valueOf(flashQuality), -1.0, isLive, lightImagePath,
          darkImagePath, totalFlashMillis, null);
      try {
        int unused = 54 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return null;
  }

  /**
   * Packed as a single view: setTag(null) clears its default tag, while keyed tags such as the
   * text marker live in a separate slot and stay.
   */
  private static Object clearViewTag(Object[] args) {
    View container = (View) args[0];
    int entry = counterSecondary + 41;
    counterPrimary = entry % 128;
    int entryParity = entry % 2;
    container.setTag(null);
    int exit = counterPrimary + 105;
    counterSecondary = exit % 128;
    if ((exit % 2 == 0 ? 1 : 0) != 1) {
      return null;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Shows the failure at once and, 3 s later on the main thread, publishes through invokeDelayed;
   * the chain sits in disposables, so safeOnDestroy drops it if the screen closes first.
   */
  private void scheduleInvoke(Boolean isLive, boolean passedFlashQuality, String lightImagePath,
      String darkImagePath, int totalFlashMillis, int failureTextResourceId) {
    SelfieActivity activity = this;
    disposables.add(Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map(value -> activity.notifyFailure(failureTextResourceId, value)).delay(3L, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(value -> activity.invokeDelayed(passedFlashQuality, isLive, lightImagePath, darkImagePath,
            totalFlashMillis, value), new FailureNoticeErrorAndLoginZip(5)));
    int exit = counterPrimary + 65;
    counterSecondary = exit % 128;
    int exitParity = exit % 2;
  }

  /**
   * After a numbered map step and a 2 s delay, hands both image paths to deliverCaptureResult on
   * the main thread.
   */
  private void scheduleCaptureResult(String frontSelfieImagePath, String backSelfieImagePath) {
    SelfieActivity activity = this;
    disposables.add(Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map(new com.telrofen.welcome_sdk.MirrorImageFunction(2, this)).delay(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
        .subscribe(value -> activity.deliverCaptureResult(frontSelfieImagePath, backSelfieImagePath, value),
            new CaptureResultErrorLogger(4)));
    int exit = counterSecondary + 15;
    counterPrimary = exit % 128;
    int exitParity = exit % 2;
  }

  /**
   * Applies the same padding on all four sides of the camera frame.
   */
  private void applyPadding(int padding, Object value) throws Exception {
    int entry = counterSecondary + 25;
    counterPrimary = entry % 128;
    int entryParity = entry % 2;
    binding.cameraFrame.setPadding(padding, padding, padding, padding);
    int exit = counterSecondary + 17;
    counterPrimary = exit % 128;
    if ((exit % 2 != 0 ? 30 : 94) == 94) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * -1.0 counts as passing, as does anything from 0.5 up: -1.0 and 0.5 give true, 0.49 gives
   * false, and NaN gives false because NaN >= 0.5 is false.
   */
  private static boolean passesScoreThreshold(double score) {
    if ((score != -1.0 ? 1 : 0) != 0) {
      int entry = counterSecondary + 59;
      int next = entry % 128;
      counterPrimary = next;
      int entryParity = entry % 2;
      if (!(score >= 0.5)) {
        next += 63;
        counterSecondary = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
          return false;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    }
    return true;
  }

  /**
   * Only steps counterSecondary; the item is ignored.
   */
  private static void advanceCounters(Object value) throws Exception {
    int entry = counterPrimary + 55;
    counterSecondary = entry % 128;
    int entryParity = entry % 2;
  }

  /**
   * Map step of onLoginComplete: hides overlays and stops capture, then shows success and returns
   * result only when matched is true and rejected false; any other pair shows the failure text and
   * returns new FaceLoginResult(matched).
   */
  private FaceLoginResult showLoginResult(boolean matched, boolean rejected, FaceLoginResult result, Object value)
      throws Exception {
    int entry = counterPrimary + 31;
    counterSecondary = entry % 128;
    failure: {
      if ((entry % 2 == 0 ? 72 : 60) != 60) {
        hideCaptureOverlay();
        stopCapture();
        try {
          int unused = 27 / 0;
        } catch (Throwable e) {
          throw e;
        }
        if (!matched) {
          break failure;
        }
      } else {
        hideCaptureOverlay();
        stopCapture();
        if ((matched ? 0 : 1) == 1) {
          break failure;
        }
      }
      int next = counterSecondary + 103;
      counterPrimary = next % 128;
      int nextParity = next % 2;
      // matched true with rejected true still lands on the failure branch.
      if (!rejected) {
        binding.successIcon.setVisibility(View.VISIBLE);
        fadeOutText(binding.feedbackText, com.telrofen.welcome_sdk.R.string.onboard_sdk_login_success,
            com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault);
        return result;
      }
    }
    binding.failureIcon.setVisibility(View.VISIBLE);
    fadeOutText(binding.feedbackText, com.telrofen.welcome_sdk.R.string.onboard_sdk_login_failed,
        com.telrofen.welcome_sdk.R.color.onboard_sdk_state_destructive);
    FaceLoginResult failedResult = new FaceLoginResult(matched);
    int exit = counterPrimary + 25;
    counterSecondary = exit % 128;
    if (exit % 2 != 0) {
      return failedResult;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Packed as the activity alone: announces manual capture mode to the screen reader.
   */
  private static Object announceManualMode(Object[] args) {
    int fallback = 0;
    BaseActivity activity = (SelfieActivity) args[0];
    int entry = counterPrimary + 115;
    counterSecondary = entry % 128;
    if ((entry % 2 == 0 ? 0 : 1) != 0) {
      activity.talkBackAccessibilityText(
          com.telrofen.welcome_sdk.R.string.onboard_sdk_voice_over_face_scan_enter_manual_mode);
    } else {
      activity.talkBackAccessibilityText(
          com.telrofen.welcome_sdk.R.string.onboard_sdk_voice_over_face_scan_enter_manual_mode);
      try {
        int unused = 82 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    int exit = counterSecondary + 123;
    counterPrimary = exit % 128;
    if ((exit % 2 != 0 ? 1 : fallback) == 0) {
      return null;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Packs the error alone for dispatch, with the current time truncated to int as the last key.
   */
  private static void reportError(Throwable error) throws Exception {
    dispatch(new Object[]{error}, 1338360139, -1338360131, (int) System.currentTimeMillis());
  }

  /**
   * Packs seven values in the order publishDelayedResult reads them, with totalFlashMillis as the
   * last key.
   */
  private void invokeDelayed(boolean passedFlashQuality, Boolean isLive, String lightImagePath,
      String darkImagePath, int totalFlashMillis, Object value) throws Exception {
    dispatch(new Object[]{this, Boolean.valueOf(passedFlashQuality), isLive, lightImagePath, darkImagePath,
        Integer.valueOf(totalFlashMillis), value}, 1397950209, -1397950197, totalFlashMillis);
  }

  /**
   * Comparator-shaped: unboxes the Integer dispatch returns for activity, first and second, the
   * layout compareWithUnconstrainedDetection reads.
   */
  private int compareDetections(FaceProcessingUtils.DetectionData first, FaceProcessingUtils.DetectionData second) {
    return ((Integer) dispatch(new Object[]{this, first, second}, -1644686919, 1644686925,
        System.identityHashCode(this))).intValue();
  }

  /**
   * First map step of scheduleInvoke: hides the overlays, shows the failure icon and text, stops
   * capture and reports a failed attempt; returns the item.
   */
  private Object notifyFailure(int failureTextResourceId, Object value) throws Exception {
    int entry = counterSecondary + 47;
    counterPrimary = entry % 128;
    int entryParity = entry % 2;
    hideCaptureOverlay();
    binding.failureIcon.setVisibility(View.VISIBLE);
    fadeOutText(binding.feedbackText, failureTextResourceId,
        com.telrofen.welcome_sdk.R.color.onboard_sdk_state_destructive);
    stopCapture();
    EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
    int exit = counterPrimary + 111;
    counterSecondary = exit % 128;
    if ((exit % 2 == 0 ? 1 : 0) != 1) {
      return value;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Keeps a SUCCESS result holding image paths only; its base64 and HMAC slots are null.
   */
  private void storeResult(Boolean isLive, Boolean passedFlashQuality, Boolean passedSharpness,
      double selfieResultQuality, String lightImagePath, String darkImagePath, int totalFlashMillis,
      FaceLoginResult faceMatchResult) {
    scanResult = new SelfieScanResult(ResultCode.SUCCESS, null, -1.0, isLive, -1.0, passedFlashQuality,
        selfieResultQuality, passedSharpness, lightImagePath, darkImagePath, totalFlashMillis, null, null, null, null,
        faceMatchResult);
    int exit = counterPrimary + 73;
    counterSecondary = exit % 128;
    if ((exit % 2 == 0 ? 1 : 39) == 39) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Packs activity and item for dispatch, the same layout as dispatchWithObject with another key
   * pair.
   */
  private Object forwardValue(Object value) throws Exception {
    return dispatch(new Object[]{this, value}, -753790955, 753790968, System.identityHashCode(this));
  }

  /**
   * Publishes a capture result with quality 1.0, TRUE for passedSharpness and 9 for
   * totalFlashMillis.
   */
  private void showCaptureResult(String frontSelfieImagePath, String backSelfieImagePath, Object value)
      throws Exception {
    int entry = counterSecondary + 55;
    counterPrimary = entry % 128;
    int entryParity = entry % 2;
    handleResult(null, null, 1.0, Boolean.TRUE, frontSelfieImagePath, backSelfieImagePath, 9, null);
    int exit = counterPrimary + 99;
    counterSecondary = exit % 128;
    int exitParity = exit % 2;
  }

  /**
   * Forwards with quality -1.0 and flash time 0.
   */
  private void publishCaptureResult(boolean isLiveFace, boolean flashQuality, Boolean passedSharpness,
      String lightImagePath, String darkImagePath, FaceLoginResult faceMatchResult) throws Exception {
    int entry = counterSecondary + 65;
    counterPrimary = entry % 128;
    int entryParity = entry % 2;
    handleResult(Boolean.valueOf(isLiveFace), Boolean.valueOf(flashQuality), -1.0, passedSharpness,
        lightImagePath, darkImagePath, 0, faceMatchResult);
    int exit = counterPrimary + 27;
    counterSecondary = exit % 128;
    int exitParity = exit % 2;
  }

  /**
   * While the screen is not running the result is only stored; otherwise both images are read from
   * disk, base64-encoded and signed with an HMAC, the full result is set on the IncodeWelcome
   * instance and then published, as built or, in submit-only mode, mapped from a face-match
   * request.
   */
  private void handleResult(Boolean isLive, Boolean passedFlashQuality, double selfieResultQuality,
      Boolean passedSharpness, String selfieLightImagePath, String selfieDarkImagePath,
      int totalFlashMillis, FaceLoginResult faceMatchResult) {
    int entry = counterSecondary + 9;
    counterPrimary = entry % 128;
    int entryParity = entry % 2;
    int zero = 0;
    if ((entryParity != 0 ? 1 : 0) != 0) {
      boolean activityRunning = isActivityRunning();
      int running;
      try {
        int unused = 53 / 0;
        running = activityRunning ? 1 : zero;
      } catch (Throwable e) {
        throw e;
      }
      if (running != 1) {
        storeResult(isLive, passedFlashQuality, passedSharpness, selfieResultQuality, selfieLightImagePath,
            selfieDarkImagePath, totalFlashMillis, faceMatchResult);
        return;
      }
    } else if ((isActivityRunning() ? 1 : zero) != 1) {
      storeResult(isLive, passedFlashQuality, passedSharpness, selfieResultQuality, selfieLightImagePath,
          selfieDarkImagePath, totalFlashMillis, faceMatchResult);
      return;
    }

    // BitmapFactory.decodeFile returns null for a missing or undecodable file, and that null is
    // what getBase64FromBitmap then receives.
    String selfieLightImageBase64 =
        BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(selfieLightImagePath));
    String selfieDarkImageBase64 =
        BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(selfieDarkImagePath));

    // Each HMAC is taken over the same base64 text stored next to it.
    SelfieScanResult selfieScanResult = new SelfieScanResult(ResultCode.SUCCESS, null, -1.0, isLive,
        -1.0, passedFlashQuality,
        selfieResultQuality, passedSharpness, selfieLightImagePath,
        selfieDarkImagePath, totalFlashMillis, BitmapUtils.generateHmacFromString(selfieLightImageBase64),
        selfieLightImageBase64, BitmapUtils.generateHmacFromString(selfieDarkImageBase64), selfieDarkImageBase64,
        faceMatchResult);

    // Stored on the shared instance before publishing, so in submit-only mode the full result is
    // still held there.
    IncodeWelcome.getInstance().setSelfieScanResult(selfieScanResult);

    if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
      SelfiePresenter selfiePresenter = this.presenter;
      String transactionId;
      // A null faceMatchResult gives a null transaction id.
      if ((faceMatchResult != null ? 52 : 18) != 18) {
        transactionId = faceMatchResult.transactionId;
        int next = counterSecondary + 105;
        counterPrimary = next % 128;
        int nextParity = next % 2;
      } else {
        transactionId = null;
      }
      selfiePresenter.publishResult(SelfieScanResultUtils.mapSelfieFaceMatchRequestToSelfieScanResult(transactionId));
      return;
    }

    this.presenter.publishResult(selfieScanResult);
  }

    /**
     * Sets timeoutReached; the tick value is ignored.
     */
    private void onTimeout(Long tick) throws Exception {
        int next = flowSeed + 13;
        flowState = next % 128;
        if (next % 2 != 0) {}
        timeoutReached = true;
    }

    /**
     * Final step of startMaskCheck: publishes the images with mask confidence 0.0, FALSE for a
     * face mask and status 9.
     */
    private void finishMaskCheck(String label, String detail, Object value) throws Exception {
        int next = flowSeed + 121;
        flowState = next % 128;
        int parity = next % 2;
        notifyResult(null, null, 0.0, Boolean.FALSE, label, detail, 9, null);
        int after = flowSeed + 105;
        flowState = after % 128;
        if ((after % 2 != 0 ? 64 : 49) != 64) {
            return;
        }
        try {
            int crash = 67 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Shows the hint in the default text colour.
     */
    private void applyHint(int text, boolean isLastAttempt) {
        int next = flowSeed + 49;
        flowState = next % 128;
        int parity = next % 2;
        showHint(text, isLastAttempt, com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault);
        int after = flowState + 71;
        flowSeed = after % 128;
        int afterParity = after % 2;
    }

    // Compares the eye distance of the new face against the previous one
    private static boolean hasEyeDistanceChanged(FaceProcessingUtils.DetectionData detectedFace1,
            FaceProcessingUtils.DetectionData detectedFace2) {
        int next = flowSeed + 119;
        int state = next % 128;
        flowState = state;
        int variant = next % 2 != 0 ? 75 : 99;
        int zero = 0;
        Face face = detectedFace2.face;
        if (variant != 99) {
            float eyes = face.leftEye.x * face.rightEye.x;
            Face previous = detectedFace1.face;
            if (!(eyes - previous.leftEye.x * previous.rightEye.x > 1.4)) {
                return false;
            }
        } else {
            // The span is the x difference between the eyes; the new face counts as changed when
            // its span exceeds 1.4 times the previous one: 60 over 40 gives 1.5 and true, 50 over
            // 40 gives 1.25 and false.
            float eyeDistance = face.leftEye.x - face.rightEye.x;
            Face previous = detectedFace1.face;
            if (!(eyeDistance / (previous.leftEye.x - previous.rightEye.x) > 1.4)) {
                return false;
            }
        }
        state += 9;
        flowSeed = state % 128;
        if ((state % 2 != 0 ? 1 : zero) == 1) {
            return true;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * True only for FACE_DETECTED; every other state gives false.
     */
    private static boolean isFaceDetected(FaceProcessingUtils.FaceProcessingState state) {
        int marker = state == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED ? 49 : 52;
        int two = 2;
        if (marker != 49) {
            int next = flowState + 99;
            flowSeed = next % 128;
            if ((next % 2 != 0 ? 24 : two) == 24) {
                return false;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowState + 5;
        flowSeed = next % 128;
        int parity = next % 2;
        return true;
    }

    /**
     * Packs activity, index and item, the layout dispatch case 14 reads, with index also as the
     * last key.
     */
    private Object dispatchWithIndex(int index, Object value) throws Exception {
        return dispatch(new Object[]{this, Integer.valueOf(index), value}, 1323566241, -1323566227, index);
    }

    /**
     * Packed as the activity alone: hides overlayView only.
     */
    private static Object hideOverlay(Object[] args) {
        SelfieActivity activity = (SelfieActivity) args[0];
        int next = flowState + 49;
        flowSeed = next % 128;
        int parity = next % 2;
        activity.binding.overlayView.setVisibility(View.INVISIBLE);
        int after = flowState + 87;
        flowSeed = after % 128;
        if ((after % 2 == 0 ? 1 : 0) == 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Packs activity and item, the layout dispatch case 10 reads.
     */
    private Object dispatchWithObject(Object value) throws Exception {
        return dispatch(new Object[]{this, value}, -1521205172, 1521205182, System.identityHashCode(this));
    }

    /**
     * Final step of the delayed score path: publishes with passed as the second result flag.
     */
    private void notifyWithScore(double confidence, Boolean isLive, String label, String detail, int reasonCode,
            Object value) throws Exception {
        int flowSeed = SelfieActivity.flowSeed;
        int next = flowSeed + 3;
        flowState = next % 128;
        int parity = next % 2;
        boolean passed;
        // Only strictly above 0.5 passes: 0.51 gives true and 0.5 gives false, whereas
        // passesScoreThreshold lets 0.5 pass.
        if ((confidence > 0.5 ? 58 : 94) != 94) {
            flowSeed += 111;
            flowState = flowSeed % 128;
            int seedParity = flowSeed % 2;
            passed = true;
        } else {
            passed = false;
        }
        notifyResult(null, Boolean.valueOf(passed), -1.0, isLive, label, detail, reasonCode, null);
        int after = flowState + 49;
        SelfieActivity.flowSeed = after % 128;
        if (after % 2 == 0) {
            try {
                int crash = 55 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Shows the success state, waits a second and then reports the result
    private void startMaskCheck(String label, String detail) {
        // Success is shown first and publishing follows one second later on the main thread;
        // errors are logged through handleError.
        disposables.add(Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(value -> showMaskCheckSuccess(value)).delay(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(value -> finishMaskCheck(label, detail, value),
                        error -> handleError(error)));
        int next = flowState + 23;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int crash = 21 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Comparator-shaped: gives 0 unless the second detection is FACE_DETECTED and its eye span has
     * not grown beyond 1.4 times the first.
     */
    private static int compareFaces(FaceProcessingUtils.DetectionData detectedFace1,
            FaceProcessingUtils.DetectionData detectedFace2) {
        int next = flowSeed + 73;
        flowState = next % 128;
        if (next % 2 == 0) {
            if (isFaceDetected(detectedFace2.detectionResultState)
                    && (!hasEyeDistanceChanged(detectedFace1, detectedFace2) ? 86 : 87) == 86) {
                int after = flowState + 63;
                flowSeed = after % 128;
                return after % 2 == 0 ? 28 : -2;
            }
            return 0;
        }
        isFaceDetected(detectedFace2.detectionResultState);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Re-runs detection on the captured bitmap without constraints and compares it with the new face
    private static Object compareWithUnconstrainedDetection(Object[] args) {
        Integer noChange = 0;
        SelfieActivity activity = (SelfieActivity) args[0];
        FaceProcessingUtils.DetectionData captured = (FaceProcessingUtils.DetectionData) args[1];
        FaceProcessingUtils.DetectionData current = (FaceProcessingUtils.DetectionData) args[2];
        if (isFaceDetected(current.detectionResultState)) {
            int next = flowSeed + 15;
            flowState = next % 128;
            int parity = next % 2;
            // Reruns detection on the captured bitmap without position constraints, so a face
            // outside the constraint band can still be found.
            FaceProcessingUtils.DetectionData selfieDetectionResultNoConstraints = activity.facePresenter.getSelfieDetectionResultNoConstraints(captured.bitmap);
            if ((selfieDetectionResultNoConstraints.detectionResultState
                    == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED ? 79 : 58) != 58
                    && (!hasEyeDistanceChanged(selfieDetectionResultNoConstraints, current) ? 66 : 24) != 24) {
                int after = flowSeed + 113;
                int state = flowState = after % 128;
                int afterParity = after % 2;
                int last = state + 45;
                flowSeed = last % 128;
                int lastParity = last % 2;
                // -2 marks the current face as matching the unconstrained one; every other outcome
                // gives 0.
                return -2;
            }
            return noChange;
        }
        int next = flowSeed + 75;
        flowState = next % 128;
        if (next % 2 == 0) {
            return noChange;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Shows the success view, text and icon with the success haptic; returns the item for the next
     * step of the chain.
     */
    private Object showMaskCheckSuccess(Object value) throws Exception {
        int next = flowSeed + 1;
        flowState = next % 128;
        int parity = next % 2;
        clearFeedback();
        binding.successView.setVisibility(View.VISIBLE);
        fadeOutText(binding.feedbackText, com.telrofen.welcome_sdk.R.string.onboard_sdk_mask_check_success,
                com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault);
        approve();
        int after = flowSeed + 39;
        flowState = after % 128;
        if ((after % 2 != 0 ? 83 : 66) != 66) {
            try {
                int crash = 7 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Packs the six-value layout dispatch case 4 reads, with reasonCode also as the last key.
     */
    private void postScoreResult(double confidence, Boolean isLive, String label, String detail, int reasonCode) {
        dispatch(new Object[]{this, Double.valueOf(confidence), isLive, label, detail, Integer.valueOf(reasonCode)},
                -2134398285, 2134398289, reasonCode);
    }

    /**
     * Fills encodedChars: the string is taken as ISO-8859-1 bytes and viewed as chars, two bytes
     * per char in big-endian order, 628 chars in all; any failure is rethrown unchecked.
     */
    public static void initStatics() {
        try {
            char[] chars = new char[628];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 628);
            encodedChars = chars;
            decodeKey = -6546590769753300864L;
            decodeTable = new int[]{};
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Plain holders for the hidden-string and call-by-number helpers: they decode nothing and
    // call no target; a value they must give back is neutral.
    private static void initDecoderState() {
    }

    private static void warmUpPlatform() {
    }

    private static void decodeMethodName(byte first, byte second, byte selector, Object[] out) {
        out[0] = "";
    }

    private static void decryptString(int[] encoded, int offset, Object[] out) {
        out[0] = "";
    }

    private static void decodeStringFromInts(int[] encoded, int offset, Object[] out) {
        out[0] = "";
    }

    private static void decodeChars(char key, int start, int length, Object[] out) {
        out[0] = "";
    }

    public static Object cancel(Object[] args, int key, int check, int callerHash) {
        return null;
    }

    public static Object dispatchStatic(Object[] args, int key, int check, int callerHash) {
        return null;
    }

    /**
     * The cast to T is unchecked and erased, so the throwable leaves as it is, checked or not; the
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
     * method end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Same as rethrow; used by the bridges near the top of the class.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Empties the feedback line under the camera circle and hides it. */
    private void clearFeedback() {
        binding.tvFeedback.setText("");
        binding.tvFeedback.setVisibility(View.INVISIBLE);
    }

    /** Shows a feedback message under the camera circle; announce also reads it out to a screen reader. */
    private void showFeedback(int messageId, boolean announce) {
        binding.tvFeedback.setText(messageId);
        binding.tvFeedback.setVisibility(View.VISIBLE);
        // announceForAccessibility speaks the text once without moving accessibility focus.
        if (announce) {
            binding.tvFeedback.announceForAccessibility(binding.tvFeedback.getText());
        }
    }

    /** True when a screen reader (TalkBack) is on. */
    private boolean isAccessibilityVoiceOverActive() {
        return isVoiceOverActive();
    }

    /** True when the text view carries the marker that its text was set by the fade-in update. */
    private static boolean hasTagMarker(TextView textView) {
        // Boolean.TRUE.equals gives false for a missing tag or a tag of another type, so an
        // unmarked view needs no null check.
        return Boolean.TRUE.equals(textView.getTag(R.id.onboard_sdk_selfie_text_marker));
    }

    /**
     * A keyed tag, separate from the default tag that clearViewTag clears.
     */
    private static void setTagMarker(TextView textView) {
        textView.setTag(R.id.onboard_sdk_selfie_text_marker, Boolean.TRUE);
    }

    /** Shows or hides the feedback line under the camera circle. */
    private void setHintVisible(boolean visible) {
        // INVISIBLE, not GONE, keeps the line's space, so the layout does not shift as feedback
        // comes and goes.
        binding.tvFeedback.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** The main-thread task number 6 of the app's by-number dispatcher: a hook that calls nothing. */
    public static void o0(SelfieActivity activity) {
    }

    // ---- Members the screen's own code and its dispatchers call under these names ----

    /** The view shown while the capture is being processed (bound in setContentView). */
    View CipherOutputStream;
    /** The view the circular reveal animates (bound in setContentView). */
    View revealView;
    /** Whether camera frames may be streamed to the video streaming session. */
    private boolean frameStreamingAllowed = false;
    /** Whether the streamed session also carries audio (intent setting). */
    private boolean streamAudioEnabled = false;

    /** Static bridge for the click listener of the shutter button: takes the picture. */
    public static void captureImage(SelfieActivity activity) {
        // Calls the getDrawableState() method, which switches the screen to the processing layout;
        // the picture itself is requested through indexOfChild.
        activity.getDrawableState();
    }

    /** Static bridge for the 5 s timer started while the capture is processed. */
    public static void invoke(SelfieActivity activity, Long tick) {
        // Reaches onTimeout, which only sets timeoutReached.
        try {
            activity.onTimeout(tick);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passes the item to dispatch through forwardValue and returns whatever dispatch gives back.
     */
    public static Object mirrorImage(SelfieActivity activity, Object value) {
        try {
            return activity.forwardValue(value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Second step of scheduleDelayedSteps: starts the slide-up animations and passes the item on. */
    public static Object invokeProvidesIdCaptureKitObservable(SelfieActivity activity, Object value) {
        activity.providesIdCaptureKitObservable();
        return value;
    }

    /** Last step of scheduleDelayedSteps. */
    public static Object invokeCipherOutputStream(SelfieActivity activity, Object value) {
        // processCipherOutput makes CipherOutputStream visible and passes the item on unchanged.
        try {
            return activity.processCipherOutput(value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same path as mirrorImage: forwardValue and then dispatch.
     */
    public static Object callDateOfExpiryCheckDigit(SelfieActivity activity, Object value) {
        try {
            return activity.forwardValue(value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Success of the ideal-capture-environment test: its status code. */
    public static void invokeGetDateOfExpiryCheckDigit(SelfieActivity activity, Integer status) {
        try {
            activity.getDateOfExpiryCheckDigit(status);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same target as forwardCancelConfirmed.
     */
    public static void onDialogClick(SelfieActivity activity, DialogInterface dialog, int which) {
        activity.onCancelConfirmed(dialog, which);
    }

    private void handleDateOfExpiry(Integer status) throws Exception {
        getDateOfExpiryCheckDigit(status);
    }

    private Object handleIdCaptureResult(Object value) throws Exception {
        return dispatchWithObject(value);
    }

    private Object handleDelayedStep(int step, Object value) throws Exception {
        return dispatchWithIndex(step, value);
    }

    /**
     * Map step that shows the processing view and passes the item on.
     */
    private Object processCipherOutput(Object value) throws Exception {
        setSelectedChildViewEnabled();
        return value;
    }

    private Object processEvent(Object event) throws Exception {
        return dispatchWithObject(event);
    }

    private Object handleEvent(Object event) throws Exception {
        return forwardValue(event);
    }

    private void deliverCaptureResult(String frontSelfieImagePath, String backSelfieImagePath, Object value)
            throws Exception {
        showCaptureResult(frontSelfieImagePath, backSelfieImagePath, value);
    }

    private void onDelayElapsed(double confidence, Boolean isLive, String label, String detail, int reasonCode,
            Object value) throws Exception {
        notifyWithScore(confidence, isLive, label, detail, reasonCode, value);
    }

    private void CipherOutputStream(String label, String detail, Object value) throws Exception {
        finishMaskCheck(label, detail, value);
    }

    private void dispatchDisplayHint(Long tick) throws Exception {
        showPositionFaceHint(tick);
    }

    private void dispatchDisplayHint(boolean visible) {
        setHintVisible(visible);
    }

    private void cancel(Long tick) {
        cancelWithSelf();
    }

    private void handleContinue() {
        hideCaptureOverlay();
        restartCapture();
    }

    /** Retry action of the no-network snackbar. */
    private Unit retry() {
        resumeCapture();
        presenter.retryProcessing(true);
        return Unit.INSTANCE;
    }

    /**
     * resetCaptureState clears the retry flag, the record session and the hint text.
     */
    private void resetState() {
        resetCaptureState();
    }

    private void showHint(int text, boolean animate, int textColor) {
        updateHintText(text, animate, textColor);
    }

    /** After a failure message the user may try again. */
    private void onFailureShown() {
        retryEnabled = true;
    }

    private void findFirst() {
        showCameraViews();
    }

    private void MetadataSource() {
        cleanUp();
    }

    public void setFrameStreamingAllowed(boolean allowed) {
        frameStreamingAllowed = allowed;
    }

    public void setStreamAudioEnabled(boolean enabled) {
        streamAudioEnabled = enabled;
    }

    private void PreviewView() {
        showCapturePreview();
    }

    /**
     * Circular reveal of revealView around revealCenter: growing from nothing to the view's
     * diagonal, or shrinking back when reverse. onStart runs when it starts, onEnd when it ends.
     */
    private Animator createCircleAnimator(boolean reverse, Runnable onStart, Runnable onEnd) {
        // The full radius is the view's diagonal, so the circle covers the whole view wherever its
        // centre lies inside it: a 1080x1920 view gives hypot ≈ 2202.9, truncated to 2202.
        int fullRadius = (int) Math.hypot(revealView.getWidth(), revealView.getHeight());
        int startRadius = reverse ? fullRadius : 0;
        int endRadius = reverse ? 0 : fullRadius;
        Animator animator = (Animator) createRevealAnimator(new Object[]{this, Integer.valueOf(startRadius),
                Integer.valueOf(endRadius)});
        // onEnd also runs when the animator is cancelled, because cancel is followed by
        // onAnimationEnd.
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                onStart.run();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.run();
            }
        });
        return animator;
    }

    /**
     * Shows the preview container over the hidden placeholder.
     */
    private void showCapturePreview() {
        binding.previewContainer.setVisibility(View.VISIBLE);
        binding.placeholderContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the face overlay and status icon while keeping the preview shown after the face is
     * lost.
     */
    private void resetPreview() {
        binding.faceOverlay.setVisibility(View.INVISIBLE);
        binding.statusIcon.setVisibility(View.INVISIBLE);
        binding.previewContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Hides each result icon and view and shows the guide again.
     */
    private void resetCaptureViews() {
        binding.failureIcon.setVisibility(View.INVISIBLE);
        binding.successIcon.setVisibility(View.INVISIBLE);
        binding.failureView.setVisibility(View.INVISIBLE);
        binding.successView.setVisibility(View.INVISIBLE);
        binding.guideView.setVisibility(View.VISIBLE);
    }

    /**
     * Resumes capture, then runs the guarded startFaceDetection.
     */
    private void restartCapture() {
        resumeCapture();
        startFaceDetection();
    }

    private void hideCaptureOverlay() {
        binding.overlayView.setVisibility(View.INVISIBLE);
        binding.detectingOverlay.setVisibility(View.INVISIBLE);
    }

    private void approve() {
        binding.successIcon.setVisibility(View.VISIBLE);
        HapticFeedbackUtils.performHapticFeedback(vibrator, true);
    }

    /**
     * The feedback line is visible exactly when hints are not suppressed.
     */
    private void updateHint() {
        setHintVisible(!hintSuppressed);
    }

    /** Stops detection and drops the pending delayed work of the capture. */
    private void cleanUp() {
        // Stops the presenter's detection first, then clears both delayed groups and the record
        // session; clear keeps the groups open for new chains.
        stopFaceDetection();
        subscriptions.clear();
        pendingSubscriptions.clear();
        resetRecordSession();
    }

    private void resetRecordSession() {
        setRecordSession.clear();
    }

    /** After a successful scan: hands on a result kept while the screen was in the background. */
    private void proceedAfterSuccess() {
        // Publishes a kept result only when one exists.
        if (scanResult != null) {
            submitPendingResult();
        }
    }

    private FaceLoginResult buildLoginResult(boolean matched, boolean rejected, FaceLoginResult result, Object value)
            throws Exception {
        return showLoginResult(matched, rejected, result, value);
    }

    /**
     * Casts the item from the map step back to FaceLoginResult before publishing through
     * notifyResult.
     */
    private void handleLoginResult(boolean matched, boolean multiplePeople, Boolean isLive, String base64Jpeg,
            String jpegUrl, Object result) {
        notifyResult(Boolean.valueOf(matched), Boolean.valueOf(multiplePeople), -1.0, isLive, base64Jpeg, jpegUrl, 0,
                (FaceLoginResult) result);
    }

    /** The mask check ran: its result is shown, then published. */
    private void processMask(String base64Jpeg, String jpegUrl) {
        startMaskCheck(base64Jpeg, jpegUrl);
    }

    /**
     * Publishes the images at once with -1.0 mask confidence and status 0.
     */
    private void continueAfterMask(String base64Jpeg, String jpegUrl) {
        notifyResult(null, null, -1.0, null, base64Jpeg, jpegUrl, 0, null);
    }

    private boolean isValidScore(double score) {
        return passesScoreThreshold(score);
    }

    private void finishEnroll(Boolean isLive, boolean validScore, String base64Jpeg, String jpegUrl, int faceCount,
            int avgFaceBrightness) {
        notifyResult(null, Boolean.valueOf(validScore), -1.0, isLive, base64Jpeg, jpegUrl, 0, null);
    }

    /**
     * Publishes an ERROR result carrying status, with -1.0 in the numeric slots.
     */
    private void reportEnrollFailure(int status) {
        presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, null, -1.0, null, -1.0, null, -1.0, null, null,
                null, status));
    }

    private void submitSelfie(Boolean isFaceMatched, Boolean isSpoofAttempt, double maskConfidence,
            Boolean hasFaceMask, String picBase64, String fileUrl, int status, FaceLoginResult faceLoginResult) {
        notifyResult(isFaceMatched, isSpoofAttempt, maskConfidence, hasFaceMask, picBase64, fileUrl, status,
                faceLoginResult);
    }

    /** Publishes a stored result (see submitPendingResult). */
    private void submitResult(Boolean isFaceMatched, Boolean isSpoofAttempt, Double maskConfidence,
            Boolean hasFaceMask, String croppedSelfieImgPath, String fullFrameSelfieImgPath, int status,
            FaceLoginResult faceLoginResult) {
        // Builds with buildScanResult and publishes at once, without the running check that
        // notifyResult makes.
        presenter.publishResult(buildScanResult(isFaceMatched, isSpoofAttempt, maskConfidence, hasFaceMask,
                croppedSelfieImgPath, fullFrameSelfieImgPath, status, faceLoginResult));
    }

    /**
     * Publishes the result of the capture; while the screen is not running it is kept in
     * scanResult and published by submitPendingResult.
     */
    private void notifyResult(Boolean isFaceMatched, Boolean isSpoofAttempt, double maskConfidence,
            Boolean hasFaceMask, String selfieImage, String selfieImageUrl, int status,
            FaceLoginResult faceLoginResult) {
        SelfieScanResult result = buildScanResult(isFaceMatched, isSpoofAttempt, Double.valueOf(maskConfidence),
                hasFaceMask, selfieImage, selfieImageUrl, status, faceLoginResult);
        // While the screen is not running the result waits in scanResult; a second result before
        // the first is handed on replaces it.
        if (!isActivityRunning()) {
            scanResult = result;
            return;
        }
        presenter.publishResult(result);
    }

    private static SelfieScanResult buildScanResult(Boolean isFaceMatched, Boolean isSpoofAttempt,
            Double maskConfidence, Boolean hasFaceMask, String croppedSelfieImgPath, String fullFrameSelfieImgPath,
            int status, FaceLoginResult faceLoginResult) {
        // The result code is always SUCCESS here; the failure and cancel paths build their own
        // results.
        SelfieScanResult result = new SelfieScanResult(ResultCode.SUCCESS, null, -1.0, null, maskConfidence, null,
                -1.0, null, croppedSelfieImgPath, fullFrameSelfieImgPath, status, null, null, null, null,
                faceLoginResult, hasFaceMask);
        // The two flags are set on the built object after construction.
        result.isFaceMatched = isFaceMatched;
        result.isSpoofAttempt = isSpoofAttempt;
        return result;
    }

    /** Sets the text and its colour, fading the view in. */
    private void fadeOutText(android.widget.TextView view, int textRes, int colorRes) {
        // Alpha drops to 0 before the text changes so the new text never shows at full opacity,
        // then rises to 1 over 300 ms.
        view.setAlpha(0f);
        view.setText(textRes);
        view.setTextColor(ResourcesCompat.getColor(getResources(), colorRes, getTheme()));
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(300L).start();
    }

    /**
     * GONE frees the view's space in the layout.
     */
    private static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Logs the error; startMaskCheck uses it as its error consumer.
     */
    private void handleError(Throwable error) {
        Timber.e(error);
    }

    /**
     * Adapts a Kotlin Function0 end action to a Runnable; its Unit result is dropped.
     */
    private Animator createCircleAnimator(boolean reverse, Runnable onStart, kotlin.jvm.functions.Function0<Unit> onEnd) {
        return createCircleAnimator(reverse, onStart, (Runnable) () -> onEnd.invoke());
    }

    /** True when the drawable has a real size (a logo image is set). */
    private static boolean hasValidSize(android.graphics.drawable.Drawable drawable) {
        // A ColorDrawable reports -1 as intrinsic width and height, so a plain colour counts as no
        // logo.
        return drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0;
    }

    // Cases of dispatch that its switch sends to helpers: the by-number dispatcher calls nothing.
    private static Object handleOpcode1(Object[] args) {
        return null;
    }

    private static Object handleOpcode3(Object[] args) {
        return null;
    }

    private static Object handleOpcode5(Object[] args) {
        return null;
    }

    private static Object handleOpcode6(Object[] args) {
        return null;
    }

    private static Object handleOpcode7(Object[] args) {
        return null;
    }

    private static Object handleOpcode9(Object[] args) {
        return null;
    }

    private static Object handleOpcode11(Object[] args) {
        return null;
    }

    private static Object handleOpcode12(Object[] args) {
        return null;
    }

    private static Object handleOpcode13(Object[] args) {
        return null;
    }

    private static Object handleDefaultOpcode(Object[] args) {
        return null;
    }
}
