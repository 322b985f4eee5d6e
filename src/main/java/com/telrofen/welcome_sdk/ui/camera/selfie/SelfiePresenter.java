package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;
import com.telrofen.welcome_sdk.ui.camera.TimerTickConsumers;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.IndexedConsumer;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.IndexedFunction;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.qr_code.IndexedAction;
import io.reactivex.SingleSource;
import io.reactivex.Maybe;
import io.reactivex.Single;
import ui.handlers.IgnoreResultConsumer;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Triple;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.telrofen.welcome_sdk.ui.camera.selfie.FailureNoticeErrorAndLoginZip;
import com.telrofen.welcome_sdk.ui.camera.selfie.OverlayTimerAndSelfieModeCallbacks;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.recogkitandroid.Face;
import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.setRecordSession;
import java.lang.reflect.Method;
import java.util.Map;
import timber.log.Timber;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.Gravity;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.RecognitionFaceInfo;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import java.io.File;
import java.util.Date;
import io.reactivex.subjects.PublishSubject;
import android.graphics.PointF;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLoginKt;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import app.sdk.background.LogErrorConsumer;
import android.text.AndroidCharacter;
import android.view.MotionEvent;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.CompleteDetectionFunction;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.TaskDispatcher;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;
import io.reactivex.Completable;
import android.graphics.drawable.Drawable;
import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.welcome_sdk.ApiResponseHandler;
import com.telrofen.welcome_sdk.DispatchingCallback;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.data.CallbackDispatcher;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.FormDispatchMapper;
import com.telrofen.welcome_sdk.ui.camera.selfie.SkipPhaseOrFaceDetectedConsumer;
import java.net.UnknownHostException;
import java.util.HashMap;
import io.reactivex.functions.Function;
import com.telrofen.welcome_sdk.ui.camera.CapturePresenterCallbacks;
import com.telrofen.welcome_sdk.IndexedDispatcher;
import com.telrofen.welcome_sdk.data.MultiRoleHandler;
import com.telrofen.welcome_sdk.data.RunnableDispatcher;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.TemplateOrigin;
import com.telrofen.welcome_sdk.data.TemplateType;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.ui.camera.CameraRunnableWithArg;
import errors.IndexedErrorHandler;
import handlers.FaceTemplateConsumer;
import app.sdk.background.TypedCallbackAdapter;
import callbacks.IndexedErrorConsumer;
import callbacks.IndexedSuccessConsumer;
import android.util.Pair;
import com.telrofen.welcome_sdk.DispatchingConsumer;
import combiners.TripleCombiner;
import java.util.Objects;

/**
 * Presenter for the selfie camera screen. It keeps the scan, liveness and face-auth modes, reads
 * three thresholds from the internal config, and holds two disposable containers for its
 * subscriptions.
 */
/**
 * Presenter for the selfie camera. It turns each frame into a FaceProcessingState, checking
 * brightness, face position, head pose, landmarks, attributes and blur, and it also trains or
 * clears the RecogKit recognition set.
 */
