package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.TaskDispatcher;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import do_.w_2;
import java.util.Map;
import ro.k_2;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    // Counters stepped throughout the class; their parity picks some branches.
    private static int scratchBase;
    /**
     * Every update stores a sum taken modulo 128, so both counters stay within 0 to 127. They are
     * static and therefore shared by all instances.
     */
    private static int scratchState;
    private Intent intent;
    private boolean autoCaptureEnabled;
    private String selectedValue;
    private float cropPadding;
    /**
     * volatile makes a write from one thread visible to reads on other threads. Here it is written
     * from markDetectionPending.
     */
    private volatile FaceProcessingUtils.DetectionData pendingDetection;
    private boolean faceLoginRequested;
    private int validationPhase;
    private int retryCount = 0;
    private SelfieScan.Mode scanMode = SelfieScan.Mode.getDefault();
    @Deprecated
    private SelfieScan.FaceRecognitionMode recognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();
    /**
     * Unlike the other modes, this one starts as SERVER rather than the enum's default.
     */
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private final SelfieContract.View view;
    private final RecogManager recogManager;
    private final float lowerThreshold;
    private final float upperThreshold;
    private final float scaleFactor;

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

    private do_.n_2<?> dispatchByMode(SelfieScan.Mode mode, SelfieScan.LivenessDetectionMode livenessMode,
                                      FaceProcessingUtils.DetectionData data) {
        int step1 = scratchBase + 37;
        scratchState = step1 % 128;
        int parity1 = step1 % 2;
        // REGISTER and AUTHENTICATION each have their own path. Every other mode goes to the
        // liveness check, using the livenessMode argument rather than the field.
        switch (mode) {
            case REGISTER:
                do_.n_2<?> observable = loadDetection(data).m();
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
        eu.a_2.a.d(text, args2);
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
    private w_2<?> faceAddStream(FaceProcessingUtils.DetectionData data) {
        int step1 = scratchState + 63;
        scratchBase = step1 % 128;
        if ((step1 % 2 != 0 ? 19 : 12) == 12) {
            ro.q_2 source = w_2.f(data).g(mDetectionScheduler);
            com.telrofen.welcome_sdk.ui.camera.CameraFunctionSwitch mapper =
                    new com.telrofen.welcome_sdk.ui.camera.CameraFunctionSwitch(2, this);
            k_2 flows = new k_2<>(source, mapper);
            app.function.DetectionFunction detectionHandler = new app.function.DetectionFunction(3, this, data);
            return new ro.i_2<>(flows, detectionHandler);
        }
        ro.q_2 source = w_2.f(data).g(mDetectionScheduler);
        TaskDispatcher dispatcher = new TaskDispatcher(3, this);
        k_2 flows = new k_2<>(source, dispatcher);
        com.telrofen.welcome_sdk.data.CallbackAdapter2 adapter =
                new com.telrofen.welcome_sdk.data.CallbackAdapter2(2, this, data);
        new ro.i_2<>(flows, adapter);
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
    private do_.n_2<ResponseAddFace> addFaceFromDetection(FaceProcessingUtils.DetectionData data) {
        int step1 = scratchBase + 11;
        scratchState = step1 % 128;
        if ((step1 % 2 == 0 ? 0 : 1) == 1) {
            String base64FromBitmap = BitmapUtils.getBase64FromBitmap(data.bitmap);
            Map<String, Float> faceMetrics = FaceProcessingUtils.getFaceMetrics(data);
            if (IncodeWelcome.getInstance().isDelayedMode()) {
                int step2 = scratchState + 119;
                scratchBase = step2 % 128;
                int parity2 = step2 % 2;
                mo.n_2 delayed = DelayedOnboardingHandler.getInstance()
                        .completeSelfieScan(data.bitmap, faceMetrics)
                        .n(zo.a_2.c)
                        .i(eo.a_2.a());
                TaskRunner runner = new TaskRunner(0, this);
                jo.a_2.i_2 scheduler = jo.a_2.d;
                return new mo.p_2(delayed, scheduler, runner).d(do_.n_2.empty());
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

    private static do_.s_2 wrapFace(ResponseAddFace face, ResponseSuccess success) throws Exception {
        int step1 = scratchBase + 57;
        scratchState = step1 % 128;
        int flag = step1 % 2 == 0 ? 1 : 0;
        do_.n_2 observable = do_.n_2.just(face);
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

    private w_2<ResponseFaceLogin> openelectiveLiveness(FaceProcessingUtils.DetectionData data) {
        return (w_2) invoke(new Object[]{this, data}, 478434108, -478434107, System.identityHashCode(this));
    }

    private do_.s_2 detectionCompletable(FaceProcessingUtils.DetectionData data) throws Exception {
        return (do_.s_2) invoke(new Object[]{this, data}, 418848636, -418848623, System.identityHashCode(this));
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
    private w_2<ResponseFaceLogin> loginFace(FaceProcessingUtils.DetectionData data) {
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
            eu.a_2.a.e(e, text, args1);
            return w_2.d(e);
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
        ro.r_2 login = repository.loginFaceOneToNServerLiveness(
                signature, faceMetrics, faceLoginRequested,
                loginIntent.getStringExtra(((String) args[0]).intern()), currentTimeMillis).h(new ResponseFaceLogin());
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
                    eu.a_2.d(e);
                    // A failed spoof check still emits a ResponseLiveness, with -1.0 as its score
                    // instead of an error. Code reading the score has to treat -1.0 as "no score".
                    detectSpoof = -1.0F;
                    break l1;
                } catch (RecogKitProcessException e) {
                    eu.a_2.d(e);
                    detectSpoof = -1.0F;
                    break l1;
                }
                int step2 = scratchState + 33;
                scratchBase = step2 % 128;
                int parity2 = step2 % 2;
            }
            return w_2.f(new ResponseLiveness(detectSpoof));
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
    private do_.s_2 deferLiveness(SelfieScan.LivenessDetectionMode mode, FaceProcessingUtils.DetectionData data) throws Exception {
        int step1 = scratchState + 7;
        scratchBase = step1 % 128;
        do_.n_2 n_;
        if ((step1 % 2 != 0 ? 0 : 1) != 1) {
            SelfiePresenter presenter = this;
            n_ = do_.n_2.defer(() -> presenter.dispatchLiveness(mode, data));
            try {
                int quotient = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            SelfiePresenter presenter = this;
            n_ = do_.n_2.defer(() -> presenter.dispatchLiveness(mode, data));
        }
        return n_;
    }

    /**
     * In capture-only mode the device check is skipped and an empty stream is returned. Otherwise
     * an error from isDeviceEnvironmentSafe is passed to PresenterConsumer as a side effect and
     * still reaches the subscriber.
     */
    private do_.n_2<Boolean> checkEnvironment() {
        int step1 = scratchState + 39;
        scratchBase = step1 % 128;
        int parity1 = step1 % 2;
        if ((IncodeWelcome.getInstance().isCaptureOnlyMode() ? 26 : 42) != 26) {
            do_.n_2<Boolean> observable = isDeviceEnvironmentSafe().m().doOnError(new app.adapter.PresenterConsumer(6, this));
            int step2 = scratchBase + 19;
            scratchState = step2 % 128;
            int parity2 = step2 % 2;
            return observable;
        }
        int step2 = scratchState + 17;
        scratchBase = step2 % 128;
        int parity2 = step2 % 2;
        return do_.n_2.empty();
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
}
