package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.recogkitandroid.Face;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLoginKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import do_.w_2;

import ui.handlers.l0_2;

import fo.a_2;

import iq.q_2;

import ro.g_2;
import ro.t_2;

import app.sdk.background.i_2;

/**
 * Selfie capture presenter - coordinates face detection, liveness checks
 * and face login results.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    private static byte[] encodedTable = null;
    private static int encodedShift = 0;
    private static int rollingState;
    private static int rollingSlot;
    private boolean approved;
    private boolean settingsOpened;
    private boolean moduleTypeChecked;
    private int childIndex;
    private boolean customWatchlistProcessed;
    private volatile FaceProcessingUtils.DetectionData detectionData;
    private boolean taskRecreated;
    private int validationPhase;
    private int captureCounter = 0;
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private boolean autoCaptureEnabled = true;
    private Boolean manualCaptureMode;
    private FaceProcessingUtils.FaceProcessingState processingState;
    private final SelfieContract.View view;
    private final IncodeSelfieFaceDetector faceDetector;
    private final a_2 disposables;
    private final a_2 secondaryDisposables;
    private final boolean layoutRequested;
    private final float cancelThreshold;
    private final float hintThreshold;

    /**
     * Handles a face login response together with the recognition and liveness
     * scores and publishes the outcome for the current face auth mode.
     */
    private static Object handleFaceLoginResult(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) args[1];
        q_2 results = (q_2) args[2];
        ResponseFaceLogin login = (ResponseFaceLogin) results.a;
        String transactionId = login.transactionId;
        float recognitionScore = ((Float) results.b).floatValue();
        float livenessScore = (float) ((ResponseLiveness) results.c).getLivenessScore();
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
            eu.a_2.a.d(message, logArgs);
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

    public static void processDetectionSafely(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data, q_2 results) {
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

    public static do_.s_2 combineResponsesSafely(ResponseAddFace face, ResponseSuccess success) {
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
            a_2 disposables = this.disposables;
            t_2 source = isDeviceEnvironmentSafe().k(zo.a_2.c);
            qb.k_2 mapper = new qb.k_2(7, this);
            w_2 single = new g_2<>(source, mapper);
            com.telrofen.welcome_sdk.data.w_2 onSuccess = new com.telrofen.welcome_sdk.data.w_2(6);
            i_2 onError = new i_2(6);
            lo.j_2 observer = new lo.j_2<>(onSuccess, onError);
            single.a(observer);
            disposables.a(observer);
            return;
        }
        a_2 disposables = this.disposables;
        t_2 source = isDeviceEnvironmentSafe().k(zo.a_2.c);
        m_2 mapper = new m_2(this, 1);
        w_2 single = new g_2<>(source, mapper);
        l0_2 onSuccess = new l0_2(8);
        t9.j_2 onError = new t9.j_2(10);
        lo.j_2 observer = new lo.j_2<>(onSuccess, onError);
        single.a(observer);
        disposables.a(observer);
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
                eu.a_2.a.d(message, logArgs);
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
            secondaryDisposables.d();
            disposables.d();
            resetCapture();
            super.onDestroy();
            int after = rollingState + 67;
            rollingSlot = after % 128;
            int parity = after % 2;
            return;
        }
        secondaryDisposables.d();
        disposables.d();
        resetCapture();
        super.onDestroy();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