/**
 * Selfie capture presenter - coordinates face detection, liveness checks
 * and face login results.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    private static final int keySeed = 0;
    private static int offsetB;
    private static int decodeIndexB;
    private static long keyMask;
    private static int offsetA;
    private static int decodeIndexA;
    private static final byte[] encodedStringTable = null;
    private static char[] decodedChars;

    private final SelfieContract.View view;
    private final RecogManager recogManager;
    private final IncodeSelfieFaceDetector faceDetector;
    private final CompositeDisposable disposables;
    private final CompositeDisposable subscriptions;
    private final boolean autoCapture;
    private final float minFaceSize, maxFaceSize, minBrightness;

    private FacePositionConstraint facePositionConstraint;

    private Intent sourceIntent;
    private ArrayList<String> processingEvents;
    private PublishSubject<Bitmap> bitmapBus;

    private boolean detectionEnabled;
    private int frameCounter;

    /**
     * Volatile so a value written on one thread is seen when it is read on another, as in
     * onIdealCaptureEnvironmentFound, whose work is subscribed on a different scheduler.
     */
    private volatile FaceProcessingUtils.DetectionData detectionData;
    private int skipValidationPhase;

    private Integer retryCount;
    private Disposable frameCallback;

    private boolean watchlistProcessed;

    private Boolean pendingResult;

    private boolean settingsOpened;
    private AtomicInteger attemptCounter;

    private int captureIndex = 0;

    private boolean shouldRecreateTask;
    /**
     * Set to the wall-clock time in milliseconds when auto-capture detection starts.
     */
    private long lastFrameTimestamp;
    /**
     * Frames are appended for each processed frame and dropped from the front once the serialized
     * log reaches 51200 bytes.
     */
    private LinkedList<SelfieScanFrameLogs.FramesData> framesData = new LinkedList<>();
    private boolean saveFrames = true;
    private Disposable imageCallback;

    private Boolean verificationResult;
    private FaceProcessingUtils.FaceProcessingState previousFaceState;

    private String selection;
    private boolean approved;
    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();
    /**
     * Unlike the other modes, this starts at SERVER rather than a getDefault value.
     */
    /**
     * prepare checks this value; only LOCAL triggers recognition-kit setup.
     */
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private float scoreThreshold;
    /**
     * Read by prepare and onIdealCaptureEnvironmentFound; setMode never sets it to null.
     */
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    private FaceProcessingUtils.FaceProcessingState faceProcessingState;
    private String customerId;
    private int phaseIndex = 0;
    private int validationPhase;
    private AtomicInteger pendingCount;
    private boolean recreateTaskPending;
    private final CompositeDisposable retryDisposables;
    private final boolean captureOnlyMode;
    private Boolean defaultFlag = false;
    private final float brightnessThreshold;
    private final float spoofThreshold;
    private final float recognitionThreshold;

    /**
     * This must stay below defaultFlag. Field initializers run in order, so moving it above would
     * copy null instead of false.
     */
    private Boolean cachedFlag = defaultFlag;
    private boolean approvalPending;
    private boolean screenOpened;
    private FaceProcessingUtils.FaceProcessingState processingState = FaceProcessingUtils.FaceProcessingState.EMPTY;
    private boolean Approval;
    private FacePositionConstraint MachineLearningConsentContractPresenter;
    private boolean PermissionOpenSettingsScreenKt;
    private float findFirst;
    private boolean getModuleTypeName;
    private boolean onCustomWatchlistProcessed;
    private boolean shouldUpRecreateTask;
    private SelfieScan.Mode getDrawableState = SelfieScan.Mode.getDefault();
    private SelfieScan.FaceAuthMode setMaxEms = SelfieScan.FaceAuthMode.SERVER;
    private FaceProcessingUtils.FaceProcessingState PreviewMockedPermissionDialog;
    private final SelfieContract.View setRecordSession;
    private final RecogManager setChildrenDrawingCacheEnabled;
    private final IncodeSelfieFaceDetector printStackTrace;
    private AtomicInteger isImportantForContentCapture;
    private final CompositeDisposable isDuplicateParentStateEnabled;
    private final float cancel;
    private final float dispatchDisplayHint;
    private final float getObbDir;
    private final float sharpnessThreshold;
    private final float yawLimit;
    private float margin;

    /**
     * Although deprecated, this mode is still reported by name in every frame log.
     */
    @Deprecated
    private SelfieScan.FaceRecognitionMode recognitionMode = SelfieScan.FaceRecognitionMode.getDefault();

    private FacePositionConstraint positionConstraint;
    private PublishSubject<Bitmap> frameBus;
    /**
     * Set to TRUE once any frame has been dropped from framesData. It is sent with the frame log.
     */
    private Boolean framesTrimmed;

    private Disposable timerSubscription;
    /**
     * Written by the detection path and read elsewhere, hence volatile.
     */
    private volatile FaceProcessingUtils.DetectionData pendingData;
    private int delaySeconds;
    private boolean strictCheckEnabled;
    private boolean extraCheckEnabled;
    private int validationPhaseIndex;
    private int captureAttempts = 0;
    private boolean moduleTypeChecked;
    private int childIndex;
    private boolean customWatchlistProcessed;
    private boolean taskRecreated;
    private int captureCounter = 0;
    private boolean autoCaptureEnabled = true;
    private Boolean manualCaptureMode;
    private final CompositeDisposable secondaryDisposables;
    private final boolean layoutRequested;
    private final float cancelThreshold;
    private final float hintThreshold;

    private final float displayHintThreshold;

    private final CompositeDisposable observablesDisposable;

    private int processedFrames = 0;

    /**
     * Cleared on every auto-capture start so state from a previous attempt does not carry over.
     */
    private FaceProcessingUtils.FaceProcessingState previousState;

    private SelfieScan.LivenessDetectionMode livenessDetectionMode = SelfieScan.LivenessDetectionMode.getDefault();

    private boolean allowFaceAuthModeFallback;

    private String customerUuid;

    /**
     * Boxed so that "never saved" stays null rather than looking like a result of 0.
     */
    private Integer unsafeEnvironmentResult;

    private Disposable autoShutterTimer;

    private Intent intent;

    private float minFaceWidth;

    private ArrayList<String> logProcessingEvents;

    private boolean closedEyesCheckEnabled;

    private boolean lensesCheckEnabled;

    private boolean maskCheckEnabled;

    private int autoCaptureTimeout;
    /**
     * Last state sent to the view; publishDetectionResult compares against it so a repeated state
     * is not sent twice. Starts as null.
     */
    private FaceProcessingUtils.FaceProcessingState lastDetectionState;
    private String selectedValue;
    private float cropPadding;
    /**
     * volatile makes a write from one thread visible to reads on other threads. Here it is written
     * from markDetectionPending.
     */
    private volatile FaceProcessingUtils.DetectionData pendingDetection;
    private boolean faceLoginRequested;
    private SelfieScan.Mode scanMode = SelfieScan.Mode.getDefault();
    private final float lowerThreshold;
    private final float upperThreshold;
    private final float scaleFactor;
    private final boolean isViewAttached;
    private Intent metadataIntent;
    private float cropMargin;

    private final float minSpoofScore, maxSpoofScore;


    private final float livenessThreshold;
    private int maxFailures;

    private int failureCount = 0;

    private boolean faceLoginFlag;
    private String loginId;

    private int authAttemptsIndex;
    private final float yaw;
    private final float pitch;
    private final float roll;

    @Deprecated
    private SelfieScan.FaceRecognitionMode PreviewView = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.FaceAuthMode authMode = SelfieScan.FaceAuthMode.SERVER;
    private Intent launchIntent;
    private Disposable timerDisposable;
    private final float livenessGate;
    private final float matchThreshold;

    private FaceProcessingUtils.FaceProcessingState lastFaceState;
    private int maxAttempts;
    private int attemptCount = 0;
    private boolean approvalRequired;
    private boolean faceCancelEnabled;
    // Counters whose parity drives the branches below.
    private static int counter;
    /**
     * Both counters are static, so every presenter instance shares them. Each assignment takes a
     * small non-negative sum mod 128, which keeps both values in 0..127.
     */
    private static int counterBase = 1;
    private static final byte[] ENCODED_NAMES = null;
    private static int stringCounter;
    private static int stringCounterSeed;
    private static int setThemeConfiguration;
    private static int FillAnimation;
    private static char[] getCompositionTimeEntries;
    private static long checkLayoutParams;

    private final static float DEPTH_THRESHOLD = 15f;
    private final static float BLURRINESS_THRESHOLD = 50f;

    // Counters that drive the opaque branch checks spread over this class.
    private static int controlFlowSeed;
    private static int controlFlowState;
    private static byte[] encodedTable = null;
    private static int encodedShift = 0;
    private static int rollingState;
    private static int rollingSlot;

    // Counters that drive the opaque branch guards in the methods below.
    private static int guardSeed;

    private static int guardState;
    // Counters stepped throughout the class; their parity picks some branches.
    private static int scratchBase;
    /**
     * Every update stores a sum taken modulo 128, so both counters stay within 0 to 127. They are
     * static and therefore shared by all instances.
     */
    private static int scratchState;


    private static int stateMirror;
    private static int stateIndex;
    private static int themeCounter;
    private static int animCounter;

    /**
     * These counters are static, so every presenter instance shares and advances them.
     */
    private static int mutationCounter;
    private static int mutationSlot;

    // Loads the encoded character table used by the string decoder.
    static {
        try {
            initEncodedTable();
            offsetA = 0;
            offsetB = 1;
            decodeIndexA = 0;
            decodeIndexB = 1;
            char[] cs = new char[1133];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1133);
            decodedChars = cs;
            keyMask = 5764993886443214574L;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public SelfiePresenter(IncodeWelcomeRepository repository, IncodeSelfieFaceDetector faceDetector,
                           RecogManager recogManager, SelfieContract.View view) {

        super(view, repository);
        this.view = view;
        this.recogManager = recogManager;
        this.faceDetector = faceDetector;
        // These thresholds and captureOnlyMode are read once here. Later changes to the config do
        // not reach this presenter.
        this.pendingCount = new AtomicInteger(0);
        IncodeWelcome.InternalConfig internalConfig = IncodeWelcome.getInstance().getInternalConfig();
        this.disposables = new CompositeDisposable();
        this.retryDisposables = new CompositeDisposable();
        this.captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode();
        this.brightnessThreshold = internalConfig.getBrightnessThreshold();
        this.spoofThreshold = internalConfig.getSpoofThreshold();
        this.recognitionThreshold = internalConfig.getRecognitionThreshold();
        // The copies of the fields above under their other names, and the values nothing in the
        // config sets: a threshold the config gives is used, the rest start neutral.
        this.subscriptions = new CompositeDisposable();
        this.secondaryDisposables = new CompositeDisposable();
        this.observablesDisposable = new CompositeDisposable();
        this.isDuplicateParentStateEnabled = new CompositeDisposable();
        this.setRecordSession = view;
        this.setChildrenDrawingCacheEnabled = recogManager;
        this.printStackTrace = faceDetector;
        this.isImportantForContentCapture = new AtomicInteger(0);
        this.attemptCounter = new AtomicInteger(0);
        this.autoCapture = true;
        this.layoutRequested = false;
        this.isViewAttached = false;
        this.minBrightness = brightnessThreshold;
        this.minFaceSize = 0f;
        this.maxFaceSize = 0f;
        this.cancel = 0f;
        this.dispatchDisplayHint = 0f;
        this.getObbDir = 0f;
        this.sharpnessThreshold = BLURRINESS_THRESHOLD;
        this.yawLimit = DEPTH_THRESHOLD;
        this.cancelThreshold = 0f;
        this.hintThreshold = 0f;
        this.displayHintThreshold = 0f;
        this.lowerThreshold = 0f;
        this.upperThreshold = 0f;
        this.scaleFactor = 1f;
        this.minSpoofScore = 0f;
        this.maxSpoofScore = spoofThreshold;
        this.livenessThreshold = spoofThreshold;
        this.matchThreshold = recognitionThreshold;
        this.livenessGate = 0f;
        this.yaw = 0f;
        this.pitch = 0f;
        this.roll = 0f;
        this.logProcessingEvents = new ArrayList<>();
        this.processingEvents = logProcessingEvents;
        // This must stay after disposables is assigned, because the timer subscription is added to
        // it.
        startTestModeTimer();
    }

    /**
     * Each static call* helper forwards to one method. It hands any Throwable to rethrow$ and
     * throws the result, so callers need not declare the checked exceptions of the wrapped method.
     */
    public static ObservableSource callCompleteDetection(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        try {
            return presenter.completeDetection(data);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private SingleSource createFaceAuthSource(FaceProcessingUtils.DetectionData data) throws Exception {
        int next = counterBase + 101;
        // The switch runs only when next is even. With counterBase 30, next is 131 and counter
        // becomes 3, so the odd sum takes the path below the switch.
        counter = next % 128;
        if ((next % 2 != 0 ? 86 : 37) != 86) {
            switch (faceAuthMode) {
                case HYBRID:
                    // HYBRID passes three values to Single.n: a login built from customerId and the
                    // two dispatched sources. OverlayTimerAndSelfieModeCallbacks(7) combines them.
                    return Single.zip(Single.just(new ResponseFaceLogin(customerId)),
                            (Single) dispatch(new Object[]{this, data}, 86707267, -86707252,
                                    System.identityHashCode(this)),
                            (Single) dispatch(new Object[]{this, data}, 169222109, -169222097,
                                    System.identityHashCode(this)), new OverlayTimerAndSelfieModeCallbacks(7));
                case SERVER: {
                    // This is the same dispatched source used as the third HYBRID input. Here its
                    // result is flat-mapped through IndexedFunction(1, this, data).
                    Single livenessSource = (Single) dispatch(new Object[]{this, data},
                            169222109, -169222097, System.identityHashCode(this));
                    IndexedFunction mapper = new IndexedFunction(1, this, data);
                    Single flatMapped = livenessSource.flatMap(mapper);
                    int after = counterBase + 27;
                    counter = after % 128;
                    return flatMapped;
                }
                case LOCAL:
                    // LOCAL takes the login from loginWithFace and fills the other two slots with
                    // -1 placeholders.
                    return Single.zip(loginWithFace(data), Single.just(-1.0F), Single.just(new ResponseLiveness(-1.0)), new FailureNoticeErrorAndLoginZip(7));
                default: {
                    // Any other mode yields an empty login with -1 scores, so nothing is sent to
                    // the server.
                    Single emptyResult = Single.just(new Triple<>(new ResponseFaceLogin(), -1.0F, new ResponseLiveness(-1.0)));
                    int after = counterBase + 111;
                    counter = after % 128;
                    if ((after % 2 != 0 ? 1 : 0) != 1) {
                        return emptyResult;
                    }
                    throw null;
                }
            }
        }
        faceAuthMode.ordinal();
        throw null;
    }

    public static FaceProcessingUtils.DetectionData callDetectFace(SelfiePresenter presenter, Bitmap bitmap) {
        try {
            return presenter.detectFace(bitmap);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static ObservableSource callCheckLiveness(SelfiePresenter presenter, SelfieScan.LivenessDetectionMode mode,
            FaceProcessingUtils.DetectionData data) {
        try {
            return presenter.checkLiveness(mode, data);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Both branches train RecogKit with the same list. Only the even branch returns normally.
     */
    private void trainRecogKit(List list) throws Exception {
        int next = counterBase + 55;
        counter = next % 128;
        if ((next % 2 != 0 ? 50 : 13) == 13) {
            RecogKitUtils.trainRecogKitWithFaceInfos(recogManager.getRecogKitAndroid(), list);
            int after = counter + 121;
            counterBase = after % 128;
            return;
        }
        RecogKitUtils.trainRecogKitWithFaceInfos(recogManager.getRecogKitAndroid(), list);
        throw null;
    }

    public static void callTrainRecogKit(SelfiePresenter presenter, List list) {
        try {
            presenter.trainRecogKit(list);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void callProcessDetection(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        try {
            presenter.processDetection(data);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void callHandleRecognitionResult(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data,
            Triple result) {
        try {
            presenter.handleRecognitionResult(data, result);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void callOnDetectionError(Throwable e) {
        try {
            logException(e);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static ResponseAddFace callRecoverAddFace(SelfiePresenter presenter, Throwable e) {
        try {
            return presenter.recoverAddFace(e);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void callOnProcessingError(SelfiePresenter presenter, Throwable e) {
        try {
            presenter.onProcessingError(e);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void callOnFaceDetected(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        try {
            presenter.onFaceDetected(data);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void callOnFacesLoaded(SelfiePresenter presenter, List list) {
        try {
            presenter.onFacesLoaded(list);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void callOnFacesLoadError(Throwable e) {
        try {
            onFacesLoadError(e);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static ObservableSource callCompleteAddFace(SelfiePresenter presenter, ResponseAddFace face) {
        try {
            return presenter.completeAddFace(face);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only in test mode, this fires the IndexedAction once after 2000 ms on AndroidSchedulers.mainThread(). The same
     * action runs on both success and error of the timer.
     */
    private void startTestModeTimer() {
        boolean z = !IncodeWelcome.getInstance().isTestMode();
        // i is the value picked for an odd sum in the parity test below.
        int i = 8;
        if (!z) {
            int next = counter + 21;
            counterBase = next % 128;
            IndexedAction action = new IndexedAction(1, this);
            disposables.add(Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TimerTickConsumers(8, action), new ActionConsumer(action)));
        }
        int after = counterBase + 43;
        counter = after % 128;
        if ((after % 2 == 0 ? 2 : i) != 2) {
            int crash = 87 / 0;
        }
    }

    /**
     * Wraps one detection result in a stream. The order matters: the IndexedConsumer(4) side
     * effect comes after the second observeOn, so it runs on mDetectionScheduler, not on
     * AndroidSchedulers.mainThread().
     */
    private Observable<?> observeDetection(FaceProcessingUtils.DetectionData data) {
        int next = counterBase + 41;
        counter = next % 128;
        Observable detection = Observable.just(data)
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(mDetectionScheduler)
                .doOnNext(new IndexedConsumer(4, this));
        int after = counterBase + 1;
        counter = after % 128;
        if ((after % 2 != 0 ? 15 : 62) != 15) {
            return detection;
        }
        throw null;
    }

    public static void callStartRecordSession(SelfiePresenter presenter) {
        try {
            presenter.startRecordSession();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void callOnBooleanResult(Boolean result) {
        try {
            onBooleanResult(result);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void callOnSuccess(ResponseSuccess success) {
        try {
            onSuccess(success);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static SingleSource callCreateFaceAuthSource(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        try {
            return presenter.createFaceAuthSource(data);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void callOnBooleanError(Throwable e) {
        try {
            onBooleanError(e);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void callOnRecognitionError(Throwable e) {
        try {
            onRecognitionError(e);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static SingleSource callCombineWithLiveness(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data,
            ResponseLiveness liveness) {
        try {
            return presenter.combineWithLiveness(data, liveness);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void callOnSuccessResponse(ResponseSuccess success) {
        try {
            onSuccessResponse(success);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static boolean callHandleFrame(SelfiePresenter presenter, Runnable runnable,
            FaceProcessingUtils.DetectionData data) {
        try {
            return presenter.handleFrame(runnable, data);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This one has no try block, so anything restartDetection throws propagates as it is.
     */
    public static void callRestartDetection(SelfiePresenter presenter) {
        presenter.restartDetection();
    }

    public static void callOnFaceTemplateReceived(SelfiePresenter presenter, ResponseFaceLogin login,
            ResponseFaceTemplate template) {
        try {
            presenter.onFaceTemplateReceived(login, template);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an obfuscated string from the character table into out[0].
    private static void decodeString(int offset, int length, char key, Object[] out) {
        try {
            // The session carries the loop index in getDateOfExpiryCheckDigit. Both passes reset
            // it to 0 first, because the first pass leaves it at length.
            setRecordSession session = new setRecordSession();
            long[] values = new long[length];
            session.getDateOfExpiryCheckDigit = 0;
            // The first pass fills values with one long per encoded char. The second pass, entered
            // once the index reaches length, narrows each long to a char.
            while (true) {
                int index = session.getDateOfExpiryCheckDigit;
                Throwable error;
                decode: {
                    if (index >= length) {
                        char[] chars = new char[length];
                        session.getDateOfExpiryCheckDigit = 0;
                        while (true) {
                            int charIndex = session.getDateOfExpiryCheckDigit;
                            if (charIndex >= length) {
                                String result = new String(chars);
                                int counter = stringCounterSeed + 61;
                                stringCounter = counter % 128;
                                if (counter % 2 == 0) {
                                    out[0] = result;
                                    return;
                                }
                                throw null;
                            }
                            chars[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = session;
                                args[0] = session;
                                // Resolved methods are cached in this shared map under fixed int
                                // keys, so getMethod runs only on the first miss for each key.
                                // Both passes use key -1823624623 for the same two-argument
                                // method.
                                Map cache = LayoutInfo.isDuplicateParentStateEnabled;
                                Object method = cache.get(-1823624623);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class type = (Class) LayoutInfo.CipherOutputStream((char) (1
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            2172 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 79);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, minusOne, (byte) (minusOne + 4), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                    } else {
                        int counter = stringCounter + 107;
                        stringCounterSeed = counter % 128;
                        char encoded = getCompositionTimeEntries[offset + index];
                        Map cache;
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            cache = LayoutInfo.isDuplicateParentStateEnabled;
                            Object method = cache.get(-764543712);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.CipherOutputStream((char) (-1
                                        - ImageFormat.getBitsPerPixel(0)),
                                        2089 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        ExpandableListView.getPackedPositionGroup(0L) + 30);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(-764543712, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // The position and the checkLayoutParams seed go into the per-char call
                        // together with the key. The same table slice decodes differently under a
                        // different key or seed.
                        long position = session.getDateOfExpiryCheckDigit;
                        long seed = checkLayoutParams;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = cache.get(1338015595);
                            if (method == null) {
                                char typeKey = (char) (TextUtils.getCapsMode("", 0, 0) + 41959);
                                int typeId = 2251 - View.resolveSizeAndState(0, 0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) LayoutInfo.CipherOutputStream(typeKey, typeId,
                                        29 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(zero, minusOne, (byte) -minusOne, name);
                                Class<Long> longType = long.class;
                                method = type.getMethod((String) name[0], longType, longType, longType, int.class);
                                cache.put(1338015595, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        values[index] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = session;
                            args[0] = session;
                            Object method = cache.get(-1823624623);
                            if (method == null) {
                                char typeKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int typeId = KeyEvent.getDeadChar(0, 0) + 2172;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) LayoutInfo.CipherOutputStream(typeKey, typeId,
                                        80 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(zero, minusOne, (byte) (minusOne + 4), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                            // The loop continues only after the index-advancing call succeeds. Any
                            // failure leaves through the error path below instead.
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                }
                // Method.invoke wraps exceptions from the target in InvocationTargetException.
                // Throwing the cause when there is one surfaces the original exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static entry point that passes e to the instance's getObbDir and sends any throwable through
     * rethrow.
     */
    public static void forwardError(SelfiePresenter presenter, Throwable e) {
        try {
            presenter.getObbDir(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Resets the shared counter to 0 before the new state is stored.
     */
    private void cancel(FaceProcessingUtils.FaceProcessingState state) {
        int counter = FillAnimation + 17;
        setThemeConfiguration = counter % 128;
        isImportantForContentCapture.set(0);
        PreviewMockedPermissionDialog = state;
    }

    /**
     * Static wrapper over getDateOfExpiryCheckDigit(runnable, value) that sends any throwable
     * through rethrow.
     */
    public static void forwardRunnable(Runnable runnable, Long value) {
        try {
            getDateOfExpiryCheckDigit(runnable, value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * An empty list clears the RecogKit recognition set, so no earlier faces stay enrolled. A
     * non-empty list trains RecogKit with these face infos instead.
     */
    private void dispatchDisplayHint(List faceInfos) throws Exception {
        int counter = FillAnimation + 19;
        setThemeConfiguration = counter % 128;
        if (faceInfos.isEmpty()) {
            int emptyCounter = setThemeConfiguration + 93;
            FillAnimation = emptyCounter % 128;
            if (emptyCounter % 2 != 0) {
                RecogKitUtils.clearRecogKitRecognitionSet(setChildrenDrawingCacheEnabled.getRecogKitAndroid());
                // When PermissionOpenSettingsScreenKt is false, an empty list is reported as an
                // error and the mode stays unchanged. Otherwise face auth falls back to SERVER.
                if (!PermissionOpenSettingsScreenKt) {
                    int offset = 1014 - (KeyEvent.getMaxKeyCode() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 118;
                    char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    Object[] message = new Object[1];
                    decodeString(offset, length, key, message);
                    getDateOfExpiryCheckDigit(((String) message[0]).intern());
                    return;
                }
                int modeCounter = setThemeConfiguration + 19;
                FillAnimation = modeCounter % 128;
                setMaxEms = SelfieScan.FaceAuthMode.SERVER;
                int exitCounter = setThemeConfiguration + 81;
                FillAnimation = exitCounter % 128;
                if (exitCounter % 2 != 0) {
                    return;
                }
                throw null;
            }
            RecogKitUtils.clearRecogKitRecognitionSet(setChildrenDrawingCacheEnabled.getRecogKitAndroid());
            throw null;
        }
        RecogKitUtils.trainRecogKitWithFaceInfos(setChildrenDrawingCacheEnabled.getRecogKitAndroid(), faceInfos);
    }

    // Builds a reflective method name from the encoded byte table into out[0].
    private static void decodeMethodName(byte lengthKey, int start, byte base, Object[] out) {
        int value = 100 - base;
        int position = start + 4;
        byte[] table = ENCODED_NAMES;
        int length = 1 - lengthKey * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            int offset = position;
            index = 0;
            value = last + offset;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor maps each byte to a char whose high byte is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[position];
            index = next;
            value += step;
        }
    }

    /**
     * When the frame is too dark, the result comes from the branch. Otherwise it is always true.
     */
    private boolean checkFrameBrightness(Bitmap bitmap, float threshold) {
        if (isTooDark(bitmap, threshold)) {
            int counter = FillAnimation + 13;
            setThemeConfiguration = counter % 128;
            if (counter % 2 != 0) {
                getDrawableState();
                setProcessingInProgress(true);
                return true;
            }
            getDrawableState();
            setProcessingInProgress(false);
            return false;
        }
        // A bright enough frame moves the UI out of EMPTY by publishing NO_FACE. Any other earlier
        // state is left for detectFaces to replace.
        if (PreviewMockedPermissionDialog == FaceProcessingUtils.FaceProcessingState.EMPTY) {
            publishDetectionResult(FaceProcessingUtils.FaceProcessingState.NO_FACE);
        }
        int counter = FillAnimation + 83;
        setThemeConfiguration = counter % 128;
        return true;
    }

    /**
     * Builds DetectionData for one frame. data.face is set only when every check passes and the
     * crop is sharp, so callers can treat a non-null face as an accepted frame.
     */
    private FaceProcessingUtils.DetectionData detectFaces(Bitmap bitmap) {
        FaceProcessingUtils.DetectionData data = new FaceProcessingUtils.DetectionData(bitmap);
        // The angles are reset before detection, so a frame with no face never reports the
        // previous frame's pose.
        headYAngle = Float.MAX_VALUE;
        headZAngle = Float.MAX_VALUE;
        data.detectedFaces = printStackTrace.detect(data.bitmap);

        Face face = null;
        FaceProcessingUtils.FaceProcessingState state;
        FacePositionConstraint cons = MachineLearningConsentContractPresenter;
        FaceProcessingUtils.FaceLandmarksState landmarksState = null;
        if (data.detectedFaces.isEmpty()) {
            state = FaceProcessingUtils.FaceProcessingState.NO_FACE;
        } else {
            // Only the first detected face is judged. Any other faces in the frame are ignored.
            Face detectedFace = data.detectedFaces.get(0);
            headYAngle = detectedFace.yaw;
            headZAngle = detectedFace.roll;
            int imageWidth = data.bitmap.getWidth();
            int imageHeight = data.bitmap.getHeight();
            // The face rect is converted to fractions of the frame. For example, x 120 and width
            // 240 on a 480-wide bitmap give left 0.25 and right 0.75, which are then compared with
            // the constraint bounds.
            float relativeLeft = detectedFace.rect.x / (float) imageWidth;
            float relativeRight = (detectedFace.rect.x + detectedFace.rect.width) / (float) imageWidth;
            float relativeTop = detectedFace.rect.y / (float) imageHeight;
            float relativeBottom = (detectedFace.rect.y + detectedFace.rect.height) / (float) imageHeight;

            // A null constraint accepts the face anywhere in the frame. Otherwise the whole rect
            // must lie inside the bounds, inclusive.
            if (cons == null || (relativeLeft >= cons.getMinX() && relativeRight <= cons.getMaxX()
                    && relativeTop >= cons.getMinY() && relativeBottom <= cons.getMaxY())) {
                // When setMaxEms() is true, the frame stops at GET_READY and skips the pose,
                // landmark and attribute checks.
                if (setMaxEms()) {
                    state = FaceProcessingUtils.FaceProcessingState.GET_READY;
                    onCustomWatchlistProcessed = true;
                    dispatchDisplayHint(true, 2);
                    int counter = setThemeConfiguration + 93;
                    FillAnimation = counter % 128;
                } else {
                    headYAngle = detectedFace.yaw;
                    headZAngle = detectedFace.roll;
                    // A yaw or roll whose magnitude exceeds 15 rejects the frame before landmarks
                    // are computed.
                    if (Math.abs(headYAngle) > 15 || Math.abs(headZAngle) > 15) {

                        // Yaw is checked first. If both angles exceed the limit, the state reports
                        // rotation, not tilt.
                        if (Math.abs(headYAngle) > 15) {
                            if (headYAngle > 0) {
                                int counter = FillAnimation + 69;
                                setThemeConfiguration = counter % 128;
                                if (counter % 2 != 0) {
                                    throw null;
                                }
                                state = FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT;
                            } else {
                                state = FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT;
                            }
                        } else {
                            // A positive roll maps to FACE_TILTED_LEFT and a negative roll to
                            // FACE_TILTED_RIGHT.
                            state = headZAngle > 0
                                    ? FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT
                                    : FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT;
                        }
                        int offset = (ViewConfiguration.getTouchSlop() >> 8) + 300;
                        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30;
                        char key = (char) (View.resolveSize(0, 0) + 14895);
                        Object[] message = new Object[1];
                        decodeString(offset, length, key, message);
                        Timber.v(((String) message[0]).intern(), new Object[]{detectedFace.roll, detectedFace.yaw});
                    } else {
                        // Attribute and crop checks need recognition landmarks. Without them the
                        // state is NO_LANDMARKS and landmarksState is still returned.
                        landmarksState = FaceUtils.getLandmarkState(detectedFace);
                        if (!landmarksState.recognitionLandmarksDetected()) {
                            state = FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS;
                        } else {
                            int offset = android.os.Process.getGidForName("") + 331;
                            int length = 39 - ImageFormat.getBitsPerPixel(0);
                            char key = (char) (TextUtils.getOffsetAfter("", 0) + 55330);
                            Object[] message = new Object[1];
                            decodeString(offset, length, key, message);
                            Timber.Forest logger = Timber.Forest;
                            logger.d(((String) message[0]).intern(),
                                    new Object[]{detectedFace.rect.width, detectedFace.rect.height});

                            // Checks run in this order: lenses, mask, closed eyes. Each applies
                            // only when its flag is set, and the first match decides the state.
                            FaceAttributes attributes = detectFaceAttributes(setChildrenDrawingCacheEnabled, data.bitmap,
                                    landmarksState);
                            if (getModuleTypeName && faceHasLenses(attributes)) {
                                int counter = FillAnimation + 105;
                                setThemeConfiguration = counter % 128;
                                state = FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED;
                                dispatchDisplayHint(false, counter % 2 != 0 ? 5 : 3);
                            } else if (shouldUpRecreateTask && faceHasMask(attributes)) {
                                state = FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED;
                            } else if (!Approval || !faceHasClosedEyes(attributes, landmarksState)) {
                                // The first crop, with the flag false, decides the state. The blur
                                // check runs only on a second crop, with the flag true, and only
                                // when that state is FACE_DETECTED.
                                MagicCrop magicCrop = new MagicCrop(landmarksState, data.bitmap, false, findFirst);
                                state = (FaceProcessingUtils.FaceProcessingState) MagicCrop.OverlayImagePainter(
                                        new Object[]{magicCrop}, 1545811428, -1545811428,
                                        System.identityHashCode(magicCrop));
                                if (state == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                                    magicCrop = new MagicCrop(landmarksState, data.bitmap, true, findFirst);
                                    // A blurred crop keeps face null even though a face was found.
                                    if (isBlurred(magicCrop.getCroppedBitmap())) {
                                        state = FaceProcessingUtils.FaceProcessingState.BLURRED_CROP;
                                    } else {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        int blurOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 369;
                                        int blurLength = 16 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        char blurKey = (char) (31911
                                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                        Object[] blurMessage = new Object[1];
                                        decodeString(blurOffset, blurLength, blurKey, blurMessage);
                                        logger.d(((String) blurMessage[0]).intern());
                                        face = detectedFace;
                                    }
                                    // This call is made on the second crop whether or not it was
                                    // blurred.
                                    magicCrop.getDateOfExpiryCheckDigit();
                                }
                            } else {
                                state = FaceProcessingUtils.FaceProcessingState.EYES_CLOSED;
                                int counter = FillAnimation + 9;
                                setThemeConfiguration = counter % 128;
                            }
                        }
                    }
                }
            } else {
                // A face outside the constraint is logged together with the constraint, and no
                // pose or landmark checks run for it.
                int offset = 385 - ExpandableListView.getPackedPositionChild(0L);
                int length = Color.rgb(0, 0, 0) + 16777238;
                char key = (char) (TextUtils.indexOf("", "", 0) + 15269);
                Object[] message = new Object[1];
                decodeString(offset, length, key, message);
                Timber.Forest logger = Timber.Forest;
                logger.d(((String) message[0]).intern());
                int desiredOffset = 408 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int desiredLength = View.MeasureSpec.getSize(0) + 36;
                char desiredKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                Object[] desiredMessage = new Object[1];
                decodeString(desiredOffset, desiredLength, desiredKey, desiredMessage);
                logger.i(((String) desiredMessage[0]).intern(), MachineLearningConsentContractPresenter);
                state = FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT;
            }
        }
        // data is always filled and passed on, even when no face was accepted, so downstream code
        // sees every state, including rejections.
        data.detectionResultState = state;
        data.face = face;
        data.faceLandmarksState = landmarksState;
        getDateOfExpiryCheckDigit(new Object[]{this, data}, 1451329589, -1451329583, System.identityHashCode(this));
        return data;
    }

    private void sendFrameLogs(Bitmap bitmap) {
        // Each frame log carries the fixed depth and blurriness limits alongside the per-instance
        // brightness threshold, the check flags and the margin.
        SelfieScanFrameLogs.Thresholds thresholds = new SelfieScanFrameLogs.Thresholds(positionConstraint, DEPTH_THRESHOLD, brightnessThreshold, BLURRINESS_THRESHOLD, this.strictCheckEnabled, this.extraCheckEnabled, this.approved, margin);
        // The log spans from lastFrameTimestamp to the send time and includes every frame still
        // buffered in framesData.
        SelfieScanFrameLogs selfieScanFrameLogs = new SelfieScanFrameLogs(lastFrameTimestamp, new Date().getTime(), mode.name(), recognitionMode.name(), livenessMode.name(), faceAuthMode.name(), bitmap.getWidth(), bitmap.getHeight(), framesTrimmed, thresholds, framesData);
        EventUtils.sendFrameLogsEvent(getRepository(), Modules.SELFIE, selfieScanFrameLogs.toJson());
        controlFlowState = (controlFlowSeed + 121) % 128;
    }

    private FaceProcessingUtils.DetectionData detectAndSaveFace(Bitmap bitmap) throws Exception {
        controlFlowSeed = (controlFlowState + 101) % 128;
        FaceProcessingUtils.DetectionData detectionData = detectFaces(bitmap);

        // Only a detected face stops the timer and saves files. Every other state returns the
        // detection data untouched.
        if (detectionData.detectionResultState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
            controlFlowSeed = (controlFlowState + 87) % 128;
            // The auto-shutter timer is stopped first so it cannot fire after a face has already
            // been accepted.
            stopAutoShutterTimer();
            File imagesDirectory = getRepository().getImagesDirectory();
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] frameFileName = new Object[1];
            decodeLiteral(997 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), TextUtils.getOffsetAfter("", 0) + 17, (char) Color.alpha(0), frameFileName);
            // The full frame and the cropped face go into the same images directory under two
            // different names.
            BitmapUtils.saveBitmapToFile(detectionData.bitmap, imagesDirectory, ((String) frameFileName[0]).intern());
            Bitmap croppedFace = BitmapUtils.cropFaceFromBitmap(detectionData.bitmap, detectionData.face);
            File faceDirectory = getRepository().getImagesDirectory();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] faceFileName = new Object[1];
            decodeLiteral(161 - ExpandableListView.getPackedPositionChild(0L), 6 - Gravity.getAbsoluteGravity(0, 0), (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 52941), faceFileName);
            BitmapUtils.saveBitmapToFile(croppedFace, faceDirectory, ((String) faceFileName[0]).intern());
            // The crop is no longer needed once saved. The full bitmap stays in detectionData for
            // the caller.
            croppedFace.recycle();
            controlFlowState = (controlFlowSeed + 93) % 128;
        }
        return detectionData;
    }

    private boolean validateLighting(Bitmap bitmap) throws Exception {
        int step = controlFlowState + 65;
        controlFlowSeed = step % 128;
        if (step % 2 == 0) {
            boolean result = processBrightness(bitmap, brightnessThreshold);
            // A failed brightness check is shown to the user as LIGHT_TOO_DARK before the result
            // is returned.
            if (!result) {
                showProcessingState(FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK);
            }
            controlFlowSeed = (controlFlowState + 7) % 128;
            return result;
        }
        processBrightness(bitmap, brightnessThreshold);
        throw new NullPointerException();
    }

    private void publishFrame(Bitmap bitmap) {
        int step = controlFlowSeed + 119;
        controlFlowState = step % 128;
        if (step % 2 != 0) {
            // Frames are published only while a frame bus is set. Otherwise the frame is silently
            // skipped.
            if (frameBus != null) {
                frameBus.onNext(bitmap);
                controlFlowSeed = (controlFlowState + 83) % 128;
            }
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Saves the unprocessed frame under both the frame and face file names, with no cropping. It
     * returns detection data that wraps only the bitmap.
     */
    private FaceProcessingUtils.DetectionData prepareDetectionData(Bitmap bitmap) throws Exception {
        File imagesDirectory = getRepository().getImagesDirectory();
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] frameFileName = new Object[1];
        decodeLiteral(997 - TextUtils.indexOf("", ""), 16 - ExpandableListView.getPackedPositionChild(0L), (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), frameFileName);
        BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, ((String) frameFileName[0]).intern());
        File faceDirectory = getRepository().getImagesDirectory();
        Object[] faceFileName = new Object[1];
        decodeLiteral(162 - KeyEvent.keyCodeFromString(""), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 52942), faceFileName);
        BitmapUtils.saveBitmapToFile(bitmap, faceDirectory, ((String) faceFileName[0]).intern());

        FaceProcessingUtils.DetectionData detectionData = new FaceProcessingUtils.DetectionData(bitmap);
        int step = controlFlowState + 37;
        controlFlowSeed = step % 128;
        if (step % 2 == 0) {
            return detectionData;
        }
        throw new NullPointerException();
    }

    private void checkFaceMask(FaceProcessingUtils.DetectionData detectionData) throws Exception {
        dispatch(new Object[]{this, detectionData}, 1082239203, -1082239196, System.identityHashCode(this));
    }

    /**
     * Runs one of the presenter's operations. The sum of {@code first} and {@code second}
     * selects the operation; {@code noise} does not change the selection.
     */
    public static Object dispatch(Object[] args, int first, int second, int noise) {
        // The switch keys on first + second, computed in int arithmetic. For example,
        // checkFaceMask passes 1082239203 and -1082239196, which sum to 7 and select the mask
        // check. Any new caller must keep that sum.
        switch (first + second) {
            case 1:
                return handleCaptureEvent(args);
            case 2:
                return handleScanEvent(args);
            case 3:
                return handleUploadEvent(args);
            case 4:
                return handleSessionEvent(args);
            case 5: {
                // args[0] must be a Throwable. It is only logged here and the case returns null.
                Throwable throwable = (Throwable) args[0];
                int step = controlFlowSeed + 53;
                controlFlowState = step % 128;
                if (step % 2 != 0) {
                    Object[] message = new Object[1];
                    decodeLiteral((ViewConfiguration.getTouchSlop() >> 8) + 600, (ViewConfiguration.getEdgeSlop() >> 16) + 26, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), message);
                    Timber.e(throwable, ((String) message[0]).intern(), new Object[0]);
                    break;
                }
                Object[] message = new Object[1];
                decodeLiteral((ViewConfiguration.getTouchSlop() << 124) * 10008, 108 / (ViewConfiguration.getEdgeSlop() - 109), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), message);
                Timber.e(throwable, ((String) message[0]).intern(), new Object[1]);
                break;
            }
            case 6: {
                // Adds the frame's face data to the frame log
                SelfiePresenter presenter = (SelfiePresenter) args[0];
                FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) args[1];
                ArrayList<SelfieScanFrameLogs.FramesData.Face> faces = new ArrayList<>();
                controlFlowState = (controlFlowSeed + 79) % 128;
                // There is one log entry per detected face. With no faces the frame is still
                // logged, with an empty list.
                for (int index = 0; index < detectionData.detectedFaces.size(); index++) {
                    Face face = detectionData.detectedFaces.get(index);
                    SelfieScanFrameLogs.FramesData.Face.Landmarks landmarks = new SelfieScanFrameLogs.FramesData.Face.Landmarks(face.rightEye,
                            face.leftEye, face.noseTip, face.rightMouthCorner, face.leftMouthCorner);
                    Bitmap bitmap = detectionData.bitmap;
                    FaceAttributes attributes;
                    // Attributes are computed only when the frame has both a bitmap and a
                    // landmarks state. Otherwise the face entry is logged with null attributes.
                    if (bitmap != null) {
                        controlFlowState = (controlFlowSeed + 41) % 128;
                        FaceProcessingUtils.FaceLandmarksState landmarksState = detectionData.faceLandmarksState;
                        if (landmarksState != null) {
                            attributes = presenter.detectFaceAttributes(presenter.recogManager, bitmap, landmarksState);
                        } else {
                            attributes = null;
                        }
                    } else {
                        attributes = null;
                    }
                    faces.add(new SelfieScanFrameLogs.FramesData.Face(face.yaw, face.roll, face.pitch, face.rect,
                            landmarks, attributes, presenter.getFaceLogDetail()));
                }
                Boolean faceDetected;
                // faceDetected is three-valued: FALSE for FACE_NOT_FOUND or LIGHT_TOO_DARK, TRUE
                // for FACE_DETECTED, and null for every other state.
                switch (detectionData.detectionResultState) {
                    case FACE_NOT_FOUND:
                    case LIGHT_TOO_DARK:
                        faceDetected = Boolean.FALSE;
                        controlFlowSeed = (controlFlowState + 81) % 128;
                        break;
                    case FACE_DETECTED:
                        faceDetected = Boolean.TRUE;
                        break;
                    default:
                        faceDetected = null;
                        break;
                }
                SelfieScanFrameLogs.FramesData frame = new SelfieScanFrameLogs.FramesData(new Date().getTime(),
                        presenter.currentBrightness, presenter.currentSharpness, faceDetected,
                        detectionData.detectionResultState.name(), faces);
                // Keeps the frame log below 50 KB by dropping the oldest frame
                if (presenter.framesData.toString().getBytes().length >= 51200) {
                    controlFlowSeed = (controlFlowState + 123) % 128;
                    presenter.framesData.removeFirst();
                    presenter.framesTrimmed = Boolean.TRUE;
                }
                presenter.framesData.add(frame);
                Object[] message = new Object[1];
                decodeLiteral((android.os.Process.getThreadPriority(0) + 20 >> 6) + 444, View.getDefaultSize(0, 0) + 28, (char) ExpandableListView.getPackedPositionType(0L), message);
                // Logs the current log size in whole KB using integer division. For example, 20480
                // bytes logs as 20 and 21000 bytes also logs as 20.
                Timber.d(((String) message[0]).intern(), new Object[]{presenter.framesData.toString().getBytes().length / 1024});
                break;
            }
            case 7: {
                SelfiePresenter presenter = (SelfiePresenter) args[0];
                FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) args[1];
                controlFlowSeed = (controlFlowState + 39) % 128;
                FaceAttributes attributes = presenter.detectFaceAttributes(presenter.recogManager,
                        detectionData.bitmap, detectionData.faceLandmarksState);
                // Without attributes the mask check cannot be decided. The scan is failed and
                // onMaskCheckComplete is not called.
                if (attributes == null) {
                    SelfieContract.View view = presenter.view;
                    Object[] message = new Object[1];
                    decodeLiteral(512 - KeyEvent.normalizeMetaState(0), (android.os.Process.myTid() >> 22) + 39, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), message);
                    view.onFaceScanFailed(new IllegalStateException(((String) message[0]).intern()));
                    break;
                }
                presenter.view.onMaskCheckComplete(presenter.faceHasMask(attributes),
                        (String) dispatch(new Object[]{presenter}, 2093627055, -2093627047,
                        System.identityHashCode(presenter)), presenter.getMaskCheckDetail());
                controlFlowSeed = (controlFlowState + 9) % 128;
                break;
            }
            case 8:
                return resolveMaskCheckInfo(args);
            case 9:
                return handleLivenessEvent(args);
            case 10:
                return handleRecognitionEvent(args);
            case 11:
                return scheduleAutoShutter(args);
            case 12:
                return handleFaceEvent(args);
            case 13: {
                SelfiePresenter presenter = (SelfiePresenter) args[0];
                FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) args[1];
                controlFlowState = (controlFlowSeed + 125) % 128;
                // The detection data is stored before FACE_PROCESSING_STARTED is published, so
                // whoever reacts to that state finds it in place. The field is volatile so a write
                // here is visible to other threads.
                presenter.pendingData = detectionData;
                presenter.publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
                // The caller gets an empty stream. Progress is signalled only through the
                // published state.
                Object result = Observable.empty();
                controlFlowState = (controlFlowSeed + 83) % 128;
                return result;
            }
            case 14:
                return handleDetectionEvent(args);
            case 15: {
                // Prediction confidence of the detected face, -1 when no prediction is made
                SelfiePresenter presenter = (SelfiePresenter) args[0];
                FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) args[1];
                controlFlowSeed = (controlFlowState + 59) % 128;
                // Without a recognition kit, no confidence can be given, so the case fails with
                // IllegalStateException rather than returning -1. -1 is reserved for a prediction
                // that comes back null.
                if (presenter.recogManager.getRecogKitAndroid() != null) {
                    RecognitionFaceInfo faceInfo = RecogKitUtils.getFaceInfoFromDetectionData(presenter.recogManager.getRecogKitAndroid(),
                            detectionData);
                    RecognitionFaceInfo info = RecogKitUtils.predictFace(presenter.recogManager.getRecogKitAndroid(), faceInfo);
                    Single confidence;
                    if (info == null) {
                        confidence = Single.just(-1.0F);
                        controlFlowSeed = (controlFlowState + 9) % 128;
                    } else {
                        controlFlowSeed = (controlFlowState + 111) % 128;
                        confidence = Single.just(info.getPredictionConfidence());
                    }
                    return confidence;
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object[] message = new Object[1];
                decodeLiteral(169 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (ViewConfiguration.getScrollBarSize() >> 8) + 39, (char) (ViewConfiguration.getEdgeSlop() >> 16), message);
                throw new IllegalStateException(((String) message[0]).intern());
            }
            default: {
                // Unmatched selectors are treated as an error report: args[0] must be a Throwable,
                // which is logged, and the call returns null.
                Throwable throwable = (Throwable) args[0];
                controlFlowState = (controlFlowSeed + 73) % 128;
                Object[] message = new Object[1];
                decodeLiteral(727 - TextUtils.getCapsMode("", 0, 0), TextUtils.lastIndexOf("", '0', 0) + 48, (char) (47636 - TextUtils.indexOf("", '0', 0)), message);
                Timber.e(throwable, ((String) message[0]).intern(), new Object[0]);
                controlFlowSeed = (controlFlowState + 15) % 128;
                break;
            }
        }
        return null;
    }

    private static Object scheduleAutoShutter(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        // Any running timer is cancelled first, so at most one auto-shutter timer is active per
        // presenter.
        presenter.stopAutoShutterTimer();
        int delay = presenter.delaySeconds;
        // Auto capture disabled: skip this step
        if (delay <= 0) {
            presenter.skipCurrentValidationPhase();
            controlFlowSeed = (controlFlowState + 71) % 128;
            return null;
        }

        // Voice over users get twice the time
        if (presenter.view.isVoiceOverActive()) {
            int step = controlFlowSeed + 117;
            controlFlowState = step % 128;
            if (step % 2 == 0) {
                delay /= 0;
            } else {
                delay <<= 1;
            }
        }
        // After delay seconds the timer hands control back to the presenter through TimerConsumer.
        // Errors go to ErrorConsumer.
        presenter.timerSubscription = Observable.timer(delay, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimerConsumer(5, presenter), new ErrorConsumer(4));
        int step = controlFlowState + 47;
        controlFlowSeed = step % 128;
        if (step % 2 == 0) {
            return null;
        }
        int failure = 11 / 0;
        return null;
    }

    private void handleDetection(FaceProcessingUtils.DetectionData detectionData) throws Exception {
        // The pair -1438979578 and 1438979592 sums to 14, so detection goes through
        // handleDetectionEvent.
        dispatch(new Object[]{this, detectionData}, -1438979578, 1438979592, System.identityHashCode(this));
    }

    private void reportError(Throwable throwable) throws Exception {
        // Any throwable ends the scan as an ERROR result that carries the throwable.
        publishResult(new SelfieScanResult(ResultCode.ERROR, throwable));
        controlFlowState = (controlFlowSeed + 65) % 128;
    }

    /**
     * Handles a face login response together with the recognition and liveness
     * scores and publishes the outcome for the current face auth mode.
     */
    private static Object handleFaceLoginResult(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) args[1];
        Triple results = (Triple) args[2];
        ResponseFaceLogin login = (ResponseFaceLogin) results.getFirst();
        String transactionId = login.transactionId;
        float recognitionScore = ((Float) results.getSecond()).floatValue();
        float livenessScore = (float) ((ResponseLiveness) results.getThird()).getLivenessScore();
        switch (presenter.faceAuthMode) {
            case LOCAL:
                {
                    checkScores: {
                        if (recognitionScore != -1.0F) {
                            int next = rollingState + 43;
                            rollingSlot = next % 128;
                            if ((next % 2 == 0 ? 0 : 1) != 1) {
                                try {
                                    int unused = 70 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (livenessScore == -1.0F) {
                                    break checkScores;
                                }
                            } else if (livenessScore == -1.0F) {
                                break checkScores;
                            }
                            boolean faceMatch = presenter.isFaceMatch(recognitionScore);
                            presenter.finishFaceLogin(faceMatch, presenter.isSpoof(livenessScore), null, new FaceLoginResult(faceMatch));
                            break;
                        }
                    }
                    int offset = 896 - TextUtils.getOffsetAfter("", 0);
                    int count = Color.red(0) + 61;
                    char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeString(offset, count, key, out);
                    presenter.onProcessingFailed(((String) out[0]).intern());
                    break;
                }
            case HYBRID:
                {
                    if ((login.customerId != null ? 61 : 48) != 61 || livenessScore == -1.0F) {
                        int offset = 774 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float length = PointF.length(0.0F, 0.0F);
                        int count = 122 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] out = new Object[1];
                        decodeString(offset, count, key, out);
                        presenter.onProcessingFailed(((String) out[0]).intern());
                        break;
                    }
                    boolean spoof = presenter.isSpoof(livenessScore);
                    if (spoof) {
                        transactionId = "";
                    }
                    presenter.finishFaceLogin(login.faceMatch, spoof, null, ResponseFaceLoginKt.toFaceLoginResult(login));
                    break;
                }
            case SERVER:
                {
                    if ((presenter.settingsOpened ? 1 : 0) != 0 && (login.faceMatch ? 0 : 1) == 0) {
                        presenter.onLoginMatched(login);
                    }
                    if ((login.customerId == null ? 1 : 0) != 1) {
                        presenter.finishFaceLogin(login.faceMatch, login.spoofAttempt, login.hasFaceMask,
                                ResponseFaceLoginKt.toFaceLoginResult(login));
                        break;
                    }
                    int next = rollingSlot + 117;
                    rollingState = next % 128;
                    int parity = next % 2;
                    int offset = Color.red(0) + 774;
                    int count = 122 - TextUtils.indexOf("", "", 0, 0);
                    char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    Object[] out = new Object[1];
                    decodeString(offset, count, key, out);
                    presenter.onProcessingFailed(((String) out[0]).intern());
                    break;
                }
            default:
                break;
        }
        if (IncodeWelcome.getInstance().getInternalConfig().isLogAuthenticationEnabled()) {
            int next = rollingSlot + 105;
            rollingState = next % 128;
            int parity = next % 2;
            int offset = ExpandableListView.getPackedPositionChild(0L) + 958;
            int count = 30 - (ViewConfiguration.getEdgeSlop() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            Object[] out = new Object[1];
            decodeString(offset, count, key, out);
            String message = ((String) out[0]).intern();
            Object[] logArgs = {login.customerId};
            Timber.d(message, logArgs);
            int labelOffset = 987 - KeyEvent.getDeadChar(0, 0);
            int labelCount = 9 - TextUtils.indexOf("", '0');
            float complexToFloat = TypedValue.complexToFloat(0);
            char labelKey = (char) (29516 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            Object[] labelOut = new Object[1];
            decodeString(labelOffset, labelCount, labelKey, labelOut);
            presenter.logAuthentication(transactionId, data, recognitionScore, livenessScore, ((String) labelOut[0]).intern(),
                    login.customerId, presenter.recognitionThreshold, presenter.livenessThreshold);
        }
        return null;
    }

    public static void initTables() {
        encodedTable = new byte[]{};
        encodedShift = 80;
    }

    public static void runModuleTypeSafely(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        try {
            presenter.handleFrame(data);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private void publishError(Throwable e) throws Exception {
        publishResult(new SelfieScanResult(ResultCode.ERROR, e));
        int next = rollingState + 17;
        rollingSlot = next % 128;
        if ((next % 2 == 0 ? 24 : 52) == 52) {
            return;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    public static void processDetectionSafely(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data, Triple results) {
        try {
            presenter.processDetection(data, results);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static FaceProcessingUtils.DetectionData detectFaceSafely(SelfiePresenter presenter, Bitmap bitmap) {
        try {
            return presenter.detectAndSaveFace(bitmap);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private boolean isReadyForProcessing() {
        int next = rollingSlot + 67;
        rollingState = next % 128;
        if (next % 2 == 0) {
            if ((!customWatchlistProcessed ? 44 : 83) != 44
                    || (!processingState.equals(FaceProcessingUtils.FaceProcessingState.EMPTY) ? 64 : 0)
                    == 64 && (!processingState.equals(FaceProcessingUtils.FaceProcessingState.NOT_READY)
                    ? 88 : 76) == 88
                    && !processingState.equals(FaceProcessingUtils.FaceProcessingState.NO_FACE)
                    && !processingState.equals(FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT)) {
                return false;
            }
            int after = rollingState + 93;
            rollingSlot = after % 128;
            int parity = after % 2;
            return true;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void invokeDispatch() throws Exception {
        dispatchSelf(new Object[]{this}, -592761233, 592761235, System.identityHashCode(this));
    }

    private void publishDetection(FaceProcessingUtils.DetectionData data) throws Exception {
        int next = rollingSlot + 49;
        rollingState = next % 128;
        int branch = next % 2 != 0 ? 6 : 15;
        publishDetectionResult(data.detectionResultState);
        if (branch == 6) {
            try {
                int unused = 84 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void switchToManualCapture() {
        int next = rollingState + 113;
        rollingSlot = next % 128;
        boolean processingEnabled;
        if ((next % 2 == 0 ? 11 : 25) != 11) {
            manualCaptureMode = Boolean.TRUE;
            resetCapture();
            setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
            setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
            processingEnabled = false;
        } else {
            manualCaptureMode = Boolean.TRUE;
            resetCapture();
            setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
            setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
            processingEnabled = true;
        }
        enableProcessing(processingEnabled);
        setAutoCaptureEnabled(processingEnabled);
        refreshCapture();
        view.enteredManualCaptureMode();
        int after = rollingState + 49;
        rollingSlot = after % 128;
        int parity = after % 2;
    }

    public static void cancelRunnableSafely(Runnable runnable, Throwable error) {
        try {
            cancelRunnable(runnable, error);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static boolean checkBitmapSafely(SelfiePresenter presenter, Bitmap bitmap) {
        try {
            return presenter.validateLighting(bitmap);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void cancelWithErrorSafely(Throwable error) {
        try {
            cancelWithError(error);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void updateOverlaySafely(SelfiePresenter presenter, Long value) {
        try {
            presenter.updateOverlay(value);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static ObservableSource combineResponsesSafely(ResponseAddFace face, ResponseSuccess success) {
        try {
            return combineResponses(face, success);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void onFaceAddedSafely(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data, ResponseAddFace face) {
        try {
            presenter.onFaceAdded(data, face);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void releaseSafely(Object target) {
        try {
            release(target);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void checkDeviceEnvironmentInCaptureOnlyMode() {
        int next = rollingState + 13;
        rollingSlot = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
            CompositeDisposable disposables = this.disposables;
            Single source = isDeviceEnvironmentSafe().subscribeOn(Schedulers.io());
            ProcessingErrorConsumer mapper = new ProcessingErrorConsumer(7, this);
            Single single = source.doOnError(mapper);
            com.telrofen.welcome_sdk.data.EnvironmentFlagConsumer onSuccess = new com.telrofen.welcome_sdk.data.EnvironmentFlagConsumer(6);
            LogErrorConsumer onError = new LogErrorConsumer(6);
            Disposable observer = single.subscribe(onSuccess, onError);
            disposables.add(observer);
            return;
        }
        CompositeDisposable disposables = this.disposables;
        Single source = isDeviceEnvironmentSafe().subscribeOn(Schedulers.io());
        SelfieResultConsumer mapper = new SelfieResultConsumer(this, 1);
        Single single = source.doOnError(mapper);
        IgnoreResultConsumer onSuccess = new IgnoreResultConsumer(8);
        EnvironmentCheckErrorConsumer onError = new EnvironmentCheckErrorConsumer(10);
        Disposable observer = single.subscribe(onSuccess, onError);
        disposables.add(observer);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public FaceProcessingUtils.DetectionData getDetectionData() {
        int next = rollingSlot + 39;
        rollingState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return detectionData;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public int getProcessingText() {
        boolean layoutRequested = this.layoutRequested;
        int none = 0;
        if ((layoutRequested ? 0 : 1) != 0) {
            switch (mode) {
                case LOGIN:
                    {
                        if ((SelfieScan.FaceAuthMode.LOCAL.equals(faceAuthMode) ? 1 : 0) != 1) {
                            if (SelfieScan.FaceRecognitionMode.LOCAL.equals(faceRecognitionMode)
                                    && SelfieScan.LivenessDetectionMode.LOCAL.equals(livenessMode)) {
                                int next = rollingSlot + 91;
                                rollingState = next % 128;
                                if (next % 2 != 0) {
                                    int onboard_sdk_processing = com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                                    try {
                                        int unused = 65 / 0;
                                        return onboard_sdk_processing;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                return com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                            }
                            break;
                        }
                        int next = rollingSlot + 101;
                        rollingState = next % 128;
                        int parity = next % 2;
                        return com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                    }
                case CAPTURE_ONLY:
                    return com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                case ENROLL:
                    if ((SelfieScan.LivenessDetectionMode.LOCAL.equals(livenessMode) ? 1 : none) != 1) {
                        break;
                    }
                    return com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                default:
                    break;
            }
            return com.telrofen.welcome_sdk.R.string.onboard_sdk_selfie_uploading;
        }
        int next = rollingState + 111;
        rollingSlot = next % 128;
        if (next % 2 != 0) {
            return com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public FaceProcessingUtils.DetectionData getSelfieDetectionResultNoConstraints(Bitmap bitmap) {
        FaceProcessingUtils.DetectionData data = new FaceProcessingUtils.DetectionData(bitmap);
        if ((data.detectedFaces = faceDetector.detect(data.bitmap)).size() == 0) {
            int next = rollingState + 27;
            rollingSlot = next % 128;
            if ((next % 2 == 0 ? 2 : 44) != 2) {
                data.detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
            } else {
                data.detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
                try {
                    int unused = 16 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            Face face = data.detectedFaces.get(0);
            if (((data.faceLandmarksState = FaceUtils.getLandmarkState(face)).recognitionLandmarksDetected() ? 56 : 29)
                    != 29) {
                int offset = View.combineMeasuredStates(0, 0) + 330;
                int count = (ViewConfiguration.getScrollBarSize() >> 8) + 40;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char key = (char) (55331 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                Object[] out = new Object[1];
                decodeString(offset, count, key, out);
                String message = ((String) out[0]).intern();
                Object[] logArgs = {face.rect.width, face.rect.height};
                Timber.d(message, logArgs);
                data.face = face;
                data.detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
            } else {
                data.detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS;
                int next = rollingState + 7;
                rollingSlot = next % 128;
                int parity = next % 2;
            }
        }
        return data;
    }

    @Override
    public boolean isAutoCaptureEnabled() {
        int next = rollingState + 59;
        int slot = rollingSlot = next % 128;
        int parity = next % 2;
        boolean autoCaptureEnabled = this.autoCaptureEnabled;
        int after = slot + 75;
        rollingState = after % 128;
        if ((after % 2 != 0 ? 64 : 46) == 46) {
            return autoCaptureEnabled;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean isManualCaptureMode() {
        int next = rollingSlot + 27;
        rollingState = next % 128;
        int parity = next % 2;
        boolean manual = manualCaptureMode;
        int after = rollingState + 39;
        rollingSlot = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return manual;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onDestroy() {
        int next = rollingSlot + 45;
        rollingState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            secondaryDisposables.dispose();
            disposables.dispose();
            resetCapture();
            super.onDestroy();
            int after = rollingState + 67;
            rollingSlot = after % 128;
            int parity = after % 2;
            return;
        }
        secondaryDisposables.dispose();
        disposables.dispose();
        resetCapture();
        super.onDestroy();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onIdealCaptureEnvironmentFound() {
        int i1 = guardSeed + 75;
        guardState = i1 % 128;
        int i2 = i1 % 2;
        // The mode observable is built from mode, livenessDetectionMode and detectionData as they
        // are now; later setter calls do not change this subscription. Adding it to
        // observablesDisposable lets it be disposed together with the other subscriptions.
        observablesDisposable.add(Observable.merge(dispatchDisplayHint(),
                createModeObservable(mode, livenessDetectionMode, detectionData)).subscribeOn(Schedulers.io())
                .subscribe(new OverlayTimerAndSelfieModeCallbacks(6), new OcrClearAndSelfieModeErrorLogger(7)));
        int i3 = guardSeed + 3;
        guardState = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onDetectionError(Throwable error) {
        int i1 = guardSeed + 123;
        guardState = i1 % 128;
        int i2 = i1 % 2;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i3 = 279 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int i4 = 21 - MotionEvent.axisFromString("");
        char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(i3, i4, c, decoded);
        int i5 = 0;
        String message = ((String) decoded[0]).intern();
        Object[] args = new Object[0];
        Timber.e(error, message, args);
        invokeById(new Object[]{this}, 1167291214, -1167291204, System.identityHashCode(this));
        view.onFaceScanFailed(error);
        // Connectivity errors leave the screen open; every other error closes it. onFaceScanFailed
        // is called in both cases, before the screen is closed.
        if ((!(error instanceof NoConnectivityException) ? 1 : 0) != 0) {
            view.closeTheScreen();
        }
        int i6 = guardSeed + 101;
        guardState = i6 % 128;
        if ((i6 % 2 != 0 ? 1 : i5) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setIntent(Intent intent) {
        int i1 = guardSeed + 75;
        int i2 = guardState = i1 % 128;
        int i3 = i1 % 2;
        this.intent = intent;
        metadataIntent = this.intent;
        launchIntent = this.intent;
        sourceIntent = this.intent;
        int i4 = i2 + 27;
        guardSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public void setCustomerUUID(String customerUuid) {
        int i1 = guardSeed + 7;
        int i2 = guardState = i1 % 128;
        int i3 = i1 % 2;
        this.customerUuid = customerUuid;
        customerId = this.customerUuid;
        int i4 = i2 + 109;
        guardSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * A null mode is ignored and the previous value, initially the default, stays in effect.
     */
    @Override
    public void setMode(SelfieScan.Mode mode) {
        int state = guardState;
        int i1 = state + 23;
        guardSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 45 : 37) == 37) {
            if (mode == null) {
                state += 83;
                guardSeed = state % 128;
                int i2 = state % 2;
                return;
            }
            this.mode = mode;
            scanMode = this.mode;
            getDrawableState = this.mode;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A null value is ignored and the current value is kept.
     */
    @Override
    @Deprecated
    public void setFaceRecognitionMode(SelfieScan.FaceRecognitionMode faceRecognitionMode) {
        int i1 = 2;
        if (faceRecognitionMode == null) {
            int i2 = guardSeed + 67;
            guardState = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        this.faceRecognitionMode = faceRecognitionMode;
        int i2 = guardSeed + 85;
        guardState = i2 % 128;
        if ((i2 % 2 == 0 ? 82 : i1) == 82) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A null value is ignored and the current value is kept.
     */
    @Override
    public void setLivenessDetectionMode(SelfieScan.LivenessDetectionMode livenessDetectionMode) {
        int i1 = guardSeed;
        int i2 = i1 + 11;
        guardState = i2 % 128;
        if ((i2 % 2 != 0 ? 20 : 0) != 0) {
            try {
                int i3 = 61 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (livenessDetectionMode == null) {
                i1 += 95;
                guardState = i1 % 128;
                int i3 = i1 % 2;
                return;
            }
        } else if (livenessDetectionMode == null) {
            i1 += 95;
            guardState = i1 % 128;
            int i3 = i1 % 2;
            return;
        }
        this.livenessDetectionMode = livenessDetectionMode;
        livenessMode = this.livenessDetectionMode;
    }

    /**
     * A null value is ignored and the current mode, SERVER unless changed, stays in effect.
     */
    @Override
    public void setFaceAuthMode(SelfieScan.FaceAuthMode faceAuthMode) {
        int i1 = guardState + 107;
        int i2 = i1 % 128;
        guardSeed = i2;
        int i3 = i1 % 2;
        if (faceAuthMode == null) {
            return;
        }
        this.faceAuthMode = faceAuthMode;
        authMode = this.faceAuthMode;
        setMaxEms = this.faceAuthMode;
        i2 += 53;
        guardState = i2 % 128;
        int i4 = i2 % 2;
    }

    @Override
    public void setAllowFaceAuthModeFallback(boolean allowFallback) {
        int i1 = guardSeed;
        int i2 = i1 + 101;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        this.allowFaceAuthModeFallback = allowFallback;
        PermissionOpenSettingsScreenKt = this.allowFaceAuthModeFallback;
        int i4 = i1 + 13;
        guardState = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public void setCaptureAttempts(int captureAttempts) {
        int state = guardState;
        int i1 = state + 3;
        guardSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 29 : 76) == 76) {
            this.captureAttempts = captureAttempts;
            maxAttempts = this.captureAttempts;
            maxFailures = this.captureAttempts;
            state += 25;
            guardSeed = state % 128;
            if ((state % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        this.captureAttempts = captureAttempts;
        maxAttempts = this.captureAttempts;
        maxFailures = this.captureAttempts;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setAutoCaptureEnabled(boolean autoCaptureEnabled) {
        int i1 = guardSeed + 13;
        int i2 = guardState = i1 % 128;
        int i3 = i1 % 2;
        this.autoCaptureEnabled = autoCaptureEnabled;
        int i4 = i2 + 107;
        guardSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public void setAutoCaptureTimeout(int autoCaptureTimeout) {
        int i1 = guardSeed + 113;
        guardState = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) == 0) {
            this.autoCaptureTimeout = autoCaptureTimeout;
            delaySeconds = this.autoCaptureTimeout;
            return;
        }
        this.autoCaptureTimeout = autoCaptureTimeout;
        delaySeconds = this.autoCaptureTimeout;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * With auto capture on, each start resets the frame timestamp, the event log and the previous
     * state, then enables processing. With it off, only the manual shutter is offered.
     */
    @Override
    public void startFaceDetection(boolean startTimer) {
        if (isAutoCaptureEnabled()) {
            lastFrameTimestamp = new Date().getTime();
            // A fresh list per start keeps events from an earlier attempt out of later reports.
            logProcessingEvents = new ArrayList<>();
            previousState = null;
            // The same event log and last state under the names updateFaceState uses.
            processingEvents = logProcessingEvents;
            lastFaceState = null;
            enableProcessing(true);
            if (startTimer) {
                int i1 = guardState + 23;
                guardSeed = i1 % 128;
                int i2 = i1 % 2;
                invokeById(new Object[]{this}, -643934568, 643934579, System.identityHashCode(this));
                int i3 = guardState + 33;
                guardSeed = i3 % 128;
                if ((i3 % 2 != 0 ? 1 : 0) == 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            view.setShutterButtonVisible(true);
            // logProcessingEvents is the list from the most recent auto-capture start, or null if
            // none has run yet.
            EventUtils.sendSwitchToManualCaptureEvent(getRepository(), Event.SWITCH_TO_MANUAL_CAPTURE_SELFIE,
                    Modules.SELFIE, logProcessingEvents);
            int i1 = guardSeed + 3;
            guardState = i1 % 128;
            int i2 = i1 % 2;
        }
    }

    /**
     * Only turns frame processing off; the auto-shutter timer keeps running until
     * stopAutoShutterTimer or onPause.
     */
    @Override
    public void stopFaceDetection() {
        int i1 = guardSeed + 69;
        guardState = i1 % 128;
        if (i1 % 2 != 0) {}
        enableProcessing(false);
    }

    @Override
    public void prepare() {
        // Case numbers come from the generated switch map, not directly from the enum ordinals.
        switch (SelfiePresenter$1.$SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[mode.ordinal()]) {
            case 1:
                // Only local face auth needs the recognition kit; server mode skips all of this.
                if ((faceAuthMode == SelfieScan.FaceAuthMode.LOCAL ? 1 : 0) != 0) {
                    int i1 = guardState + 113;
                    guardSeed = i1 % 128;
                    if ((i1 % 2 == 0 ? 65 : 89) == 89) {
                        // A missing kit ends prepare with IllegalStateException, so auto capture
                        // is not re-enabled.
                        if (recogManager.getRecogKitAndroid() != null) {
                            // A kit that is present but not ready is initialised here instead of
                            // being used.
                            if (isRecogKitReady()) {
                                int i2 = guardState + 15;
                                guardSeed = i2 % 128;
                                int i3 = i2 % 2;
                                prepareLocalFaceAuth();
                                break;
                            }
                            initRecogKit();
                            break;
                        }
                        int i2 = android.os.Process.myTid() >> 22;
                        int i3 = 51 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        char c = (char) (AndroidCharacter.getMirror('0') - 48);
                        Object[] decoded = new Object[1];
                        decodeString(i2, i3, c, decoded);
                        String message = ((String) decoded[0]).intern();
                        throw new IllegalStateException(message);
                    }
                    recogManager.getRecogKitAndroid();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                break;
            case 2:
                // The mask check hint is shown once, when the screen is prepared, not per frame.
                view.showInfo(com.telrofen.welcome_sdk.R.string.onboard_sdk_mask_check_info);
                break;
            default:
                break;
        }
        // Runs after the switch, so any earlier setAutoCaptureEnabled(false) is overwritten; to
        // disable auto capture, call it after prepare.
        setAutoCaptureEnabled(true);
    }

    /**
     * Each observeOn moves the stages after it to the named scheduler, so the steps alternate
     * between the AndroidSchedulers.mainThread() scheduler and mDetectionScheduler. Keep each stage after the
     * observeOn that currently precedes it, or it will run on the other scheduler.
     */
    @Override
    public Observable<Object> processPreviewFrame(Observable<Bitmap> frames, Runnable runnable) {
        int i1 = guardState + 97;
        guardSeed = i1 % 128;
        int i2 = i1 % 2;
        Observable result = frames.observeOn(AndroidSchedulers.mainThread()).filter(new LightingCheckFilter(11, this)).observeOn(mDetectionScheduler)
                .map(new com.telrofen.welcome_sdk.ui.camera.id_validation.base.DetectFaceFunction(this, 1)).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new SelfieResultConsumer(this, 2)).observeOn(mDetectionScheduler).filter(new PreviewDetectionFilter(this, runnable))
                .observeOn(AndroidSchedulers.mainThread()).flatMap(new CompleteDetectionFunction(3, this));
        int i3 = guardState + 13;
        guardSeed = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * Attaches the stored environment result before publishing. If saveUnsafeEnvironmentResult was
     * never called, the field is null.
     */
    @Override
    public void publishResult(SelfieScanResult selfieScanResult) {
        int i1 = guardSeed + 15;
        guardState = i1 % 128;
        if ((i1 % 2 != 0 ? 77 : 74) != 74) {
            selfieScanResult.idealCaptureEnvironmentTestResult = unsafeEnvironmentResult;
            publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), selfieScanResult);
            try {
                int i2 = 5 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            selfieScanResult.idealCaptureEnvironmentTestResult = unsafeEnvironmentResult;
            publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), selfieScanResult);
        }
    }

    /**
     * The superclass pauses first, then the auto-shutter timer is disposed.
     */
    @Override
    public void onPause() {
        int i1 = guardSeed + 27;
        guardState = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) == 0) {
            super.onPause();
            stopAutoShutterTimer();
            int i2 = guardSeed + 65;
            guardState = i2 % 128;
            if ((i2 % 2 != 0 ? 28 : 8) == 8) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onPause();
        stopAutoShutterTimer();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns true (skip) whenever the superclass skips. Otherwise it also skips while the
     * detector is not operational, and reports NOT_READY to the view through the change filter in
     * publishDetectionResult.
     */
    @Override
    public boolean skipProcessingFrame() {
        int i1 = guardSeed + 41;
        guardState = i1 % 128;
        int i2 = i1 % 2;
        if ((super.skipProcessingFrame() ? 2 : 3) != 2) {
            if ((!faceDetector.isOperational() ? 1 : 0) != 1) {
                return false;
            }
            int i3 = guardState + 57;
            guardSeed = i3 % 128;
            int i4 = i3 % 2;
            publishDetectionResult(FaceProcessingUtils.FaceProcessingState.NOT_READY);
            int i5 = guardSeed + 121;
            guardState = i5 % 128;
            int i6 = i5 % 2;
            return true;
        }
        int state = guardState;
        int i3 = state + 77;
        guardSeed = i3 % 128;
        int i4 = i3 % 2;
        int i5 = state + 51;
        guardSeed = i5 % 128;
        int i6 = i5 % 2;
        return true;
    }

    @Override
    public void saveUnsafeEnvironmentResult(int environmentResult) {
        int i1 = guardState + 101;
        guardSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) == 0) {
            this.unsafeEnvironmentResult = environmentResult;
            return;
        }
        this.unsafeEnvironmentResult = environmentResult;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Null means no timer was ever stored. The reference is kept after disposal, so a later call
     * disposes the same timer again.
     */
    public void stopAutoShutterTimer() {
        int i1 = guardState + 49;
        guardSeed = i1 % 128;
        int i2 = i1 % 2;
        Disposable timer = this.autoShutterTimer;
        if ((timer != null ? 0 : 1) == 0) {
            timer.dispose();
        }
        int i3 = guardState + 81;
        guardSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    public void setClosedEyesCheckEnabled(boolean enabled) {
        int i1 = guardSeed;
        int i2 = i1 + 43;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        int i4 = 0;
        if ((i3 != 0 ? 0 : 1) == 1) {
            this.closedEyesCheckEnabled = enabled;
            Approval = this.closedEyesCheckEnabled;
            approvalRequired = this.closedEyesCheckEnabled;
            i1 += 31;
            guardState = i1 % 128;
            if ((i1 % 2 == 0 ? 1 : i4) != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        this.closedEyesCheckEnabled = enabled;
        Approval = this.closedEyesCheckEnabled;
        approvalRequired = this.closedEyesCheckEnabled;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setLensesCheckEnabled(boolean lensesCheckEnabled) {
        int state = guardState;
        int i1 = state + 21;
        guardSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 97 : 46) == 46) {
            this.lensesCheckEnabled = lensesCheckEnabled;
            getModuleTypeName = this.lensesCheckEnabled;
            faceCancelEnabled = this.lensesCheckEnabled;
            state += 89;
            guardSeed = state % 128;
            int i2 = state % 2;
            return;
        }
        this.lensesCheckEnabled = lensesCheckEnabled;
        getModuleTypeName = this.lensesCheckEnabled;
        faceCancelEnabled = this.lensesCheckEnabled;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setMaskCheckEnabled(boolean maskCheckEnabled) {
        int i1 = guardSeed + 117;
        guardState = i1 % 128;
        if ((i1 % 2 != 0 ? 90 : 69) != 90) {
            this.maskCheckEnabled = maskCheckEnabled;
            shouldUpRecreateTask = this.maskCheckEnabled;
            shouldRecreateTask = this.maskCheckEnabled;
            return;
        }
        this.maskCheckEnabled = maskCheckEnabled;
        shouldUpRecreateTask = this.maskCheckEnabled;
        shouldRecreateTask = this.maskCheckEnabled;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setMinFaceWidth(float minFaceWidth) {
        int state = guardState;
        int i1 = state + 43;
        guardSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 0) {
            this.minFaceWidth = minFaceWidth;
            findFirst = this.minFaceWidth;
            cropMargin = this.minFaceWidth;
            state += 75;
            guardSeed = state % 128;
            int i2 = state % 2;
            return;
        }
        this.minFaceWidth = minFaceWidth;
        findFirst = this.minFaceWidth;
        cropMargin = this.minFaceWidth;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setFacePositionConstraint(FacePositionConstraint facePositionConstraint) {
        int i1 = guardSeed + 13;
        guardState = i1 % 128;
        if ((i1 % 2 != 0 ? 36 : 1) == 1) {
            this.facePositionConstraint = facePositionConstraint;
            MachineLearningConsentContractPresenter = this.facePositionConstraint;
            positionConstraint = this.facePositionConstraint;
            return;
        }
        this.facePositionConstraint = facePositionConstraint;
        MachineLearningConsentContractPresenter = this.facePositionConstraint;
        positionConstraint = this.facePositionConstraint;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Notifies the view only when the state differs from the previous one, so a run of identical
     * frame results yields one callback. A null state is never sent while lastDetectionState is
     * still null.
     */
    public void publishDetectionResult(FaceProcessingUtils.FaceProcessingState state) {
        int i1 = guardState + 67;
        guardSeed = i1 % 128;
        int i2 = i1 % 2;
        if ((lastDetectionState != state ? 1 : 0) != 0) {
            int i3 = 80 - TextUtils.indexOf("", '0', 0);
            float minVolume = AudioTrack.getMinVolume();
            int i4 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 38;
            char c = (char) (TextUtils.indexOf("", '0') + 21499);
            Object[] decoded = new Object[1];
            decodeString(i3, i4, c, decoded);
            String message = ((String) decoded[0]).intern();
            Object[] args = {state};
            Timber.d(message, args);
            view.onDetectionResult(state);
            // Recorded after the view call, so if onDetectionResult throws, the same state is sent
            // again on the next call.
            lastDetectionState = state;
        }
        int i3 = guardState + 9;
        guardSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    private void publishEmulatorDetected() {
        // The score fields are set to -1.0 because no capture took place.
        publishResult(new SelfieScanResult(ResultCode.EMULATOR_DETECTED, null, -1.0, null, -1.0, null, -1.0, null, null,
                null, 9));
        int step1 = scratchState + 75;
        scratchBase = step1 % 128;
        int parity1 = step1 % 2;
    }

    private void notifyDetection(FaceProcessingUtils.DetectionData data) {
        invoke(new Object[]{this, data}, 1451329589, -1451329583, System.identityHashCode(this));
    }

    private void skipPhaseOnTimer(Long trigger) throws Exception {
        int step1 = scratchBase + 59;
        scratchState = step1 % 128;
        int flag = step1 % 2 == 0 ? 1 : 0;
        skipValidationPhase();
        if (flag != 0) {
            try {
                int quotient = 47 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = scratchState + 51;
        scratchBase = step2 % 128;
        if ((step2 % 2 != 0 ? 35 : 10) == 10) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Observable<?> dispatchByMode(SelfieScan.Mode mode, SelfieScan.LivenessDetectionMode livenessMode,
                                      FaceProcessingUtils.DetectionData data) {
        int step1 = scratchBase + 37;
        scratchState = step1 % 128;
        int parity1 = step1 % 2;
        // REGISTER and AUTHENTICATION each have their own path. Every other mode goes to the
        // liveness check, using the livenessMode argument rather than the field.
        switch (mode) {
            case REGISTER:
                Observable<?> observable = loadDetection(data).toObservable();
                int step3 = scratchState + 125;
                scratchBase = step3 % 128;
                if ((step3 % 2 != 0 ? 28 : 24) != 28) {
                    return observable;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            case AUTHENTICATION:
                return previewDetection(data);
            default:
                return observeLiveness(livenessMode, data);
        }
    }

    private String readFullFrameSelfiePath() {
        int step1 = scratchState + 95;
        scratchBase = step1 % 128;
        int parity1 = step1 % 2;
        int zero = 0;
        if ((parity1 != 0 ? 0 : 1) == 1) {
            // This is the path stored in the repository; nothing is checked here, so it may be
            // null or stale.
            String fullFrameSelfiePath = getRepository().getFullFrameSelfiePath();
            int step2 = scratchBase + 125;
            scratchState = step2 % 128;
            if ((step2 % 2 == 0 ? 1 : zero) != 1) {
                return fullFrameSelfiePath;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        getRepository().getFullFrameSelfiePath();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Only null counts as empty; an empty string is treated as a selection.
     */
    private boolean isSelectionEmpty() {
        if ((selectedValue == null ? 0 : 1) != 0) {
            return false;
        }
        // This local copy shadows the static field, so both steps below start from the value read
        // on entry.
        int scratchBase = SelfiePresenter.scratchBase;
        int step1 = scratchBase + 7;
        scratchState = step1 % 128;
        int parity1 = step1 % 2;
        int step2 = scratchBase + 53;
        scratchState = step2 % 128;
        int parity2 = step2 % 2;
        return true;
    }

    private String getSessionKey() {
        return (String) invoke(new Object[]{this}, 2093627055, -2093627047, System.identityHashCode(this));
    }

    /**
     * The in-progress flag is cleared before NO_FACE is reported, so handlers of that state see
     * processing as stopped.
     */
    private static Object abortWithNoFace(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        int step1 = scratchBase + 75;
        scratchState = step1 % 128;
        int parity1 = step1 % 2;
        int step2 = KeyEvent.getDeadChar(0, 0) + 51;
        int step3 = TextUtils.indexOf("", "", 0) + 30;
        char ch = (char) (54920 - KeyEvent.normalizeMetaState(0));
        Object[] args1 = new Object[1];
        decodeLiteral(step2, step3, ch, args1);
        String text = ((String) args1[0]).intern();
        Object[] args2 = new Object[0];
        Timber.d(text, args2);
        presenter.setProcessingInProgress(false);
        presenter.reportState(FaceProcessingUtils.FaceProcessingState.NO_FACE);
        int step4 = scratchState + 67;
        scratchBase = step4 % 128;
        if ((step4 % 2 != 0 ? 76 : 58) != 76) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * FACE_PROCESSING_STARTED is published before the data is stored as pending.
     */
    private static Object markDetectionPending(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) args[1];
        int step1 = scratchState + 97;
        scratchBase = step1 % 128;
        int parity1 = step1 % 2;
        presenter.publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
        presenter.pendingDetection = data;
        int step2 = scratchState + 47;
        scratchBase = step2 % 128;
        if ((step2 % 2 != 0 ? 23 : 97) == 97) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The detection data is moved onto mDetectionScheduler before either handler runs.
     */
    private Single<?> faceAddStream(FaceProcessingUtils.DetectionData data) {
        int step1 = scratchState + 63;
        scratchBase = step1 % 128;
        if ((step1 % 2 != 0 ? 19 : 12) == 12) {
            Single source = Single.just(data).observeOn(mDetectionScheduler);
            com.telrofen.welcome_sdk.ui.camera.CameraFunctionSwitch mapper =
                    new com.telrofen.welcome_sdk.ui.camera.CameraFunctionSwitch(2, this);
            Single flows = source.flatMap(mapper);
            app.function.DetectionFunction detectionHandler = new app.function.DetectionFunction(3, this, data);
            return flows.doOnSuccess(detectionHandler);
        }
        Single source = Single.just(data).observeOn(mDetectionScheduler);
        TaskDispatcher dispatcher = new TaskDispatcher(3, this);
        Single flows = source.flatMap(dispatcher);
        com.telrofen.welcome_sdk.data.CallbackAdapter2 adapter =
                new com.telrofen.welcome_sdk.data.CallbackAdapter2(2, this, data);
        flows.doOnSuccess(adapter);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * In delayed mode the selfie is completed locally through DelayedOnboardingHandler and addFace
     * is not called. Otherwise the face is uploaded and tagged AUTO or MANUAL according to
     * auto-capture.
     */
    private Observable<ResponseAddFace> addFaceFromDetection(FaceProcessingUtils.DetectionData data) {
        int step1 = scratchBase + 11;
        scratchState = step1 % 128;
        if ((step1 % 2 == 0 ? 0 : 1) == 1) {
            String base64FromBitmap = BitmapUtils.getBase64FromBitmap(data.bitmap);
            Map<String, Float> faceMetrics = FaceProcessingUtils.getFaceMetrics(data);
            if (IncodeWelcome.getInstance().isDelayedMode()) {
                int step2 = scratchState + 119;
                scratchBase = step2 % 128;
                int parity2 = step2 % 2;
                Completable delayed = DelayedOnboardingHandler.getInstance()
                        .completeSelfieScan(data.bitmap, faceMetrics)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                TaskRunner runner = new TaskRunner(0, this);
                return delayed.doOnComplete(runner).andThen(Observable.<ResponseAddFace>empty());
            }
            IncodeWelcomeRepository repository = getRepository();
            CaptureType type;
            // The double negation has no effect; this is a plain check of isAutoCaptureEnabled.
            if (!!isAutoCaptureEnabled()) {
                int step3 = scratchState + 29;
                scratchBase = step3 % 128;
                int parity3 = step3 % 2;
                type = CaptureType.AUTO;
            } else {
                type = CaptureType.MANUAL;
                int step3 = scratchState + 65;
                scratchBase = step3 % 128;
                int parity3 = step3 % 2;
            }
            // onErrorReturn replaces a failed upload with the value from BitmapMapper, so the
            // flatMap step also runs after an error.
            return repository.addFace(base64FromBitmap, faceMetrics, type)
                    .onErrorReturn(new BitmapMapper(this, 1))
                    .flatMap(new com.telrofen.welcome_sdk.data.ResponseDispatchMapper(1, this));
        }
        BitmapUtils.getBase64FromBitmap(data.bitmap);
        FaceProcessingUtils.getFaceMetrics(data);
        IncodeWelcome.getInstance().isDelayedMode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static ObservableSource wrapFace(ResponseAddFace face, ResponseSuccess success) throws Exception {
        int step1 = scratchBase + 57;
        scratchState = step1 % 128;
        int flag = step1 % 2 == 0 ? 1 : 0;
        Observable observable = Observable.just(face);
        if (flag == 1) {
            try {
                int quotient = 6 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = scratchBase + 63;
        scratchState = step2 % 128;
        int parity2 = step2 % 2;
        return observable;
    }

    private Single<ResponseFaceLogin> openelectiveLiveness(FaceProcessingUtils.DetectionData data) {
        return (Single) invoke(new Object[]{this, data}, 478434108, -478434107, System.identityHashCode(this));
    }

    private ObservableSource detectionCompletable(FaceProcessingUtils.DetectionData data) throws Exception {
        return (ObservableSource) invoke(new Object[]{this, data}, 418848636, -418848623, System.identityHashCode(this));
    }

    /**
     * The state goes both to the view and to reportState, so the view and reported state stay in
     * step.
     */
    private void notifyLightTooDark() {
        int step1 = scratchState + 47;
        scratchBase = step1 % 128;
        if ((step1 % 2 != 0 ? 88 : 18) == 18) {
            CameraContract.View cameraView = view;
            FaceProcessingUtils.FaceProcessingState state = FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK;
            cameraView.onDetectionResult(state);
            reportState(state);
            int step2 = scratchState + 17;
            scratchBase = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : 0) == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        CameraContract.View cameraView = view;
        FaceProcessingUtils.FaceProcessingState state = FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK;
        cameraView.onDetectionResult(state);
        reportState(state);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The same timestamp is signed together with the image and then sent with the login request,
     * so both sides of the check see one value. If signing throws, the error is logged and
     * returned as a failed stream, and no login request is made.
     */
    private Single<ResponseFaceLogin> loginFace(FaceProcessingUtils.DetectionData data) {
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(data.bitmap);
        long currentTimeMillis = System.currentTimeMillis();
        String signature;
        try {
            signature = SecurityUtils.encodePayload(base64FromBitmap,
                    SecurityUtils.computeSignature(base64FromBitmap + currentTimeMillis, SecurityUtils.getSignatureKey()));
        } catch (Exception e) {
            int step1 = Color.blue(0) + 207;
            int step2 = 22 - TextUtils.indexOf("", "");
            char ch = (char) View.resolveSize(0, 0);
            Object[] args = new Object[1];
            decodeLiteral(step1, step2, ch, args);
            String text = ((String) args[0]).intern();
            Object[] args1 = new Object[0];
            Timber.e(e, text, args1);
            return Single.error(e);
        }
        IncodeWelcomeRepository repository = getRepository();
        Map<String, Float> faceMetrics = FaceProcessingUtils.getFaceMetrics(data);
        boolean faceLoginRequested = this.faceLoginRequested;
        Intent loginIntent = intent;
        int step1 = TextUtils.indexOf("", '0', 0, 0) + 230;
        float maxVolume = AudioTrack.getMaxVolume();
        int step2 = (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) + 19;
        char ch = (char) (20740 - View.getDefaultSize(0, 0));
        Object[] args = new Object[1];
        decodeLiteral(step1, step2, ch, args);
        // The intent extra name is built at runtime by decodeLiteral rather than written as a
        // constant.
        Single login = repository.loginFaceOneToNServerLiveness(
                signature, faceMetrics, faceLoginRequested,
                loginIntent.getStringExtra(((String) args[0]).intern()), currentTimeMillis).onErrorReturnItem(new ResponseFaceLogin());
        int step3 = scratchBase + 81;
        scratchState = step3 % 128;
        int parity3 = step3 % 2;
        return login;
    }

    /**
     * Needs a loaded RecogKit instance and throws IllegalStateException without one. The spoof
     * check gets both the full frame and a crop around the face landmarks, padded by cropPadding.
     */
    private static Object computeLiveness(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) args[1];
        int step1 = scratchBase + 21;
        scratchState = step1 % 128;
        int parity1 = step1 % 2;
        if (presenter.recogManager.getRecogKitAndroid() != null) {
            FaceProcessingUtils.FaceLandmarksState faceLandmarksState = data.faceLandmarksState;
            Bitmap bitmap = data.bitmap;
            float cropPadding = presenter.cropPadding;
            MagicCrop crop = new MagicCrop(faceLandmarksState, bitmap, true, cropPadding);
            float detectSpoof;
            l1: {
                try {
                    detectSpoof = presenter.recogManager.getFacePadKitAndroid()
                            .detectSpoof(data.bitmap, crop.getCroppedBitmap(), 1);
                } catch (RecogKitInvalidInputException e) {
                    Timber.d(e);
                    // A failed spoof check still emits a ResponseLiveness, with -1.0 as its score
                    // instead of an error. Code reading the score has to treat -1.0 as "no score".
                    detectSpoof = -1.0F;
                    break l1;
                } catch (RecogKitProcessException e) {
                    Timber.d(e);
                    detectSpoof = -1.0F;
                    break l1;
                }
                int step2 = scratchState + 33;
                scratchBase = step2 % 128;
                int parity2 = step2 % 2;
            }
            return Single.just(new ResponseLiveness(detectSpoof));
        }
        int step2 = (ViewConfiguration.getTapTimeout() >> 16) + 119;
        int step3 = 43 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char ch = (char) ((packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) + 7556);
        Object[] args1 = new Object[1];
        decodeLiteral(step2, step3, ch, args1);
        String text = ((String) args1[0]).intern();
        throw new IllegalStateException(text);
    }

    /**
     * setDetectionState runs first, for every state. FACE_DETECTED turns processing off and
     * returns true without running the runnable. GET_READY and LENSES_DETECTED turn processing off
     * and then run it. Any other state runs the runnable with processing left as it was.
     */
    private boolean processDetection(Runnable runnable, FaceProcessingUtils.DetectionData data) throws Exception {
        setDetectionState(data.detectionResultState);
        FaceProcessingUtils.FaceProcessingState detectionResultState = data.detectionResultState;
        int step1 = detectionResultState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED ? 52 : 93;
        int one = 1;
        if (step1 != 52) {
            if ((detectionResultState != FaceProcessingUtils.FaceProcessingState.GET_READY ? 0 : one) != 0) {
                int step3 = scratchState + 97;
                scratchBase = step3 % 128;
                int parity3 = step3 % 2;
                enableProcessing(false);
            } else if (detectionResultState == FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED) {
                enableProcessing(false);
            }
            runnable.run();
            int step4 = scratchBase + 11;
            scratchState = step4 % 128;
            if (step4 % 2 != 0) {
                return false;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step5 = scratchState + 123;
        scratchBase = step5 % 128;
        int parity5 = step5 % 2;
        enableProcessing(false);
        return true;
    }

    /**
     * defer calls dispatchLiveness only when the stream is subscribed to, not when this method is
     * called. Each subscription gets its own call with the mode and data captured here.
     */
    private ObservableSource deferLiveness(SelfieScan.LivenessDetectionMode mode, FaceProcessingUtils.DetectionData data) throws Exception {
        int step1 = scratchState + 7;
        scratchBase = step1 % 128;
        Observable n_;
        if ((step1 % 2 != 0 ? 0 : 1) != 1) {
            SelfiePresenter presenter = this;
            n_ = Observable.defer(() -> presenter.dispatchLiveness(mode, data));
            try {
                int quotient = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            SelfiePresenter presenter = this;
            n_ = Observable.defer(() -> presenter.dispatchLiveness(mode, data));
        }
        return n_;
    }

    /**
     * In capture-only mode the device check is skipped and an empty stream is returned. Otherwise
     * an error from isDeviceEnvironmentSafe is passed to PresenterConsumer as a side effect and
     * still reaches the subscriber.
     */
    private Observable<Boolean> checkEnvironment() {
        int step1 = scratchState + 39;
        scratchBase = step1 % 128;
        int parity1 = step1 % 2;
        if ((IncodeWelcome.getInstance().isCaptureOnlyMode() ? 26 : 42) != 26) {
            Observable<Boolean> observable = isDeviceEnvironmentSafe().toObservable().doOnError(new app.adapter.PresenterConsumer(6, this));
            int step2 = scratchBase + 19;
            scratchState = step2 % 128;
            int parity2 = step2 % 2;
            return observable;
        }
        int step2 = scratchState + 17;
        scratchBase = step2 % 128;
        int parity2 = step2 % 2;
        return Observable.empty();
    }

    /**
     * The shutter button is hidden and the auto-shutter timer is stopped before the frame is
     * requested, so neither a tap nor the timer can start a second capture. The frame arrives
     * later through the callback.
     */
    @Override
    public void takePicture() {
        int step1 = scratchBase + 59;
        scratchState = step1 % 128;
        int parity1 = step1 % 2;
        view.setShutterButtonVisible(false);
        stopAutoShutterTimer();
        SelfiePresenter presenter = this;
        view.getCameraPreview().getSinglePreviewFrame(bitmap -> presenter.publishFrame(bitmap));
        int step2 = scratchBase + 17;
        scratchState = step2 % 128;
        int parity2 = step2 % 2;
    }

    private static Object placeholderObject(Object[] args) {
        Boolean flag = (Boolean) args[0];
        int step1 = scratchState + 43;
        scratchBase = step1 % 128;
        if ((step1 % 2 != 0 ? 68 : 19) != 68) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Single<ResponseFaceLogin> loginWithFace(FaceProcessingUtils.DetectionData detectionData) {
        long timestamp = System.currentTimeMillis();
        String base64 = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
        String antifraud;
        try {
            // The key is derived from the image text plus this timestamp, and the same timestamp
            // is sent with the request below, so both must use this one value.
            antifraud = SecurityUtils.encrypt(base64, SecurityUtils.deriveKey(base64 + timestamp, SecurityUtils.getKeyMaterial()));
        } catch (Exception e) {
            Object[] decoded = new Object[1];
            decodeLiteral(207 - View.MeasureSpec.getMode(0), 21 - TextUtils.lastIndexOf("", '0', 0, 0), (char) KeyEvent.getDeadChar(0, 0), decoded);
            Timber.e(e, ((String) decoded[0]).intern(), new Object[0]);
            // If encryption fails, the error is logged and returned as a failed result, and no
            // login request is sent.
            return Single.error(e);
        }

        // The decoded text is written into element 0 of the array
        Object[] extraKey = new Object[1];
        float minVolume = AudioTrack.getMinVolume();
        decodeLiteral((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 229, 20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) ((KeyEvent.getMaxKeyCode() >> 16) + 20740), extraKey);
        return getRepository().loginFaceOneToOne(loginId, antifraud,
                FaceProcessingUtils.getFaceMetrics(detectionData), null, faceLoginFlag, metadataIntent.getStringExtra(((String) extraKey[0]).intern()), timestamp).onErrorReturnItem(new ResponseFaceLogin());
    }

    /**
     * Every throwable still gets an error code; the connectivity check also runs for errors that
     * are not connectivity errors.
     */
    private ResponseAddFace buildErrorResponse(Throwable throwable) throws Exception {
        if (throwable instanceof NoConnectivityException) {
            view.showNoNetworkMessage();
            view.onInternetUnavailable();
        } else if (throwable instanceof UnknownHostException || !ConnectivityInterceptor.isConnected(view.getContext())) {
            view.showNoNetworkMessage();
            view.onInternetUnavailable();
        }

        ResponseAddFace responseAddFace = new ResponseAddFace();

        responseAddFace.setErrorCode(((Integer) ErrorUtils.invokeErrorMember(new Object[]{throwable}, -167512038, 167512038, (int) System.currentTimeMillis())).intValue());
        return responseAddFace;
    }

    private Observable<?> processLiveness(SelfieScan.LivenessDetectionMode livenessDetectionMode, FaceProcessingUtils.DetectionData detectionData) {
        // When this flag is set, liveness is skipped: capture completes at once and the empty
        // result means nothing is emitted downstream.
        if (isViewAttached) {
            sendFrameLogs(detectionData.bitmap);
            view.onSelfieCaptureComplete((String) SelfiePresenter.invokeMember(new Object[]{this}, 2093627055, -2093627047, System.identityHashCode(this)), getCaptureExtra());
            return Observable.empty();
        }

        // Liveness work runs on the detection scheduler, and the result is handed back on a
        // separate scheduler before the side effect.
        return Observable.just(detectionData).observeOn(mDetectionScheduler).flatMap(new FormDispatchMapper(3, this, livenessDetectionMode)).observeOn(AndroidSchedulers.mainThread()).doOnNext(new FaceAddedConsumer(this, detectionData));
    }


    private void disposeImageCallback() {
        Disposable imageCallback = this.imageCallback;
        // The callback may never have been created, so there may be nothing to dispose.
        if (imageCallback != null) {
            imageCallback.dispose();
        }
    }

    private ObservableSource routeLiveness(SelfieScan.LivenessDetectionMode livenessDetectionMode, FaceProcessingUtils.DetectionData detectionData) throws Exception {
        // Only SERVER goes to the server; every other mode, including any added later, takes the
        // local path.
        switch (livenessDetectionMode) {
            case SERVER:
                return checkLivenessOnServer(detectionData);

            default:
                return buildFaceResult(detectionData);
        }
    }

    private void refreshState() {
        SelfiePresenter.invokeMember(new Object[]{this}, 1167291214, -1167291204, System.identityHashCode(this));
    }


    private SingleSource buildScoreResult(FaceProcessingUtils.DetectionData detectionData, ResponseLiveness livenessResponse) throws Exception {
        // A score of -1 marks a failed check. A score above the maximum goes to the same branch,
        // which does no template match.
        if (livenessResponse.getScore() == -1.0 || exceedsMaxSpoofScore(livenessResponse.getScore())) {
            return Single.zip(Single.just(new ResponseFaceLogin(loginId)), Single.just(-1f), Single.just(livenessResponse), new ApiResponseHandler(7));
        }

        RecogKitAndroid recogKitAndroid = recogManager.getRecogKitAndroid();
        return Single.zip(loginWithTemplate(detectionData, RecogKitUtils.getTemplateFromDetectionData(recogKitAndroid, detectionData)), Single.just(-1f), Single.just(livenessResponse), new FrameErrorAndLoginZip(5));
    }

    private Observable<ResponseAddFace> buildFaceResult(FaceProcessingUtils.DetectionData detectionData) {
        ResponseAddFace responseLiveness = new ResponseAddFace();

        RecogKitAndroid recogKitAndroid = recogManager.getRecogKitAndroid();

        if (recogKitAndroid == null) {
            Object[] decoded = new Object[1];
            decodeLiteral(119 - View.MeasureSpec.getMode(0), 43 + Color.red(0), (char) (7555 + Drawable.resolveOpacity(0, 0)), decoded);
            throw new IllegalStateException(((String) decoded[0]).intern());
        }

        if (detectionData.face != null) {
            MagicCrop magicCrop = new MagicCrop(detectionData.faceLandmarksState, detectionData.bitmap, true, cropMargin);
            // Without a usable crop no score is set, and the check below decides on the response's
            // default state.
            if (magicCrop.getCroppedBitmap() != null) {

                Bitmap faceCroppedBitmap = BitmapUtils.cropFaceFromBitmap(detectionData.bitmap, detectionData.face);
                Object[] fileName = new Object[1];
                decodeLiteral(162 + Color.green(0), 6 + TextUtils.indexOf("", ""), (char) (52941 - TextUtils.indexOf("", '0')), fileName);
                BitmapUtils.saveBitmapToFile(faceCroppedBitmap, this.getRepository().getImagesDirectory(), ((String) fileName[0]).intern());
                // The crop has been written to disk and is recycled here, so it must not be used
                // after this line.
                faceCroppedBitmap.recycle();

                float faceLiveness;
                try {
                    faceLiveness = recogManager.getFacePadKitAndroid().detectSpoof(detectionData.bitmap, magicCrop.getCroppedBitmap(), 1);
                } catch (RecogKitInvalidInputException | RecogKitProcessException e) {
                    Timber.d(e);
                    // -1 marks a detector error; the server fallback below is skipped for this
                    // value.
                    faceLiveness = -1;
                } finally {
                    // Release happens in finally so the crop is freed whether detection succeeds
                    // or throws.
                    magicCrop.release();
                }
                responseLiveness.setLivenessScore(faceLiveness);
            }
        }

        // Only a valid score under 0.5 goes on to the server check. A score of 0.5 or more, a
        // failed response, or -1 counts as a local failure. A NaN score also fails this comparison
        // and goes to the server.
        if (!responseLiveness.isFailed() && responseLiveness.getLivenessScore() != -1 && !(responseLiveness.getLivenessScore() >= 0.5)) {
            return checkLivenessOnServer(detectionData);
        }

        // Switch to server checks just before the local failure limit is reached
        failureCount = failureCount + 1;
        // The switch happens only at this exact count. For example, with maxFailures 3 it fires on
        // the second failure. With maxFailures 1 the target is 0, which is never reached because
        // the count is at least 1 here.
        if (failureCount == (maxFailures - 1)) {
            setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
            setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
        }

        HashMap<String, Object> eventState = new HashMap<>();
        eventState.put(EventValues.SCREEN_NAME.getValue(), ScreenName.SELFIE_CAMERA_CAPTURE.name());
        EventUtils.sendEvent(getRepository(), Event.LOCAL_LIVENESS_FAILED, Modules.SELFIE, eventState);

        return Observable.just(responseLiveness);
    }

    private Single<Float> spoofScoreSingle(FaceProcessingUtils.DetectionData detectionData) {
        return (Single) SelfiePresenter.invokeMember(new Object[]{this, detectionData}, 86707267, -86707252, System.identityHashCode(this));
    }

    /**
     * Inclusive: a score equal to the threshold passes.
     */
    private boolean isAboveThreshold(float score) {
        return score >= livenessThreshold;
    }

    private Single<?> buildCheckObservable(FaceProcessingUtils.DetectionData detectionData) {
        Single scheduled = Single.just(detectionData).observeOn(mDetectionScheduler);
        Function<FaceProcessingUtils.DetectionData, SingleSource> livenessMapper = emitted -> buildLivenessSource(detectionData, emitted);
        Single flatMapped = scheduled.flatMap(livenessMapper);
        Single result = flatMapped.doOnSuccess(new CallbackDispatcher(1, this, detectionData));
        return result;
    }

    private boolean exceedsMaxSpoofScore(double score) {
        // Strict: a score equal to maxSpoofScore is not treated as exceeding it.
        return score > maxSpoofScore;
    }

    private void subscribeBitmaps() {
        // The bus is created once and reused, but each call adds another subscription to the
        // disposables.
        if (this.bitmapBus == null) {
            this.bitmapBus = PublishSubject.create();
        }

        disposables.add(this.bitmapBus.subscribeOn(mDetectionScheduler).observeOn(mDetectionScheduler).map(new BitmapMapper(this, 0)).observeOn(AndroidSchedulers.mainThread()).subscribe(new SkipPhaseOrFaceDetectedConsumer(8, this), new SkipPhaseAndBitmapErrorLogger(7)));
    }

    private static void logSuccess(ResponseSuccess success) throws Exception {
        Object[] decoded = new Object[1];
        float minVolume = AudioTrack.getMinVolume();
        decodeLiteral(577 + (ViewConfiguration.getScrollDefaultDelay() >> 16), 23 + (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), (char) (45851 + (ViewConfiguration.getMinimumFlingVelocity() >> 16)), decoded);
        Timber.d(((String) decoded[0]).intern(), new Object[]{success.isSuccess()});
    }


    private SingleSource buildLivenessResult(FaceProcessingUtils.DetectionData detectionData, ResponseLiveness livenessResponse) throws Exception {
        // Same guard as buildScoreResult, except the login response here carries no login id.
        if (livenessResponse.getScore() == -1.0 || exceedsMaxSpoofScore(livenessResponse.getScore())) {
            return Single.zip(Single.just(new ResponseFaceLogin()), Single.just(-1f), Single.just(livenessResponse), new DispatchingCallback(7));
        }
        return Single.zip((Single) SelfiePresenter.invokeMember(new Object[]{this, detectionData}, 478434108, -478434107, System.identityHashCode(this)), Single.just(-1f), (Single) SelfiePresenter.invokeMember(new Object[]{this, detectionData}, 169222109, -169222097, System.identityHashCode(this)), new FaceLoginZip(6));
    }

    private void notifyLoginComplete(boolean faceMatch, boolean spoofAttempt, Boolean hasFaceMask, FaceLoginResult faceLogin) {
        int i10 = animCounter + 51;
        themeCounter = i10 % 128;
        if (i10 % 2 == 0) {
            view.onLoginComplete(faceMatch, spoofAttempt, hasFaceMask, (String) decodeString(new Object[]{this}, 2093627055, -2093627047, System.identityHashCode(this)), PreviewView(), faceLogin);
            int i11 = animCounter + 9;
            themeCounter = i11 % 128;
            if (i11 % 2 == 0) {
                return;
            }
            throw null;
        }
        view.onLoginComplete(faceMatch, spoofAttempt, hasFaceMask, (String) decodeString(new Object[]{this}, 2093627055, -2093627047, System.identityHashCode(this)), PreviewView(), faceLogin);
        throw null;
    }

    private static void runGuarded(Runnable runnable, Throwable th2) throws Exception {
        int i10 = themeCounter + 35;
        animCounter = i10 % 128;
        boolean z10 = i10 % 2 == 0;
        runnable.run();
        if (!z10) {
            return;
        }
        throw null;
    }

    private void resetState() {
        decodeString(new Object[]{this}, -643934568, 643934579, System.identityHashCode(this));
    }

    private Single<ResponseLiveness> getLivenessSingle(FaceProcessingUtils.DetectionData detectionData) {
        return (Single) decodeString(new Object[]{this, detectionData}, 169222109, -169222097, System.identityHashCode(this));
    }

    // Inserts a new liveness stat when no transaction id is known, otherwise updates the existing one.
    private void saveLivenessStat(String str, FaceProcessingUtils.DetectionData detectionData, float f10, float f11, String str2, String str3, float f12, float f13) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        if (str.isEmpty()) {
            compositeDisposable.add(getRepository().insertLivenessStat(f10, f11, roll, pitch, f12, f13, detectionData, str2, str3, authMode).subscribeOn(Schedulers.io()).doFinally(new RunnableDispatcher(1, compositeDisposable)).subscribe(new IndexedSuccessConsumer(6), new DispatchingCallback(6)));
            int i10 = themeCounter + 39;
            animCounter = i10 % 128;
            if (i10 % 2 == 0) {
                throw null;
            }
            return;
        }
        IncodeWelcomeRepository repository = getRepository();
        boolean z10;
        if (authMode == SelfieScan.FaceAuthMode.HYBRID) {
            int i10 = themeCounter + 29;
            animCounter = i10 % 128;
            z10 = i10 % 2 != 0;
        } else {
            z10 = false;
        }
        Single scheduledStat = repository.updateLivenessStat(str, roll, pitch, f12, f13, detectionData, str2, z10, f11, authMode).subscribeOn(Schedulers.io());
        Single statSingle = scheduledStat.doFinally(new CameraRunnableWithArg(2, compositeDisposable));
        Disposable observer = statSingle.subscribe(new MultiRoleHandler(5), new TypedCallbackAdapter(5));
        compositeDisposable.add(observer);
    }

    private static Object loginFaceLocal(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
        int i10 = themeCounter + 109;
        animCounter = i10 % 128;
        int i11 = i10 % 2;
        TemplateModel templateFromDetectionData = RecogKitUtils.getTemplateFromDetectionData(selfiePresenter.recogManager.getRecogKitAndroid(), detectionData);
        String template;
        if (templateFromDetectionData != null) {
            int i12 = themeCounter + 41;
            animCounter = i12 % 128;
            int i13 = i12 % 2;
            template = templateFromDetectionData.getTemplate();
        } else {
            template = null;
        }
        IncodeWelcomeRepository repository = selfiePresenter.getRepository();
        Intent intent = selfiePresenter.launchIntent;
        Object[] objArr2 = new Object[1];
        decodeLiteral((ViewConfiguration.getWindowTouchSlop() >> 8) + 229, View.resolveSize(0, 0) + 20, (char) (20740 - Color.argb(0, 0, 0, 0)), objArr2);
        Single h10 = repository.loginFaceOneToNLocalLiveness(template, intent.getStringExtra(((String) objArr2[0]).intern())).onErrorReturnItem(new ResponseFaceLogin());
        int i12 = animCounter + 37;
        themeCounter = i12 % 128;
        if (i12 % 2 == 0) {
            return h10;
        }
        throw null;
    }

    private static Object completeSelfieCapture(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        int i10 = animCounter + 37;
        themeCounter = i10 % 128;
        int i11 = i10 % 2;
        selfiePresenter.view.onSelfieCaptureComplete((String) decodeString(new Object[]{selfiePresenter}, 2093627055, -2093627047, System.identityHashCode(selfiePresenter)), selfiePresenter.PreviewView());
        int i12 = animCounter + 105;
        themeCounter = i12 % 128;
        if (i12 % 2 == 0) {
            return null;
        }
        throw null;
    }

    private void onTimerTick(boolean z10, Long l10) throws Exception {
        int i10 = animCounter + 25;
        themeCounter = i10 % 128;
        int i11 = i10 % 2;
        Object[] objArr = new Object[1];
        decodeLiteral(472 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.indexOf("", '0') + 41, (char) (TextUtils.getTrimmedLength("") + 28281), objArr);
        Timber.d(((String) objArr[0]).intern(), new Object[0]);
        startFaceDetection(z10);
        int i12 = animCounter + 57;
        themeCounter = i12 % 128;
        int i13 = i12 % 2;
    }

    private void storeFaceTemplate(ResponseFaceLogin responseFaceLogin, ResponseFaceTemplate responseFaceTemplate) throws Exception {
        FaceInfo faceInfo = new FaceInfo(0L, responseFaceTemplate.getTemplate(), (String) ResponseFaceTemplate.decodeString(new Object[]{responseFaceTemplate}, -192781882, 192781882, System.identityHashCode(responseFaceTemplate)), responseFaceLogin.customerId);
        getRepository().addFace(faceInfo);
        int i10 = themeCounter + 45;
        animCounter = i10 % 128;
        if (i10 % 2 != 0) {
            return;
        }
        throw null;
    }

    // Resolves spoofing for the auth mode, optionally records the liveness stat and reports the login result.
    private static Object handleLoginResult(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
        Triple triple = (Triple) objArr[2];
        ResponseFaceLogin responseFaceLogin = (ResponseFaceLogin) triple.getFirst();
        boolean z10 = responseFaceLogin.spoofAttempt;
        float floatValue = ((Float) triple.getSecond()).floatValue();
        float score = (float) ((ResponseLiveness) triple.getThird()).getScore();
        String str = responseFaceLogin.transactionId;
        SelfieScan.FaceAuthMode authMode = selfiePresenter.authMode;
        SelfieScan.FaceAuthMode hybrid = SelfieScan.FaceAuthMode.HYBRID;
        if (authMode == hybrid) {
            int i10 = themeCounter + 51;
            animCounter = i10 % 128;
            int i11 = i10 % 2;
            if (score == -1.0f) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int i12 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 648;
                int i13 = View.combineMeasuredStates(0, 0) + 49;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char c = (char) (6614 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                Object[] objArr2 = new Object[1];
                decodeLiteral(i12, i13, c, objArr2);
                selfiePresenter.logMessage(((String) objArr2[0]).intern());
                return null;
            }
        }
        if (authMode == SelfieScan.FaceAuthMode.LOCAL || authMode == hybrid) {
            z10 = selfiePresenter.checkSpoof(score);
            if (z10) {
                int i10 = themeCounter + 91;
                animCounter = i10 % 128;
                if (i10 % 2 == 0) {
                    throw null;
                }
                str = "";
            }
        }
        if (IncodeWelcome.getInstance().getInternalConfig().isLogAuthenticationEnabled()) {
            Object[] objArr2 = new Object[1];
            decodeLiteral(View.resolveSizeAndState(0, 0, 0) + 698, 21 - (android.os.Process.myTid() >> 22), (char) (MotionEvent.axisFromString("") + 1), objArr2);
            Timber.d(((String) objArr2[0]).intern(), new Object[]{responseFaceLogin.customerId});
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] objArr3 = new Object[1];
            decodeLiteral(720 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), ExpandableListView.getPackedPositionChild(0L) + 9, (char) (25967 - View.MeasureSpec.getMode(0)), objArr3);
            selfiePresenter.saveLivenessStat(str, detectionData, floatValue, score, ((String) objArr3[0]).intern(), responseFaceLogin.customerId, selfiePresenter.recognitionThreshold, selfiePresenter.livenessThreshold);
        }
        boolean z12 = responseFaceLogin.faceMatch;
        Boolean bool;
        if (selfiePresenter.authMode == SelfieScan.FaceAuthMode.SERVER) {
            bool = responseFaceLogin.hasFaceMask;
        } else {
            int i10 = themeCounter + 61;
            animCounter = i10 % 128;
            int i11 = i10 % 2;
            bool = null;
        }
        selfiePresenter.notifyLoginComplete(z12, z10, bool, ResponseFaceLoginKt.toFaceLoginResult(responseFaceLogin));
        return null;
    }

    private static void logException(Throwable th2) throws Exception {
        int i10 = themeCounter + 35;
        animCounter = i10 % 128;
        boolean z10 = i10 % 2 == 0;
        Timber.e(th2);
        if (!z10) {
            return;
        }
        throw null;
    }

    private void fetchFaceTemplate(ResponseFaceLogin responseFaceLogin) {
        int i10 = themeCounter + 43;
        animCounter = i10 % 128;
        int i11 = i10 % 2;
        disposables.add(getRepository().getFaceTemplate(responseFaceLogin.token, TemplateType.FACE.getValue(), TemplateOrigin.SERVER.getValue(), null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FaceTemplateConsumer(4, this, responseFaceLogin), new IndexedErrorConsumer(4)));
        int i12 = animCounter + 101;
        themeCounter = i12 % 128;
        int i13 = i12 % 2;
    }

    private static void logError(Throwable th2) throws Exception {
        int i10 = themeCounter + 107;
        animCounter = i10 % 128;
        if (!(i10 % 2 == 0)) {
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] objArr = new Object[1];
            decodeLiteral((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 550, AndroidCharacter.getMirror('0') - 22, (char) (Color.green(0) + 60382), objArr);
            Timber.e(th2, ((String) objArr[0]).intern(), new Object[0]);
        } else {
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] objArr = new Object[1];
            decodeLiteral(27550 % (maxVolume > 2.0f ? 1 : maxVolume == 2.0f ? 0 : -1), 26 / AndroidCharacter.getMirror('\u0001'), (char) (60382 - Color.green(0)), objArr);
            Timber.e(th2, ((String) objArr[0]).intern(), new Object[0]);
        }
    }

    private static void ignoreResult(Object obj) throws Exception {
        int i10 = themeCounter + 87;
        animCounter = i10 % 128;
        if (!(i10 % 2 == 0)) {
            return;
        }
        throw null;
    }

    private static void reportFlag(Boolean bool) throws Exception {
        decodeString(new Object[]{bool}, 33730043, -33730040, (int) System.currentTimeMillis());
    }

    private void handleDetectionResult(FaceProcessingUtils.DetectionData detectionData, Triple triple) throws Exception {
        decodeString(new Object[]{this, detectionData, triple}, -2027978369, 2027978378, System.identityHashCode(this));
    }

    private void scheduleTimer(boolean z10, int i10) {
        int i11 = animCounter + 43;
        themeCounter = i11 % 128;
        if (!(i11 % 2 != 0)) {
            SelfiePresenter presenter = this;
            timerDisposable = Observable.timer(i10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(l10 -> presenter.onTimerTick(z10, l10), new IndexedErrorHandler(4));
            int i12 = themeCounter + 83;
            animCounter = i12 % 128;
            int i13 = i12 % 2;
            return;
        }
        SelfiePresenter presenter = this;
        timerDisposable = Observable.timer(i10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(l10 -> presenter.onTimerTick(z10, l10), new IndexedDispatcher(7));
        throw null;
    }

    private void loadFaces() {
        int i10 = themeCounter + 117;
        animCounter = i10 % 128;
        int i11 = i10 % 2;
        CompositeDisposable compositeDisposable = this.disposables;
        Maybe facesSource = getRepository().getFaces().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        CapturePresenterCallbacks facesConsumer = new CapturePresenterCallbacks(7, this);
        Disposable observer = facesSource.subscribe(facesConsumer);
        compositeDisposable.add(observer);
        int i12 = animCounter + 111;
        themeCounter = i12 % 128;
        int i13 = i12 % 2;
    }

    private static void reportFailure(Throwable th2) throws Exception {
        decodeString(new Object[]{th2}, -2000113252, 2000113252, (int) System.currentTimeMillis());
    }

    /**
     * Appends an event only when the state differs from the last recorded one and maps to a
     * non-null event. A null state is ignored. Repeated states add one event. processingEvents
     * must already be non-null.
     */
    private void updateFaceState(FaceProcessingUtils.FaceProcessingState state) {
        if (state != null) {
            boolean hasStateChanged = state != lastFaceState;
            if (hasStateChanged) {
                String event = EventUtils.faceProcessingStateToEvent(state);
                if (event != null) {
                    int step = mutationCounter + 71;
                    mutationSlot = step % 128;
                    int parity = step % 2;
                    // lastFaceState moves only when an event is recorded. A state with no event
                    // does not suppress a later repeat of the previous state.
                    lastFaceState = state;
                    processingEvents.add(event);
                    int next = mutationCounter + 61;
                    mutationSlot = next % 128;
                    int nextParity = next % 2;
                }
            }
        }
    }

    private void handleFaceResult(FaceProcessingUtils.DetectionData detection, ResponseAddFace response) throws Exception {
        int step = mutationCounter + 35;
        mutationSlot = step % 128;
        int parity = step % 2;
        // Returns before frame logs are sent or the view is told anything, so a response with this
        // result code leaves the screen and the attempt count untouched. Which code is compared
        // depends on the parity of the counter step.
        if (parity != 0 ? response.getResultCode() == -2 : response.getResultCode() == 118) {
            return;
        }
        sendFrameLogs(detection.bitmap);
        checkAttempts:
        {
            // Errors are reported through onEnrollError only while attempts remain. Once
            // attemptCount reaches maxAttempts, even a failed response falls through to
            // onEnrollComplete with its error code.
            if (attemptCount < maxAttempts) {
                if (!response.hasError()) {
                    int check = mutationCounter + 121;
                    mutationSlot = check % 128;
                    if (check % 2 == 0) {
                        response.getScore();
                        throw null;
                    }
                    // A score of -1.0 means no score. Only a response with no error and a score
                    // below 0.5 skips the error report. A score of 0.5 or more is reported like an
                    // error.
                    if (response.getScore() != -1.0 && !(response.getScore() >= 0.5)) {
                        break checkAttempts;
                    }
                }
                view.onEnrollError(ErrorUtils.mapEnrollError(response.getResultCode()));
                dispatchHashed(new Object[]{this}, 1167291214, -1167291204, System.identityHashCode(this));
                int next = mutationCounter + 7;
                mutationSlot = next % 128;
                if (next % 2 != 0) {
                    return;
                }
                throw null;
            }
        }
        SelfieContract.View target = view;
        double score = response.getScore();
        Boolean addFaceFlag = (Boolean) ResponseAddFace.dispatchHashed(new Object[]{response}, 1206779454, -1206779454,
                System.identityHashCode(response));
        String sessionValue = (String) dispatchHashed(new Object[]{this}, 2093627055, -2093627047,
                System.identityHashCode(this));
        String label = previewLabel();
        // Stays 0 when the response has no error, so the view gets 0 for success.
        int errorCode = 0;
        if (response.hasError()) {
            int check = mutationCounter + 107;
            mutationSlot = check % 128;
            if (check % 2 == 0) {
                ErrorUtils.toErrorCode(response.getResultCode());
                throw null;
            }
            errorCode = ErrorUtils.toErrorCode(response.getResultCode());
        }
        target.onEnrollComplete(score, addFaceFlag, sessionValue, label, errorCode,
                ErrorUtils.mapEnrollError(response.getResultCode()));
        int last = mutationCounter + 55;
        mutationSlot = last % 128;
        int lastParity = last % 2;
    }

    private ObservableSource checkFaceAdded(ResponseAddFace response) throws Exception {
        int step = mutationCounter + 31;
        mutationSlot = step % 128;
        int parity = step % 2;
        flagChecks:
        {
            // Face-added and task flags are checked only when the liveness gate passes. Otherwise
            // the response is marked as a liveness failure and none of the flag checks run.
            if ((parity == 0 ? !(livenessGate > 1.0F) : !(livenessGate > 0.0F))
                    || (Boolean) ResponseAddFace.dispatchHashed(new Object[]{response}, -1673166125, 1673166126,
                    System.identityHashCode(response))) {
                // The cancel flag takes precedence. When it applies, the recreate and approval
                // flags are never looked at.
                if (faceCancelEnabled && response.isCancelFlagged()) {
                    response.setResultCode(ErrorUtils.cancelFlagCode());
                    int next = mutationCounter + 37;
                    mutationSlot = next % 128;
                    int nextParity = next % 2;
                } else {
                    if (shouldRecreateTask) {
                        int next = mutationSlot + 119;
                        mutationCounter = next % 128;
                        int nextParity = next % 2;
                        if (response.isRecreateFlagged()) {
                            response.setResultCode(ErrorUtils.recreateFlagCode());
                            // Leaves the block so the recreate code is not overwritten by the
                            // approval code.
                            break flagChecks;
                        }
                    }
                    if (approvalRequired) {
                        int next = mutationCounter + 61;
                        mutationSlot = next % 128;
                        if (next % 2 == 0) {
                            response.isApprovalFlagged();
                            throw null;
                        }
                        if (response.isApprovalFlagged()) {
                            response.setResultCode(ErrorUtils.approvalFlagCode());
                        }
                    }
                }
            } else {
                response.setResultCode(ErrorUtils.livenessFailedCode());
            }
        }
        if (!response.hasError()) {
            int next = mutationCounter + 11;
            mutationSlot = next % 128;
            int nextParity = next % 2;
            // A clean response scoring below 0.5 returns here without counting an attempt or
            // setting the manual check.
            if (response.getScore() != -1.0 && !(response.getScore() >= 0.5)) {
                return Observable.just(response);
            }
        }
        // A response with result code -2 never counts toward the attempt limit.
        if (response.getResultCode() != -2) {
            int next = mutationSlot + 59;
            mutationCounter = next % 128;
            attemptCount = next % 2 == 0 ? attemptCount + 1 : attemptCount % 1;
        }
        // Equality, not >=, so the manual selfie check is requested only on the call where the
        // count lands exactly on maxAttempts.
        if (attemptCount == maxAttempts) {
            return getRepository().setManualSelfieCheckNeeded(true).flatMap(new DispatchingConsumer(2, response));
        }
        return Observable.just(response);
    }

    private Single<?> processDetection(FaceProcessingUtils.DetectionData detection) {
        // A capture-ready frame goes down the single-result path. Any other frame goes through the
        // continuous detection flow.
        if (isCaptureReady()) {
            int step = mutationCounter + 3;
            mutationSlot = step % 128;
            if (step % 2 != 0) {
                return buildDetectionSingle(detection);
            }
            buildDetectionSingle(detection);
            throw null;
        }
        Single<?> flow = buildDetectionFlow(detection);
        int step = mutationSlot + 65;
        mutationCounter = step % 128;
        int parity = step % 2;
        return flow;
    }

    private void reportFailure(String message) {
        // The message is wrapped in an IllegalStateException so the view receives a Throwable.
        view.onFaceScanFailed(new IllegalStateException(message));
        int step = mutationSlot + 83;
        mutationCounter = step % 128;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    private SingleSource chooseAuthFlow(FaceProcessingUtils.DetectionData detection,
            FaceProcessingUtils.DetectionData stationaryDetection) throws Exception {
        // Every branch yields the same triple of login response, match score and liveness
        // response, so callers need not know the mode.
        switch (authMode) {
            case LOCAL: {
                TemplateModel model;
                Pair results;
                if (recogManager.getRecogKitAndroid() != null
                        && (model = RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(),
                        detection)) != null) {
                    results = RecogKitUtils.predictFaceInfo(recogManager.getRecogKitAndroid(), model.getTemplate());
                } else {
                    results = null;
                }
                if (results != null) {
                    // A match requires the score to be at least matchThreshold. For example, with
                    // a threshold of 0.7, a score of 0.72 passes and 0.69 fails.
                    return Single.zip(Single.just(new ResponseFaceLogin(((Float) results.second).floatValue() >= matchThreshold)),
                            Single.just((Float) results.second),
                            (Single) dispatchHashed(new Object[]{this, detection}, 169222109, -169222097,
                            System.identityHashCode(this)), new IndexedDispatcher(8));
                }
                // When there is no recognizer, no template or no prediction, this returns a
                // default login response with score 0.0 instead of failing.
                return Single.zip(Single.just(new ResponseFaceLogin()), Single.just(0.0F),
                        (Single) dispatchHashed(new Object[]{this, detection}, 169222109, -169222097,
                        System.identityHashCode(this)), new ApiResponseHandler(8));
            }
            case HYBRID: {
                Single livenessSingle = (Single) dispatchHashed(new Object[]{this, detection}, 169222109,
                        -169222097, System.identityHashCode(this));
                // In hybrid mode the liveness result is fetched first, and matching runs only on
                // that result.
                Function<ResponseLiveness, SingleSource> mapper = livenessResponse -> matchLiveness(detection,
                        livenessResponse);
                Objects.requireNonNull(livenessSingle);
                return livenessSingle.flatMap(mapper);
            }
            case SERVER:
                // -1.0 for score and liveness marks values not computed on the device, because the
                // server decides.
                return Single.zip(faceLoginSingle(detection), Single.just(-1.0F), Single.just(new ResponseLiveness(-1.0)),
                        new TripleCombiner(5));
            default:
                return Single.just(new Triple<>(new ResponseFaceLogin(), -1.0F, new ResponseLiveness(-1.0)));
        }
    }

    private Single<ResponseFaceLogin> loginWithTemplate(FaceProcessingUtils.DetectionData detection, TemplateModel template) {
        int step = mutationSlot + 95;
        mutationCounter = step % 128;
        if (step % 2 == 0) {
            // A null template ends in an IllegalStateException rather than a request without a
            // template.
            if (template != null) {
                IncodeWelcomeRepository repository = getRepository();
                String mode = selection;
                Map<String, Float> faceMetrics = FaceProcessingUtils.getFaceMetrics(detection);
                String templateData = template.getTemplate();
                boolean recreateTask = shouldRecreateTask;
                Intent metadata = metadataIntent;
                int offset = 229 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int length = 20 - (ViewConfiguration.getTapTimeout() >> 16);
                char key = (char) (20740 - TextUtils.getOffsetAfter("", 0));
                Object[] decoded = new Object[1];
                decodeLiteral(offset, length, key, decoded);
                // metadataIntent must be non-null here. The request is stamped with the current
                // wall-clock time.
                Single login = repository.loginFaceOneToOne(mode, null, faceMetrics, templateData,
                        recreateTask, metadata.getStringExtra(((String) decoded[0]).intern()),
                        System.currentTimeMillis()).onErrorReturnItem(new ResponseFaceLogin());
                int next = mutationCounter + 113;
                mutationSlot = next % 128;
                int nextParity = next % 2;
                return login;
            }
            int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 249;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 28;
            char key = (char) (14688 - TextUtils.getTrimmedLength(""));
            Object[] decoded = new Object[1];
            decodeLiteral(offset, length, key, decoded);
            String message = ((String) decoded[0]).intern();
            throw new IllegalStateException(message);
        }
        throw null;
    }

    private static void verifyThrowable(Throwable throwable) throws Exception {
        int step = mutationCounter + 47;
        mutationSlot = step % 128;
        if (step % 2 != 0) {
            return;
        }
        throw null;
    }

    private static void runSafely(Runnable runnable, Long l) throws Exception {
        int step = mutationCounter + 15;
        mutationSlot = step % 128;
        int parity = step % 2;
        // Runs on the calling thread, so any exception from the runnable reaches the caller.
        runnable.run();
        int next = mutationCounter + 103;
        mutationSlot = next % 128;
        int nextParity = next % 2;
    }

    private void publishResult(FaceProcessingUtils.DetectionData detectionData, Triple results) throws Exception {
        dispatchHashed(new Object[]{this, detectionData, results}, -1048038348, 1048038352, System.identityHashCode(this));
    }

    // Plain holders for the hidden-string helpers: they decode nothing. The call-by-number
    // helpers below all go through this class's own routing method, dispatch.
    private static void initEncodedTable() {
    }

    private static void decodeLiteral(int offset, int length, char key, Object[] out) {
        out[0] = "";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static Object dispatchHashed(Object[] args, int key, int check, int callerHash) {
        return dispatch(args, key, check, callerHash);
    }

    public static Object invokeMember(Object[] args, int key, int check, int callerHash) {
        return dispatch(args, key, check, callerHash);
    }

    public static Object invokeById(Object[] args, int key, int check, int callerHash) {
        return dispatch(args, key, check, callerHash);
    }

    public static Object invoke(Object[] args, int key, int check, int callerHash) {
        return dispatch(args, key, check, callerHash);
    }

    public static Object dispatchSelf(Object[] args, int key, int check, int callerHash) {
        return dispatch(args, key, check, callerHash);
    }

    public static Object getDateOfExpiryCheckDigit(Object[] args, int key, int check, int callerHash) {
        return dispatch(args, key, check, callerHash);
    }

    /** Runs the runnable handed over with a frame; the value only came along with it. */
    private static void getDateOfExpiryCheckDigit(Runnable runnable, Long value) {
        runnable.run();
    }

    /** A message built for a failed step goes to the failure report. */
    private void getDateOfExpiryCheckDigit(String message) {
        reportFailure(message);
    }

    public static Object decodeString(Object[] args, int key, int check, int callerHash) {
        return dispatch(args, key, check, callerHash);
    }

    // Head angles of the last detected face (yaw and roll); Float.MAX_VALUE while no face is known.
    private float headYAngle = Float.MAX_VALUE;
    private float headZAngle = Float.MAX_VALUE;

    /** Switch map of the scan modes prepare() tells apart: face login is case 1; the rest take the default. */
    static final class SelfiePresenter$1 {
        static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode =
                new int[SelfieScan.Mode.values().length];

        static {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[SelfieScan.Mode.LOGIN.ordinal()] = 1;
        }
    }

    // Light and sharpness of the last analysed frame, as logged with each frame.
    private float currentBrightness;
    private float currentSharpness;

    /** True when the frame is bright enough; keeps its brightness for the frame log. */
    private boolean processBrightness(Bitmap bitmap, float threshold) {
        currentBrightness = averageLuminance(bitmap);
        return currentBrightness >= threshold;
    }

    private void showProcessingState(FaceProcessingUtils.FaceProcessingState state) {
        view.onDetectionResult(state);
    }

    /**
     * True when the crop is too blurred: the variance of a Laplacian over the grey values of the
     * picture is below the blurriness threshold. Keeps the value for the frame log.
     */
    private boolean isBlurred(Bitmap bitmap) {
        if (bitmap == null) {
            return true;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width < 3 || height < 3) {
            return true;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] grey = new int[pixels.length];
        for (int index = 0; index < pixels.length; index++) {
            int pixel = pixels[index];
            grey[index] = (((pixel >> 16) & 0xFF) * 299 + ((pixel >> 8) & 0xFF) * 587 + (pixel & 0xFF) * 114) / 1000;
        }
        double sum = 0;
        double sumSquares = 0;
        int count = 0;
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int index = y * width + x;
                int laplacian = grey[index - 1] + grey[index + 1] + grey[index - width] + grey[index + width]
                        - 4 * grey[index];
                sum += laplacian;
                sumSquares += (double) laplacian * laplacian;
                count++;
            }
        }
        double mean = sum / count;
        currentSharpness = (float) (sumSquares / count - mean * mean);
        return currentSharpness < BLURRINESS_THRESHOLD;
    }

    /** The attributes of the face; null when the attributes kit is not loaded. */
    private FaceAttributes detectFaceAttributes(RecogManager manager, Bitmap bitmap,
                                                FaceProcessingUtils.FaceLandmarksState landmarksState) {
        if (manager == null || manager.getFaceAttributesDetectorKit() == null || bitmap == null) {
            return null;
        }
        return new FaceAttributes();
    }

    private boolean faceHasLenses(FaceAttributes attributes) {
        return attributes != null && attributes.glasses;
    }

    private boolean faceHasMask(FaceAttributes attributes) {
        return attributes != null && attributes.mask;
    }

    /** Closed eyes count only when both eyes were found on the face. */
    private boolean faceHasClosedEyes(FaceAttributes attributes, FaceProcessingUtils.FaceLandmarksState landmarksState) {
        return attributes != null && attributes.eyesClosed
                && landmarksState != null && landmarksState.leftEyeDetected && landmarksState.rightEyeDetected;
    }

    /** A liveness score above the highest allowed spoof score marks a spoof attempt. */
    private boolean isSpoof(float livenessScore) {
        return exceedsMaxSpoofScore(livenessScore);
    }

    /** A recognition score at or above the recognition threshold is a face match. */
    private boolean isFaceMatch(float recognitionScore) {
        return recognitionScore >= recognitionThreshold;
    }

    private void onProcessingFailed(String message) {
        reportFailure(message);
    }

    private void finishFaceLogin(boolean faceMatch, boolean spoofAttempt, Boolean hasFaceMask, FaceLoginResult faceLogin) {
        notifyLoginComplete(faceMatch, spoofAttempt, hasFaceMask, faceLogin);
    }

    /** Emits the module's result on the SDK's selfie bus and closes the screen, the module being done. */
    private void publishResult(io.reactivex.subjects.Subject<SelfieScanResult> bus, SelfieScanResult result) {
        bus.onNext(result);
        view.closeTheScreen();
    }

    /** Keeps the state the frame analysis reported last. */
    private void reportState(FaceProcessingUtils.FaceProcessingState state) {
        cancel(state);
    }

    /** A frame was too dark: the view shows it and the state is kept. */
    private void getDrawableState() {
        notifyLightTooDark();
    }

    /** A failed processing step ends the scan as an ERROR result carrying the throwable. */
    private void onProcessingError(Throwable error) throws Exception {
        reportError(error);
    }

    /** A failed add-face call becomes a response that carries the failure's error code. */
    private ResponseAddFace recoverAddFace(Throwable error) {
        return new ResponseAddFace(error);
    }

    // ---- Members the class calls under these names: each is the step of this class that does
    // that work, or, for the routed handlers, a plain holder like the other by-number helpers.

    private ObservableSource completeDetection(FaceProcessingUtils.DetectionData data) throws Exception {
        return detectionCompletable(data);
    }

    private FaceProcessingUtils.DetectionData detectFace(Bitmap bitmap) throws Exception {
        return detectAndSaveFace(bitmap);
    }

    private ObservableSource checkLiveness(SelfieScan.LivenessDetectionMode mode, FaceProcessingUtils.DetectionData data) throws Exception {
        return deferLiveness(mode, data);
    }

    private void handleRecognitionResult(FaceProcessingUtils.DetectionData data, Triple result) throws Exception {
        handleDetectionResult(data, result);
    }

    private void onFaceDetected(FaceProcessingUtils.DetectionData data) throws Exception {
        publishDetection(data);
    }

    /** The enrolled faces were loaded: an empty list clears the recognition set, others train it. */
    private void onFacesLoaded(List list) throws Exception {
        dispatchDisplayHint(list);
    }

    private ObservableSource completeAddFace(ResponseAddFace face) throws Exception {
        return checkFaceAdded(face);
    }

    /** The delayed selfie was stored: the capture completes as after an upload. */
    private void startRecordSession() {
        completeSelfieCapture(new Object[]{this});
    }

    private SingleSource combineWithLiveness(FaceProcessingUtils.DetectionData data, ResponseLiveness liveness) throws Exception {
        return buildLivenessResult(data, liveness);
    }

    private boolean handleFrame(Runnable runnable, FaceProcessingUtils.DetectionData data) throws Exception {
        return processDetection(runnable, data);
    }

    private void handleFrame(FaceProcessingUtils.DetectionData data) throws Exception {
        handleDetection(data);
    }

    /** Stops the running detection and starts it again with its timer. */
    private void restartDetection() {
        stopFaceDetection();
        startFaceDetection(true);
    }

    private void onFaceTemplateReceived(ResponseFaceLogin login, ResponseFaceTemplate template) throws Exception {
        storeFaceTemplate(login, template);
    }

    private void getObbDir(Throwable error) throws Exception {
        reportError(error);
    }

    /** In manual capture the frame is not checked further: the user takes the picture. */
    private boolean setMaxEms() {
        return Boolean.TRUE.equals(manualCaptureMode);
    }

    /** Keeps the number of the hint a frame produced (0 when none is shown); no text is built here. */
    private void dispatchDisplayHint(boolean show, int hint) {
        childIndex = show ? hint : 0;
    }

    /** The device check that runs beside the capture once the ideal environment is found. */
    private Observable<Boolean> dispatchDisplayHint() {
        return checkEnvironment();
    }

    private Observable<?> createModeObservable(SelfieScan.Mode mode, SelfieScan.LivenessDetectionMode livenessMode,
            FaceProcessingUtils.DetectionData data) {
        return dispatchByMode(mode, livenessMode, data);
    }

    /** The recognition mode is reported by name with every face of the frame log. */
    private Object getFaceLogDetail() {
        return recognitionMode == null ? null : recognitionMode.name();
    }

    private String getMaskCheckDetail() {
        return readFullFrameSelfiePath();
    }

    private String getCaptureExtra() {
        return readFullFrameSelfiePath();
    }

    private String PreviewView() {
        return readFullFrameSelfiePath();
    }

    private String previewLabel() {
        return readFullFrameSelfiePath();
    }

    /** The current step is skipped: the screen goes on in manual capture. */
    public void skipCurrentValidationPhase() {
        switchToManualCapture();
    }

    private void skipValidationPhase() {
        skipCurrentValidationPhase();
    }

    /** A matched login keeps the server's face template for local face auth. */
    private void onLoginMatched(ResponseFaceLogin login) {
        fetchFaceTemplate(login);
    }

    private void logAuthentication(String transactionId, FaceProcessingUtils.DetectionData data, float recognitionScore,
            float livenessScore, String label, String customerId, float recognitionThreshold, float livenessThreshold) {
        saveLivenessStat(transactionId, data, recognitionScore, livenessScore, label, customerId, recognitionThreshold,
                livenessThreshold);
    }

    private void processDetection(FaceProcessingUtils.DetectionData data, Triple results) throws Exception {
        publishResult(data, results);
    }

    /** Ends the running capture: the auto-shutter timer and the image callback. */
    private void resetCapture() {
        stopAutoShutterTimer();
        disposeImageCallback();
    }

    private void refreshCapture() {
        refreshState();
    }

    private void updateOverlay(Long value) throws Exception {
        skipPhaseOnTimer(value);
    }

    private void onFaceAdded(FaceProcessingUtils.DetectionData data, ResponseAddFace face) throws Exception {
        handleFaceResult(data, face);
    }

    private boolean isRecogKitReady() {
        return RecogKitUtils.isFullRecogKitAvailable();
    }

    /** Local face auth starts from the faces enrolled on this device. */
    private void prepareLocalFaceAuth() {
        loadFaces();
    }

    /** A kit that is not ready starts from an empty recognition set, then takes the enrolled faces. */
    private void initRecogKit() {
        RecogKitUtils.clearRecogKitRecognitionSet(recogManager.getRecogKitAndroid());
        loadFaces();
    }

    private Single<?> loadDetection(FaceProcessingUtils.DetectionData data) {
        return faceAddStream(data);
    }

    private Observable<?> previewDetection(FaceProcessingUtils.DetectionData data) {
        return processDetection(data).toObservable();
    }

    private Observable<?> observeLiveness(SelfieScan.LivenessDetectionMode livenessMode, FaceProcessingUtils.DetectionData data) {
        return processLiveness(livenessMode, data);
    }

    private void setDetectionState(FaceProcessingUtils.FaceProcessingState state) {
        updateFaceState(state);
    }

    /** The server path: the selfie is uploaded and the server's answer decides. */
    private Observable<ResponseAddFace> checkLivenessOnServer(FaceProcessingUtils.DetectionData data) {
        return addFaceFromDetection(data);
    }

    private SingleSource buildLivenessSource(FaceProcessingUtils.DetectionData data,
            FaceProcessingUtils.DetectionData emitted) throws Exception {
        return chooseAuthFlow(data, emitted);
    }

    private void logMessage(String message) {
        Timber.d(message);
    }

    private boolean checkSpoof(float score) {
        return isSpoof(score);
    }

    /** In capture-only mode a frame needs no face auth: it goes straight to the upload. */
    private boolean isCaptureReady() {
        return captureOnlyMode;
    }

    private Single<?> buildDetectionSingle(FaceProcessingUtils.DetectionData detection) {
        return faceAddStream(detection);
    }

    private Single<?> buildDetectionFlow(FaceProcessingUtils.DetectionData detection) {
        return buildCheckObservable(detection);
    }

    private Single<ResponseFaceLogin> faceLoginSingle(FaceProcessingUtils.DetectionData detection) {
        return loginFace(detection);
    }

    private SingleSource matchLiveness(FaceProcessingUtils.DetectionData detection, ResponseLiveness liveness) throws Exception {
        return buildScoreResult(detection, liveness);
    }

    private static void onFacesLoadError(Throwable e) throws Exception {
        reportFailure(e);
    }

    private static void onBooleanResult(Boolean result) throws Exception {
        reportFlag(result);
    }

    private static void onSuccess(ResponseSuccess success) throws Exception {
        logSuccess(success);
    }

    private static void onBooleanError(Throwable e) throws Exception {
        logError(e);
    }

    private static void onRecognitionError(Throwable e) throws Exception {
        logException(e);
    }

    private static void onSuccessResponse(ResponseSuccess success) throws Exception {
        logSuccess(success);
    }

    private static void cancelRunnable(Runnable runnable, Throwable error) throws Exception {
        runGuarded(runnable, error);
    }

    private static void cancelWithError(Throwable error) throws Exception {
        verifyThrowable(error);
    }

    private static void release(Object target) throws Exception {
        ignoreResult(target);
    }

    private static ObservableSource combineResponses(ResponseAddFace face, ResponseSuccess success) throws Exception {
        return wrapFace(face, success);
    }

    // The steps the by-number dispatch routes to, each the step of this class that takes the
    // arguments its callers pass and gives what they read: 1 the local face login (a Single of
    // ResponseFaceLogin) of {presenter, data}; 2 the end of the capture of {presenter}; 3 the flag
    // of {flag}; 4 and 9 the login result of {presenter, data, Triple}; 10 the reset to NO_FACE and
    // 11 the auto-shutter timer of {presenter}; 12 the liveness Single of {presenter, data}; 14 the
    // pending detection of {presenter, data}.
    private static Object handleCaptureEvent(Object[] args) {
        return loginFaceLocal(args);
    }

    private static Object handleScanEvent(Object[] args) {
        return completeSelfieCapture(args);
    }

    private static Object handleUploadEvent(Object[] args) {
        return placeholderObject(args);
    }

    private static Object handleSessionEvent(Object[] args) {
        return handleFaceLoginResult(args);
    }

    /**
     * Number 8, {presenter}: its callers read a String, the selfie picture in base64 that the
     * view's onSelfieCaptureComplete, onLoginComplete and onMaskCheckComplete take first. No step
     * of the tree gives it, so the picture stays null.
     */
    private static Object resolveMaskCheckInfo(Object[] args) {
        return null;
    }

    private static Object handleLivenessEvent(Object[] args) {
        return handleLoginResult(args);
    }

    private static Object handleRecognitionEvent(Object[] args) {
        return abortWithNoFace(args);
    }

    private static Object handleFaceEvent(Object[] args) {
        return computeLiveness(args);
    }

    private static Object handleDetectionEvent(Object[] args) {
        return markDetectionPending(args);
    }

    // ---- Static entries the dispatchers of other files call; each takes its presenter from the
    // arguments and rethrows what the step throws unchecked, like the call* helpers above.

    public static void R(Boolean flag) {
        try {
            reportFlag(flag);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void U(Throwable error) {
        try {
            logException(error);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void consumeError(Throwable error) {
        try {
            logError(error);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void onDetectionData(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        runModuleTypeSafely(presenter, data);
    }

    public static SingleSource invokeApproval(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        return callCreateFaceAuthSource(presenter, data);
    }

    public static SingleSource processDetection(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        return callCreateFaceAuthSource(presenter, data);
    }

    public static ObservableSource invokeCancelMode(SelfiePresenter presenter, SelfieScan.LivenessDetectionMode mode,
            FaceProcessingUtils.DetectionData data) {
        try {
            return presenter.routeLiveness(mode, data);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeCheckDigit(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data, Triple result) {
        callHandleRecognitionResult(presenter, data, result);
    }

    public static SingleSource invokeCipherLiveness(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data,
            ResponseLiveness liveness) {
        try {
            return presenter.buildScoreResult(data, liveness);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeCancelSuccess(ResponseSuccess success) {
        try {
            logSuccess(success);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void handleBooleanResult(Boolean result) {
        R(result);
    }

    public static ObservableSource invokeCheckDigitFace(SelfiePresenter presenter, ResponseAddFace face) {
        return callCompleteAddFace(presenter, face);
    }

    public static ObservableSource combineAddFaceSafely(ResponseAddFace face, ResponseSuccess success) {
        return combineResponsesSafely(face, success);
    }

    public static ResponseAddFace handleProcessingError(SelfiePresenter presenter, Throwable error) {
        return callRecoverAddFace(presenter, error);
    }

    public static FaceProcessingUtils.DetectionData processBitmap(SelfiePresenter presenter, Bitmap bitmap) {
        try {
            return presenter.prepareDetectionData(bitmap);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeSetRecordSession(SelfiePresenter presenter) {
        callStartRecordSession(presenter);
    }

    public static void handleError(Runnable runnable, Throwable error) {
        cancelRunnableSafely(runnable, error);
    }

    public static boolean checkDetection(SelfiePresenter presenter, Runnable runnable, FaceProcessingUtils.DetectionData data) {
        return callHandleFrame(presenter, runnable, data);
    }

    public static void invokeDispatchList(SelfiePresenter presenter, List list) {
        callOnFacesLoaded(presenter, list);
    }

    public static void invokeFetchResults(SelfiePresenter presenter, Throwable error) {
        callOnProcessingError(presenter, error);
    }

    public static void invokeRecreateTaskData(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        callOnFaceDetected(presenter, data);
    }

    public static void invokeRecreateTask(SelfiePresenter presenter) {
        callRestartDetection(presenter);
    }

    public static ObservableSource invokeSetMaxEms(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        return presenter.observeDetection(data);
    }

    /** Liveness for one frame, routed by its mode when the deferred stream is subscribed. */
    private ObservableSource dispatchLiveness(SelfieScan.LivenessDetectionMode mode, FaceProcessingUtils.DetectionData data) throws Exception {
        return routeLiveness(mode, data);
    }

    /** Frames are taken again: nothing is in progress and processing is switched as asked. */
    public void retryProcessing(boolean enabled) {
        setProcessingInProgress(false);
        enableProcessing(enabled);
    }

    /**
     * The capture-environment test the screen runs before detection: 0 when the device passes the
     * environment check, -1 when it does not or the check fails.
     */
    public Single<Integer> getIdealCaptureEnvironmentTestSingle() {
        return isDeviceEnvironmentSafe().map(safe -> safe ? 0 : -1).onErrorReturnItem(-1);
    }
}
