/*
 * Checks ID fronts, ID backs, passports and documents on the camera screen. Preview frames are
 * scored on the device in getIdValidationResult. A good frame or a taken picture is saved to the
 * phase's image file and uploaded through the repository, and the outcome is published on the
 * shared front or back scan bus or handed to the view as a document result. Many internal calls go
 * through the static dispatch router, whose selector reduces to first plus second, so each call
 * site's pair of constants picks one case. init must run first, because it creates the shared
 * results, reads the intent extras and binds the picture streams; startValidation and
 * stopValidation then switch frame processing on and off.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.net.Uri;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.IdScanFrameLogs;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

import androidx.core.util.Pair;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import java.nio.ByteBuffer;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.CallbackAdapter2;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraValidationFunction;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.HashMap;
import app.adapter.ConsumerAdapter;
import app.adapter.ResultAdapter;
import org.json.JSONArray;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.DecryptionCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.FeatureConfigType;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import app.adapter.DispatchAdapter;
import adapter.FunctionAdapter;
import app.adapter.ListenerAdapter;
import android.graphics.Point;
import background.ErrorCallbackAdapter;
import app.sdk.background.SwitchCallbackAdapter;
import app.sdk.background.TypedCallbackAdapter;
import callback.TimerCallback;
import callback.TimerErrorCallback;
import com.telrofen.welcome_sdk.ForwardingAdapter;
import com.telrofen.welcome_sdk.ResultDispatcher;
import com.telrofen.welcome_sdk.data.remote.RemoteCallbacks;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.ui.camera.CameraActionRunnable;
import consumer.BitmapConsumer;
import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.commons.utils.RectUtils;
import android.text.AndroidCharacter;
import android.widget.Toast;
import com.telrofen.welcome_sdk.IndexedDispatcher;
import com.telrofen.welcome_sdk.MultiCallbackHandler;
import com.telrofen.welcome_sdk.commons.LifecycleRunnable;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.commons.utils.IntentUtils;
import com.telrofen.welcome_sdk.data.CallbackDispatcher;
import com.telrofen.welcome_sdk.data.MultiStepMapper;
import tasks.BitmapTask;
import io.reactivex.Completable;
import io.reactivex.functions.Action;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.ui.camera.selfie.OverlayTimerAndSelfieModeCallbacks;
import java.util.Date;
import android.telephony.cdma.CdmaCellLocation;
import com.telrofen.welcome_sdk.SdkFunction;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.data.DataConsumer;
import com.telrofen.welcome_sdk.data.DataFunction;
import com.telrofen.welcome_sdk.data.DataMapper;
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError;
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError;
import org.json.JSONObject;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.UploadErrorResumeFunction;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.UploadSuccessFunction;
import com.telrofen.welcome_sdk.TimerErrorLogConsumer;
import com.telrofen.welcome_sdk.UploadErrorDelayConsumer;
import io.reactivex.exceptions.Exceptions;
import com.telrofen.welcome_sdk.ApplyFunction;
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError;
import com.telrofen.welcome_sdk.data.remote.ResponseMapper;
import com.telrofen.welcome_sdk.results.BaseResult;
import callbacks.ScanCallback;
import filters.ResultFilter;
import java.util.List;
import com.telrofen.welcome_sdk.BiometricConsentConsumer;
import com.telrofen.welcome_sdk.data.remote.beans.BiometricConsentInfo;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import errorhandlers.ThrowableConsumer;
import errorhandling.ErrorConsumer;
import kotlin.jvm.functions.Function0;
import com.telrofen.welcome_sdk.DecoderState;
import java.util.Arrays;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    private static byte[] byteTable = null;
    private static int byteTableKey;
    private static int decodeState;
    private static int decodeStep;
    private static int decodeCounter;
    private static int decodeIndex;
    private static char[] cipherChars;
    private static long cipherSeed;
    private int remainingScanAttempts;
    private IdScan.AutocaptureUXMode autocaptureUxMode;
    private Disposable scanSubscription;
    private boolean isScanningInProgress;
    private boolean isDocumentTypeDetected;
    private ValidationState currentState;
    private IdScan.IdType idType;
    /**
     * Newest frame result, written together with currentResult by updateResult. It is volatile, so
     * a thread reading it sees the latest reference without extra locking.
     */
    public volatile IdValidationResult validationResult;
    private ArrayList<String> extractedTexts;
    private int frontCaptureCounter;
    private int backCaptureCounter;
    private boolean isMrzScanningInProgress;
    private IdCategory idCategory;
    /**
     * Set by setCaptureKit together with idCaptureKit when the constructor's capture-kit stream
     * emits. The frame checks read idCaptureKit, not this field.
     */
    private IdCaptureKitAndroid captureKit;
    private File outputImageFile;
    private DocumentType documentType;
    /**
     * Counts document uploads and OCR failures together. processDocument adds one for each
     * successful upload, handleOcrError adds one for each failure and gives up once the count
     * reaches maxAttempts, and init resets it to zero.
     */
    private int attemptIndex;
    /**
     * The same object as documentResult once init has run. submitScanResult marks it SUCCESS
     * through this name, and the change is seen through documentResult as well.
     */
    private DocumentValidationResult documentValidationResult;
    private long lastProcessedTime;
    private IdScanResult lastScanResult;
    private Disposable frameSubscription;
    private ValidationState previousState;
    /**
     * One of two phase fields. This one is written by setValidationPhase and initIdValidationPhase
     * and read by the upload, outcome, side-check and delayed-onboarding code.
     * setIdValidationPhase writes phase and saveLayer instead, and getValidationPhase returns
     * phase.
     */
    private ValidationPhase validationPhase;
    private boolean isFrontSideCaptured;
    private float currentConfidence;
    private Disposable timeoutSubscription;
    /**
     * Read only by emitOutcome. There, only a BOTH scan step lets a front result ask for the back
     * side.
     */
    private IdScan.ScanStep scanStep;
    private boolean isOfflineMode;
    private final String logTag = BaseValidationPresenter.class.getName();
    /**
     * Holds the device-environment check, the autocapture countdown from scheduleTimeout and
     * pictures loaded from a URI. onDestroy disposes it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final CompositeDisposable scanDisposables = new CompositeDisposable();
    /**
     * The three front-bus fields (this one, frontScanBus and getAntifraudBus) are each read from
     * the SDK singleton's getFrontIdScanBus() when the presenter is built. The three back-bus
     * fields come from getBackIdScanBus() the same way.
     */
    private final PublishSubject<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    private Uri capturedImageUri = null;
    private boolean isAutoCaptureEnabled = false;
    private Pair<Bitmap, Float> bestImageData = new Pair<>(null, 0.0F);
    private final PublishSubject<Bitmap> frontImageSubject = PublishSubject.create();
    private final PublishSubject<Bitmap> backImageSubject = PublishSubject.create();
    private boolean processingEnabled = true;
    private int successCount = 0;
    private int failureCount = 0;
    private int sendFrameCounter = 0;
    private int sendFrameCode = 0;
    private long frameTimeDiff = 750L;
    private boolean confidenceSlider = false;
    private LinkedList<IdScanFrameLogs.FramesData> framesDataList = new LinkedList<>();
    private Boolean isValidated = Boolean.FALSE;
    /**
     * Paired one-to-one with booleanSubject by the zip in the constructor. The nth image is
     * matched with the nth Boolean, so an image with no Boolean yet waits in the zip, and so does
     * a Boolean with no image.
     */
    private final PublishSubject<Pair<Bitmap, File>> imageSubject = PublishSubject.create();
    /**
     * onIdealCaptureEnvironmentFound pushes TRUE here, which releases the oldest waiting image
     * from the zip.
     */
    private final PublishSubject<Boolean> booleanSubject = PublishSubject.create();
    private final IncodeWelcomeRepository repository;
    private final IncodeWelcome welcome;
    private final DelayedOnboardingRepository onboardingRepository;
    private final IncodeWelcome.InternalConfig internalConfig;
    private final PublishSubject<ProgressState> progressBus;
    private final BaseValidationContract.View view;
    /**
     * Copy of delayedMode taken in the constructor.
     */
    private final boolean isDelayedOnboardingEnabled;
    private final boolean isCaptureKitEnabled;
    /**
     * Set to zero in the static initializer.
     */
    private static int cachedKeyIndex;
    private static long seedLong;
    private static int seedA, seedB, decodeIndexA, decodeIndexB;

    /* ==============================
       Décodage des constantes
    =============================== */
    private static char[] encodedChars;


    // Counters driving the opaque branch predicates below.
    private static int dispatchCounter;
    private static int dispatchIndex;
    private final String TAG = BaseValidationPresenter.class.getName();
    /**
     * The shared ID result. init points scanResult, idScanResult and onEnterTaxIdContinueClicked
     * at one IdScanResult, so a write through any of the three names is seen through the other
     * two.
     */
    private IdScanResult scanResult;
    /**
     * Starts in init as a result with code ERROR. The document paths fill in its path, MIME type
     * and code before the view receives it.
     */
    private DocumentValidationResult documentResult;

    private Disposable auxDisposable;
    /**
     * shouldAutoCapture answers true only while this is null.
     */
    private Disposable pendingCallback;

    private final PublishSubject<IdScanResult> frontScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> backScanBus = IncodeWelcome.getInstance().getBackIdScanBus();

    /**
     * Read once from the SDK singleton at construction. skipStateUpdates, skipValidation and
     * skipCurrentValidationPhase are copies of it.
     */
    private final boolean captureOnlyMode;
    /**
     * Pause in milliseconds before a retry: 750 by default and 0 in capture-only mode.
     * getRetryDelay rounds it up to whole seconds for the retry timer.
     */
    private long resetDelayMs = 750;
    private final boolean delayedMode;

    private ArrayList<String> errorStates;

    /**
     * Main container: the capture-kit and zip subscriptions made by the constructor, picture work,
     * delayed results, image processing, the upload progress listeners and consent fetches.
     * onDestroy disposes it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final CompositeDisposable retryDisposables = new CompositeDisposable();
    private final DelayedOnboardingRepository delayedOnboardingRepository;
    /**
     * Upload progress events. Each upload subscribes its own listener, which ignores events
     * carrying another upload's id.
     */
    private final PublishSubject<ProgressState> progressSubject;

    private static byte[] methodNameTable = null;
    private static int methodNameKey;
    private static int decodeAccumulator;
    // Branch counters shared by all members of this class.
    private static int flowCounter;
    private static int flowAccumulator;
    private static char[] encryptedChars;
    private static long charKey;
    private Disposable scanDisposable;
    private int frameAttempts;
    /**
     * Null until the capture-kit stream emits. While it is null, getIdValidationResult reports
     * NOT_READY for every frame.
     */
    private IdCaptureKitAndroid idCaptureKit;
    private int scanAttempts;
    private Disposable timerDisposable;
    private final String tag = BaseValidationPresenter.class.getName();
    private final DelayedOnboardingHandler delayedOnboardingHandler = DelayedOnboardingHandler.getInstance();
    /**
     * Returned through dispatch case 12 and written into every frame log entry.
     */
    private int frameIndex = 0;
    private final PublishSubject<Pair<Bitmap, File>> framesBus = PublishSubject.create();
    private final IncodeWelcome incodeWelcome;
    /**
     * When true, showCompletedState leaves the state as it is.
     */
    private final boolean skipStateUpdates;

    private final IncodeWelcome.InternalConfig config;
    /**
     * Holds only the bitmapSubject subscription. subscribeToPictures clears it before adding a new
     * one, so a repeated call does not leave two consumers checking the same bitmaps.
     */
    private final CompositeDisposable previewDisposable = new CompositeDisposable();

    /**
     * Receives stored captures in submitScanResult when onboarding is delayed.
     */
    private final DelayedOnboardingHandler onboardingHandler =
            DelayedOnboardingHandler.getInstance();

    /**
     * Frames and taken pictures waiting to be checked. onPreviewFrames and onSinglePreviewFrame
     * feed it, and observeCaptureImages consumes it on an io thread.
     */
    private final PublishSubject<Bitmap> bitmapSubject = PublishSubject.create();
    private final PublishSubject<Pair<Bitmap, File>> capturedImageSubject = PublishSubject.create();

    /**
     * timerSubscription is the auto-shutter countdown from startAutoShutterTimer.
     * sessionSubscription is the retry wait from scheduleManualCapture.
     */
    private Disposable sessionSubscription, timerSubscription;
    private boolean shouldRecreateTask;
    /**
     * Current screen state. Only setValidationState writes it, and every write, even one that
     * leaves it unchanged, is passed to the view.
     */
    private ValidationState validationState;

    /**
     * True when the constructor received a capture-kit stream.
     */
    private final boolean captureEnabled;
    /**
     * Set from the intent in init. Its getDuration() value, in seconds, is the length of the
     * scheduleTimeout countdown.
     */
    private IdScan.AutocaptureUXMode autocaptureMode;
    private File idImageFile;

    /**
     * Subtracted from maxAttempts by getFrontIdScanAttemptsRemaining, which the front and passport
     * error states use to choose between ERROR and TOTAL_FAILURE.
     */
    private int frontAttemptsUsed;
    /**
     * Incremented by handleScanError on each failed ID upload, front or back, and by
     * validateScan(ResponseIdScan) after a classified scan passes its checks. init resets it to
     * zero.
     */
    private int backScanAttemptsUsed;
    /**
     * Attempt limit shared by both remaining-attempt counts, handleScanError and handleOcrError.
     */
    private int maxAttempts;

    private boolean childrenCacheEnabled;
    private boolean manualCaptureMode = false;

    /**
     * Copy of captureOnlyMode.
     */
    private final boolean skipValidation;

    // Opaque-predicate counters updated on every call.
    private static int guardA;
    private static int guardB;
    private static char[] charTable;

    private static int counterA;
    private static int counterB;
    /**
     * Written by setIdValidationPhase. getValidationPhase, handleUnsafeEnvironment, both
     * handleError paths, applyImageFile and the frame checks switch on this field rather than on
     * validationPhase.
     */
    private ValidationPhase phase;
    /**
     * Receives the unsafe-environment error and the ERROR code in handleUnsafeEnvironment before
     * it is published.
     */
    private IdScanResult lastResult;
    /**
     * When set, a front-phase frame whose detected side equals the decoded label is reported as
     * ID_FRONT_BACK_ID_DETECTED instead of being scored.
     */
    private boolean frontSideCheck;
    /**
     * The back-phase counterpart: when set, a matching side gives ID_BACK_FRONT_ID_DETECTED.
     */
    private boolean backSideChecked;
    /**
     * The newest frame that passed every check, paired with its score. setMaxEms takes its picture
     * from here instead of asking the preview again.
     */
    private Pair<Bitmap, Float> lastFrame = new Pair<>(null, 0F);
    /**
     * Bounds in pixels for the width of the detected ID box. onCameraSizeParamsChanged sets both,
     * and they stay 0 until it first runs.
     */
    private int minIdWidth = 0;
    private int maxIdWidth = 0;


    /*
     * Counters that drive the branch checks in the methods below;
     * some of those branches deliberately throw.
     */
    private static int flowState;
    private static int flowStep;
    /**
     * Reset to zero in init.
     */
    private int processedFrames;
    private boolean showInstructions;
    private boolean skipPreview;
    private boolean startFromBack;
    /**
     * File the phase's capture is written to. setIdValidationPhase sets it, and the upload,
     * MIME-type, image-path and capture-only code read it.
     */
    private File imageFile;
    /**
     * Epoch milliseconds stored by setIdCaptureStarted. logFrames sends it as the start of the
     * frame log.
     */
    private long captureStartTime;
    private IdScanResult idScanResult;
    private Disposable imageCallback;
    /**
     * Set in onPause when wasRecreated is set; checked in onResume to restart validation.
     */
    private boolean validationPending;
    /**
     * Read by onPause. When set, pausing leaves validation pending so that onResume starts it
     * again.
     */
    private boolean wasRecreated;
    private final String className = BaseValidationPresenter.class.getName();
    private final CompositeDisposable previewDisposables = new CompositeDisposable();
    /**
     * Picture passed in through the activity's intent, if any.
     */
    private Uri externalPictureUri = null;
    /**
     * Set by init when the activity's intent carries a picture URI.
     */
    private boolean pictureProvidedExternally = false;
    /**
     * Starts true. init keeps it on for every phase except document, and the manual-capture switch
     * turns it off.
     */
    private boolean autoCaptureEnabled = true;
    /**
     * Taken from the intent in init; 25 when the extra is absent, and raised to 1 when the value
     * is zero or negative.
     */
    private int autoCaptureCount = 0;
    /**
     * Seconds before the auto-shutter countdown switches to manual capture; 60 when the intent
     * does not set it. The capture hint is shown at captureTimeout / 2.5 seconds, for example 24 s
     * of 60, and is not scheduled at all below 15.
     */
    private int captureTimeout = 0;
    /**
     * Holds the same value as minIdWidth; maxThreshold holds the same value as maxIdWidth.
     */
    private int frameLimit = 0;
    private int maxThreshold = 0;
    /**
     * Wait in milliseconds that proceedDelayedScanResult inserts before publishing the result.
     */
    private long resetDelay = 750L;


    private static int getPaddingRight;
    private static int onIdBackCompleted;
    /**
     * The capture-hint timer from getObbDir(). indexOfChild() disposes it and sets it back to
     * null.
     */
    private Disposable MetadataSource;
    /**
     * The value reported by showIdOverlay.
     */
    private boolean ResponseAntifraudCompanion;
    public volatile IdValidationResult cancel;
    /**
     * Event names gathered during one phase. setIdValidationPhase starts a fresh list, and
     * userSelectedManualCapture adds to it.
     */
    private ArrayList<String> checkLayoutParams;
    private IdCaptureKitAndroid getDrawableState;
    /**
     * Document type of the current phase, chosen in setIdValidationPhase. Its image filename names
     * the capture file.
     */
    private DocumentType isDuplicateParentStateEnabled;
    private DocumentValidationResult logProcessingEvents;
    private IdScanResult onEnterTaxIdContinueClicked;
    private Disposable printStackTrace;
    private ValidationState resume;
    /**
     * Copy of phase written by setIdValidationPhase. skipCurrentPhase and skipProcessingFrame
     * switch on it.
     */
    private ValidationPhase saveLayer;
    private boolean setChildrenDrawingCacheEnabled;
    /**
     * The auxiliary auto-shutter timer. stopAuxAutoShutterTimer disposes it and clears the field.
     */
    private Disposable setRecordSession;
    /**
     * True between startValidation and stopValidation.
     */
    private boolean shouldUpRecreateTask;
    private final String dispatchDisplayHint = BaseValidationPresenter.class.getName();
    private final CompositeDisposable PreviewView = new CompositeDisposable();
    private final PublishSubject<IdScanResult> getAntifraudBus =
            IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> PermissionOpenSettingsScreenKt =
            IncodeWelcome.getInstance().getBackIdScanBus();
    private final DelayedOnboardingHandler getModuleTypeName = DelayedOnboardingHandler.getInstance();
    /**
     * Picture URI that a document phase loads in place of setting the SCAN_DOCUMENT state.
     */
    private Uri isLayoutRequested = null;
    private boolean idAutoCaptureEnabled = true;
    private int isImportantForContentCapture = 0;
    /**
     * The constructor's repository under another name; indexOfChild, getBreakStrategy, setMaxEms
     * and getObbDir are likewise aliases of the repository, delayed repository, config and view.
     */
    private final IncodeWelcomeRepository indexOfChild;
    private final DelayedOnboardingRepository getBreakStrategy;
    private final IncodeWelcome.InternalConfig setMaxEms;
    private final BaseValidationContract.View getObbDir;
    /**
     * Copy of captureOnlyMode. takePicture reads it to decide whether to pause processing, and
     * skipCurrentPhase reads it to emit an empty OCR record.
     */
    private final boolean skipCurrentValidationPhase;
    /**
     * Copy of delayedMode. setIdValidationPhase reads it to pick where the capture file is
     * created.
     */
    private final boolean providesIdCaptureKitObservable;

    private static int flowIndex;

    /**
     * One event name for each new validation state that handleResult sees.
     */
    private ArrayList<String> events = new ArrayList<>();
    /**
     * The last state that handleResult turned into an event, so the same state arriving again adds
     * no second entry.
     */
    private ValidationState lastState;
    /**
     * handleSubscriptionError counts retries made while the device is online and gives up once
     * retryCount reaches maxRetries, which is 3 unless the intent sets it.
     */
    private int retryCount, maxRetries;

    private final boolean idCaptureKitEnabled;

    /**
     * Glare of the most recent frame that carried a capture-kit result.
     */
    private float glare;

    /**
     * Pause, on the main thread, between a processed image and delivery of its result in
     * processImage.
     */
    private long resultDelayMillis = 750L;


    /**
     * Holds the delayed hand-off of upload failures that happen while online.
     */
    private final CompositeDisposable uploadDisposables = new CompositeDisposable();
    private Disposable subscription;
    /**
     * Holds the preview-frame subscription made by bindImageStream.
     */
    private final CompositeDisposable imageDisposables = new CompositeDisposable();
    private final PublishSubject<Bitmap> previewFrames = PublishSubject.create();

    private static int stateCounter;
    private static int tempCounter;
    private final CompositeDisposable analyticsTracker = new CompositeDisposable();

    /**
     * Its score is compared with the sharpness average in logFrames, and the larger of the two is
     * reported.
     */
    private Pair<Bitmap, Float> bestFrame = new Pair<>(null, 0.0F);
    private int framesRecorded = 0;
    /**
     * Per-frame log entries that logFrames sends. recordFrame keeps the list's text form near 50
     * KB by dropping the oldest entry.
     */
    private LinkedList<IdScanFrameLogs.FramesData> framesData = new LinkedList<>();
    /**
     * selectionFlag and findFirst are passed into the frame log as they stand.
     */
    private boolean selectionFlag;
    private boolean findFirst;
    /**
     * Set once recordFrame has dropped an entry, and reported in the frame log so a reader knows
     * frames are missing.
     */
    private Boolean truncated = Boolean.FALSE;


    // Counters updated alongside the control flow; they carry no application state.
    private static int counter;
    private static int counterMirror;
    /**
     * Counts ID scans that passed every server check in validateScan(TypeOfID, ResponseIdScan).
     */
    private int scanCount;
    /**
     * In the front phase, while this is clear every side report sends FRONT_ID_DETECTED. While it
     * is set, only a side equal to the decoded label sends the event.
     */
    private boolean selected;
    /**
     * Read by createUploadTask for the glare of a manually captured picture; updateResult keeps it
     * in step with validationResult.
     */
    public volatile IdValidationResult currentResult;
    /**
     * In the back phase, while this is set only a matching side sends BACK_ID_DETECTED; while it
     * is clear every report sends it.
     */
    private boolean hasBackSide;
    /**
     * Glare sent with the upload request in auto-capture mode.
     */
    private float glareValue;
    private Uri imageUri = null;


  private static int stateIndex;
  private static int nextStateIndex;


    static {
        // Seeds the static counters and fills encodedChars before any instance exists. Any
        // throwable raised here is passed on unchanged by rethrowUnchecked, so it surfaces from
        // class initialization.
        try {
            cachedKeyIndex = 0;
            initTables();
            decodeIndexA = 0;
            decodeIndexB = 1;
            seedA = 0;
            seedB = 1;

            // Octets lus en ISO-8859-1 -> chaque char encodé sur 2 octets
            char[] chars = new char[1269];
            // asCharBuffer reads the byte array as big-endian UTF-16 code units, so every two
            // bytes form one char, and get copies the first 1269 of them.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1269);
            encodedChars = chars;

            seedLong = 7308967146439085118L;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public BaseValidationPresenter(
            IncodeWelcomeRepository repository,
            PublishSubject<ProgressState> progressSubject,
            Observable<IdCaptureKitAndroid> captureKitObservable,
            BaseValidationContract.View view) {
        // The superclass receives the view and repository first; the fields below are assigned
        // after it.
        super(view, repository);
        this.repository = repository;
        welcome = IncodeWelcome.getInstance();
        delayedOnboardingRepository = welcome.getDelayedOnboardingRepositoryComponent().getDelayedOnboardingRepository();
        internalConfig = welcome.getInternalConfig();
        this.progressSubject = progressSubject;
        this.view = view;
        // The capture kit arrives asynchronously, so frames checked before it emits come back
        // NOT_READY. Errors on that stream go to ErrorHandler(5).
        disposables.add(captureKitObservable.subscribe(this::setCaptureKit, new ErrorHandler(5)));
        // Frame processing starts off; startValidation turns it on.
        enableProcessing(false);
        captureOnlyMode = welcome.isCaptureOnlyMode();
        delayedMode = welcome.isDelayedMode();
        // The merged pieces name the same collaborators differently; all refer to the ones above.
        onboardingRepository = delayedOnboardingRepository;
        getBreakStrategy = delayedOnboardingRepository;
        progressBus = progressSubject;
        incodeWelcome = welcome;
        config = internalConfig;
        setMaxEms = internalConfig;
        indexOfChild = repository;
        getObbDir = view;
        isDelayedOnboardingEnabled = delayedMode;
        providesIdCaptureKitObservable = delayedMode;
        isCaptureKitEnabled = captureKitObservable != null;
        idCaptureKitEnabled = captureKitObservable != null;
        captureEnabled = captureKitObservable != null;
        skipStateUpdates = captureOnlyMode;
        skipValidation = captureOnlyMode;
        skipCurrentValidationPhase = captureOnlyMode;
        // In capture-only mode retries have no pause, so getRetryDelay yields 0 seconds.
        if (captureOnlyMode) resetDelayMs = 0;
        // subscribeOn(Schedulers.io()) only affects where the subscription is made. A
        // PublishSubject delivers on the thread that calls onNext, so each zipped pair reaches
        // ConsumerAdapter(5, this) on the thread that supplied its second half, and errors go to
        // ResultAdapter(5).
        disposables.add(Observable.zip(imageSubject, booleanSubject, new ZipperFunction(5))
                .subscribeOn(Schedulers.io())
                .subscribe(new ConsumerAdapter(5, this), new ResultAdapter(5))
        );
    }

    /**
     * Static entry to the private setCaptureKit for code outside the class. rethrowUnchecked lets
     * the private method's checked exceptions pass through without a throws clause; every other
     * invoke and process bridge below works the same way.
     */
    public static void invokeSetCaptureKit(BaseValidationPresenter presenter, IdCaptureKitAndroid kit) {
        try {
            presenter.setCaptureKit(kit);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Maps the phase returned by getValidationPhase, which reads the phase field, to the screen
     * name sent with analytics events. Phases without their own capture screen report VALIDATION.
     */
    private ScreenName currentScreenName() {
        int step = dispatchIndex + 45;
        dispatchCounter = step % 128;
        int parity = step % 2;
        switch (getValidationPhase()) {
            case SCAN_ID_FRONT: {
                ScreenName name = ScreenName.FRONT_ID_CAMERA_CAPTURE;
                int next = dispatchCounter + 115;
                dispatchIndex = next % 128;
                int nextParity = next % 2;
                return name;
            }
            case SCAN_ID_BACK:
                return ScreenName.BACK_ID_CAMERA_CAPTURE;
            case SCAN_DOCUMENT:
                return ScreenName.DOCUMENT_CAMERA_CAPTURE;
            case SCAN_PASSPORT:
                return ScreenName.PASSPORT_CAMERA_CAPTURE;
            default:
                return ScreenName.VALIDATION;
        }
    }

    // Routes a call to one of the handlers below by a selector computed from the three keys.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        // Worked out bit by bit, the switch value reduces to first + second in int arithmetic, and
        // hash cancels out. For example, toggleProcessing passes 1023836239 and -1023836235, which
        // sum to 4, so case 4 runs. A pair summing to 0, or to anything above 17, lands in
        // default.
        int notFirst = ~first;
        int mixed = ~(first | ~second);
        // Used only by case 9 to tell the front bus whether a back side should follow.
        boolean expectBackSide = true;
        switch ((mixed | ~(second | (~hash | notFirst))) * 521 + (mixed * -1042 + (~(notFirst | second | hash) * 521 + (second * 522 + first * -520)))) {
            case 1: {
                // Case 1: front ID or passport upload, selected by uploadScan and uploadByPhase
                // with 1231824432 and -1231824431. args hold the presenter, the upload request and
                // the ID type that the response callback checks against.
                BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                UploadIdScanRequest request = (UploadIdScanRequest) args[1];
                TypeOfID id = (TypeOfID) args[2];
                int step = dispatchCounter + 77;
                dispatchIndex = step % 128;
                int parity = step % 2;
                // The scan result takes the request's file path, a Base64 copy of that file's
                // bitmap and the request's category before the upload is built, so these are set
                // even when the upload later fails.
                presenter.scanResult.idImagePath = request.getImageFile().getPath();
                presenter.scanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(request.getImageFile()));
                presenter.scanResult.idCategory = request.getIdCategory();
                // This only builds the pipeline and returns it unsubscribed, so nothing is
                // uploaded until the caller subscribes. Upload errors are turned into a fallback
                // stream before the map and flatMap, so afterFrontUpload also runs on the
                // recovered path. The work runs on Schedulers.io() and results arrive on the main
                // thread.
                Object upload = presenter.repository.sendFrontIdScan(request).doOnNext(new CallbackAdapter2(1, presenter, id))
                        .onErrorResumeNext((io.reactivex.functions.Function<Throwable, ObservableSource>) error -> presenter.resumeAfterUploadError(error))
                        .map(new CameraValidationFunction(1, presenter))
                        .flatMap(flag -> presenter.afterFrontUpload(request, flag)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                int next = dispatchCounter + 99;
                dispatchIndex = next % 128;
                int nextParity = next % 2;
                return upload;
            }
            case 2: {
                // Case 2: copies the server's classification fields into the shared scan result.
                // Both validateScan methods, submitScan and recordScan call it (-735538331 +
                // 735538333 = 2) before their own checks.
                BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                ResponseIdScan scan = (ResponseIdScan) args[1];
                int step = dispatchCounter + 95;
                dispatchIndex = step % 128;
                int parity = step % 2;
                IdScanResult result = presenter.scanResult;
                result.classifiedIdType = scan.getTypeName();
                result.issueName = scan.getIssueName();
                presenter.scanResult.issueYear = scan.getIssueYear();
                // countryCode is read through ResponseIdScan's own dispatch rather than a getter.
                presenter.scanResult.countryCode = (String) ResponseIdScan.dispatch(new Object[]{scan},
                        1957910493, -1957910491, System.identityHashCode(scan));
                presenter.scanResult.failReason = scan.getFailReason();
                // skipBackIdCapture is what case 9 later reads to decide whether a front result
                // asks for the back side.
                presenter.scanResult.skipBackIdCapture = scan.shouldSkipBackIdCapture();
                int next = dispatchIndex + 103;
                dispatchCounter = next % 128;
                int nextParity = next % 2;
                break;
            }
            // Case 3 runs validateBitmap, which checks the bitmap as a front side.
            case 3:
                return applyValidationResultEntry(args);
            case 4: {
                // Case 4, reached through toggleProcessing and finishValidation. While processing
                // is on, the state moves to the phase's DETECTED value and the picture is taken;
                // while it is off, nothing happens.
                BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                int step = dispatchCounter + 89;
                dispatchIndex = step % 128;
                int parity = step % 2;
                if (presenter.isProcessingEnabled()) {
                    int next = dispatchCounter + 51;
                    dispatchIndex = next % 128;
                    if (next % 2 != 0) {
                        presenter.enableProcessing(false);
                        // The document phase has no DETECTED state, so it keeps its state and only
                        // the picture is taken.
                        switch (presenter.validationPhase) {
                            case SCAN_ID_FRONT:
                                presenter.notifyState(ValidationState.ID_FRONT_DETECTED);
                                break;
                            case SCAN_ID_BACK:
                                presenter.notifyState(ValidationState.ID_BACK_DETECTED);
                                break;
                            case SCAN_PASSPORT:
                                presenter.notifyState(ValidationState.PASSPORT_DETECTED);
                                break;
                            default:
                                break;
                        }
                    } else {
                        presenter.enableProcessing(true);
                        switch (presenter.validationPhase) {
                            case SCAN_ID_FRONT:
                                presenter.notifyState(ValidationState.ID_FRONT_DETECTED);
                                break;
                            case SCAN_ID_BACK:
                                presenter.notifyState(ValidationState.ID_BACK_DETECTED);
                                break;
                            case SCAN_PASSPORT:
                                presenter.notifyState(ValidationState.PASSPORT_DETECTED);
                                break;
                            default:
                                break;
                        }
                    }
                    // takePicture uses the stored best frame when the state is a DETECTED one,
                    // which the switch above has just set for ID and passport phases.
                    presenter.takePicture();
                }
                break;
            }
            // Case 5 runs bindImageStream; subscribeToPictures and notifyPhaseChange reach it with
            // 451074303 and -451074298.
            case 5:
                return uploadErrorResumeEntry(args);
            // Case 6 runs cancel(Object[]), which hands back the Boolean in args[1]; passThrough
            // reaches it with 1908000505 and -1908000499.
            case 6:
                return cancelTimeoutEntry(args);
            // Case 7 runs handleError(Object[]), the mapping from failure class to user message;
            // onError reaches it with 1193500705 and -1193500698.
            case 7:
                return uploadStepEntry(args);
            case 8: {
                // Case 8, from checkDetectedSide and emit: args[1] is FRONT_ID_DETECTED or
                // BACK_ID_DETECTED. The event is sent with the current screen name, then frame
                // processing stops, the detection flags reset and the auxiliary shutter timer is
                // disposed, in that order.
                BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                Event event = (Event) args[1];
                int step = dispatchCounter + 113;
                dispatchIndex = step % 128;
                int parity = step % 2;
                EventUtils.sendIdDetectedEvent(presenter.repository, presenter.currentScreenName(), event.getValue());
                presenter.stopIdDetection();
                presenter.resetDetectionState();
                presenter.stopAuxAutoShutterTimer();
                int next = dispatchIndex + 83;
                dispatchCounter = next % 128;
                int nextParity = next % 2;
                break;
            }
            case 9: {
                // Case 9 publishes a successful capture; notifyCaptureState, submitScanResult,
                // finishValidation(Boolean) and proceedCaptureOnlyIdScanResult reach it with
                // 1781340329 and -1781340320. A scanStatus of 0 marks success.
                BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                presenter.scanResult.scanStatus = 0;
                int step;
                switch (presenter.validationPhase) {
                    case SCAN_ID_FRONT:
                    case SCAN_PASSPORT: {
                        presenter.repository.persistIdFrontResult(presenter.scanResult);
                        PublishSubject<IdScanResult> frontScanBus = presenter.frontScanBus;
                        IdScanResult result = presenter.scanResult;
                        // A front or passport result asks for the back side unless the server
                        // response set skipBackIdCapture.
                        if (!result.skipBackIdCapture) {
                            int next = dispatchCounter + 41;
                            dispatchIndex = next % 128;
                            int nextParity = next % 2;
                        } else {
                            int next = dispatchIndex + 9;
                            dispatchCounter = next % 128;
                            int nextParity = next % 2;
                            expectBackSide = false;
                        }
                        presenter.publishIdScanResult(frontScanBus, result, expectBackSide);
                        return null;
                    }
                    case SCAN_ID_BACK:
                        // A back result never asks for more sides.
                        presenter.repository.persistIdBackResult(presenter.scanResult);
                        presenter.publishIdScanResult(presenter.backScanBus,
                                presenter.scanResult, false);
                        step = dispatchIndex + 47;
                        dispatchCounter = step % 128;
                        break;
                    case SCAN_DOCUMENT: {
                        presenter.documentResult.resultCode = ResultCode.SUCCESS;
                        // In capture-only or delayed mode an empty OCR record is emitted on the
                        // OCR bus before the view is told the document is done.
                        if (presenter.captureOnlyMode || presenter.delayedMode) {
                            IncodeWelcome.getInstance().getOcrDataBus()
                                    .onNext(IncodeWelcome.OCRData.createEmpty());
                        }
                        // The MIME type comes from the image file's extension; see
                        // getDocumentMimeType.
                        presenter.documentResult.mimeType = presenter.getDocumentMimeType();
                        presenter.view.onDocumentValidationCompleted(presenter.documentResult);
                        int next = dispatchIndex + 117;
                        dispatchCounter = next % 128;
                        int nextParity = next % 2;
                    }
                    // falls through
                    default:
                        step = dispatchCounter + 113;
                        dispatchIndex = step % 128;
                        break;
                }
                int parity = step % 2;
                break;
            }
            // Case 10 runs saveCroppedFace; checkImages reaches it with 1357100851 and
            // -1357100841.
            case 10:
                return skipPhaseEntry(args);
            case 11: {
                // Case 11, from handleError(Throwable) with 1010888885 and -1010888874: reports
                // the error as an unsafe environment through handleUnsafeEnvironment.
                BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                Throwable e = (Throwable) args[1];
                int step = dispatchCounter + 35;
                dispatchIndex = step % 128;
                int parity = step % 2;
                presenter.handleUnsafeEnvironment(e);
                int next = dispatchIndex + 83;
                dispatchCounter = next % 128;
                int nextParity = next % 2;
                break;
            }
            // Case 12 returns frameIndex; resolveHint and attemptsLeft reach it with -1241788228
            // and 1241788240.
            case 12:
                return detectionErrorEntry(args);
            case 13: {
                // Case 13, from onIntervalTick with 1463225886 and -1463225873: hides the
                // autocapture UI and starts validation again.
                BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                Long tick = (Long) args[1];
                int step = dispatchCounter + 61;
                dispatchIndex = step % 128;
                int parity = step % 2;
                presenter.view.hideAutocaptureUI();
                presenter.restartCapture();
                int next = dispatchIndex + 109;
                dispatchCounter = next % 128;
                int nextParity = next % 2;
                break;
            }
            // Case 14 runs handleSubscriptionError; toCompletable reaches it with 727942189 and
            // -727942175.
            case 14:
                return captureErrorEntry(args);
            // Case 15 answers whether back-side glare may be skipped; isEnabled, the glare check
            // in getIdValidationResult and frameLogsFlag use it.
            case 15:
                return stopDetectionEntry(args);
            // Case 16 updates upload progress for one upload id; onProgress reaches it with
            // 453795171 and -453795155.
            case 16:
                return resetDetectionEntry(args);
            // Case 17 stores a captured file in the phase's result; onImageFile and
            // proceedCaptureOnlyIdScanResult reach it with 1767612268 and -1767612251.
            case 17:
                return restartCaptureEntry(args);
            // Any other sum, including the 0 from onErrorWithTime, reportError and
            // getDrawableState, runs onFlowCancelled.
            default:
                return timerTickEntry(args);
        }
        return null;
    }

    public static Object invokeApplyValidationResult(BaseValidationPresenter presenter, Runnable runnable, IdValidationResult result) {
        try {
            return presenter.applyValidationResult(runnable, result);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeOnTimerTick(BaseValidationPresenter presenter, Long tick) {
        try {
            presenter.onTimerTick(tick);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeHandleImageUri(BaseValidationPresenter presenter, Uri uri) {
        try {
            presenter.handleImageUri(uri);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeOnCaptureError(BaseValidationPresenter presenter, Throwable e) {
        try {
            presenter.onCaptureError(e);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static Boolean invokeCheckMedicalDoc(ResponseMedicalDoc doc) {
        try {
            return checkMedicalDoc(doc);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeOnUploadError(BaseValidationPresenter presenter, Throwable e) {
        try {
            presenter.onUploadError(e);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Sends a switch-capture analytics event for every phase except the document phase. The event
     * is built from the phase, ID category and ID type, with the recorded error states added as a
     * JSON array under the ERROR_STATES key.
     */
    private void sendSwitchCaptureEvent() {
        int step = dispatchIndex + 21;
        dispatchCounter = step % 128;
        if (step % 2 == 0) {
            ValidationPhase phase = this.validationPhase;
            if (phase != ValidationPhase.SCAN_DOCUMENT) {
                SwitchCapture capture = SwitchCaptureKt.switchCaptureOf(phase, idCategory, idType);
                HashMap<String, Object> map = capture.toMap();
                map.put(EventValues.ERROR_STATES.getValue(), new JSONArray(errorStates));
                EventUtils.supportSendEvent(getRepository(), capture.getEventValue(), Modules.ID, map);
                int next = dispatchIndex + 45;
                dispatchCounter = next % 128;
                int nextParity = next % 2;
            }
            return;
        }
        ValidationPhase fallback = ValidationPhase.SCAN_ID_FRONT;
        throw null;
    }

    public static void invokeOnDetectionError(BaseValidationPresenter presenter, Throwable e) {
        try {
            presenter.onDetectionError(e);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Reports a run on an emulator: the result code becomes EMULATOR_DETECTED and the result goes
     * to whoever waits for the current validationPhase.
     */
    private void emitOutcome() {
        int step = dispatchCounter + 103;
        dispatchIndex = step % 128;
        int parity = step % 2;
        ResultCode code = scanResult.resultCode = ResultCode.EMULATOR_DETECTED;
        boolean expectBackSide = false;
        switch (validationPhase) {
            case SCAN_ID_FRONT:
                // Status 9 goes with the emulator code on every ID path below.
                scanResult.scanStatus = 9;
                // Only a BOTH scan step whose server response did not skip the back side asks for
                // the back side.
                if (scanStep == IdScan.ScanStep.BOTH) {
                    int next = dispatchCounter + 77;
                    int index = next % 128;
                    dispatchIndex = index;
                    int nextParity = next % 2;
                    if (!scanResult.skipBackIdCapture) {
                        index += 59;
                        dispatchCounter = index % 128;
                        int indexParity = index % 2;
                        expectBackSide = true;
                    }
                }
                publishIdScanResult(frontScanBus, scanResult, expectBackSide);
                return;
            case SCAN_ID_BACK:
                scanResult.scanStatus = 9;
                publishIdScanResult(backScanBus, scanResult, false);
                return;
            case SCAN_PASSPORT:
                scanResult.scanStatus = 9;
                publishIdScanResult(frontScanBus, scanResult, false);
                return;
            // Documents get a dummy OCR record on the OCR bus, then the view is told the document
            // validation is done with the emulator code.
            case SCAN_DOCUMENT:
                documentResult.resultCode = code;
                welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createDummy());
                view.onDocumentValidationCompleted(documentResult);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the kit under both field names; idCaptureKit is the one the frame checks read.
     */
    private void setCaptureKit(IdCaptureKitAndroid captureKit) throws Exception {
        int counter = dispatchCounter;
        int step = counter + 13;
        dispatchIndex = step % 128;
        int parity = step % 2;
        this.captureKit = captureKit;
        this.idCaptureKit = captureKit;
        int next = counter + 21;
        dispatchIndex = next % 128;
        int nextParity = next % 2;
    }

    public static void invokeOnCancelTimeout(BaseValidationPresenter presenter, Long tick) {
        try {
            presenter.onCancelTimeout(tick);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * True only when auto-capture is on and no callback is pending.
     */
    private boolean shouldAutoCapture() {
        boolean idAutoCaptureEnabled = isIdAutoCaptureEnabled();
        if (idAutoCaptureEnabled && pendingCallback == null) {
            int step = dispatchCounter + 41;
            dispatchIndex = step % 128;
            if (step % 2 != 0) {
                return true;
            }
            throw null;
        }
        int step = dispatchIndex + 117;
        dispatchCounter = step % 128;
        int parity = step % 2;
        return false;
    }

    /**
     * Runs dispatch case 4 (1023836239 + -1023836235 = 4): moves to the DETECTED state and takes
     * the picture.
     */
    private void toggleProcessing() {
        dispatch(new Object[]{this}, 1023836239, -1023836235, System.identityHashCode(this));
    }

    public static ObservableSource invokeResumeAfterUploadError(BaseValidationPresenter presenter, Throwable e) {
        try {
            return presenter.resumeAfterUploadError(e);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static Boolean invokeMapUploadFlag(BaseValidationPresenter presenter, Boolean flag) {
        try {
            return presenter.mapUploadFlag(flag);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Logs the request, then asks the camera preview for a single frame, which
     * SinglePreviewFrameConsumer(this, 0) receives.
     */
    private void requestPreviewFrame() {
        int step = flowCounter + 121;
        flowAccumulator = step % 128;
        int parity = step % 2;
        int offset = (android.os.Process.myPid() >> 22) + 566;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length = 23 - Long.signum(packedPositionForGroup);
        char key = (char) KeyEvent.getDeadChar(0, 0);
        Object[] decrypted = new Object[1];
        decryptString(offset, length, key, decrypted);
        String message = ((String) decrypted[0]).intern();
        Object[] args = new Object[0];
        Timber.v(message, args);
        view.getCameraPreview().getSinglePreviewFrame(new SinglePreviewFrameConsumer(this, 0));
        int nextStep = flowCounter + 125;
        flowAccumulator = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * With voice-over active, returns the spoken capture hint for passports or IDs. Otherwise
     * dispatch case 12 (-1241788228 + 1241788240 = 12) supplies frameIndex.
     */
    private int resolveHint() {
        int step = flowAccumulator + 117;
        flowCounter = step % 128;
        int parity = step % 2;
        if (view.isVoiceOverActive()) {
            return getVoiceOverHint();
        }
        int hint = ((Integer) dispatch(new Object[]{this}, -1241788228, 1241788240,
                System.identityHashCode(this))).intValue();
        int nextStep = flowCounter + 5;
        flowAccumulator = nextStep % 128;
        if (nextStep % 2 != 0) {
            return hint;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Hands back frameIndex as an Integer for dispatch case 12.
     */
    private static Object readFrameIndex(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        int step = flowCounter + 47;
        int accumulator = flowAccumulator = step % 128;
        int parity = step % 2;
        int index = presenter.frameIndex;
        int nextStep = accumulator + 63;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return index;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Score is the sum of the classification score and the inverted blur and glare;
    // frames below the classification threshold or above the configured blur or glare limits score zero.
    public static float getFrameScore(IdCaptureKitAndroid.Result result) {
        // Worked example, assuming both limits are above the inputs: cls 0.99, blur 1 and glare 0
        // give 0.99 + 0.5 + 1.0 = 2.49. A perfect frame scores 3. A frame with cls 0.97 skips all
        // of this and scores 0.
        if (!(result.cls < 0.98F)) {
            IncodeWelcome.InternalConfig internalConfig = IncodeWelcome.getInstance().getInternalConfig();
            if (result.blur > internalConfig.getIdBlurThreshold()) {
                return 0.0F;
            }
            if (result.glare > internalConfig.getIdGlareThreshold()) {
                return 0.0F;
            }
            float cls = result.cls;
            // 1 / (x + 1) turns a penalty into a score between 0 and 1: 0 maps to 1, 1 to 0.5, 3
            // to 0.25.
            float blurScore = 1.0F / (result.blur + 1.0F);
            float glareScore = 1.0F / (result.glare + 1.0F);
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset = Long.signum(uptimeMillis) + 925;
            int length = 102 - TextUtils.indexOf("", '0');
            char key = (char) (31095 - TextUtils.indexOf("", "", 0, 0));
            Object[] decrypted = new Object[1];
            decryptString(offset, length, key, decrypted);
            String message = ((String) decrypted[0]).intern();
            Object[] args = new Object[7];
            args[0] = result.cls;
            args[1] = result.blur;
            args[2] = result.glare;
            args[3] = cls;
            args[4] = blurScore;
            args[5] = glareScore;
            float score = cls + blurScore + glareScore;
            args[6] = score;
            Timber.d(message, args);
            int step = flowCounter + 51;
            flowAccumulator = step % 128;
            int parity = step % 2;
            return score;
        }
        int step = flowAccumulator + 55;
        flowCounter = step % 128;
        int parity = step % 2;
        return 0.0F;
    }

    /**
     * Reads the starting phase from the intent; when the extra is missing the flow starts at
     * SCAN_ID_FRONT.
     */
    public static ValidationPhase getIdValidationPhaseFromIntent(Intent intent) {
        int step = flowCounter + 35;
        flowAccumulator = step % 128;
        int parity = step % 2;
        int offset = 904 - ExpandableListView.getPackedPositionGroup(0L);
        int deadChar = KeyEvent.getDeadChar(0, 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char key = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41641);
        Object[] decrypted = new Object[1];
        decryptString(offset, 22 - deadChar, key, decrypted);
        ValidationPhase phase = (ValidationPhase) intent.getSerializableExtra(((String) decrypted[0]).intern());
        if (phase == null) {
            return ValidationPhase.SCAN_ID_FRONT;
        }
        int nextStep = flowAccumulator + 49;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return phase;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Moves the state to the phase's VALIDATION_COMPLETED value. In capture-only mode the state is
     * left unchanged, and phases outside the four shown are ignored.
     */
    private void showCompletedState() {
        if (!skipStateUpdates) {
            int step = flowCounter + 109;
            flowAccumulator = step % 128;
            int parity = step % 2;
            switch (validationPhase) {
                case SCAN_ID_FRONT:
                    setValidationState(ValidationState.ID_FRONT_VALIDATION_COMPLETED);
                    break;
                case SCAN_ID_BACK: {
                    setValidationState(ValidationState.ID_BACK_VALIDATION_COMPLETED);
                    int nextStep = flowCounter + 39;
                    flowAccumulator = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return;
                }
                case SCAN_DOCUMENT:
                    setValidationState(ValidationState.DOCUMENT_VALIDATION_COMPLETED);
                    return;
                case SCAN_PASSPORT: {
                    setValidationState(ValidationState.PASSPORT_VALIDATION_COMPLETED);
                    int nextStep = flowAccumulator + 87;
                    flowCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Logs the throwable at debug level through Timber.
     */
    private static void logError(Throwable e) throws Exception {
        int step = flowAccumulator + 47;
        flowCounter = step % 128;
        int parity = step % 2;
        Timber.d(e);
        int nextStep = flowCounter + 57;
        flowAccumulator = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        try {
            int crash = 63 / 0;
            return;
        } catch (Throwable caught) {
            throw caught;
        }
    }

    // Decodes an encrypted string from encryptedChars; the cipher steps are looked up
    // reflectively and cached in LayoutInfo.methodCache.
    private static void decryptString(int offset, int length, char key, Object[] out) {
        // Works in two passes over one cursor. The first pass fills values with one code per
        // position, each from a keystream step on encryptedChars[offset + index] followed by a
        // step that mixes it with the position, charKey and key. The second pass narrows each
        // value to a char. Only the reflective advance step moves the cursor, so both loops end
        // when it carries index past length.
        try {
            DecryptionCursor cursor = new DecryptionCursor();
            long[] values = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int charIndex = cursor.index;
                        if (charIndex >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            Map methodCache = LayoutInfo.methodCache;
                            Object advance = methodCache.get(-1823624623);
                            // Each reflective method is looked up once and kept in the shared
                            // cache under its integer key; later calls reuse the cached Method.
                            if (advance == null) {
                                char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                int classOffset = 2172 - TextUtils.indexOf("", "", 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class cipherClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                        80 - Long.signum(zoomControlsTimeout));
                                byte nameSeed = (byte) 0;
                                byte nameLength = (byte) nameSeed;
                                Object[] name = new Object[1];
                                decodeMethodName(nameSeed, nameLength, (byte) nameLength, name);
                                advance = cipherClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1823624623, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                        int step = decodeAccumulator + 13;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                    }
                    break;
                }
                int step = decodeCounter + 19;
                decodeAccumulator = step % 128;
                int parity = step % 2;
                char encrypted = encryptedChars[offset + index];
                Map methodCache;
                long keystream;
                try {
                    Object[] keystreamArgs = {(int) encrypted};
                    methodCache = LayoutInfo.methodCache;
                    Object keystreamMethod = methodCache.get(-764543712);
                    if (keystreamMethod == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cipherClass = (Class) LayoutInfo.resolveClass(
                                (char) (Long.signum(globalActionKeyTimeout) - 1), 2089 - Color.argb(0, 0, 0, 0),
                                TextUtils.getTrimmedLength("") + 30);
                        byte nameSeed = (byte) (methodNameKey & 3);
                        byte nameLength = (byte) (nameSeed - 3);
                        Object[] name = new Object[1];
                        decodeMethodName(nameSeed, nameLength, (byte) nameLength, name);
                        keystreamMethod = cipherClass.getMethod((String) name[0], int.class);
                        methodCache.put(-764543712, keystreamMethod);
                    }
                    keystream = (Long) ((Method) keystreamMethod).invoke(null, keystreamArgs);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                long position = cursor.index;
                long seed = charKey;
                long decoded;
                try {
                    Object[] decodeArgs = new Object[4];
                    decodeArgs[3] = (int) key;
                    decodeArgs[2] = seed;
                    decodeArgs[1] = position;
                    decodeArgs[0] = keystream;
                    Object decodeMethod = methodCache.get(1338015595);
                    if (decodeMethod == null) {
                        char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 41959);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class cipherClass = (Class) LayoutInfo.resolveClass(classKey,
                                Long.signum(uptimeMillis) + 2250,
                                29 - (KeyEvent.getMaxKeyCode() >> 16));
                        byte nameSeed = (byte) (methodNameKey & 2);
                        byte nameLength = (byte) (nameSeed - 2);
                        Object[] name = new Object[1];
                        decodeMethodName(nameSeed, nameLength, (byte) nameLength, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        decodeMethod = cipherClass.getMethod(methodName, parameterTypes);
                        methodCache.put(1338015595, decodeMethod);
                    }
                    decoded = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                values[index] = decoded;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object advance = methodCache.get(-1823624623);
                    if (advance == null) {
                        char classKey = (char) TextUtils.indexOf("", "");
                        float maxVolume = AudioTrack.getMaxVolume();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cipherClass = (Class) LayoutInfo.resolveClass(classKey,
                                2173 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                Long.signum(globalActionKeyTimeout) + 78);
                        byte nameSeed = (byte) 0;
                        byte nameLength = (byte) nameSeed;
                        Object[] name = new Object[1];
                        decodeMethodName(nameSeed, nameLength, (byte) nameLength, name);
                        advance = cipherClass.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-1823624623, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // A failure in any reflective step leaves both loops. Method.invoke wraps a step's own
            // exception in InvocationTargetException, so the cause is thrown when there is one,
            // and the original error otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeScanErrorHandler(BaseValidationPresenter presenter, Throwable e) {
        try {
            presenter.handleScanError(e);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Disposes the scan subscription when one exists; the field keeps its reference afterwards.
     */
    private void disposeScan() {
        int step = flowCounter + 59;
        int accumulator = step % 128;
        flowAccumulator = accumulator;
        int parity = step % 2;
        Disposable disposable = scanDisposable;
        if (disposable != null) {
            accumulator += 121;
            flowCounter = accumulator % 128;
            if (accumulator % 2 == 0) {
                disposable.dispose();
            } else {
                disposable.dispose();
                try {
                    int crash = 83 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }

    /**
     * Resets the name table and key that decodeMethodName and decryptString read.
     */
    public static void initMethodNameKey() {
        methodNameTable = new byte[]{};
        // With 159, methodNameKey & 3 is 3 and methodNameKey & 2 is 2, so both seeds in
        // decryptString produce a length seed of 0 and a one-character method name.
        methodNameKey = 159;
    }

    /**
     * In test mode, TimerTickConsumer(1, this) runs on the main thread two seconds after the call;
     * outside test mode nothing is scheduled. The timer sits in disposables, so onDestroy cancels
     * it.
     */
    private void startTestModeTimer() {
        int step = flowAccumulator + 113;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            if (incodeWelcome.isTestMode()) {
                disposables.add(Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TimerTickConsumer(1, this), new com.telrofen.welcome_sdk.ui.camera.CapturePresenterCallbacks(5, this)));
                int nextStep = flowCounter + 91;
                flowAccumulator = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            return;
        }
        incodeWelcome.isTestMode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Answers whether the cancel feature is enabled in the singleton's internal config.
     */
    private boolean isCancelEnabled() {
        int step = flowCounter + 27;
        flowAccumulator = step % 128;
        if (step % 2 != 0) {
            return incodeWelcome.getInternalConfig().isFeatureConfigEnabledForType(FeatureConfigType.cancel);
        }
        incodeWelcome.getInternalConfig().isFeatureConfigEnabledForType(FeatureConfigType.cancel);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Builds a reflective method name from methodNameTable.
    private static void decodeMethodName(byte base, byte lengthSeed, short offsetSeed, Object[] out) {
        // The name has lengthSeed * 4 + 1 chars. The first is base + 97, and each following one
        // adds the next table byte, starting at index 4 - offsetSeed * 2. A null table shifts the
        // first value by length - 1 and the start index by one, and a length of 1 never reads the
        // table.
        int length = lengthSeed * 4 + 1;
        int position = 4 - offsetSeed * 2;
        int value = base + 97;
        byte[] table = methodNameTable;
        byte[] name = new byte[length];
        int last = length - 1;
        int index = 0;
        if (table == null) {
            value += last;
            position++;
        }
        while (true) {
            name[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // new String(bytes, 0) gives each char a high byte of 0, so each byte becomes
                // exactly one char.
                out[0] = new String(name, 0);
                return;
            }
            value = table[position] + value;
            index = next;
            position++;
        }
    }

    public static void invokeLogError(Throwable e) {
        try {
            logError(e);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeTimerTick(BaseValidationPresenter presenter, Long l) {
        try {
            presenter.onTimerTick(l);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeCountdownTick(BaseValidationPresenter presenter, Long l) {
        try {
            presenter.onCountdownTick(l);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Puts the screen in its phase's in-progress state and returns a fresh placeholder object for
     * a stream step.
     */
    private Object enterInProgressState() throws Exception {
        showInProgressState();
        Object result = new Object();
        int step = flowCounter + 59;
        flowAccumulator = step % 128;
        if (step % 2 == 0) {
            try {
                int crash = 75 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public static void invokePreviewFrames(BaseValidationPresenter presenter, Bitmap bitmap, Bitmap bitmap1) {
        try {
            presenter.onPreviewFrames(bitmap, bitmap1);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeValidationError(BaseValidationPresenter presenter, Throwable e) {
        try {
            presenter.handleValidationError(e);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Moves the state to the phase's VALIDATION_IN_PROGRESS value; phases outside the four shown
     * keep their state.
     */
    private void showInProgressState() {
        int step = flowCounter + 65;
        flowAccumulator = step % 128;
        if (step % 2 != 0) {
            switch (validationPhase) {
                case SCAN_ID_FRONT:
                    setValidationState(ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS);
                    return;
                case SCAN_ID_BACK:
                    setValidationState(ValidationState.ID_BACK_VALIDATION_IN_PROGRESS);
                    return;
                case SCAN_DOCUMENT:
                    setValidationState(ValidationState.DOCUMENT_VALIDATION_IN_PROGRESS);
                    return;
                case SCAN_PASSPORT:
                    setValidationState(ValidationState.PASSPORT_VALIDATION_IN_PROGRESS);
                    break;
                default:
                    break;
            }
            int nextStep = flowAccumulator + 55;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }
        validationPhase.ordinal();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Replaces any running countdown with one lasting captureTimeout seconds, read through
     * checkExpiry. When it fires, TimerCallback(4, this) runs on the main thread. Stopping first
     * keeps at most one countdown alive, and it also disposes the capture-hint timer.
     */
    private void startAutoShutterTimer() {
        int i9 = guardB + 65;
        guardA = i9 % 128;
        int i10 = i9 % 2;
        stopAutoShutterTimer();
        this.timerSubscription = Observable.timer(checkExpiry(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimerCallback(4, this), new TimerErrorCallback(2));
        int i11 = guardA + 21;
        guardB = i11 % 128;
        int i12 = i11 % 2;
    }

    /**
     * Switches to manual capture. manualCaptureMode and the auto-capture flag always end up with
     * opposite values; the view is then told it entered manual capture, and updateCaptureControls
     * stops the auxiliary timer when manual mode is on.
     */
    @Override
    public void autoShutterTimerElapsed() {
        int i9 = guardA + 27;
        guardB = i9 % 128;
        if ((i9 % 2 == 0 ? 0 : 1) != 0) {
            this.manualCaptureMode = true;
            setIdAutoCaptureEnabled(false);
        } else {
            this.manualCaptureMode = false;
            setIdAutoCaptureEnabled(true);
        }
        this.view.enteredManualCaptureMode();
        updateCaptureControls();
    }

    /**
     * Returns the UX mode read from the intent in init.
     */
    @Override
    public IdScan.AutocaptureUXMode getAutocaptureUXMode() {
        int i9 = guardB;
        int i10 = i9 + 53;
        guardA = i10 % 128;
        int i11 = i10 % 2;
        IdScan.AutocaptureUXMode autocaptureUXMode = this.autocaptureMode;
        int i12 = i9 + 121;
        guardA = i12 % 128;
        int i13 = i12 % 2;
        return autocaptureUXMode;
    }

    /**
     * Back-side attempts left. On the subtracting path this is maxAttempts minus
     * backScanAttemptsUsed, floored at zero: with 3 and 1 it returns 2, with 3 and 5 it returns 0.
     */
    public int getBackIdScanAttemptsRemaining() {
        int i9 = guardA + 25;
        guardB = i9 % 128;
        int remaining;
        int minimum;
        if ((i9 % 2 == 0 ? 62 : 27) != 62) {
            remaining = this.maxAttempts - this.backScanAttemptsUsed;
            minimum = 0;
        } else {
            remaining = this.maxAttempts * this.backScanAttemptsUsed;
            minimum = 1;
        }
        return Math.max(remaining, minimum);
    }

    /**
     * Returns the state last set by setValidationState; null before the first one.
     */
    @Override
    public ValidationState getCurrentValidationState() {
        int i9 = guardA + 53;
        int i10 = i9 % 128;
        guardB = i10;
        int i11 = i9 % 2 != 0 ? 29 : 53;
        ValidationState validationState = this.validationState;
        if (i11 != 29) {
            try {
                int i12 = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        i10 += 33;
        guardA = i10 % 128;
        int i13 = i10 % 2;
        return validationState;
    }

    /**
     * Uses the superclass's preview size unchanged.
     */
    @Override
    public Point getDesiredPreviewSize(boolean portrait) {
        int v0 = guardA + 83;
        guardB = v0 % 128;
        int v0_1 = v0 % 2;
        Point desiredPreviewSize = super.getDesiredPreviewSize(portrait);
        int v0_2 = guardA + 39;
        guardB = v0_2 % 128;
        if ((v0_2 % 2 == 0 ? 1 : 0) == 0) {
            return desiredPreviewSize;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the documentType field.
     */
    @Override
    public com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType getDocumentType() {
        int v2 = guardB + 29;
        int v0 = guardA = v2 % 128;
        int v2_1 = v2 % 2;
        com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType documentType = this.documentType;
        int v0_1 = v0 + 41;
        guardB = v0_1 % 128;
        int v0_2 = v0_1 % 2;
        return documentType;
    }

    /**
     * maxAttempts minus frontAttemptsUsed, floored at zero: with a limit of 3 and 1 attempt used
     * it returns 2, and 0 means no front attempts remain.
     */
    public int getFrontIdScanAttemptsRemaining() {
        int v0 = guardB + 51;
        guardA = v0 % 128;
        int v0_1 = v0 % 2;
        int v0_2 = Math.max(this.maxAttempts - this.frontAttemptsUsed, 0);
        int v1 = guardA + 53;
        guardB = v1 % 128;
        if ((v1 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int v2 = 92 / 0;
                return v0_2;
            } catch (Throwable e) {
                throw e;
            }
        }
        return v0_2;
    }

    /**
     * Category read from the intent in init.
     */
    @Override
    public IdCategory getIdCategory() {
        int v2 = guardB + 111;
        int v0 = v2 % 128;
        guardA = v0;
        if ((v2 % 2 != 0 ? 1 : 0) != 1) {
            IdCategory idCategory = this.idCategory;
            v0 += 109;
            guardB = v0 % 128;
            int v0_2 = v0 % 2;
            return idCategory;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The shared scan result created by init.
     */
    public IdScanResult getIdScanResult() {
        int v0 = guardB + 77;
        int v2 = v0 % 128;
        guardA = v2;
        if ((v0 % 2 != 0 ? 6 : 78) != 6) {
            IdScanResult scanResult = this.scanResult;
            v2 += 25;
            guardB = v2 % 128;
            if ((v2 % 2 == 0 ? 0 : 1) == 1) {
                return scanResult;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * ID type the repository chose for the category in init.
     */
    @Override
    public IdScan.IdType getIdType() {
        int v0 = guardA;
        int v2 = v0 + 19;
        guardB = v2 % 128;
        int v2_1 = v2 % 2;
        IdScan.IdType idType = this.idType;
        int v0_1 = v0 + 123;
        guardB = v0_1 % 128;
        if ((v0_1 % 2 == 0 ? 19 : 97) != 19) {
            return idType;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs dispatch case 9 (1781340329 - 1781340320 = 9) to publish a successful capture.
     */
    private void notifyCaptureState() {
        dispatchInternal(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
    }

    /**
     * Static entry that stores a medical-document response in the document result.
     */
    public static void processMedicalDoc(BaseValidationPresenter presenter, ResponseMedicalDoc doc) {
        try {
            presenter.handleMedicalDocResponse(doc);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static entry to uploadImage, which runs processDocument on a document upload's response.
     */
    public static ObservableSource resolveSuccessResult(BaseValidationPresenter presenter, DocumentType type, ResponseSuccess success) {
        try {
            return presenter.uploadImage(type, success);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static entry to cancelTask, which handles one image paired with its check result.
     */
    public static void cancelFromDisposable(BaseValidationPresenter presenter, Pair pair) {
        try {
            presenter.cancelTask(pair);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Checks the device environment once. Because FunctionAdapter(10, this) is attached with
     * doOnError, it sees only a failure, which then reaches RemoteCallbacks(5); a success goes
     * straight to TypedCallbackAdapter(3).
     */
    private void subscribeValidationEvents() {
        int v0 = BaseValidationPresenter.guardA + 35;
        BaseValidationPresenter.guardB = v0 % 128;
        int v0_1 = v0 % 2;
        CompositeDisposable disposables = this.compositeDisposable;
        // The environment check runs on the Schedulers.io() scheduler, and its result is mapped through
        // FunctionAdapter before reaching the success and error callbacks.
        Single environmentCheck = this.isDeviceEnvironmentSafe().subscribeOn(Schedulers.io());
        FunctionAdapter function = new FunctionAdapter(10, this);
        Single source = environmentCheck.doOnError(function);
        TypedCallbackAdapter onSuccess = new TypedCallbackAdapter(3);
        RemoteCallbacks onError = new RemoteCallbacks(5);
        Disposable observer = source.subscribe(onSuccess, onError);
        disposables.add(observer);
        int v0_3 = BaseValidationPresenter.guardB + 121;
        BaseValidationPresenter.guardA = v0_3 % 128;
        int v0_4 = v0_3 % 2;
    }

    /**
     * Runs the autocapture countdown: getDuration() seconds times 1000, so 3 becomes 3000 ms. On
     * subscribe the view shows the autocapture UI with that millisecond value. ListenerAdapter(9,
     * this) gets the single tick, then CameraActionRunnable(2, view) runs on completion; on an
     * error the runnable runs before DispatchAdapter(7, this).
     */
    private void scheduleTimeout() {
        int v0 = BaseValidationPresenter.guardA + 29;
        BaseValidationPresenter.guardB = v0 % 128;
        int v0_1 = v0 % 2;
        int durationMillis = this.getAutocaptureUXMode().getDuration() * 1000;
        CompositeDisposable disposables = this.compositeDisposable;
        BaseValidationPresenter presenter = this;
        Observable<Long> timer = Observable.timer(durationMillis, TimeUnit.MILLISECONDS)
                .doOnSubscribe(disposable -> presenter.onTimerSubscribed(durationMillis, disposable))
                .observeOn(AndroidSchedulers.mainThread());
        BaseValidationContract.View view = this.view;
        Objects.requireNonNull(view);
        disposables.add(timer.doOnTerminate(new CameraActionRunnable(2, view))
                .subscribe(new ListenerAdapter(9, this), new DispatchAdapter(7, this)));
        int v0_3 = BaseValidationPresenter.guardA + 61;
        BaseValidationPresenter.guardB = v0_3 % 128;
        if ((v0_3 % 2 == 0 ? 89 : 73) == 73) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs dispatch case 5 (451074303 - 451074298 = 5), which subscribes the preview frames in
     * bindImageStream.
     */
    private void notifyPhaseChange() {
        dispatchInternal(new Object[]{this}, 451074303, -451074298, System.identityHashCode(this));
    }

    /**
     * Stores a capture for delayed onboarding, then publishes success through dispatch case 9.
     */
    private void submitScanResult() throws Exception {
        int v0 = BaseValidationPresenter.guardA + 35;
        BaseValidationPresenter.guardB = v0 % 128;
        if (v0 % 2 != 0) {
            if (this.validationPhase == ValidationPhase.SCAN_DOCUMENT) {
                int v6 = BaseValidationPresenter.guardB + 27;
                BaseValidationPresenter.guardA = v6 % 128;
                int v6_1 = v6 % 2;
                this.documentValidationResult.resultCode = ResultCode.SUCCESS;
                // A document is stored with its file, type and path, and its result is marked
                // SUCCESS first.
                this.onboardingHandler.storeDocument(this.idImageFile, this.documentType, this.getImagePath());
                int v1 = BaseValidationPresenter.guardA + 105;
                BaseValidationPresenter.guardB = v1 % 128;
                int v1_1 = v1 % 2;
            } else {
                // True only for the SECOND category.
                boolean isSecondId = (this.idCategory == IdCategory.SECOND ? 1 : 0) == 1;
                IdScan.IdType chosenIdType = this.scanResult.chosenIdType;
                String idTypeName;
                // A missing chosen ID type is stored as an empty name.
                if ((chosenIdType != null ? 9 : 90) != 90) {
                    int v2 = BaseValidationPresenter.guardA + 65;
                    BaseValidationPresenter.guardB = v2 % 128;
                    int v2_1 = v2 % 2;
                    idTypeName = chosenIdType.name();
                } else {
                    idTypeName = "";
                }
                this.onboardingHandler.storeIdScan(this.scanResult.idImagePath, idTypeName, isSecondId,
                        this.validationPhase);
            }
            dispatchInternal(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
            return;
        }
        ValidationPhase phase = ValidationPhase.SCAN_ID_FRONT;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Each bitmap is checked by BitmapConsumer(6, this). A failure goes to
     * DetectionErrorConsumer(4, this), and under Rx rules that error ends this subscription; later
     * bitmaps are checked again only after a new subscription, as subscribeToPictures makes.
     */
    private void observeCaptureImages() {
        int v0 = BaseValidationPresenter.guardB + 41;
        BaseValidationPresenter.guardA = v0 % 128;
        int v0_1 = v0 % 2;
        CompositeDisposable disposables = this.previewDisposable;
        Observable images = this.bitmapSubject;
        // Bitmaps are both subscribed and observed on the Schedulers.io() scheduler, the same one used
        // for the environment check.
        Scheduler scheduler = Schedulers.io();
        disposables.add(images.subscribeOn(scheduler).observeOn(scheduler)
                .subscribe(new BitmapConsumer(6, this), new DetectionErrorConsumer(4, this)));
        int v0_3 = BaseValidationPresenter.guardA + 59;
        BaseValidationPresenter.guardB = v0_3 % 128;
        int v0_4 = v0_3 % 2;
    }

    /**
     * Leaves manual mode and, after getRetryDelay() seconds, lets the timer's consumer run on the
     * main thread. The auxiliary timer is stopped first so two timers do not overlap. The
     * subscription is kept in sessionSubscription.
     */
    private void scheduleManualCapture() {
        Disposable v0;
        int v1 = BaseValidationPresenter.guardB + 43;
        BaseValidationPresenter.guardA = v1 % 128;
        if ((v1 % 2 != 0 ? 0 : 1) != 1) {
            this.stopAuxAutoShutterTimer();
            this.manualCaptureMode = false;
            // Waits getRetryDelay() seconds and delivers the result on the AndroidSchedulers.mainThread() scheduler.
            v0 = Observable.timer(this.getRetryDelay(), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ForwardingAdapter(2, this), new ErrorCallbackAdapter(9));
        } else {
            this.stopAuxAutoShutterTimer();
            this.manualCaptureMode = false;
            v0 = Observable.timer(this.getRetryDelay(), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultDispatcher(6, this), new SwitchCallbackAdapter(7));
        }
        this.sessionSubscription = v0;
    }

    /**
     * Static entry to collectResult, which announces the upload for the current phase and returns
     * that phase.
     */
    public static Object collectResultSafe(BaseValidationPresenter presenter) {
        try {
            return presenter.collectResult();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static entry to finishValidation(Boolean), which publishes success whatever the flag is.
     */
    public static void processBooleanResult(BaseValidationPresenter presenter, Boolean result) {
        try {
            presenter.handleBooleanResult(result);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static entry to recordScan, which copies the scan fields and answers TRUE.
     */
    public static Boolean processScanResponse(BaseValidationPresenter presenter, ResponseIdScan scan) {
        try {
            return presenter.handleScanResponse(scan);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static entry that turns a total failure into an error stream.
     */
    public static ObservableSource resolveScanFailureSafe(ScanTotalFailure failure, ResponseSuccess success) {
        try {
            return resolveScanFailure(failure, success);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static entry to navigateAfterCapture, which saves the checked bitmap and starts its
     * processing.
     */
    public static void processBitmap(BaseValidationPresenter presenter, Bitmap bitmap) {
        try {
            presenter.navigateAfterCapture(bitmap);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static entry to uploadFile, which starts the upload for the current phase.
     */
    public static ObservableSource dispatchFileResult(BaseValidationPresenter presenter, File file, Object o) {
        try {
            return presenter.handleResult(file, o);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static entry to handleUploadError, which reaches handleSubscriptionError through dispatch
     * case 14.
     */
    public static ObservableSource resolveErrorResult(BaseValidationPresenter presenter, Throwable e) {
        try {
            return presenter.handleUploadError(e);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns phase, the field written by setIdValidationPhase, not validationPhase.
     */
    @Override
    public ValidationPhase getValidationPhase() {
        int mix = counterB + 99;
        counterA = mix % 128;
        if ((mix % 2 != 0 ? 29 : 44) == 44) {
            return phase;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Classifies one frame. The checks run in this order: kit ready, brightness, classifier
     * confidence, outline found, ID width range, blur, glare, wrong side. A frame that passes
     * every check is scored and kept as lastFrame, and its validationState is left null, which
     * handleResult treats as its true outcome.
     */
    public IdValidationResult getIdValidationResult(Bitmap bitmap, boolean isFront)
            throws RecogKitInvalidInputException, RecogKitProcessException {

        IdValidationResult result = new IdValidationResult();

        result.bitmap = bitmap;
        if (idCaptureKit == null) {
            int mix = counterA + 63;
            counterB = mix % 128;
            if (mix % 2 == 0) {
                result.validationState = ValidationState.NOT_READY;
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            result.validationState = ValidationState.NOT_READY;
        } else if (isTooDark(bitmap, 50.0F)) {
            int mix = counterA + 107;
            counterB = mix % 128;
            int parity = mix % 2;
            result.validationState = ValidationState.ID_PROCESSING_TOO_DARK;
        } else {
            long startTime = System.currentTimeMillis();
            // captureId runs synchronously on the calling thread. The two RecogKit exceptions this
            // method declares come from here.
            IdCaptureKitAndroid.Result captureResult = idCaptureKit.captureId(bitmap, Boolean.FALSE);
            // log messages are decoded at runtime
            int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 206;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = 35 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            char key = (char) TextUtils.getCapsMode("", 0, 0);
            boolean quadMissing = true;
            Object[] decoded = new Object[1];
            decodeString(offset, length, key, decoded);
            String message = ((String) decoded[0]).intern();
            Object[] args = {System.currentTimeMillis() - startTime};
            Timber.Forest log = Timber.Forest;
            log.d(message, args);
            result.result = captureResult;
            // classifier confidence too low to treat the frame as an ID
            if (captureResult.cls < 0.98F) {
                int mix = counterA + 65;
                counterB = mix % 128;
                int parity = mix % 2;
                result.validationState = ValidationState.DETECTION_EMPTY;
                int textOffset = 239 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int textLength = Color.argb(0, 0, 0, 0) + 26;
                char textKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] out = new Object[1];
                decodeString(textOffset, textLength, textKey, out);
                log.d(((String) out[0]).intern(), Float.valueOf(captureResult.cls));
            } else {
                Point[] quad = captureResult.quad;
                if (quad != null && quad.length != 0) {
                    // The side reported by the kit reaches checkDetectedSide only in the front
                    // phase while no document type has been detected yet.
                    if (isFront && isFrontScanPending()) {
                        onSideDetected(captureResult.side);
                    }

                    // The box around the quad. Its width is compared with minIdWidth and
                    // maxIdWidth below, and its shape decides the orientation.
                    Rect idRect = (Rect) RectUtils.getBoundingRect(new Object[]{captureResult},
                            -1502488115, 1502488115, (int) System.currentTimeMillis());
                    // report the orientation from the detected ID's bounding box
                    if (isFront) {
                        int mix = counterB + 115;
                        counterA = mix % 128;
                        if (mix % 2 != 0) {
                            idRect.width();
                            idRect.height();
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // Only front-side frames report orientation. A box wider than it is tall
                        // is LANDSCAPE and anything else is PORTRAIT, so a square box counts as
                        // portrait.
                        if ((idRect.width() > idRect.height() ? 1 : 0) != 0) {
                            view.onIdOrientationChanged(IdOrientation.LANDSCAPE);
                            int textOffset = View.combineMeasuredStates(0, 0) + 319;
                            int textLength = (ViewConfiguration.getEdgeSlop() >> 16) + 38;
                            char textKey = (char) (47569 - TextUtils.lastIndexOf("", '0', 0));
                            Object[] out = new Object[1];
                            decodeString(textOffset, textLength, textKey, out);
                            log.d(((String) out[0]).intern());
                        } else {
                            view.onIdOrientationChanged(IdOrientation.PORTRAIT);
                            int textOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 357;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int textLength = 37 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char textKey = (char) (14310
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            Object[] out = new Object[1];
                            decodeString(textOffset, textLength, textKey, out);
                            log.d(((String) out[0]).intern());
                        }
                    }

                    // The ternary against constants is a plain test: this branch runs when the
                    // width is at least minIdWidth. With bounds 600 and 950, a 500-pixel box is
                    // too small, a 1000-pixel box is too large, and an 800-pixel box goes on to
                    // the blur check.
                    if ((idRect.width() < minIdWidth ? 60 : 72) != 60) {
                        if (idRect.width() > maxIdWidth) {
                            result.validationState = ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED;
                            int textOffset = View.resolveSize(0, 0) + 405;
                            int textLength = 10 - View.combineMeasuredStates(0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char textKey = (char) (1760
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            Object[] out = new Object[1];
                            decodeString(textOffset, textLength, textKey, out);
                            log.d(((String) out[0]).intern());
                        } else if (captureResult.blur > internalConfig.getIdBlurThreshold()) {
                            int textOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 415;
                            int textLength = ExpandableListView.getPackedPositionChild(0L) + 18;
                            char textKey = (char) Drawable.resolveOpacity(0, 0);
                            Object[] out = new Object[1];
                            decodeString(textOffset, textLength, textKey, out);
                            log.d(((String) out[0]).intern(), Float.valueOf(captureResult.blur));
                            result.validationState = ValidationState.ID_PROCESSING_BLURRED;
                        } else if (!(Boolean) dispatch(new Object[]{this}, 937718046, -937718031,
                                System.identityHashCode(this))
                                && (captureResult.glare > internalConfig.getIdGlareThreshold() ? 18 : 98) != 98) {
                            int textOffset = 432 - Color.green(0);
                            int textLength = 18 - View.resolveSize(0, 0);
                            char textKey = (char) (-1 - MotionEvent.axisFromString(""));
                            Object[] out = new Object[1];
                            decodeString(textOffset, textLength, textKey, out);
                            log.d(((String) out[0]).intern(), Float.valueOf(captureResult.glare));
                            result.validationState = ValidationState.ID_PROCESSING_GLARE_DETECTED;
                        } else {
                            // Front phase with side checking on: a frame showing the other side is
                            // rejected before scoring.
                            if (ValidationPhase.SCAN_ID_FRONT.equals(phase) && (frontSideCheck ? 1 : 0) != 0) {
                                String side = captureResult.side;
                                int textOffset = 450 - (android.os.Process.myTid() >> 22);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int textLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3;
                                char textKey = (char) (42506 - ImageFormat.getBitsPerPixel(0));
                                Object[] out = new Object[1];
                                decodeString(textOffset, textLength, textKey, out);
                                if ((side.equalsIgnoreCase(((String) out[0]).intern()) ? 1 : 0) != 0) {
                                    int detectedMix = counterB + 83;
                                    counterA = detectedMix % 128;
                                    int detectedParity = detectedMix % 2;
                                    result.validationState = ValidationState.ID_FRONT_BACK_ID_DETECTED;
                                    int logOffset = 454 - Color.alpha(0);
                                    int logLength = 37 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    char logKey = (char) (TextUtils.getTrimmedLength("") + 33153);
                                    Object[] logOut = new Object[1];
                                    decodeString(logOffset, logLength, logKey, logOut);
                                    log.d(((String) logOut[0]).intern());
                                    return result;
                                }
                            }
                            // Back phase: the same check, guarded by backSideChecked.
                            if (ValidationPhase.SCAN_ID_BACK.equals(phase)) {
                                int mix = counterA + 125;
                                int reduced = mix % 128;
                                counterB = reduced;
                                int parity = mix % 2;
                                if ((backSideChecked ? 9 : 30) == 9) {
                                    reduced += 25;
                                    counterA = reduced % 128;
                                    int reducedParity = reduced % 2;
                                    String side = captureResult.side;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int textOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 491;
                                    int textLength = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char textKey = (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 3190);
                                    Object[] out = new Object[1];
                                    decodeString(textOffset, textLength, textKey, out);
                                    if (side.equalsIgnoreCase(((String) out[0]).intern())) {
                                        int detectedMix = counterB + 71;
                                        counterA = detectedMix % 128;
                                        int detectedParity = detectedMix % 2;
                                        result.validationState = ValidationState.ID_BACK_FRONT_ID_DETECTED;
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        int logOffset = (elapsedRealtimeNanos < 0L ? -1
                                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 495;
                                        int logLength = Color.rgb(0, 0, 0) + 16777253;
                                        char logKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 61243);
                                        Object[] logOut = new Object[1];
                                        decodeString(logOffset, logLength, logKey, logOut);
                                        log.d(((String) logOut[0]).intern());
                                        return result;
                                    }
                                }
                            }

                            int textOffset = 533 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int textLength = TextUtils.lastIndexOf("", '0', 0, 0) + 14;
                            char textKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 30661);
                            Object[] out = new Object[1];
                            decodeString(textOffset, textLength, textKey, out);
                            log.d(((String) out[0]).intern());
                            // Every frame that reaches this point replaces lastFrame, so the
                            // newest usable frame is kept, not the highest-scoring one.
                            float frameScore = getFrameScore(captureResult);
                            lastFrame = new Pair<>(result.bitmap, frameScore);
                            result.score = frameScore;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int scoreOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 545;
                            int scoreLength = 20 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            char scoreKey = (char) TextUtils.getOffsetAfter("", 0);
                            Object[] scoreOut = new Object[1];
                            decodeString(scoreOffset, scoreLength, scoreKey, scoreOut);
                            log.d(((String) scoreOut[0]).intern(), Float.valueOf(frameScore));
                            int mix = counterB + 7;
                            counterA = mix % 128;
                            int parity = mix % 2;
                        }
                    } else {
                        result.validationState = ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED;
                        int textOffset = ExpandableListView.getPackedPositionType(0L) + 393;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int textLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11;
                        char textKey = (char) KeyEvent.getDeadChar(0, 0);
                        Object[] out = new Object[1];
                        decodeString(textOffset, textLength, textKey, out);
                        log.d(((String) out[0]).intern());
                    }
                } else {
                    result.validationState = ValidationState.DETECTION_EMPTY;
                    int textOffset = TextUtils.indexOf("", '0', 0) + 266;
                    int textLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 54;
                    char textKey = (char) View.resolveSize(0, 0);
                    Object[] out = new Object[1];
                    decodeString(textOffset, textLength, textKey, out);
                    String emptyMessage = ((String) out[0]).intern();
                    Object[] emptyArgs = new Object[1];
                    // quadMissing is logged as true when the kit returned no quad at all, and as
                    // false when it returned an empty one.
                    if (captureResult.quad == null) {
                        int mix = counterA + 7;
                        counterB = mix % 128;
                        int parity = mix % 2;
                    } else {
                        quadMissing = false;
                    }
                    emptyArgs[0] = quadMissing;
                    log.d(emptyMessage, emptyArgs);
                }
            }
        }
        return result;
    }

    /**
     * True while the state is ID_FRONT_DETECTED, ID_BACK_DETECTED or either ID side's
     * VALIDATION_IN_PROGRESS; passport states answer false.
     */
    @Override
    public boolean hasClassifierFoundID() {
        int mix = counterA + 113;
        counterB = mix % 128;
        if (mix % 2 != 0) {
            ValidationState validationState = this.validationState;
            if ((validationState != ValidationState.ID_FRONT_DETECTED ? 85 : 12) != 12
                    && validationState != ValidationState.ID_BACK_DETECTED
                    && (validationState != ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS ? 0 : 1) != 1
                    && (validationState == ValidationState.ID_BACK_VALIDATION_IN_PROGRESS ? 89 : 55) == 55) {
                return false;
            }
            int next = counterA + 67;
            counterB = next % 128;
            int parity = next % 2;
            return true;
        }
        ValidationState state = ValidationState.SCAN_ID_FRONT;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Publishes an unsafe-environment failure with code ERROR for the current phase: front on the
     * front bus, back on the back bus, and VALIDATE_DOCUMENT on the document validation bus as a
     * new DocumentValidationResult. Any other phase is only logged.
     */
    public void handleUnsafeEnvironment(Throwable error) {
        int mix = counterB + 87;
        counterA = mix % 128;
        int parity = mix % 2;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset = 844 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int length = View.combineMeasuredStates(0, 0) + 25;
        char key = (char) View.MeasureSpec.getSize(0);
        Object[] decoded = new Object[1];
        decodeString(offset, length, key, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] args = new Object[0];
        Timber.Forest log = Timber.Forest;
        log.d(message, args);
        lastResult.error = error;
        ResultCode code = ResultCode.ERROR;
        lastResult.resultCode = code;

        switch (phase) {
            case SCAN_ID_FRONT:
            case VALIDATE_ID_FRONT:
                publishIdScanResult(frontIdScanBus, lastResult, false);
                return;
            case SCAN_ID_BACK:
                publishIdScanResult(backIdScanBus, lastResult, false);
                return;

            case VALIDATE_DOCUMENT:
                publishResult(IncodeWelcome.getInstance().getDocumentValidationBus(), new DocumentValidationResult(code, error));
                return;

            default: {
                int textOffset = 869 - (ViewConfiguration.getEdgeSlop() >> 16);
                int textLength = TextUtils.getCapsMode("", 0, 0) + 25;
                char textKey = (char) Color.alpha(0);
                Object[] out = new Object[1];
                decodeString(textOffset, textLength, textKey, out);
                log.d(((String) out[0]).intern());
                int next = counterB + 107;
                counterA = next % 128;
                int nextParity = next % 2;
                return;
            }
        }

    }

    /**
     * Sets up a capture session from the intent. It must run before frames arrive, because every
     * result write goes to the objects created here. After reading the extras it sets the phase,
     * binds the picture streams and pushes the first state to the view.
     */
    @Override
    public void init(Intent intent) {
        idScanResult = new IdScanResult();
        scanResult = idScanResult;
        onEnterTaxIdContinueClicked = idScanResult;
        documentResult = new DocumentValidationResult(ResultCode.ERROR);
        documentValidationResult = documentResult;
        // The picture URI comes from the activity's own intent, not from the intent argument.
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
        // The repository picks the ID type for the category; both are copied into the shared scan
        // result.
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
        startFromBack = intent.getBooleanExtra(((String) startFromBackKey[0]).intern(), false);
        float minVolume = AudioTrack.getMinVolume();
        Object[] skipPreviewKey = new Object[1];
        decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 60, 80 - AndroidCharacter.getMirror('0'),
                (char) (-1 - TextUtils.indexOf("", '0')), skipPreviewKey);
        skipPreview = intent.getBooleanExtra(((String) skipPreviewKey[0]).intern(), false);
        Object[] autocaptureModeKey = new Object[1];
        decodeString(TextUtils.indexOf("", "") + 92, 22 - Color.argb(0, 0, 0, 0),
                (char) (45218 - TextUtils.indexOf("", '0', 0, 0)), autocaptureModeKey);
        autocaptureMode = (IdScan.AutocaptureUXMode) intent.getSerializableExtra(((String) autocaptureModeKey[0])
                .intern());
        int autoCaptureCountOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 114;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] autoCaptureCountKey = new Object[1];
        decodeString(autoCaptureCountOffset, 24 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), autoCaptureCountKey);
        // 25 when the extra is absent; zero or negative values are raised to 1 below.
        autoCaptureCount = intent.getIntExtra(((String) autoCaptureCountKey[0]).intern(), 25);
        int captureTimeoutOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 137;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] captureTimeoutKey = new Object[1];
        decodeString(captureTimeoutOffset, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 27,
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16), captureTimeoutKey);
        captureTimeout = intent.getIntExtra(((String) captureTimeoutKey[0]).intern(), 60);
        if (autoCaptureCount <= 0) {
            autoCaptureCount = 1;
        }
        Object[] showInstructionsKey = new Object[1];
        decodeString((android.os.Process.myTid() >> 22) + 164, 12 - (byte) KeyEvent.getModifierMetaStateMask(),
                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), showInstructionsKey);
        showInstructions = intent.getBooleanExtra(((String) showInstructionsKey[0]).intern(), false);
        boolean autoCapture;
        // This reads validationPhase as it stands when init runs. setIdValidationPhase is called
        // afterwards and writes phase, not validationPhase.
        if (!ValidationPhase.SCAN_DOCUMENT.equals(validationPhase)) {
            flowState = (flowStep + 29) % 128;
            autoCapture = true;
        } else {
            autoCapture = false;
        }
        setIdAutoCaptureEnabled(autoCapture);
        // Sets phase, the document type, the image file and the starting state before
        // subscribeToPictures binds the picture streams.
        setIdValidationPhase(getIdValidationPhaseFromIntent(intent));
        subscribeToPictures();
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            flowStep = (flowState + 21) % 128;
            setupCaptureOnlyMode();
        }
        // completeInit pushes the current state to the view.
        completeInit();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int maxRetriesOffset = 178 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int maxRetriesLength = MotionEvent.axisFromString("") + 21;
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] maxRetriesKey = new Object[1];
        decodeString(maxRetriesOffset, maxRetriesLength,
                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), maxRetriesKey);
        // 3 retries unless the intent sets another count; the counters below restart at zero for
        // the new session.
        maxRetries = intent.getIntExtra(((String) maxRetriesKey[0]).intern(), 3);
        processedFrames = 0;
        backScanAttemptsUsed = 0;
        attemptIndex = 0;
    }

    /**
     * Sets validationPhase, the field the upload, side-check and outcome code read.
     */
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

    /**
     * Uses the Laplacian-variance helper at the end of the class with a threshold of 350.
     */
    @Override
    public boolean isBlurred(Bitmap bitmap) {
        int next = flowState + 95;
        flowStep = next % 128;
        boolean blurred = isBlurred(bitmap, 350.0F);
        next = flowStep + 77;
        flowState = next % 128;
        if (next % 2 == 0) {
            return blurred;
        }
        throw null;
    }

    /**
     * Returns autoCaptureEnabled, which startValidation and buildRequest read.
     */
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

    /**
     * True after the screen has switched to manual capture.
     */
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

    /**
     * True when init found a picture URI in the activity's intent.
     */
    public boolean isPictureProvidedExternally() {
        int next = flowState + 47;
        int step = flowStep = next % 128;
        boolean provided = pictureProvidedExternally;
        flowState = (step + 67) % 128;
        return provided;
    }

    /**
     * The ID width bounds are 60 % and 95 % of the picture width times the superclass
     * densityScale. With 1000 px at scale 1 they are 600 and 950; the casts truncate, so 999 px
     * gives 599 and 949.
     */
    @Override
    public void onCameraSizeParamsChanged(int previewWidth, int previewHeight, int pictureWidth, int pictureHeight, CropUtils.CropDimension cropDimension, int displayOrientation) {
        flowStep = (flowState + 19) % 128;
        super.onCameraSizeParamsChanged(previewWidth, previewHeight, pictureWidth, pictureHeight, cropDimension, displayOrientation);
        frameLimit = (int)(pictureWidth * densityScale * 0.6F);
        maxThreshold = (int)(pictureWidth * densityScale * 0.95F);
        minIdWidth = frameLimit;
        maxIdWidth = maxThreshold;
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
        // The bitmap is keyed by this class name. The disposable containers are cleared before
        // super.onDestroy, so pending frame, picture and delayed-result work is dropped along with
        // the screen.
        BitmapUtils.deleteMemoryLeakProtectedBitmap(className);
        disposables.dispose();
        previewDisposables.dispose();
        compositeDisposable.dispose();
        previewDisposable.dispose();
        super.onDestroy();
        int next = flowState + 19;
        flowStep = next % 128;
        if (next % 2 == 0) {
            int trap = 22 / 0;
        }
    }

    /**
     * A missing connection shows a long toast; every error, including that one, is logged at debug
     * level.
     */
    @Override
    public void onDetectionError(Throwable throwable) {
        int next = flowStep + 45;
        int state = next % 128;
        flowState = state;
        if (throwable instanceof NoConnectivityException) {
            state += 51;
            flowStep = state % 128;
            Toast.makeText(view.getContext(), com.telrofen.welcome_sdk.R.string.onboard_sdk_no_internet_connection, Toast.LENGTH_LONG).show();
        }
        Timber.d(throwable);
    }

    /**
     * Releases the next image waiting in the constructor's zip.
     */
    @Override
    public void onIdealCaptureEnvironmentFound() {
        flowStep = (flowState + 75) % 128;
        booleanSubject.onNext(Boolean.TRUE);
        flowStep = (flowState + 79) % 128;
    }

    @Override
    public void onPause() {
        int next = flowStep + 63;
        flowState = next % 128;
        if (next % 2 == 0) {
            super.onPause();
            // Read before the timers are stopped: stopAutoShutterTimer sets timerSubscription to
            // null, so a check made afterwards would always find no countdown running.
            boolean timerRunning = timerSubscription != null && !timerSubscription.isDisposed();
            stopAuxAutoShutterTimer();
            stopAutoShutterTimer();
            // A recreated presenter, or one whose auto-shutter timer was running, marks validation
            // as pending. onResume uses the flag to restart it.
            if (wasRecreated || timerRunning) {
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

    /**
     * BitmapTask(2, this, picture) runs on an io thread. With no observeOn, CallbackDispatcher(0,
     * this, picture) runs on that same thread; IndexedDispatcher(6) gets any failure.
     */
    @Override
    public void onPictureTaken(Bitmap picture) {
        flowState = (flowStep + 123) % 128;
        Single single = Single.fromCallable(new BitmapTask(2, this, picture)).subscribeOn(Schedulers.io());
        Disposable observer = single.subscribe(new CallbackDispatcher(0, this, picture), new IndexedDispatcher(6));
        disposables.add(observer);
        flowStep = (flowState + 101) % 128;
    }

    /**
     * After super.onResume, a validation that onPause left pending is started again with
     * startValidation.
     */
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
            startValidation();
        }
        next = flowState + 37;
        flowStep = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Case 17 (1767612268 - 1767612251 = 17) first stores imageFile in the phase's result, then
     * case 9 publishes it, so subscribers receive the result with its path and Base64 image
     * already set.
     */
    public void proceedCaptureOnlyIdScanResult() {
        int next = flowStep + 115;
        flowState = next % 128;
        dispatchHidden(new Object[]{this, imageFile}, 1767612268, -1767612251, System.identityHashCode(this));
        dispatchHidden(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * On the main thread: hide the autocapture UI, wait resetDelay (750 ms), then publish as
     * capture-only mode does. LifecycleRunnable(2, this) runs once the whole chain completes.
     */
    public void proceedDelayedScanResult() {
        flowState = (flowStep + 21) % 128;
        Action beforeAction = this::beforeDelayedScanResult;
        Completable delayed = Completable.fromAction(beforeAction).subscribeOn(AndroidSchedulers.mainThread()).delay(resetDelay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
        Action afterAction = this::afterDelayedScanResult;
        Completable chained = delayed.andThen(Completable.fromAction(afterAction));
        LifecycleRunnable onError = new LifecycleRunnable(2, this);
        disposables.add(chained.doOnComplete(onError).subscribe());
        flowStep = (flowState + 73) % 128;
    }

    /**
     * Returns the chain unsubscribed; the caller subscribes to it and owns the subscription.
     */
    @Override
    public Observable<Object> processPreviewFrame(Observable<Bitmap> preview, Runnable runnable) {
        flowState = (flowStep + 93) % 128;
        // Each frame is mapped first, then moved to the AndroidSchedulers.mainThread() scheduler. The filter and the
        // last mapping run there, and frames rejected by the filter never reach MultiStepMapper.
        Observable frames = preview.map(new MultiCallbackHandler(2, this))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Base64Encoder(this, runnable)).map(new MultiStepMapper(3, this, runnable));
        int next = flowStep + 93;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 91 / 0;
        }
        return frames;
    }

    /**
     * Stores the environment check's code in the scan result; the two other parts of the test
     * result are null.
     */
    @Override
    public void saveUnsafeEnvironmentResult(int result) {
        int next = flowStep + 61;
        flowState = next % 128;
        idScanResult.idealCaptureEnvironmentTestResult = new IdealEnvironmentTestResult(result, null, null);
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

    @Override
    public void setIdAutoCaptureEnabled(boolean enabled) {
        this.autoCaptureEnabled = enabled;
    }

    /**
     * Wall-clock epoch milliseconds; logFrames reports this as the start of the capture.
     */
    @Override
    public void setIdCaptureStarted() {
        captureStartTime = new Date().getTime();
    }

    /**
     * Prepares a phase. It records the phase, starts a fresh event list, picks the document type
     * and capture file, stores the file's path in the scan result and moves the screen to the
     * phase's starting state. Phases outside the four handled cases keep the previous document
     * type and state.
     */
    public void setIdValidationPhase(ValidationPhase phase) {
        this.saveLayer = phase;
        this.phase = phase;

        checkLayoutParams = new ArrayList<>();

        resume = null;

        switch (saveLayer) {
            case SCAN_PASSPORT:
                isDuplicateParentStateEnabled = DocumentType.PASSPORT;
                break;
            case SCAN_DOCUMENT:
                isDuplicateParentStateEnabled = IntentUtils.getDocumentTypeExtra(getObbDir.getActivity().getIntent());
                break;
            case SCAN_FRONT_ID:
                isDuplicateParentStateEnabled = DocumentType.FRONT_ID;
                break;
            case SCAN_BACK_ID:
                isDuplicateParentStateEnabled = DocumentType.BACK_ID;
                break;
            default:
                break;
        }

        // Outside delayed mode the file is created through FileUtils in the repository's images
        // directory. In delayed mode the delayed repository supplies it by filename.
        imageFile = (!providesIdCaptureKitObservable) ?
                FileUtils.CipherOutputStream(indexOfChild.getImagesDirectory(), isDuplicateParentStateEnabled.getImageFilename())
                :
                getBreakStrategy.cancel(isDuplicateParentStateEnabled.getImageFilename());

        // The path is stored before any capture exists, so the scan result names the file that the
        // capture will be written to.
        onEnterTaxIdContinueClicked.idImagePath = imageFile.getAbsolutePath();

        switch (saveLayer) {
            case SCAN_PASSPORT:
                CipherOutputStream(ValidationState.SCAN_PASSPORT);
                break;
            case SCAN_DOCUMENT:
                // A document phase with a picture URI loads and handles that picture instead of
                // setting SCAN_DOCUMENT.
                if (isLayoutRequested != null)
                    loadUriInBackground(isLayoutRequested);
                else
                    CipherOutputStream(ValidationState.SCAN_DOCUMENT);
                break;
            case SCAN_FRONT_ID:
                CipherOutputStream(ValidationState.SCAN_ID_FRONT);
                break;
            case SCAN_BACK_ID:
                CipherOutputStream(ValidationState.SCAN_ID_BACK);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the flag that tells the view to draw the ID overlay.
     */
    @Override
    public boolean showIdOverlay() {
        return ResponseAntifraudCompanion;
    }

    /**
     * Lets the user skip the current phase. An ID side is persisted and published as it stands,
     * with the front asking for the back unless the server said to skip it. A document ends as
     * USER_CANCELLED, and in capture-only mode an empty OCR record is emitted first.
     */
    @Override
    public void skipCurrentPhase() {
        switch (saveLayer) {
            case SCAN_FRONT_ID:
            case SCAN_PASSPORT:
                indexOfChild.persistIdFrontResult(onEnterTaxIdContinueClicked);
                boolean captureBack = !onEnterTaxIdContinueClicked.skipBackIdCapture;
                publishIdScanResult(getAntifraudBus, onEnterTaxIdContinueClicked, captureBack);
                break;
            case SCAN_DOCUMENT:
                logProcessingEvents.resultCode = ResultCode.USER_CANCELLED;
                if (skipCurrentValidationPhase) {
                    welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                }

                getObbDir.onDocumentValidationCompleted(logProcessingEvents);
                break;
            case SCAN_BACK_ID:
                indexOfChild.persistIdBackResult(onEnterTaxIdContinueClicked);
                publishIdScanResult(PermissionOpenSettingsScreenKt, onEnterTaxIdContinueClicked, false);
                break;
            default:
                break;
        }
    }

    /**
     * The superclass can skip any frame; beyond that, every frame in the document phase is
     * skipped, since documents are not checked frame by frame.
     */
    @Override
    public boolean skipProcessingFrame() {
        if (super.skipProcessingFrame()) {
            return true;
        }
        return saveLayer == ValidationPhase.SCAN_DOCUMENT;
    }

    /**
     * Turns frame processing on. With auto-capture on, this also starts the auto-shutter countdown
     * and the capture-hint timer.
     */
    public void startValidation() {
        shouldUpRecreateTask = true;

        enableProcessing(true);

        if (isIdAutoCaptureEnabled()) {
            skipCurrentValidationPhase();
        }
    }

    /**
     * Stops the capture-hint timer too, then disposes the countdown. Setting the field to null is
     * what lets onPause tell whether a countdown was running.
     */
    public void stopAutoShutterTimer() {
        indexOfChild();
        if (timerSubscription == null) return;

        timerSubscription.dispose();
        timerSubscription = null;
    }

    /**
     * Disposes the auxiliary timer and clears its reference; calling it again does nothing.
     */
    public void stopAuxAutoShutterTimer() {
        if (setRecordSession != null) {
            setRecordSession.dispose();
            setRecordSession = null;
        }
    }

    /**
     * Turns frame processing off and clears the flag set by startValidation.
     */
    public void stopValidation() {
        shouldUpRecreateTask = false;

        enableProcessing(false);
    }

    public void subscribeToPictures() {
        // clear, unlike dispose, leaves the container usable, so the new bitmap subscription below
        // can be added to it.
        previewDisposable.clear();

        // Re-subscribes bitmapSubject; the dispatch after it sums to 5 and runs bindImageStream.
        shouldUpRecreateTask();
        // Dispatches to the indexed handler selected by the keys
        CipherOutputStream(new Object[]{this}, 451074303, -451074298, System.identityHashCode(this));
    }

    /**
     * Stops the countdown and, outside capture-only mode, pauses frame processing. In a DETECTED
     * state the picture is taken from the best frame; otherwise a single frame is requested from
     * the preview.
     */
    @Override
    public void takePicture() {
        stopAutoShutterTimer();
        if (!skipCurrentValidationPhase) setChildrenDrawingCacheEnabled();

        if (validationState == ValidationState.ID_FRONT_DETECTED
                || validationState == ValidationState.ID_BACK_DETECTED
                || validationState == ValidationState.PASSPORT_DETECTED) {
            setMaxEms();
        } else {
            getAntifraudBus();
        }
    }

    /**
     * Processes the image already saved in imageFile.
     */
    @Override
    public void uploadSavedScan() {
        cancel(imageFile);
    }

    /**
     * Records the manual-capture choice in the event list, then does what the countdown does when
     * it runs out.
     */
    @Override
    public void userSelectedManualCapture() {
        Object[] decoded = new Object[1];
        decodeString(197 - (ViewConfiguration.getEdgeSlop() >> 16), Color.argb(0, 0, 0, 0) + 8,
                (char) (462 - Drawable.resolveOpacity(0, 0)), decoded);
        checkLayoutParams.add(((String) decoded[0]).intern());

        autoShutterTimerElapsed();
    }

    /**
     * Returns isImportantForContentCapture.
     */
    private int OverlayImagePainter() {
        return isImportantForContentCapture;
    }

    /**
     * Shows the autocapture UI with the countdown value from scheduleTimeout, in milliseconds.
     */
    private void cancel(int timer, Disposable imageCallback) throws Exception {
        getObbDir.showAutocaptureUI(timer);
    }

    /**
     * A countdown tick switches the screen to manual capture.
     */
    private void dispatchDisplayHint(Long tick) throws Exception {
        autoShutterTimerElapsed();
    }

    /**
     * Logs the error, runs dispatch with a sum of 0 so onFlowCancelled hides the UI and restarts
     * capture, then binds a new bitmap subscription.
     */
    private void getDrawableState(Throwable throwable) throws Exception {
        Object[] decoded = new Object[1];
        decodeString(TextUtils.getOffsetAfter("", 0) + 1239, TextUtils.indexOf("", "", 0, 0) + 16,
                (char) Drawable.resolveOpacity(0, 0), decoded);
        Timber.e(throwable, ((String) decoded[0]).intern(), new Object[0]);
        CipherOutputStream(new Object[]{this, throwable}, -1255815081, 1255815081, System.identityHashCode(this));
        shouldUpRecreateTask();
    }

    /**
     * Schedules the capture hint. It cancels any earlier hint timer, does nothing for timeouts
     * under 15 s, and otherwise fires at timeout / 2.5 seconds, truncated: 60 s gives 24 s and 15
     * s gives 6 s. The tick runs on the main thread.
     */
    private void getObbDir() {
        indexOfChild();

        int delay = getDateOfExpiryCheckDigit();
        if (delay < 15) return;

        MetadataSource = Observable.timer((int) (delay / 2.5), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> OverlayImagePainter(tick), new OverlayTimerAndSelfieModeCallbacks(4));
    }

    /**
     * Shows the capture hint when the hint timer fires.
     */
    private void OverlayImagePainter(Long tick) throws Exception {
        getObbDir.showCaptureHint();
    }

    /**
     * Case 6: calls getModuleTypeName, drops its result and hands back the Boolean from args[1]
     * unchanged.
     */
    private static Object cancel(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        Boolean bool = (Boolean) args[1];
        presenter.getModuleTypeName();
        return bool;
    }

    /**
     * Applies one checked frame: stores it as the current result and keeps its glare. Outside the
     * document phase, a null state (a frame that passed every check) answers true and leaves the
     * state and autocapture alone. Any other state is set, added to the event list the first time
     * it differs from the last one, and endAutocapture runs before false is returned. The document
     * phase changes nothing and answers false.
     */
    private boolean handleResult(final Runnable endAutocapture, final IdValidationResult idValidationResult)
            throws Exception {
        updateResult(idValidationResult);
        IdCaptureKitAndroid.Result recogKitResult = idValidationResult.result;
        if (recogKitResult != null) {
            glare = recogKitResult.glare;
        }
        if (!ValidationPhase.SCAN_DOCUMENT.equals(phase)) {
            ValidationState state = idValidationResult.validationState;
            if (state == null) {
                int i1 = flowCounter + 101;
                flowIndex = i1 % 128;
                if (i1 % 2 != 0) {
                    return true;
                }
                throw null;
            }
            int i1 = flowCounter + 41;
            flowIndex = i1 % 128;
            if (state != lastState) {
                String eventType = EventUtils.validationStateToEvent(state);
                if (eventType != null) {
                    int i3 = flowIndex + 71;
                    flowCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        lastState = idValidationResult.validationState;
                        events.add(eventType);
                        throw null;
                    }
                    lastState = idValidationResult.validationState;
                    events.add(eventType);
                }
            }
            setValidationState(idValidationResult.validationState);
            endAutocapture.run();
            return false;
        }
        int i1 = flowIndex + 21;
        flowCounter = i1 % 128;
        return false;
    }

    // Maps a failed scan or upload to the hint or state shown to the user.
    private static Object handleError(Object[] args) {
        // Each failure class maps to a scanStatus code that showMessage passes to
        // handleScanStatus, which also records it in the scan result: glare 3, sharpness 4, shadow
        // 5, readability 8, unacceptable type 11, and classification 1, 6 or 7 for primary,
        // secondary or tertiary IDs. Anything unrecognised gets the generic -1.
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        Throwable t = (Throwable) args[1];
        int i3 = 772 - Color.green(0);
        int i4 = KeyEvent.keyCodeFromString("") + 22;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char c = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        Object[] os1 = new Object[1];
        decodeString(i3, i4, c, os1);
        String message = ((String) os1[0]).intern();
        Object[] os2 = new Object[0];
        Timber.e(t, message, os2);
        if (t instanceof ScanGlareError) {
            int i5 = flowCounter + 23;
            flowIndex = i5 % 128;
            presenter.showMessage(3);
            return null;
        }
        if (t instanceof ScanSharpnessError) {
            presenter.showMessage(4);
            return null;
        }
        if (t instanceof ScanShadowError) {
            presenter.showMessage(5);
            return null;
        }
        if (t instanceof ReadabilityError) {
            presenter.showMessage(8);
            return null;
        }
        if (t instanceof IdTypeUnacceptableError) {
            int i5 = flowIndex + 61;
            flowCounter = i5 % 128;
            if (i5 % 2 != 0) {
                presenter.showMessage(77);
                return null;
            }
            presenter.showMessage(11);
            return null;
        }
        // Classification errors for any other type of ID, such as UNCLASSIFIED, show nothing.
        if (t instanceof ScanClassificationError) {
            int i5 = flowIndex + 115;
            flowCounter = i5 % 128;
            ScanClassificationError scanClassificationError = (ScanClassificationError) t;
            if (scanClassificationError.getTypeOfId().equals(TypeOfID.PRIMARY_ID)) {
                presenter.showMessage(1);
                return null;
            }
            if (scanClassificationError.getTypeOfId().equals(TypeOfID.SECONDARY_ID)) {
                presenter.showMessage(6);
                return null;
            }
            if (scanClassificationError.getTypeOfId().equals(TypeOfID.TERTIARY_ID)) {
                presenter.showMessage(7);
            }
            return null;
        }
        // Only an HTTP 400 whose JSON body holds 4019 under the decoded field name gets its own
        // message. Any other code, any other 400 body, or a body that fails to parse (the parse
        // failure is logged) ends in the generic -1.
        if (t instanceof retrofit2.HttpException) {
            retrofit2.HttpException responseError = (retrofit2.HttpException) t;
            if (responseError.code() == 400) {
                try {
                    JSONObject json = new JSONObject(responseError.response().errorBody().string());
                    int i5 = View.combineMeasuredStates(0, 0) + 794;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int i6 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 5;
                    char c1 = (char) ((android.os.Process.myTid() >> 22) + 30005);
                    Object[] os3 = new Object[1];
                    decodeString(i5, i6, c1, os3);
                    if (json.optInt(((String) os3[0]).intern()) != 4019) {
                        presenter.showMessage(-1);
                        return null;
                    }
                    int i7 = flowIndex + 75;
                    flowCounter = i7 % 128;
                    if (i7 % 2 == 0) {
                        presenter.showMessage(2);
                        return null;
                    }
                    presenter.showMessage(3);
                    return null;
                } catch (Exception e) {
                    int i5 = TextUtils.indexOf("", "") + 800;
                    int i6 = 20 - KeyEvent.normalizeMetaState(0);
                    char c1 = (char) (Color.rgb(0, 0, 0) + 16821883);
                    Object[] os3 = new Object[1];
                    decodeString(i5, i6, c1, os3);
                    String errorMessage = ((String) os3[0]).intern();
                    Object[] os4 = new Object[0];
                    Timber.e(e, errorMessage, os4);
                }
            }
            presenter.showMessage(-1);
            return null;
        }
        // A total failure copies its scan status into the scan result and moves the screen to the
        // phase's TOTAL_FAILURE state instead of showing a message.
        if (t instanceof ScanTotalFailure) {
            int i5 = flowIndex + 79;
            flowCounter = i5 % 128;
            presenter.idScanResult.scanStatus = ((ScanTotalFailure) t).getScanStatus();
            switch (presenter.phase) {
                case SCAN_ID_FRONT:
                    presenter.setValidationState(ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE);
                    return null;
                case SCAN_ID_BACK:
                    presenter.setValidationState(ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE);
                    return null;
                case SCAN_DOCUMENT:
                    presenter.setValidationState(ValidationState.DOCUMENT_VALIDATION_TOTAL_FAILURE);
                    break;
                case SCAN_PASSPORT:
                    presenter.setValidationState(ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE);
                    return null;
                default:
                    break;
            }
            int i7 = flowIndex + 7;
            flowCounter = i7 % 128;
            if (i7 % 2 == 0) {
                return null;
            }
            throw null;
        }
        // A missing connection shows the no-network snackbar; every remaining failure gets the
        // generic -1.
        if (!(t instanceof NoConnectivityException)) {
            presenter.showMessage(-1);
            return null;
        }
        int i5 = flowCounter + 7;
        flowIndex = i5 % 128;
        if (i5 % 2 == 0) {
            presenter.view.showNoNetworkSnackbar();
            int i6 = 76 / 0;
            return null;
        }
        presenter.view.showNoNetworkSnackbar();
        return null;
    }

    /**
     * Checks the bitmap as a front side; the true argument enables orientation reporting and the
     * front side report.
     */
    private static Object validateBitmap(Object[] args) {
        try {
            BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
            Bitmap bitmap = (Bitmap) args[1];
            int i2 = flowIndex + 33;
            flowCounter = i2 % 128;
            IdValidationResult idValidationResult = presenter.getIdValidationResult(bitmap, true);
            int i3 = flowCounter + 125;
            flowIndex = i3 % 128;
            if (i3 % 2 != 0) {
                return idValidationResult;
            }
            throw null;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Stores the captured image file in the result that belongs to the current phase.
    private static Object applyImageFile(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        File file = (File) args[1];
        int i2 = flowCounter + 59;
        flowIndex = i2 % 128;
        switch (presenter.phase) {
            case SCAN_ID_FRONT:
            case SCAN_ID_BACK:
            case SCAN_PASSPORT:
                presenter.idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(file));
                presenter.idScanResult.idImagePath = file.getPath();
                return null;
            case SCAN_DOCUMENT: {
                presenter.documentResult.documentPath = file.getPath();
                int i4 = flowCounter + 69;
                flowIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    return null;
                }
                int i5 = 22 / 0;
                return null;
            }
            default: {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int i4 = 820 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                float complexToFloat = TypedValue.complexToFloat(0);
                int i5 = 24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                char c = (char) (50141 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                Object[] os1 = new Object[1];
                decodeString(i4, i5, c, os1);
                String message = ((String) os1[0]).intern();
                Object[] os2 = new Object[0];
                Timber.e(message, os2);
                return null;
            }
        }
    }

    /**
     * Runs dispatch case 4 to move to the DETECTED state and take the picture, then ends the
     * autocapture UI, and returns the result it was given.
     */
    private Object finishValidation(Runnable endAutocapture, IdValidationResult result) throws Exception {
        int i1 = flowCounter + 15;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            dispatch(new Object[]{this}, 1023836239, -1023836235, System.identityHashCode(this));
            endAutocapture.run();
            return result;
        }
        dispatch(new Object[]{this}, 1023836239, -1023836235, System.identityHashCode(this));
        endAutocapture.run();
        throw null;
    }

    // Counts retries and, once they run out, marks the ID for manual check.
    private static Object handleSubscriptionError(Object[] args) {
        // Example with maxRetries 3: the first two failures while online return the error, and the
        // third makes retryCount 3, marks the ID for manual check and emits a ScanTotalFailure.
        // Failures while offline do not count. When these errors are checked exceptions,
        // Exceptions.propagate wraps them in a RuntimeException, which is why the cause is checked
        // first.
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        Throwable e = (Throwable) args[1];
        int i2 = flowCounter + 107;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            if (ConnectivityInterceptor.isConnected(presenter.view.getContext())) {
                presenter.retryCount++;
                int i3 = flowCounter + 13;
                flowIndex = i3 % 128;
            }
            if (presenter.retryCount >= presenter.maxRetries) {
                ScanTotalFailure scanTotalFailure = new ScanTotalFailure();
                if (e.getCause() != null) {
                    if (e.getCause() instanceof ScanClassificationError) {
                        scanTotalFailure.setScanStatus(1);
                    } else if (e.getCause() instanceof ScanGlareError) {
                        scanTotalFailure.setScanStatus(3);
                    } else if (e.getCause() instanceof ScanSharpnessError) {
                        int i3 = flowIndex + 31;
                        flowCounter = i3 % 128;
                        scanTotalFailure.setScanStatus(4);
                    }
                } else if (e instanceof ScanFacesNotFoundServerError) {
                    int i3 = flowCounter + 27;
                    flowIndex = i3 % 128;
                    scanTotalFailure.setScanStatus(((ScanFacesNotFoundServerError) e).getFailureCode());
                }
                return presenter.repository.setManualIdCheckNeeded(true)
                        .flatMap(new SdkFunction(1, scanTotalFailure));
            }
            if (e.getCause() != null) {
                return Observable.error(e.getCause());
            }
            return Observable.error(e);
        }
        ConnectivityInterceptor.isConnected(presenter.view.getContext());
        throw null;
    }

    /**
     * ValidationCallable(this) starts on the main thread. Its result goes through DataFunction(1,
     * this, file) and DataMapper(2, this), is held for resultDelayMillis (750 ms) on the main
     * thread, then reaches DataConsumer(6, this); any error goes to ValidationErrorConsumer.
     */
    private void processImage(File file) {
        int i1 = flowIndex + 97;
        flowCounter = i1 % 128;
        disposables.add(Observable.fromCallable(new ValidationCallable(this)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new DataFunction(1, this, file)).map(new DataMapper(2, this))
                .delay(resultDelayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new DataConsumer(6, this), new ValidationErrorConsumer(this, 0)));
        int i3 = flowIndex + 83;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Runs dispatch case 15 and unboxes its answer.
     */
    private boolean isEnabled() {
        return (Boolean) dispatch(new Object[]{this}, 937718046, -937718031, System.identityHashCode(this));
    }

    /**
     * True only in the back phase when the repository flag, set from the front scan response in
     * validateScan(TypeOfID, ResponseIdScan), allows skipping back-side glare.
     */
    private static Object shouldSkipGlareBack(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        int i1 = flowCounter + 99;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            if (ValidationPhase.SCAN_ID_BACK.equals(presenter.phase)
                    && presenter.getRepository().isSkipGlareBackId()) {
                return Boolean.TRUE;
            }
            int i2 = flowCounter + 43;
            flowIndex = i2 % 128;
            if (i2 % 2 != 0) {
                return Boolean.FALSE;
            }
            throw null;
        }
        ValidationPhase.SCAN_ID_BACK.equals(presenter.phase);
        throw null;
    }

    // Shows upload progress in the second half of the bar for the matching request.
    private static Object updateUploadProgress(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        int expectedId = ((Number) args[1]).intValue();
        ProgressState state = (ProgressState) args[2];
        if (state != null) {
            int counter = flowCounter;
            int i2 = counter + 73;
            flowIndex = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            if (state.cancelFlag == expectedId) {
                counter += 19;
                flowIndex = counter % 128;
                // Example: a state of 40 gives 40 / 2 + 50 = 70. Integer division means 41 also
                // gives 70, and the bar ends at 100 when the state reaches 100.
                presenter.view.setUploadProgress(state.state / 2 + 50);
                int i4 = flowCounter + 81;
                flowIndex = i4 % 128;
            }
        }
        int i2 = flowCounter + 57;
        flowIndex = i2 % 128;
        return null;
    }

    /**
     * Logs the failure at debug level and hides the autocapture UI.
     */
    private void onFailure(Throwable t) throws Exception {
        int i1 = flowIndex + 11;
        flowCounter = i1 % 128;
        Timber.d(t);
        view.hideAutocaptureUI();
        int i3 = flowCounter + 27;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Ignores the environment check's Boolean; receiving it is enough.
     */
    private static void onBooleanResult(Boolean result) throws Exception {
        // ignore
        int i1 = flowCounter + 29;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            return;
        }
        throw null;
    }

    private void updateProgress(long currentStage, long finalProgress) {
        int i1 = flowIndex + 57;
        flowCounter = i1 % 128;
        BaseValidationContract.View view;
        int progress;
        if (i1 % 2 != 0) {
            int round = Math.round((currentStage - 100.0F) % finalProgress);
            view = this.view;
            progress = round * 5;
        } else {
            // First half of the bar: 300 of 1000 gives round(30.0) = 30, shown as 15, so the
            // upload itself fills 0 to 50 and the server progress in updateUploadProgress fills 50
            // to 100.
            int round = Math.round(currentStage * 100.0F / finalProgress);
            view = this.view;
            progress = round / 2;
        }
        view.setUploadProgress(progress);
    }

    /**
     * Logs the failure. Offline, the view shows the no-network message at once; online, the
     * failure is handed on only after the timer described below.
     */
    private void handleUploadFailure(Throwable th) throws Exception {
        int i1 = flowCounter + 61;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        int i3 = TextUtils.indexOf("", "") + 1077;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i4 = 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char c = (char) (2467 - TextUtils.indexOf("", "", 0, 0));
        Object[] decoded = new Object[1];
        decodeString(i3, i4, c, decoded);
        String message = ((String) decoded[0]).intern();
        Timber.e(th, message, new Object[0]);
        if (!ConnectivityInterceptor.isConnected(view.getContext())) {
            view.showNoNetworkMessage();
            int i5 = flowState + 87;
            flowCounter = i5 % 128;
            if (i5 % 2 == 0) {
                return;
            }
            throw null;
        }
        CompositeDisposable disposables = uploadDisposables;
        // When online, the failure is passed to UploadErrorDelayConsumer after a 500 ms delay. The timer's observer is
        // held in uploadDisposables, so clearing that container cancels a pending delayed call.
        Single timer = Single.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
        UploadErrorDelayConsumer onTimer = new UploadErrorDelayConsumer(1, this, th);
        TimerErrorLogConsumer onTimerError = new TimerErrorLogConsumer(5);
        Disposable observer = timer.subscribe(onTimer, onTimerError);
        disposables.add(observer);
    }

    /**
     * Routes the error to dispatch case 11 (1010888885 - 1010888874 = 11), which reports it as an
     * unsafe environment.
     */
    private void handleError(Throwable th) throws Exception {
        invoke(new Object[]{this, th}, 1010888885, -1010888874, System.identityHashCode(this));
    }

    /**
     * Turns the total failure into an error stream; the success response is not read.
     */
    private static ObservableSource failWith(ScanTotalFailure scanTotalFailure, ResponseSuccess responseSuccess) throws Exception {
        int i2 = flowState + 107;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        Observable failure = Observable.error(scanTotalFailure);
        int i4 = flowState + 13;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return failure;
    }

    /**
     * Checks a server ID response after case 2 has copied its fields. A classified scan must pass
     * the glare, sharpness (at least 20), shadow (at most 1.0) and readability checks, and each
     * failure throws its own error; passing all of them adds one to backScanAttemptsUsed. An
     * unclassified scan throws IdTypeUnacceptableError when its type name equals the decoded
     * label, and ScanClassificationError otherwise.
     */
    private void validateScan(ResponseIdScan responseIdScan) throws Exception {
        invoke(new Object[]{this, responseIdScan}, -735538331, 735538333, System.identityHashCode(this));
        if (responseIdScan.isClassified()) {
            if (!((Boolean) ResponseIdScan.invoke(new Object[]{responseIdScan}, -736885088, 736885089,
                    System.identityHashCode(responseIdScan))).booleanValue()) {
                int i3 = flowState + 41;
                flowCounter = i3 % 128;
                if (i3 % 2 != 0
                        ? ((Integer) ResponseIdScan.invoke(new Object[]{responseIdScan}, -380923722, 380923722,
                        System.identityHashCode(responseIdScan))).intValue() < 75
                        : ((Integer) ResponseIdScan.invoke(new Object[]{responseIdScan}, -380923722, 380923722,
                        System.identityHashCode(responseIdScan))).intValue() < 20) {
                    throw Exceptions.propagate(new ScanGlareError());
                }
            }
            if (responseIdScan.getSharpness() < 20) {
                throw Exceptions.propagate(new ScanSharpnessError());
            }
            if (responseIdScan.shadow > 1.0) {
                throw Exceptions.propagate(new ScanShadowError());
            }
            if (!responseIdScan.isReadable()) {
                throw Exceptions.propagate(new ReadabilityError());
            }
            backScanAttemptsUsed++;
            int i4 = flowCounter + 65;
            flowState = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 74 / 0;
            }
            return;
        }
        int i6 = flowCounter + 11;
        flowState = i6 % 128;
        if (i6 % 2 != 0) {
            String typeName = responseIdScan.getTypeName();
            if (typeName != null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                int i7 = 1058 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int i8 = 20 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char c = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 36447);
                Object[] decoded = new Object[1];
                decodeString(i7, i8, c, decoded);
                if (typeName.equalsIgnoreCase(((String) decoded[0]).intern())) {
                    throw Exceptions.propagate(new IdTypeUnacceptableError());
                }
            }
            throw Exceptions.propagate(new ScanClassificationError(TypeOfID.UNCLASSIFIED));
        }
        responseIdScan.getTypeName();
        throw null;
    }

    /**
     * Sends BACK_ID_UPLOAD_SUCCEEDED, copies the scan fields through case 2, and answers TRUE.
     */
    private Boolean submitScan(ResponseIdScan responseIdScan) throws Exception {
        int i2 = flowCounter + 65;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        EventUtils.sendEvent(getRepository(), Event.BACK_ID_UPLOAD_SUCCEEDED, Modules.ID, screenName());
        invoke(new Object[]{this, responseIdScan}, -735538331, 735538333, System.identityHashCode(this));
        Boolean bool = Boolean.TRUE;
        int i4 = flowState + 91;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            return bool;
        }
        throw null;
    }

    /**
     * Case 5: subscribes the preview frames so that the view receives each one on the main thread.
     */
    private static Object bindImageStream(Object[] p15) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) p15[0];
        int i2 = flowState + 63;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            CompositeDisposable disposables = presenter.imageDisposables;
            // Frames are subscribed on Schedulers.io() and delivered on AndroidSchedulers.mainThread(). The subscription is
            // kept in imageDisposables so that clearing that container stops delivery.
            Observable frames = presenter.previewFrames.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            BaseValidationContract.View view = presenter.view;
            Objects.requireNonNull(view);
            disposables.add(frames.subscribe(new com.telrofen.welcome_sdk.ui.camera.CapturePresenterCallbacks(6, view), new com.telrofen.welcome_sdk.ui.camera.selfie.FrameErrorAndLoginZip(4)));
        } else {
            CompositeDisposable disposables = presenter.imageDisposables;
            Observable frames = presenter.previewFrames.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            BaseValidationContract.View view = presenter.view;
            Objects.requireNonNull(view);
            disposables.add(frames.subscribe(new com.telrofen.welcome_sdk.data.FlashPreviewConsumer(3, view), new PreviewFrameErrorLogger(3)));
            int i3 = 22 / 0;
        }
        int i4 = flowState + 57;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return null;
    }

    /**
     * Uploads a document: the path is stored in the document result first, then the repository
     * sends the file with the session token, the progress listener and the upload id that the
     * progress filter matches.
     */
    private Observable<Boolean> uploadDocument(DocumentType documentType, File file, UploadProgressRequestBody.UploadProgressListener uploadProgressListener, int i2) {
        int i3 = flowCounter + 53;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        documentValidationResult.documentPath = file.getPath();
        Observable<ResponseSuccess> upload = repository.sendDocumentScan(documentType, file, getSessionToken(), uploadProgressListener, i2);
        Scheduler io = Schedulers.io();
        // The response is flat-mapped together with the document type, and errors are redirected
        // through UploadErrorResumeFunction. Upload work runs on Schedulers.io(), and the final Boolean is observed on
        // AndroidSchedulers.mainThread().
        Observable observeOn = ((Observable) upload.observeOn(io)).flatMap(new UploadSuccessFunction(2, this, documentType)).onErrorResumeNext(new UploadErrorResumeFunction(1, this))
                .subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
        int i5 = flowState + 1;
        flowCounter = i5 % 128;
        int i6 = i5 % 2;
        return observeOn;
    }

    /**
     * Case 10: saves the server's cropped face image under the request's scan id, stores the saved
     * path in the scan result and answers TRUE.
     */
    private static Object saveCroppedFace(Object[] p13) {
        BaseValidationPresenter baseValidationPresenter = (BaseValidationPresenter) p13[0];
        UploadIdScanRequest uploadIdScanRequest = (UploadIdScanRequest) p13[1];
        ResponseGetImages responseGetImages = (ResponseGetImages) p13[2];
        int i2 = flowCounter + 27;
        flowState = i2 % 128;
        Boolean bool;
        if (i2 % 2 != 0) {
            baseValidationPresenter.idScanResult.croppedFacePath = baseValidationPresenter.repository.saveFaceCrop(responseGetImages.getImage(ImageType.croppedIDFace), uploadIdScanRequest.scanId);
            bool = Boolean.TRUE;
        } else {
            baseValidationPresenter.idScanResult.croppedFacePath = baseValidationPresenter.repository.saveFaceCrop(responseGetImages.getImage(ImageType.croppedIDFace), uploadIdScanRequest.scanId);
            bool = Boolean.TRUE;
            int i3 = 66 / 0;
        }
        int i4 = flowCounter + 99;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return bool;
    }

    /**
     * A timer tick pushes the current state to the view again.
     */
    private void onFrameTick(Long l) throws Exception {
        int i2 = flowState + 23;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        refreshState();
        int i4 = flowState + 53;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Turns a scan status into the screen state for the current validationPhase and records the
     * status in the scan result. -1 is a generic failure, which becomes TOTAL_FAILURE once no
     * attempts remain for that side. Documents also get code ERROR and an error message. A status
     * outside the handled codes is only recorded.
     */
    private void handleScanStatus(int scanStatusRes) {
        scanResult.scanStatus = scanStatusRes;
        if (scanStatusRes != -1) {
            // 11 is the same for every phase.
            if (scanStatusRes == 11) {
                setValidationState(ValidationState.ID_TYPE_UNACCEPTABLE);
                return;
            }
            switch (scanStatusRes) {
                case 1:
                    {
                        switch (validationPhase) {
                            case FRONT:
                                setValidationState(ValidationState.ID_FRONT_CLASSIFICATION_ERROR);
                                return;
                            case BACK:
                                setValidationState(ValidationState.ID_BACK_CLASSIFICATION_ERROR);
                                break;
                            default:
                                break;
                        }
                        int counter = stateCounter + 103;
                        tempCounter = counter % 128;
                        int parity = counter % 2;
                        return;
                    }
                case 2:
                    setValidationState(ValidationState.ID_FRONT_NO_FACES_FOUND);
                    return;
                case 3:
                    switch (validationPhase) {
                        case FRONT:
                            setValidationState(ValidationState.ID_FRONT_GLARE_ERROR);
                            return;
                        case BACK:
                            setValidationState(ValidationState.ID_BACK_GLARE_ERROR);
                            return;
                        case DOCUMENT:
                            {
                                BaseResult result = this.documentResult;
                                result.resultCode = ResultCode.ERROR;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int start = 625 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                int count = 32 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                char key = (char) (41600 - TextUtils.indexOf("", "", 0, 0));
                                Object[] decoded = new Object[1];
                                decodeString(start, count, key, decoded);
                                String message = ((String) decoded[0]).intern();
                                result.error = new IncodeGenericError(message);
                                setValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                                return;
                            }
                        case PASSPORT:
                            setValidationState(ValidationState.PASSPORT_GLARE_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                case 4:
                    switch (validationPhase) {
                        case FRONT:
                            setValidationState(ValidationState.ID_FRONT_SHARPNESS_ERROR);
                            return;
                        case BACK:
                            setValidationState(ValidationState.ID_BACK_SHARPNESS_ERROR);
                            return;
                        case DOCUMENT:
                            {
                                BaseResult result = this.documentResult;
                                result.resultCode = ResultCode.ERROR;
                                int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 589;
                                int count = 36 - TextUtils.getOffsetBefore("", 0);
                                char key = (char) (14632 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                Object[] decoded = new Object[1];
                                decodeString(start, count, key, decoded);
                                String message = ((String) decoded[0]).intern();
                                result.error = new IncodeGenericError(message);
                                setValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                                return;
                            }
                        case PASSPORT:
                            setValidationState(ValidationState.PASSPORT_SHARPNESS_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                case 5:
                    switch (validationPhase) {
                        case FRONT:
                            setValidationState(ValidationState.ID_FRONT_SHADOW_ERROR);
                            return;
                        case BACK:
                            setValidationState(ValidationState.ID_BACK_SHADOW_ERROR);
                            return;
                        case DOCUMENT:
                            {
                                BaseResult result = this.documentResult;
                                result.resultCode = ResultCode.ERROR;
                                int start = Color.blue(0) + 657;
                                int count = 33 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char key = (char) ((actionKeyTimeout < 0L ? -1
                                        : actionKeyTimeout == 0L ? 0 : 1) + 339);
                                Object[] decoded = new Object[1];
                                decodeString(start, count, key, decoded);
                                String message = ((String) decoded[0]).intern();
                                result.error = new IncodeGenericError(message);
                                setValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                                int counter = stateCounter + 69;
                                tempCounter = counter % 128;
                                int parity = counter % 2;
                                return;
                            }
                        case PASSPORT:
                            setValidationState(ValidationState.PASSPORT_SHADOW_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                case 6:
                    setValidationState(ValidationState.PASSPORT_CLASSIFICATION_ERROR);
                    return;
                case 7:
                    {
                        BaseResult result = this.documentResult;
                        result.resultCode = ResultCode.ERROR;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int start = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 689;
                        int count = (ViewConfiguration.getTouchSlop() >> 8) + 48;
                        char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] decoded = new Object[1];
                        decodeString(start, count, key, decoded);
                        String message = ((String) decoded[0]).intern();
                        result.error = new IncodeGenericError(message);
                        setValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                        return;
                    }
                case 8:
                    switch (validationPhase) {
                        case FRONT:
                            setValidationState(ValidationState.ID_FRONT_READABILITY_ERROR);
                            return;
                        case BACK:
                            setValidationState(ValidationState.ID_BACK_READABILITY_ERROR);
                            return;
                        case PASSPORT:
                            setValidationState(ValidationState.PASSPORT_READABILITY_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                default:
                    break;
            }
        } else {
            switch (validationPhase) {
                case FRONT:
                    {
                        // With no front attempts left the failure is total; otherwise the user can
                        // try again.
                        if ((getFrontIdScanAttemptsRemaining() == 0 ? 68 : 44) != 44) {
                            setValidationState(ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE);
                            return;
                        }
                        setValidationState(ValidationState.ID_FRONT_VALIDATION_ERROR);
                        int counter = stateCounter + 65;
                        tempCounter = counter % 128;
                        int parity = counter % 2;
                        return;
                    }
                case BACK:
                    if ((getBackIdScanAttemptsRemaining() == 0 ? 93 : 96) != 96) {
                        setValidationState(ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE);
                        return;
                    }
                    setValidationState(ValidationState.ID_BACK_VALIDATION_ERROR);
                    return;
                case DOCUMENT:
                    {
                        BaseResult result = this.documentResult;
                        result.resultCode = ResultCode.ERROR;
                        int start = (KeyEvent.getMaxKeyCode() >> 16) + 738;
                        int count = 34 - TextUtils.getOffsetAfter("", 0);
                        char key = (char) Color.alpha(0);
                        Object[] decoded = new Object[1];
                        decodeString(start, count, key, decoded);
                        String message = ((String) decoded[0]).intern();
                        result.error = new IncodeGenericError(message);
                        setValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                        return;
                    }
                case PASSPORT:
                    if ((getFrontIdScanAttemptsRemaining() == 0 ? 77 : 15) != 77) {
                        setValidationState(ValidationState.PASSPORT_VALIDATION_ERROR);
                        break;
                    }
                    setValidationState(ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE);
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Sends one frame-log event for the capture. It carries the start and end times, the flags,
     * the larger of the best score and the sharpness average, whether entries were dropped,
     * whether back-side glare was skipped, the four thresholds (dark 50, blur, classifier 0.98,
     * glare) and the recorded frames.
     */
    private void logFrames(float sharpnessAvg) {
        IdScanFrameLogs frames = new IdScanFrameLogs(captureStartTime, new Date().getTime(), selectionFlag, findFirst,
                Math.max(bestFrame.second.floatValue(), sharpnessAvg), truncated, frameLogsFlag(),
                new IdScanFrameLogs.Thresholds(50.0F, config.getIdBlurThreshold(), 0.98F,
                config.getIdGlareThreshold()), framesData);
        EventUtils.sendFrameLogsEvent(repository, Modules.ID, frames.toJson());
        int counter = tempCounter + 87;
        stateCounter = counter % 128;
        if ((counter % 2 == 0 ? 29 : 15) != 29) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Routes the error to dispatch case 14 (727942189 - 727942175 = 14), handleSubscriptionError.
     */
    private ObservableSource toCompletable(Throwable th) throws Exception {
        return (ObservableSource) invokeMember(new Object[]{this, th}, 727942189, -727942175, System.identityHashCode(this));
    }

    /**
     * Appends one frame log entry built from the frame's state, the phase name, the kit's
     * classifier score, quad points, blur, glare and side, the details, the width of the ID box
     * and the counters. Values come from the kit result when there is one and are null otherwise.
     */
    private void recordFrame(IdValidationResult idValidationResult) {
        int counter = tempCounter + 5;
        stateCounter = counter % 128;
        int parity = counter % 2;
        Point[] points = null;
        if (parity != 0) {
            ValidationState state = idValidationResult.validationState;
            String stateName = (state != null ? 0 : 1) != 1 ? state.name() : null;
            IdCaptureKitAndroid.Result captureResult = idValidationResult.result;
            Float blur;
            Float cls;
            Float glare;
            String side;
            if ((captureResult != null ? 62 : 59) != 59) {
                int next = tempCounter + 125;
                stateCounter = next % 128;
                int nextParity = next % 2;
                cls = captureResult.cls;
                IdCaptureKitAndroid.Result current = idValidationResult.result;
                points = current.quad;
                blur = current.blur;
                glare = idValidationResult.result.glare;
                side = idValidationResult.result.side;
            } else {
                cls = null;
                blur = null;
                glare = null;
                side = null;
            }
            Rect bounds = (Rect) RectUtils.boundingRect(new Object[]{idValidationResult.result},
                    -1502488115, 1502488115, (int) System.currentTimeMillis());
            IdScanFrameLogs.FramesData data;
            data = new IdScanFrameLogs.FramesData(new Date().getTime(), getValidationPhase().name(),
                    frameSource, cls,
                    (List) IdScanFrameLogs.FramesData.toPointList(new Object[]{points}, -725394720,
                    725394720, (int) System.currentTimeMillis()), blur, glare, side, idValidationResult.details,
                    bounds.width(), framesRecorded, frameIndex, stateName);
            // Keeps the recorded frame data under 50 KB by dropping the oldest entry.
            int length = framesData.toString().getBytes().length;
            if ((length >= 51200 ? 0 : 1) != 1) {
                framesData.removeFirst();
                truncated = Boolean.TRUE;
            }
            framesData.add(data);
            int start = 1028 - (byte) KeyEvent.getModifierMetaStateMask();
            int count = TextUtils.lastIndexOf("", '0', 0, 0) + 29;
            char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 24269);
            Object[] decoded = new Object[1];
            decodeString(start, count, key, decoded);
            String logMessage = ((String) decoded[0]).intern();
            Object[] logArgs = {length / 1024};
            Timber.d(logMessage, logArgs);
            return;
        }
        ValidationState state = idValidationResult.validationState;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Routes through dispatch case 10, which saves the cropped face and answers TRUE.
     */
    private Boolean checkImages(UploadIdScanRequest uploadIdScanRequest, ResponseGetImages responseGetImages) throws Exception {
        return (Boolean) invokeMember(new Object[]{this, uploadIdScanRequest, responseGetImages}, 1357100851, -1357100841,
                System.identityHashCode(this));
    }

    /**
     * Returns frameIndex through dispatch case 12.
     */
    private int attemptsLeft() {
        return ((Integer) invokeMember(new Object[]{this}, -1241788228, 1241788240, System.identityHashCode(this)))
                .intValue();
    }

    /**
     * Back-side upload. Like the front path, the scan result gets the file path, the Base64 image
     * and the category first. ScanCallback(5, this) sees each response, ApplyFunction(2, this)
     * supplies the fallback stream on error, and PresenterMapper maps the result. The work runs on
     * io and the result arrives on the main thread.
     */
    private Observable<Boolean> uploadIdScan(UploadIdScanRequest backIdScanRequest) {
        int counter = tempCounter + 5;
        stateCounter = counter % 128;
        int parity = counter % 2;
        scanResult.idImagePath = backIdScanRequest.getImageFile().getPath();
        scanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(backIdScanRequest.getImageFile()));
        scanResult.idCategory = backIdScanRequest.getIdCategory();
        Observable observeOn = repository.sendBackIdScan(backIdScanRequest).doOnNext(new ScanCallback(5, this))
                .onErrorResumeNext(new ApplyFunction(2, this)).map(new PresenterMapper(this, 0))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        int next = stateCounter + 3;
        tempCounter = next % 128;
        if ((next % 2 != 0 ? 57 : 36) != 36) {
            try {
                int trap = 3 / 0;
                return observeOn;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observeOn;
    }

    /**
     * The cancel timeout has run out, so the screen switches to manual capture.
     */
    private void handleTimeout(Long elapsed) throws Exception {
        int counter = tempCounter + 95;
        stateCounter = counter % 128;
        int marker = counter % 2 == 0 ? 25 : 22;
        autoShutterTimerElapsed();
        if (marker == 25) {
            try {
                int trap = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = tempCounter + 83;
        stateCounter = next % 128;
        if ((next % 2 == 0 ? 67 : 72) != 67) {
            return;
        }
        try {
            int trap = 91 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Every call reaches the view, even when the state does not change. PREVIOUS from any state
     * other than the three DETECTED ones leaves the state as it is.
     */
    private void setValidationState(ValidationState newState) {
        int counter = stateCounter + 51;
        tempCounter = counter % 128;
        int parity = counter % 2;
        if (newState == ValidationState.PREVIOUS) {
            // Going back returns from a "detected" state to the matching scan state.
            ValidationState current = this.validationState;
            ValidationState frontDetected = ValidationState.ID_FRONT_DETECTED;
            int zero = 0;
            if ((current == frontDetected ? 1 : 0) != 0) {
                this.validationState = ValidationState.SCAN_ID_FRONT;
            } else if ((current == ValidationState.ID_BACK_DETECTED ? 1 : zero) != 1) {
                if (current == ValidationState.PASSPORT_DETECTED) {
                    int next = stateCounter + 105;
                    tempCounter = next % 128;
                    int nextParity = next % 2;
                    this.validationState = ValidationState.SCAN_PASSPORT;
                    int after = stateCounter + 17;
                    tempCounter = after % 128;
                    int afterParity = after % 2;
                }
            } else {
                this.validationState = ValidationState.SCAN_ID_BACK;
            }
        } else {
            this.validationState = newState;
        }
        view.onValidationStateChanged(this.validationState);
    }

    /**
     * Follows up a successful document upload. A failed response becomes a document classification
     * error. Otherwise the success event is sent and attemptIndex grows by one, and the document
     * type decides the next step: address statements are processed further, medical documents are
     * stored, four types succeed at once and any other type answers FALSE.
     */
    private ObservableSource processDocument(DocumentType documentType, ResponseSuccess responseSuccess) throws Exception {
        if (!responseSuccess.isSuccess()) {
            Observable error = Observable.error(new ScanClassificationError(TypeOfID.DOCUMENT));
            int counter = tempCounter + 25;
            stateCounter = counter % 128;
            if ((counter % 2 == 0 ? 29 : 33) == 33) {
                return error;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        EventUtils.sendEvent(getRepository(), Event.DOCUMENT_UPLOAD_SUCCEEDED, Modules.DOCUMENT_CAPTURE, getScreenName());
        int uploads = this.attemptIndex;
        int one = 1;
        this.attemptIndex = uploads + 1;
        switch (documentType) {
            case ADDRESS_STATEMENT:
                // Address statements go through ResultFilter(5). When the filter drops every
                // value, defaultIfEmpty makes the answer FALSE instead of an empty stream.
                return ((Observable) repository.processAddressStatement().filter(new ResultFilter(5)))
                        .flatMap(new com.telrofen.welcome_sdk.ui.camera.CapturePresenterCallbacks(2, this)).defaultIfEmpty(Boolean.FALSE);
            case MEDICAL_DOC:
                {
                    // PresenterConsumer(this, 1) sees each medical-document response before
                    // ResponseMapper(6) turns it into the Boolean.
                    Observable medicalDoc = repository.processMedicalDoc().doOnNext(new PresenterConsumer(this, 1))
                            .map(new ResponseMapper(6));
                    int counter = tempCounter + 115;
                    stateCounter = counter % 128;
                    if ((counter % 2 != 0 ? 0 : one) == 0) {
                        return medicalDoc;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            case DRIVING_LICENSE:
            case SOCIAL_PROFILE:
            case PAYMENT_PROOF:
            case BANK_STATEMENT:
                return Observable.just(Boolean.TRUE);
            default:
                {
                    Observable just = Observable.just(Boolean.FALSE);
                    int counter = tempCounter + 77;
                    stateCounter = counter % 128;
                    int parity = counter % 2;
                    return just;
                }
        }
    }

    /**
     * Dispatch case 13 (1463225886 - 1463225873 = 13): hides the autocapture UI and restarts
     * capture.
     */
    private void onIntervalTick(Long tick) throws Exception {
        invokeMember(new Object[]{this, tick}, 1463225886, -1463225873, System.identityHashCode(this));
    }

    /**
     * Dispatch case 7 (1193500705 - 1193500698 = 7): maps the failure to its user message.
     */
    private void onError(Throwable e) throws Exception {
        invokeMember(new Object[]{this, e}, 1193500705, -1193500698, System.identityHashCode(this));
    }

    /**
     * Dispatch case 1 (1231824432 - 1231824431 = 1): builds the front or passport upload pipeline.
     */
    private Observable<Boolean> uploadScan(UploadIdScanRequest request, TypeOfID id) {
        return (Observable) invokeMember(new Object[]{this, request, id}, 1231824432, -1231824431,
                System.identityHashCode(this));
    }

    /**
     * Dispatch case 17: stores the file in the phase's result.
     */
    private void onImageFile(File file) {
        invokeMember(new Object[]{this, file}, 1767612268, -1767612251, System.identityHashCode(this));
    }

    /**
     * Turns the side reported by the kit into a detection event through dispatch case 8 (739337894
     * - 739337886 = 8). In the front phase, with selected clear, any side sends FRONT_ID_DETECTED;
     * with it set, only a side equal to the decoded label does. The back phase works the same way
     * with hasBackSide and BACK_ID_DETECTED. The passport phase always sends FRONT_ID_DETECTED.
     */
    private void checkDetectedSide(String detectedSide) {
        int i1 = counterMirror + 65;
        counter = i1 % 128;
        int i2 = i1 % 2;
        if ((ValidationPhase.SCAN_ID_FRONT.equals(validationPhase) ? 0 : 1) != 0) {
            if ((ValidationPhase.SCAN_ID_BACK.equals(validationPhase) ? 33 : 16) != 16) {
                if ((hasBackSide ? 40 : 38) != 38) {
                    int i3 = counterMirror + 93;
                    counter = i3 % 128;
                    if ((i3 % 2 != 0 ? 1 : 0) != 0) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i4 = 22532 << (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int i5 = 5 / (ViewConfiguration.getMaximumFlingVelocity() % 88);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(1, 1);
                        char c = (char) (42508
                                % (packedPositionForChild < 1L ? -1 : packedPositionForChild == 1L ? 0 : 1));
                        Object[] os = new Object[1];
                        decodeString(i4, i5, c, os);
                        if (!detectedSide.equalsIgnoreCase(((String) os[0]).intern())) {
                            return;
                        }
                    } else {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i4 = 451 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int i5 = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char c = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 42508);
                        Object[] os = new Object[1];
                        decodeString(i4, i5, c, os);
                        if (!detectedSide.equalsIgnoreCase(((String) os[0]).intern())) {
                            return;
                        }
                    }
                    invokeMember(new Object[]{this, Event.BACK_ID_DETECTED}, 739337894, -739337886,
                            System.identityHashCode(this));
                    int i4 = counter + 51;
                    counterMirror = i4 % 128;
                    int i5 = i4 % 2;
                    return;
                }
                invokeMember(new Object[]{this, Event.BACK_ID_DETECTED}, 739337894, -739337886,
                        System.identityHashCode(this));
                return;
            }
            if (ValidationPhase.SCAN_PASSPORT.equals(validationPhase)) {
                invokeMember(new Object[]{this, Event.FRONT_ID_DETECTED}, 739337894, -739337886,
                        System.identityHashCode(this));
                int i3 = counterMirror + 29;
                counter = i3 % 128;
                int i4 = i3 % 2;
            }
        } else {
            if ((selected ? 63 : 48) != 63) {
                invokeMember(new Object[]{this, Event.FRONT_ID_DETECTED}, 739337894, -739337886,
                        System.identityHashCode(this));
                return;
            }
            int i3 = counter + 93;
            counterMirror = i3 % 128;
            int i4 = i3 % 2 == 0 ? 44 : 54;
            long uptimeMillis = SystemClock.uptimeMillis();
            if (i4 != 54) {
                int i5 = 16 / android.os.Process.getGidForName("");
                char c = (char) (15303 >> TextUtils.getCapsMode("", 1, 1));
                Object[] os = new Object[1];
                decodeString(3296 << (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), i5, c, os);
                if (!detectedSide.equalsIgnoreCase(((String) os[0]).intern())) {
                    return;
                }
            } else {
                int i5 = android.os.Process.getGidForName("") + 6;
                char c = (char) (TextUtils.getCapsMode("", 0, 0) + 3189);
                Object[] os = new Object[1];
                decodeString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 490, i5, c, os);
                if (!detectedSide.equalsIgnoreCase(((String) os[0]).intern())) {
                    return;
                }
            }
            invokeMember(new Object[]{this, Event.FRONT_ID_DETECTED}, 739337894, -739337886,
                    System.identityHashCode(this));
        }
    }

    /**
     * Uploads the file for validationPhase; the second argument is not read.
     */
    private ObservableSource uploadFile(File file, Object o) throws Exception {
        int i1 = counter + 31;
        counterMirror = i1 % 128;
        int i2 = i1 % 2;
        Observable<Boolean> observable = uploadByPhase(validationPhase, documentType, file);
        int i3 = counter + 35;
        counterMirror = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    /**
     * Starts an upload. The bar is reset to 0 and the view is told which phase is uploading. A
     * random id from 1 to 1000 tags this upload so its progress listener ignores events for other
     * uploads. The request factory is lazy and is only invoked for the ID and passport phases; a
     * document goes through uploadDocument, and any other phase gets an error stream.
     */
    private Observable<Boolean> uploadByPhase(ValidationPhase phase, DocumentType type, File file) {
        int i1 = counterMirror + 81;
        counter = i1 % 128;
        int i2 = i1 % 2;
        view.setUploadProgress(0);
        view.onUploadStarted(phase);
        BaseValidationPresenter presenter = this;
        UploadProgressRequestBody.UploadProgressListener listener = (l, l1) -> presenter.onUploadProgress(l, l1);
        // Math.random() is in [0, 1), so the cast gives 0 to 999, and the + 1 makes the range 1 to
        // 1000.
        int i3 = (int) (Math.random() * 1000.0) + 1;
        disposables.add(progressBus.subscribe(state -> presenter.onProgress(i3, state),
                new ErrorConsumer(7)));
        Function0<UploadIdScanRequest> requestFactory = createUploadTask(file, i3, listener);
        switch (phase) {
            case SCAN_ID_FRONT:
                return (Observable) invokeMember(new Object[]{this, (UploadIdScanRequest) requestFactory.invoke(),
                        TypeOfID.ID}, 1231824432, -1231824431, System.identityHashCode(this));
            case SCAN_ID_BACK:
                {
                    Observable<Boolean> observable = uploadIdScan(requestFactory.invoke());
                    int i4 = counterMirror + 117;
                    counter = i4 % 128;
                    int i5 = i4 % 2;
                    return observable;
                }
            case SCAN_DOCUMENT:
                return uploadDocument(type, file, listener, i3);
            case SCAN_PASSPORT:
                return (Observable) invokeMember(new Object[]{this, (UploadIdScanRequest) requestFactory.invoke(),
                        TypeOfID.PASSPORT}, 1231824432, -1231824431, System.identityHashCode(this));
            default:
                {
                    int i4 = 869 - Color.blue(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int i5 = 25 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    char c = (char) Color.alpha(0);
                    Object[] os = new Object[1];
                    decodeString(i4, i5, c, os);
                    String message = ((String) os[0]).intern();
                    return Observable.error(new Exception(message));
                }
        }
    }

    /**
     * Fetches OCR data with the session token and stores it as the address-statement result.
     */
    private ObservableSource fetchOcr(ResponseSuccess success) throws Exception {
        int i1 = counter + 119;
        counterMirror = i1 % 128;
        int i2 = i1 % 2;
        IncodeWelcomeRepository repository = this.repository;
        Observable observable = repository.fetchOCRData(repository.getToken()).map(this::setOcrResult);
        int i3 = counterMirror + 79;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? 44 : 83) != 44) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores OCR data as the ADDRESS_STATEMENT result of the document and answers TRUE.
     */
    private Boolean setOcrResult(ResponseOCRData data) throws Exception {
        int i1 = counterMirror + 123;
        counter = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) == 1) {
            documentResult.setResult(DocumentType.ADDRESS_STATEMENT, data);
            Boolean b1 = Boolean.TRUE;
            int i2 = counter + 61;
            counterMirror = i2 % 128;
            int i3 = i2 % 2;
            return b1;
        }
        documentResult.setResult(DocumentType.ADDRESS_STATEMENT, data);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Publishes success through dispatch case 9; the Boolean is not examined.
     */
    private void finishValidation(Boolean b1) throws Exception {
        int i1 = counterMirror + 89;
        counter = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) == 1) {
            invokeMember(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
            return;
        }
        invokeMember(new Object[]{this}, 1781340329, -1781340320, System.identityHashCode(this));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both arms of the ternary increment attemptIndex and test it against maxAttempts. The counter
     * is shared with successful uploads in processDocument. Once it reaches the limit, an empty
     * OCR record goes out and the stream fails with ScanTotalFailure; before that the original
     * error is passed on.
     */
    private ObservableSource handleOcrError(Throwable e) throws Exception {
        int i1 = counter + 3;
        counterMirror = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 50) != 50 ? ++attemptIndex >= maxAttempts : ++attemptIndex >= maxAttempts) {
            welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            Observable observable = Observable.error(new ScanTotalFailure());
            int i2 = counterMirror + 67;
            counter = i2 % 128;
            int i3 = i2 % 2;
            return observable;
        }
        return Observable.error(e);
    }

    /**
     * Dispatch with a sum of 0 runs onFlowCancelled, which hides the UI and restarts capture; the
     * time value is not read.
     */
    private void onErrorWithTime(Throwable e, Long time) throws Exception {
        int i1 = counterMirror + 81;
        counter = i1 % 128;
        int i2 = i1 % 2;
        invokeMember(new Object[]{this, e}, -1255815081, 1255815081, System.identityHashCode(this));
        int i3 = counterMirror + 31;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? 2 : 17) != 2) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Fixes the glare percent now and defers building the request until the factory is invoked.
     * Manual capture uses the glare of the current frame result, and auto-capture uses glareValue.
     */
    private Function0<UploadIdScanRequest> createUploadTask(File file, int uploadId,
            UploadProgressRequestBody.UploadProgressListener listener) {
        int i2 = counterMirror + 27;
        counter = i2 % 128;
        int i3 = i2 % 2;
        int glarePercent;
        if ((isManualCaptureMode() ? 25 : 7) != 7) {
            int i4 = counter + 121;
            counterMirror = i4 % 128;
            int i5 = i4 % 2;
            glarePercent = computeGlarePercent(currentResult.result.glare);
        } else {
            glarePercent = computeGlarePercent(glareValue);
        }
        BaseValidationPresenter presenter = this;
        int finalGlarePercent = glarePercent;
        return () -> presenter.buildRequest(file, uploadId, listener, finalGlarePercent);
    }

    /**
     * The capture type follows the auto-capture flag at build time. Glare is sent only when
     * back-side glare is not being skipped, and is null otherwise.
     */
    private UploadIdScanRequest buildRequest(File file, int uploadId,
            UploadProgressRequestBody.UploadProgressListener listener, int glarePercent) {
        UploadIdScanRequest request;
        request = new UploadIdScanRequest(file, idCategory,
                isIdAutoCaptureEnabled() ? CaptureType.AUTO : CaptureType.MANUAL, uploadId,
                listener, shouldSendGlare() ? Integer.valueOf(glarePercent) : null);
        return request;
    }

    /**
     * On the subtracting path the percent is (1 - glare) × 100, truncated: glare 0.25 gives 75 and
     * glare 0.333 gives 66.
     */
    private static int computeGlarePercent(float glare) {
        int i1 = counterMirror + 35;
        counter = i1 % 128;
        return (int) (((i1 % 2 != 0 ? 1 : 0) != 0 ? 0.0F % glare : 1.0F - glare) * 100.0F);
    }

    /**
     * Counts every failed ID upload, front or back, against backScanAttemptsUsed. At maxAttempts
     * it builds a total failure whose reason comes from the wrapped cause (classification 1, glare
     * 3, sharpness 4), marks the ID for manual check and emits the failure. Before that it passes
     * on the cause, or the error itself when there is none.
     */
    private ObservableSource handleScanError(Throwable e) throws Exception {
        if (++backScanAttemptsUsed >= maxAttempts) {
            ScanTotalFailure failure = new ScanTotalFailure();
            if (e.getCause() != null) {
                if (e.getCause() instanceof ScanClassificationError) {
                    int i1 = counterMirror + 75;
                    counter = i1 % 128;
                    if (i1 % 2 != 0) {}
                    failure.setFailureReason(1);
                } else if ((e.getCause() instanceof ScanSharpnessError ? 38 : 9) != 38) {
                    if (e.getCause() instanceof ScanGlareError) {
                        failure.setFailureReason(3);
                    }
                } else {
                    int i1 = counter + 37;
                    counterMirror = i1 % 128;
                    int i2 = i1 % 2;
                    failure.setFailureReason(4);
                }
            }
            return repository.setManualIdCheckNeeded(true)
                    .flatMap(success -> failWithTotalFailure(failure, success));
        }
        if (e.getCause() != null) {
            return Observable.error(e.getCause());
        }
        Observable observable = Observable.error(e);
        int i1 = counter + 55;
        counterMirror = i1 % 128;
        int i2 = i1 % 2;
        return observable;
    }

    /**
     * Checks a front or passport response. It copies the fields through case 2, stores the
     * skip-glare-back flag for the later back scan and runs the classification, glare, sharpness,
     * shadow and readability checks with the same limits as the back path. A scan that passes is
     * counted in scanCount, and when biometric consent is required the consent text is fetched and
     * handed to the SDK singleton.
     */
    private void validateScan(TypeOfID id, ResponseIdScan scan) throws Exception {
        invokeMember(new Object[]{this, scan}, -735538331, 735538333, System.identityHashCode(this));
        getRepository()
                .setSkipGlareBackId((Boolean) ResponseIdScan.readMember(new Object[]{scan}, -736885088,
                736885089, System.identityHashCode(scan)));
        if (!scan.isClassified()) {
            int i1 = counterMirror + 37;
            counter = i1 % 128;
            if (i1 % 2 == 0) {
                String status = scan.getClassificationStatus();
                if ((status != null ? 3 : 96) != 96) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int i2 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1056;
                    int i3 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20;
                    char c = (char) (36447 - View.MeasureSpec.getSize(0));
                    Object[] os = new Object[1];
                    decodeString(i2, i3, c, os);
                    if (status.equalsIgnoreCase(((String) os[0]).intern())) {
                        throw Exceptions.propagate(new IdTypeUnacceptableError());
                    }
                }
                throw Exceptions.propagate(new ScanClassificationError(id));
            }
            scan.getClassificationStatus();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Glare is checked only when the response does not ask to skip it; a value below 20 fails.
        if ((!scan.skipGlareCheck() ? 82 : 0) != 0
                && ((Integer) ResponseIdScan.readMember(new Object[]{scan}, -380923722, 380923722,
                System.identityHashCode(scan))).intValue() < 20) {
            throw Exceptions.propagate(new ScanGlareError());
        }
        if (scan.getSharpness() < 20) {
            throw Exceptions.propagate(new ScanSharpnessError());
        }
        if (scan.shadow > 1.0) {
            throw Exceptions.propagate(new ScanShadowError());
        }
        if (!scan.isReadable()) {
            throw Exceptions.propagate(new ReadabilityError());
        }
        scanCount++;
        BiometricConsentInfo consentInfo = scan.getBiometricConsentInfo();
        if ((consentInfo.isRequired() ? 5 : 61) != 61) {
            CompositeDisposable compositeDisposable = disposables;
            Observable observable = repository.fetchBiometricConsent(consentInfo.getConsentType()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            IncodeWelcome instance = IncodeWelcome.getInstance();
            Objects.requireNonNull(instance);
            compositeDisposable.add(observable.subscribe(new BiometricConsentConsumer(instance, 1), new ThrowableConsumer(8)));
            int i1 = counter + 63;
            counterMirror = i1 % 128;
            int i2 = i1 % 2;
        }
    }

    /**
     * Dispatch case 8: sends the detection event and stops detection.
     */
    private void emit(Event event) {
        invokeMember(new Object[]{this, event}, 739337894, -739337886, System.identityHashCode(this));
    }

    /**
     * Stores a medical-document response as the MEDICAL_DOC result of the document.
     */
    private void setMedicalDocResult(ResponseMedicalDoc doc) throws Exception {
        int i1 = counterMirror + 61;
        counter = i1 % 128;
        int i2 = i1 % 2;
        documentResult.setResult(DocumentType.MEDICAL_DOC, doc);
        int i3 = counter + 87;
        counterMirror = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Dispatch case 6 hands the flag back unchanged.
     */
    private Boolean passThrough(Boolean b1) throws Exception {
        return (Boolean) invokeMember(new Object[]{this, b1}, 1908000505, -1908000499,
                System.identityHashCode(this));
    }

    /**
     * Dispatch case 16 (453795171 - 453795155 = 16); passing the upload id as hash does not change
     * the case.
     */
    private void onProgress(int uploadId, ProgressState state) throws Exception {
        invokeMember(new Object[]{this, Integer.valueOf(uploadId), state}, 453795171, -453795155, uploadId);
    }

    /**
     * Copies the scan's fields into the scan result through case 2.
     */
    private void recordScanResult(ResponseIdScan scan) {
        invokeMember(new Object[]{this, scan}, -735538331, 735538333, System.identityHashCode(this));
    }

  /**
   * Turns the total failure into an error stream; the success response is not read.
   */
  private static ObservableSource failWithError(ScanTotalFailure scanTotalFailure, ResponseSuccess responseSuccess) throws Exception {
    int next = nextStateIndex + 69;
    stateIndex = next % 128;
    if (next % 2 == 0) {
      Observable error = Observable.error(scanTotalFailure);
      int after = stateIndex + 11;
      nextStateIndex = after % 128;
      return error;
    }
    Observable.error(scanTotalFailure);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Copies the scan fields through case 2 and answers TRUE.
   */
  private Boolean recordScan(ResponseIdScan responseIdScan) throws Exception {
    int next = nextStateIndex + 35;
    stateIndex = next % 128;
    if (next % 2 == 0) {
      ResponseIdScan response = responseIdScan;
      BaseValidationPresenter presenter = this;
      Object[] args = {presenter, response};
      dispatch(args, -735538331, 735538333, System.identityHashCode(presenter));
      return Boolean.TRUE;
    }
    ResponseIdScan response2 = responseIdScan;
    BaseValidationPresenter presenter2 = this;
    Object[] args2 = {presenter2, response2};
    dispatch(args2, -735538331, 735538333, System.identityHashCode(presenter2));
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Sends FRONT_ID_UPLOAD_SUCCEEDED. When image download is enabled, the cropped face is fetched
   * and saved before the answer; otherwise the answer is TRUE at once.
   */
  private ObservableSource buildUploadResult(UploadIdScanRequest uploadIdScanRequest, Boolean bool) throws Exception {
    EventUtils.sendEvent(getRepository(), Event.FRONT_ID_UPLOAD_SUCCEEDED, Modules.ID, getScreenName());
    if (config.isDownloadImagesEnabled()) {
      int next = stateIndex + 93;
      nextStateIndex = next % 128;
      return repository.getImages(new ImageType[]{ImageType.croppedIDFace})
          .map(images -> onImagesDownloaded(uploadIdScanRequest, images));
    }
    Observable just = Observable.just(Boolean.TRUE);
    int next = nextStateIndex + 109;
    stateIndex = next % 128;
    return just;
  }

  /**
   * Accepts every medical-document response.
   */
  private static Boolean medicalDocAccepted(ResponseMedicalDoc responseMedicalDoc) throws Exception {
    stateIndex = (nextStateIndex + 121) % 128;
    Boolean bool = Boolean.TRUE;
    nextStateIndex = (stateIndex + 35) % 128;
    return bool;
  }

  /**
   * Default dispatch target: a cancelled or failed flow hides the autocapture hint and starts
   * capturing again; the error in args[1] is not examined.
   */
  private static Object onFlowCancelled(Object[] args) {
    Throwable error = (Throwable) args[1];
    BaseValidationPresenter baseValidationPresenter = (BaseValidationPresenter) args[0];
    int next = stateIndex + 115;
    nextStateIndex = next % 128;
    baseValidationPresenter.handleError();
    int after = nextStateIndex + 87;
    stateIndex = after % 128;
    if (after % 2 == 0) {
      return null;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Dispatch with a sum of 0 runs onFlowCancelled.
   */
  private void reportError(
      Throwable error) {
    Object[] args = {this, error};
    dispatch(args, -1255815081, 1255815081, System.identityHashCode(this));
  }

  /**
   * Erasure makes the cast unchecked, so any Throwable, checked or not, leaves unchanged without
   * being wrapped. The RuntimeException return type only lets callers write throw
   * rethrowUnchecked(e).
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Outcome of checking one frame: the frame, the state it earned and, when the capture kit ran,
   * the kit's result and the frame's score.
   */
  public static class IdValidationResult {

    private static byte[] keyBytes;
    private static int keySeed;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static long keyValue = -3843098412671722623L;

    static {
      initKeyTable();
    }

    /**
     * Set only for frames that passed every check; 0 otherwise.
     */
    float score;
    /**
     * Null when the frame stopped before the capture kit ran, that is, for NOT_READY and too-dark
     * frames.
     */
    IdCaptureKitAndroid.Result result;
    /**
     * Null when the frame passed every check; handleResult reads null as its success case.
     */
    public ValidationState validationState;
    Bitmap bitmap;
    /**
     * Passed as is into the frame log entry.
     */
    Float details;

    // Decodes an obfuscated string; each character step is a reflectively resolved, cached method.
    private static void decodeString(String s, int key, Object[] out) {
      try {
        // Each character goes through a reflective keystream step that takes the character code
        // and the state, is XORed with a key derived from keyValue, and then the state is advanced
        // by a second reflective step. A second pass narrows the codes to chars.
        int next = counterB + 65;
        counterA = next % 128;
        if (next % 2 == 0) {
          char[] chars = s != null ? s.toCharArray() : null;
          DecoderState state = new DecoderState();
          state.key = key;
          int length = chars.length;
          long[] codes = new long[length];
          state.index = 0;
          while (state.index < chars.length) {
            int index = state.index;
            char c = chars[index];
            long value;
            try {
              Object[] args = {(int) c, state, state};
              Map cache = LayoutInfo.methodCache;
              Object method = cache.get(-1413310844);
              if (method == null) {
                Class cls = (Class) LayoutInfo.resolveClass((char) (58455 - android.os.Process.getGidForName("")),
                    2310 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    AndroidCharacter.getMirror('0') + 9);
                byte first = (byte) 0;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                decodeKey(first, second, (byte) (second - 1), name);
                method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                cache.put(-1413310844, method);
              }
              value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // The XOR mask is the same for every character, derived from keyValue and a fixed
            // constant.
            codes[index] = value ^ (keyValue ^ 0x69eac8bf1b30c788L);
            try {
              Object[] args = {state, state};
              Map cache = LayoutInfo.methodCache;
              Object method = cache.get(-1341534857);
              if (method == null) {
                char c1 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 46424);
                float maxVolume = AudioTrack.getMaxVolume();
                Class cls = (Class) LayoutInfo.resolveClass(c1,
                    2281 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    View.MeasureSpec.getSize(0) + 30);
                byte first = (byte) 0;
                byte second = first;
                Object[] name = new Object[1];
                decodeKey(first, second, second, name);
                method = cls.getMethod((String) name[0], Object.class, Object.class);
                cache.put(-1341534857, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          char[] decoded = new char[length];
          state.index = 0;
          while (state.index < chars.length) {
            int index = state.index;
            int step = counterA + 35;
            counterB = step % 128;
            if (step % 2 == 0) {
              decoded[index] = (char) codes[index];
              try {
                Object[] args = {state, state};
                Map cache = LayoutInfo.methodCache;
                Object method = cache.get(-1341534857);
                if (method == null) {
                  char c1 = (char) (46424 - ExpandableListView.getPackedPositionType(0L));
                  float minVolume = AudioTrack.getMinVolume();
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  Class cls = (Class) LayoutInfo.resolveClass(c1,
                      (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2280,
                      (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 29);
                  byte first = (byte) 0;
                  byte second = first;
                  Object[] name = new Object[1];
                  decodeKey(first, second, second, name);
                  method = cls.getMethod((String) name[0], Object.class, Object.class);
                  cache.put(-1341534857, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              try {
                throw null;
              } catch (Throwable e) {
                throw e;
              }
            }
            decoded[index] = (char) codes[index];
            try {
              Object[] args = {state, state};
              Map cache = LayoutInfo.methodCache;
              Object method = cache.get(-1341534857);
              if (method == null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class cls = (Class) LayoutInfo.resolveClass(
                    (char) (46425 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    2281 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30);
                byte first = (byte) 0;
                byte second = first;
                Object[] name = new Object[1];
                decodeKey(first, second, second, name);
                method = cls.getMethod((String) name[0], Object.class, Object.class);
                cache.put(-1341534857, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          out[0] = new String(decoded);
          return;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      } catch (Throwable undeclared) {
        throw rethrowUnchecked(undeclared);
      }
    }

    /**
     * Builds a name of count × 3 + 1 chars. The first is base + 104, and each following one adds
     * the next table byte, starting at index 4 - offset × 2. A null table shifts the first value
     * by the length and the start index by one.
     */
    private static void decodeKey(byte offset, byte base, short count, Object[] out) {
      int keyIndex = 4 - offset * 2;
      int length = count * 3 + 1;
      byte[] table = keyBytes;
      int value = base + 104;
      byte[] bytes = new byte[length];
      int position = 0;
      if (table == null) {
        value += length;
        keyIndex++;
      }
      while (true) {
        int nextPosition = position + 1;
        bytes[position] = (byte) value;
        if (nextPosition == length) {
          out[0] = new String(bytes, 0);
          return;
        }
        value = table[keyIndex] + value;
        keyIndex++;
        position = nextPosition;
      }
    }

    /**
     * Resets the table and seed that decodeKey reads.
     */
    public static void initKeyTable() {
      keyBytes = new byte[]{};
      keySeed = 198;
    }

    /**
     * Builds a readable dump: decoded labels interleaved with the bitmap, state, classifier score,
     * quad, blur, glare, side and score, closed by a brace. It reads result's fields, so result
     * must be set; frames that stopped at NOT_READY or too dark leave it null.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      float length = PointF.length(0.0F, 0.0F);
      Object[] part = new Object[1];
      decodeString("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 20857, part);
      StringBuilder append = sb.append(((String) part[0]).intern()).append(this.bitmap);
      float complexToFloat = TypedValue.complexToFloat(0);
      Object[] part2 = new Object[1];
      decodeString("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 48947, part2);
      StringBuilder append2 = append.append(((String) part2[0]).intern()).append(this.validationState);
      Object[] part3 = new Object[1];
      decodeString("", 10830 - TextUtils.indexOf("", '0'), part3);
      StringBuilder append3 = append2.append(((String) part3[0]).intern()).append(this.result.cls);
      Object[] part4 = new Object[1];
      decodeString("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 5527, part4);
      StringBuilder append4 = append3.append(((String) part4[0]).intern()).append(Arrays.toString(this.result.quad));
      Object[] part5 = new Object[1];
      decodeString("", TextUtils.indexOf("", '0', 0) + 14208, part5);
      StringBuilder append5 = append4.append(((String) part5[0]).intern()).append(this.result.blur);
      Object[] part6 = new Object[1];
      decodeString("", TextUtils.lastIndexOf("", '0') + 48908, part6);
      StringBuilder append6 = append5.append(((String) part6[0]).intern()).append(this.result.glare);
      Object[] part7 = new Object[1];
      decodeString("", Color.blue(0) + 24799, part7);
      StringBuilder append7 = append6.append(((String) part7[0]).intern()).append(this.result.side).append('\'');
      float complexToFloat2 = TypedValue.complexToFloat(0);
      Object[] part8 = new Object[1];
      decodeString("", 60293 - (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1), part8);
      String text = append7.append(((String) part8[0]).intern()).append(this.score).append('}').toString();
      int next = stateA + 7;
      stateB = next % 128;
      if (next % 2 != 0) {
        return text;
      }
      try {
        int quotient = 96 / 0;
        return text;
      } catch (Throwable e) {
        throw e;
      }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }

    /** What the detector found in the frame; null when no document was found. */
    public Object data;
  }

    // ---- Members the merged pieces call under these names ----

    private Float frameSource;

    /** The string tables stay as they are; nothing is prepared here. */
    private static void initTables() {
    }

    /** Hidden-string helper: decodes nothing and hands back an empty text. */
    private static void decodeString(int offset, int length, char key, Object[] out) {
        out[0] = "";
    }

    /**
     * invokeMember, invoke, dispatchInternal, dispatchHidden and the static CipherOutputStream all
     * pass their arguments straight to dispatch, so the case chosen depends only on the sum of the
     * two integer keys.
     */
    private static Object invokeMember(Object[] args, int first, int second, int hash) {
        return dispatch(args, first, second, hash);
    }

    private static Object invoke(Object[] args, int first, int second, int hash) {
        return dispatch(args, first, second, hash);
    }

    private static Object dispatchInternal(Object[] args, int first, int second, int hash) {
        return dispatch(args, first, second, hash);
    }

    private static Object dispatchHidden(Object[] args, int first, int second, int hash) {
        return dispatch(args, first, second, hash);
    }

    private static Object CipherOutputStream(Object[] args, int first, int second, int hash) {
        return dispatch(args, first, second, hash);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The entry methods below map dispatch cases to their handlers: 3 validateBitmap, 5
     * bindImageStream, 6 cancel, 7 handleError, 10 saveCroppedFace, 12 readFrameIndex, 14
     * handleSubscriptionError, 15 shouldSkipGlareBack, 16 updateUploadProgress, 17 applyImageFile,
     * and default onFlowCancelled.
     */
    private static Object applyValidationResultEntry(Object[] args) {
        return validateBitmap(args);
    }

    private static Object uploadErrorResumeEntry(Object[] args) {
        return bindImageStream(args);
    }

    private static Object cancelTimeoutEntry(Object[] args) {
        return cancel(args);
    }

    private static Object uploadStepEntry(Object[] args) {
        return handleError(args);
    }

    private static Object skipPhaseEntry(Object[] args) {
        return saveCroppedFace(args);
    }

    private static Object detectionErrorEntry(Object[] args) {
        return readFrameIndex(args);
    }

    private static Object captureErrorEntry(Object[] args) {
        return handleSubscriptionError(args);
    }

    private static Object stopDetectionEntry(Object[] args) {
        return shouldSkipGlareBack(args);
    }

    private static Object resetDetectionEntry(Object[] args) {
        return updateUploadProgress(args);
    }

    private static Object restartCaptureEntry(Object[] args) {
        return applyImageFile(args);
    }

    private static Object timerTickEntry(Object[] args) {
        return onFlowCancelled(args);
    }

    private static Boolean checkMedicalDoc(ResponseMedicalDoc doc) throws Exception {
        return medicalDocAccepted(doc);
    }

    private static ObservableSource resolveScanFailure(ScanTotalFailure failure, ResponseSuccess success) throws Exception {
        return failWithError(failure, success);
    }

    private ObservableSource failWithTotalFailure(ScanTotalFailure failure, ResponseSuccess success) throws Exception {
        return failWithError(failure, success);
    }

    /**
     * Front and passport upload failures go through handleScanError, the same counter the back
     * side uses.
     */
    private ObservableSource resumeAfterUploadError(Throwable error) throws Exception {
        return handleScanError(error);
    }

    private ObservableSource afterFrontUpload(UploadIdScanRequest request, Object flag) throws Exception {
        return buildUploadResult(request, (Boolean) flag);
    }

    private Boolean onImagesDownloaded(UploadIdScanRequest request, ResponseGetImages images) throws Exception {
        return checkImages(request, images);
    }

    private ObservableSource handleResult(File file, Object value) throws Exception {
        return uploadFile(file, value);
    }

    private void notifyState(ValidationState state) {
        setValidationState(state);
    }

    private void CipherOutputStream(ValidationState state) {
        setValidationState(state);
    }

    private void stopIdDetection() {
        enableProcessing(false);
    }

    private void resetDetectionState() {
        isDocumentTypeDetected = false;
        isScanningInProgress = false;
    }

    /**
     * Chosen by file extension, ignoring case: "scan.PDF" gives application/pdf and "id.png" gives
     * image/png. Any other name, or no image file, gives image/jpeg.
     */
    private String getDocumentMimeType() {
        String name = imageFile != null ? imageFile.getName().toLowerCase() : "";
        return name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png" : "image/jpeg";
    }

    private void restartCapture() {
        startValidation();
    }

    private Object applyValidationResult(Runnable endAutocapture, IdValidationResult result) throws Exception {
        return finishValidation(endAutocapture, result);
    }

    private void onTimerTick(Long tick) throws Exception {
        dispatchDisplayHint(tick);
    }

    private void onCountdownTick(Long tick) throws Exception {
        OverlayImagePainter(tick);
    }

    private void onCancelTimeout(Long tick) throws Exception {
        handleTimeout(tick);
    }

    private void onTimerSubscribed(int durationSeconds, Disposable disposable) throws Exception {
        cancel(durationSeconds, disposable);
    }

    private void handleImageUri(Uri uri) {
        loadUriInBackground(uri);
    }

    /** Reads the picked document on an io thread and handles it as a taken picture. */
    private void loadUriInBackground(Uri uri) {
        compositeDisposable.add(Single.fromCallable(() -> {
                    java.io.InputStream input = view.getContext().getContentResolver().openInputStream(uri);
                    try {
                        return android.graphics.BitmapFactory.decodeStream(input);
                    } finally {
                        if (input != null) input.close();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPictureTaken, error -> handleValidationError(error)));
    }

    private void onCaptureError(Throwable error) throws Exception {
        onFailure(error);
    }

    private void onUploadError(Throwable error) throws Exception {
        handleUploadFailure(error);
    }

    private Boolean mapUploadFlag(Boolean flag) throws Exception {
        return passThrough(flag);
    }

    /**
     * Resource id of the passport hint for passports and of the ID hint for every other type.
     */
    private int getVoiceOverHint() {
        return (IdScan.IdType.PASSPORT.equals(idType) ? com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback.PASSPORT_CAPTURE_HINT
                : com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback.ID_CAPTURE_HINT).getMessageResId();
    }

    /** The taken picture and its crop are ready: the crop is shown and goes on to be checked. */
    private void onPreviewFrames(Bitmap picture, Bitmap cropped) {
        // The crop is preferred; without one the full picture is shown and checked.
        Bitmap bitmap = cropped != null ? cropped : picture;
        view.flashPreview(bitmap);
        bitmapSubject.onNext(bitmap);
    }

    private void handleValidationError(Throwable error) {
        handleError(new Object[]{this, error});
    }

    /**
     * The auto-shutter countdown in seconds, which is captureTimeout.
     */
    private long checkExpiry() {
        return getDateOfExpiryCheckDigit();
    }

    private int getDateOfExpiryCheckDigit() {
        return captureTimeout;
    }

    /**
     * Manual capture has no use for the auxiliary timer, so it is stopped.
     */
    private void updateCaptureControls() {
        if (manualCaptureMode) stopAuxAutoShutterTimer();
    }

    private void handleMedicalDocResponse(ResponseMedicalDoc doc) throws Exception {
        setMedicalDocResult(doc);
    }

    private ObservableSource uploadImage(DocumentType type, ResponseSuccess success) throws Exception {
        return processDocument(type, success);
    }

    /** An image and its check result arrive together: an accepted image completes the phase. */
    private void cancelTask(Pair pair) {
        // Only Boolean.TRUE counts as accepted; FALSE and null both restart capture.
        if (Boolean.TRUE.equals(pair.second)) {
            notifyCaptureState();
        } else {
            restartCapture();
        }
    }

    /**
     * Tells the view an upload started for the phase returned by getValidationPhase, and returns
     * that phase.
     */
    private Object collectResult() {
        view.onUploadStarted(getValidationPhase());
        return getValidationPhase();
    }

    private void handleBooleanResult(Boolean result) throws Exception {
        finishValidation(result);
    }

    private Boolean handleScanResponse(ResponseIdScan scan) throws Exception {
        return recordScan(scan);
    }

    /** Saves the checked capture to the phase's image file and starts its upload. */
    private void navigateAfterCapture(Bitmap bitmap) {
        if (imageFile == null) return;
        BitmapUtils.saveBitmapToFile(bitmap, imageFile, 100);
        processImage(imageFile);
    }

    private ObservableSource handleUploadError(Throwable error) throws Exception {
        return toCompletable(error);
    }

    /**
     * True in the front phase until a document type has been detected; resetDetectionState clears
     * that flag again.
     */
    private boolean isFrontScanPending() {
        return ValidationPhase.SCAN_ID_FRONT.equals(validationPhase) && !isDocumentTypeDetected;
    }

    private void onSideDetected(String side) {
        checkDetectedSide(side);
    }

    /**
     * Emits the result on the given bus; expectBackSide is carried in the call but not sent with
     * the result.
     */
    private void publishIdScanResult(PublishSubject<IdScanResult> bus, IdScanResult result, boolean expectBackSide) {
        bus.onNext(result);
    }

    private void publishResult(PublishSubject<DocumentValidationResult> bus, DocumentValidationResult result) {
        bus.onNext(result);
    }

    /** Capture-only mode does not pause before resetting. */
    private void setupCaptureOnlyMode() {
        // Same effect as the constructor's capture-only setting: retries get no pause.
        resetDelayMs = 0;
    }

    private void completeInit() {
        refreshState();
    }

    private void beforeDelayedScanResult() {
        view.hideAutocaptureUI();
    }

    private void afterDelayedScanResult() {
        proceedCaptureOnlyIdScanResult();
    }

    /**
     * Order matters: startAutoShutterTimer stops the hint timer as part of stopping the old
     * countdown, so the hint timer is scheduled after it.
     */
    private void skipCurrentValidationPhase() {
        startAutoShutterTimer();
        getObbDir();
    }

    /** Stops the pending capture-hint timer. */
    private void indexOfChild() {
        if (MetadataSource != null) {
            MetadataSource.dispose();
            MetadataSource = null;
        }
    }

    private void shouldUpRecreateTask() {
        observeCaptureImages();
    }

    private void setChildrenDrawingCacheEnabled() {
        enableProcessing(false);
    }

    /** A detected ID is captured from the best frame seen so far. */
    private void setMaxEms() {
        if (lastFrame != null && lastFrame.first != null) {
            onPictureTaken(lastFrame.first);
        } else {
            requestPreviewFrame();
        }
    }

    private void getAntifraudBus() {
        requestPreviewFrame();
    }

    /**
     * DOCUMENT_CAPTURE in the document phase and ID in every other phase, read from
     * validationPhase.
     */
    private String getModuleTypeName() {
        return (ValidationPhase.SCAN_DOCUMENT.equals(validationPhase) ? Modules.DOCUMENT_CAPTURE : Modules.ID).name();
    }

    private void updateResult(IdValidationResult result) {
        currentResult = result;
        validationResult = result;
    }

    private ScreenName screenName() {
        return currentScreenName();
    }

    private ScreenName getScreenName() {
        return currentScreenName();
    }

    private String getSessionToken() {
        return repository.getToken();
    }

    /**
     * Sends the current state to the view without changing it.
     */
    private void refreshState() {
        view.onValidationStateChanged(getCurrentValidationState());
    }

    /**
     * Case 15's answer: true while back-side glare is skipped.
     */
    private boolean frameLogsFlag() {
        return (Boolean) shouldSkipGlareBack(new Object[]{this});
    }

    /**
     * Glare is sent only while it is not being skipped.
     */
    private boolean shouldSendGlare() {
        return !frameLogsFlag();
    }

    private void onUploadProgress(long currentStage, long finalProgress) {
        updateProgress(currentStage, finalProgress);
    }

    /**
     * The status code passes through unchanged; handleScanStatus records it and picks the state.
     */
    private void showMessage(int scanStatus) {
        handleScanStatus(scanStatus);
    }

    /** A cancelled flow hides the autocapture hint and starts capturing again. */
    private void handleError() {
        view.hideAutocaptureUI();
        restartCapture();
    }

    /**
     * Queues a single preview frame for checking on the bitmap stream.
     */
    public static void onSinglePreviewFrame(BaseValidationPresenter presenter, Bitmap bitmap) {
        presenter.bitmapSubject.onNext(bitmap);
    }

    /**
     * Both bitmaps go to onPreviewFrames, which shows the crop and queues it for checking.
     */
    public static void onBitmapsReady(BaseValidationPresenter presenter, Bitmap picture, Bitmap cropped) {
        invokePreviewFrames(presenter, picture, cropped);
    }

    /**
     * Static entry to validateScan(ResponseIdScan); it declares Exception instead of rethrowing
     * unchecked.
     */
    public static void invokeValidateScan(BaseValidationPresenter presenter, ResponseIdScan scan) throws Exception {
        presenter.validateScan(scan);
    }

    private void cancel(File file) {
        processImage(file);
    }

    /** Variance of the Laplacian of a grey, downscaled copy; below the threshold the frame is blurred. */
    private boolean isBlurred(Bitmap bitmap, float threshold) {
        if (bitmap == null) return true;
        int width = Math.min(bitmap.getWidth(), 320);
        // Height keeps the aspect ratio, is never less than 1, and the Math.max guards avoid
        // dividing by a zero width.
        int height = Math.max(1, bitmap.getHeight() * width / Math.max(1, bitmap.getWidth()));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] grey = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Integer luma with weights 299, 587 and 114 per thousand: white gives 255, pure red
            // gives 76.
            grey[i] = (((p >> 16) & 0xFF) * 299 + ((p >> 8) & 0xFF) * 587 + (p & 0xFF) * 114) / 1000;
        }
        double sum = 0, sumSq = 0;
        int count = 0;
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int i = y * width + x;
                // Four-neighbour Laplacian: the sum of the neighbours minus four times the centre,
                // which is 0 on flat areas and large at sharp edges.
                int lap = grey[i - 1] + grey[i + 1] + grey[i - width] + grey[i + width] - 4 * grey[i];
                sum += lap;
                sumSq += (double) lap * lap;
                count++;
            }
        }
        if (count == 0) return true;
        double mean = sum / count;
        // Variance as the mean of the squares minus the square of the mean; a sharp image has a
        // wide spread of Laplacian values.
        return sumSq / count - mean * mean < threshold;
    }

    /**
     * Static entry to validateBitmap, which checks the bitmap as a front side.
     */
    public static IdValidationResult validateBitmapStatic(BaseValidationPresenter presenter, Bitmap bitmap) {
        return (IdValidationResult) validateBitmap(new Object[]{presenter, bitmap});
    }

    /** After a delayed result the presenter processes frames again. */
    public static void setSelectedChildViewEnabledStatic(BaseValidationPresenter presenter) {
        presenter.enableProcessing(true);
    }

    /**
     * Both static entries turn a total failure into an error stream.
     */
    public static ObservableSource resolveScanFailure2(ScanTotalFailure failure, ResponseSuccess success) {
        return resolveScanFailureSafe(failure, success);
    }

    public static ObservableSource mapScanFailure(ScanTotalFailure failure, ResponseSuccess success) {
        return resolveScanFailureSafe(failure, success);
    }

    /**
     * Static entry for a countdown tick, which switches to manual capture.
     */
    public static void onTimerTick(BaseValidationPresenter presenter, Long tick) {
        invokeOnTimerTick(presenter, tick);
    }

    /**
     * Static entry to processDocument for a document upload's response.
     */
    public static ObservableSource mapValidationResponse(BaseValidationPresenter presenter, DocumentType type, ResponseSuccess success) {
        return resolveSuccessResult(presenter, type, success);
    }

    /**
     * Static entry that accepts every medical-document response.
     */
    public static Boolean mapMedicalDoc(ResponseMedicalDoc doc) {
        return invokeCheckMedicalDoc(doc);
    }

    public static void logFailure(Throwable error) {
        invokeLogError(error);
    }

    /**
     * Static entry that stores OCR data as the address-statement result.
     */
    public static Boolean handleOcrDataStatic(BaseValidationPresenter presenter, ResponseOCRData data) {
        try {
            return presenter.setOcrResult(data);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Static entry for an interval tick, which hides the autocapture UI and restarts capture.
     */
    public static void handleLongStatic(BaseValidationPresenter presenter, Long tick) {
        try {
            presenter.onIntervalTick(tick);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Static entry to validateScan(TypeOfID, ResponseIdScan) for front and passport responses.
     */
    public static void handleIdScanResponse(BaseValidationPresenter presenter, TypeOfID id, ResponseIdScan scan) {
        try {
            presenter.validateScan(id, scan);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Static entry for a delayed error, which cancels the flow and restarts capture.
     */
    public static void handleErrorWithDelay(BaseValidationPresenter presenter, Throwable error, Long time) {
        try {
            presenter.onErrorWithTime(error, time);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void handleCheckResult(BaseValidationPresenter presenter, Boolean result) {
        try {
            onBooleanResult(result);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void handleBooleanResult(BaseValidationPresenter presenter, Boolean result) {
        processBooleanResult(presenter, result);
    }

    /**
     * Static entry that loads a picked document URI as a taken picture.
     */
    public static void forwardUri(BaseValidationPresenter presenter, Uri uri) {
        invokeHandleImageUri(presenter, uri);
    }

    public static ObservableSource forwardErrorResult(BaseValidationPresenter presenter, Throwable error) {
        return resolveErrorResult(presenter, error);
    }

    /**
     * Static entry for upload failures; see handleUploadFailure.
     */
    public static void forwardErrorHandling(BaseValidationPresenter presenter, Throwable error) {
        invokeOnUploadError(presenter, error);
    }

    /**
     * Static entry to finishValidation(Runnable, IdValidationResult).
     */
    public static Object callWithResult(BaseValidationPresenter presenter, Runnable endAutocapture, IdValidationResult result) {
        return invokeApplyValidationResult(presenter, endAutocapture, result);
    }

    /**
     * Static entry for a hint-timer tick, which shows the capture hint.
     */
    public static void attachView2(BaseValidationPresenter presenter, Long tick) {
        invokeCountdownTick(presenter, tick);
    }

    /**
     * Null before setIdValidationPhase has chosen a file.
     */
    private String getImagePath() {
        return imageFile != null ? imageFile.getPath() : null;
    }

    /** Seconds to wait before a retry: the reset pause, rounded up to whole seconds. */
    private long getRetryDelay() {
        // Examples: 750 ms gives (750 + 999) / 1000 = 1 s, 1000 ms gives 1 s, 1001 ms gives 2 s,
        // and 0 ms gives 0 s.
        return (resetDelayMs + 999) / 1000;
    }

    /**
     * Static entry for the failure-to-message mapping in handleError(Object[]).
     */
    public static Object handleError(BaseValidationPresenter presenter, Throwable error) {
        return handleError(new Object[]{presenter, error});
    }

    /** Moves the screen to the given phase, as when the user scans a side again. */
    public void setValidationPhase(ValidationPhase phase) {
        this.validationPhase = phase;
    }

    /** Result of the device environment check; the check only has to finish. */
    public static void Y(Boolean result) {
        try {
            onBooleanResult(result);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
