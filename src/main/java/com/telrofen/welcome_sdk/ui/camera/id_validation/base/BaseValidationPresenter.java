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

import fo.a_2;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

import y3.d_2;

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
    private fo.b_2 scanSubscription;
    private boolean isScanningInProgress;
    private boolean isDocumentTypeDetected;
    private ValidationState currentState;
    private IdScan.IdType idType;
    /**
     * Marked volatile so a value written on one thread is visible to reads on any other thread;
     * compound updates still need their own coordination.
     */
    public volatile IdValidationResult validationResult;
    private ArrayList<String> extractedTexts;
    private int frontCaptureCounter;
    private int backCaptureCounter;
    private boolean isMrzScanningInProgress;
    private IdCategory idCategory;
    private IdCaptureKitAndroid captureKit;
    private File outputImageFile;
    private DocumentType documentType;
    private int attemptIndex;
    private DocumentValidationResult documentValidationResult;
    private long lastProcessedTime;
    private IdScanResult lastScanResult;
    private fo.b_2 frameSubscription;
    private ValidationState previousState;
    private ValidationPhase validationPhase;
    private boolean isFrontSideCaptured;
    private float currentConfidence;
    private fo.b_2 timeoutSubscription;
    private IdScan.ScanStep scanStep;
    private boolean isOfflineMode;
    /**
     * Uses the fully qualified class name, including the package, as the tag.
     */
    private final String logTag = BaseValidationPresenter.class.getName();
    private final a_2 compositeDisposable = new a_2();
    private final a_2 scanDisposables = new a_2();
    /**
     * Both bus references are taken from the IncodeWelcome instance once, when the presenter is
     * constructed, and are never reassigned here.
     */
    private final ap.b_2<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final ap.b_2<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    /**
     * Obtained from the static factory once per presenter and never reassigned here.
     */
    private final DelayedOnboardingHandler delayedOnboardingHandler = DelayedOnboardingHandler.skipCurrentValidationPhase();
    private Uri capturedImageUri = null;
    private boolean isAutoCaptureEnabled = false;
    private d_2<Bitmap, Float> bestImageData = new d_2<>(null, 0.0F);
    private final ap.b_2<Bitmap> frontImageSubject = new ap.b_2<>();
    private final ap.b_2<Bitmap> backImageSubject = new ap.b_2<>();
    private boolean processingEnabled = true;
    private int successCount = 0;
    private int failureCount = 0;
    private int sendFrameCounter = 0;
    private int sendFrameCode = 0;
    private long frameTimeDiff = 750L;
    private boolean confidenceSlider = false;
    private LinkedList<IdScanFrameLogs.FramesData> framesDataList = new LinkedList<>();
    /**
     * Boxed flag that starts as Boolean.FALSE rather than null, so unboxing it is safe until
     * something assigns null.
     */
    private Boolean isValidated = Boolean.FALSE;
    private final ap.b_2<d_2<Bitmap, File>> imageSubject = new ap.b_2<>();
    private final ap.b_2<Boolean> booleanSubject = new ap.b_2<>();
    /**
     * These finals have no initialiser, so every constructor must assign each of them exactly once
     * or the class will not compile.
     */
    private final IncodeWelcomeRepository repository;
    private final IncodeWelcome welcome;
    private final DelayedOnboardingRepository onboardingRepository;
    private final IncodeWelcome.InternalConfig internalConfig;
    private final ap.b_2<ProgressState> progressBus;
    private final BaseValidationContract.View view;
    private final boolean isDelayedOnboardingEnabled;
    private final boolean isCaptureKitEnabled;
}
