package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Bitmap;

import androidx.fragment.app.b1_2;

import com.google.firebase.messaging.r_2;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.IndexedConsumer;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.IndexedFunction;
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.qr_code.IndexedAction;

import do_.a0_2;
import do_.j_2;
import do_.w_2;

import ui.handlers.l0_2;

import fo.a_2;

import iq.q_2;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import l0.u_2;
import l0.v_2;
import ro.k_2;
import ro.o_2;

/**
 * Presenter for the selfie camera screen. It keeps the scan, liveness and face-auth modes, reads
 * three thresholds from the internal config, and holds two disposable containers for its
 * subscriptions.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    // Counters whose parity drives the branches below.
    private static int counter;
    /**
     * Both counters are static, so every presenter instance shares them. Each assignment takes a
     * small non-negative sum mod 128, which keeps both values in 0..127.
     */
    private static int counterBase;
    private final RecogManager recogManager;
    private final SelfieContract.View view;
    private String customerId;
    private final IncodeSelfieFaceDetector faceDetector;
    private int phaseIndex = 0;
    private int validationPhase;
    private AtomicInteger pendingCount;
    private boolean recreateTaskPending;
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();
    /**
     * Unlike the other modes, this starts at SERVER rather than a getDefault value.
     */
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private final a_2 disposables;
    private final a_2 retryDisposables;
    private final boolean captureOnlyMode;
    private Boolean defaultFlag = false;
    private final float brightnessThreshold;
    private final float spoofThreshold;
    private final float recognitionThreshold;

    private LinkedList<SelfieScanFrameLogs.FramesData> framesData = new LinkedList<>();

    /**
     * This must stay below defaultFlag. Field initializers run in order, so moving it above would
     * copy null instead of false.
     */
    private Boolean cachedFlag = defaultFlag;
    private boolean approvalPending;
    private boolean screenOpened;
    private FaceProcessingUtils.FaceProcessingState processingState = FaceProcessingUtils.FaceProcessingState.EMPTY;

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
        this.disposables = new a_2();
        this.retryDisposables = new a_2();
        this.captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode();
        this.brightnessThreshold = internalConfig.getBrightnessThreshold();
        this.spoofThreshold = internalConfig.getSpoofThreshold();
        this.recognitionThreshold = internalConfig.getRecognitionThreshold();
        // This must stay after disposables is assigned, because the timer subscription is added to
        // it.
        startTestModeTimer();
    }

    /**
     * Each static call* helper forwards to one method. It hands any Throwable to rethrow$ and
     * throws the result, so callers need not declare the checked exceptions of the wrapped method.
     */
    public static do_.s_2 callCompleteDetection(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        try {
            return presenter.completeDetection(data);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private a0_2 createFaceAuthSource(FaceProcessingUtils.DetectionData data) throws Exception {
        int next = counterBase + 101;
        // The switch runs only when next is even. With counterBase 30, next is 131 and counter
        // becomes 3, so the odd sum takes the path below the switch.
        counter = next % 128;
        if ((next % 2 != 0 ? 86 : 37) != 86) {
            switch (faceAuthMode) {
                case HYBRID:
                    // HYBRID passes three values to w_2.n: a login built from customerId and the
                    // two dispatched sources. v_2(7) combines them.
                    return w_2.n(w_2.f(new ResponseFaceLogin(customerId)),
                            (w_2) dispatch(new Object[]{this, data}, 86707267, -86707252,
                                    System.identityHashCode(this)),
                            (w_2) dispatch(new Object[]{this, data}, 169222109, -169222097,
                                    System.identityHashCode(this)), new v_2(7));
                case SERVER: {
                    // This is the same dispatched source used as the third HYBRID input. Here its
                    // result is flat-mapped through IndexedFunction(1, this, data).
                    w_2 livenessSource = (w_2) dispatch(new Object[]{this, data},
                            169222109, -169222097, System.identityHashCode(this));
                    IndexedFunction mapper = new IndexedFunction(1, this, data);
                    k_2 flatMapped = new k_2<>(livenessSource, mapper);
                    int after = counterBase + 27;
                    counter = after % 128;
                    return flatMapped;
                }
                case LOCAL:
                    // LOCAL takes the login from loginWithFace and fills the other two slots with
                    // -1 placeholders.
                    return w_2.n(loginWithFace(data), w_2.f(-1.0F), w_2.f(new ResponseLiveness(-1.0)), new u_2(7));
                default: {
                    // Any other mode yields an empty login with -1 scores, so nothing is sent to
                    // the server.
                    o_2 emptyResult = w_2.f(new q_2<>(new ResponseFaceLogin(), -1.0F, new ResponseLiveness(-1.0)));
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

    public static do_.s_2 callCheckLiveness(SelfiePresenter presenter, SelfieScan.LivenessDetectionMode mode,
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
            q_2 result) {
        try {
            presenter.handleRecognitionResult(data, result);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void callOnDetectionError(Throwable e) {
        try {
            onDetectionError(e);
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

    public static do_.s_2 callCompleteAddFace(SelfiePresenter presenter, ResponseAddFace face) {
        try {
            return presenter.completeAddFace(face);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fetches the stored faces for customerId, subscribing on zo.a_2.c and observing on
     * eo.a_2.a(). The observer joins disposables so it is disposed with the presenter's other
     * subscriptions.
     */
    private void loadFaces() {
        int next = counter + 29;
        counterBase = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            a_2 disposables = this.disposables;
            j_2 faces = getRepository().getFacesByCustomerId(customerId).f(zo.a_2.c).d(eo.a_2.a());
            b1_2 onSuccess = new b1_2(5, this);
            u9.o_2 onError = new u9.o_2(10);
            oo.b_2 observer = new oo.b_2<>(onSuccess, onError);
            faces.a(observer);
            disposables.a(observer);
            int crash = 41 / 0;
        } else {
            a_2 disposables = this.disposables;
            j_2 faces = getRepository().getFacesByCustomerId(customerId).f(zo.a_2.c).d(eo.a_2.a());
            // The odd branch routes success to PresenterConsumer index 0 and errors to l0_2(7).
            PresenterConsumer onSuccess = new PresenterConsumer(this, 0);
            l0_2 onError = new l0_2(7);
            oo.b_2 observer = new oo.b_2<>(onSuccess, onError);
            faces.a(observer);
            disposables.a(observer);
        }
    }

    /**
     * Only in test mode, this fires the IndexedAction once after 2000 ms on eo.a_2.a(). The same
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
            disposables.a(do_.n_2.timer(2000L, TimeUnit.MILLISECONDS).observeOn(eo.a_2.a())
                    .subscribe(new r_2(8, action), new ActionConsumer(action)));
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
     * eo.a_2.a().
     */
    private do_.n_2<?> observeDetection(FaceProcessingUtils.DetectionData data) {
        int next = counterBase + 41;
        counter = next % 128;
        do_.n_2 detection = do_.n_2.just(data)
                .observeOn(eo.a_2.a())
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

    public static a0_2 callCreateFaceAuthSource(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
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

    public static a0_2 callCombineWithLiveness(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data,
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
}
