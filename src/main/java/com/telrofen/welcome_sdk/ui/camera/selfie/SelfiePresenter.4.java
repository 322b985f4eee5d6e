package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.recogkitandroid.Face;
import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.RecognitionFaceInfo;
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import do_.w_2;

import fo.b_2;

import ib.ErrorConsumer;
import ib.TimerConsumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import ro.o_2;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    private final static float DEPTH_THRESHOLD = 15f;
    private final static float BLURRINESS_THRESHOLD = 50f;

    // Counters that drive the opaque branch checks spread over this class.
    private static int controlFlowSeed;
    private static int controlFlowState;

    private final SelfieContract.View view;
    private final RecogManager recogManager;
    private final float brightnessThreshold;
    private final float sharpnessThreshold;
    private final float yawLimit;
    private float margin;

    /**
     * Although deprecated, this mode is still reported by name in every frame log.
     */
    @Deprecated
    private SelfieScan.FaceRecognitionMode recognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;

    private FacePositionConstraint positionConstraint;
    private ap.b_2<Bitmap> frameBus;
    /**
     * Frames are appended for each processed frame and dropped from the front once the serialized
     * log reaches 51200 bytes.
     */
    private LinkedList<SelfieScanFrameLogs.FramesData> framesData;
    /**
     * Set to TRUE once any frame has been dropped from framesData. It is sent with the frame log.
     */
    private Boolean framesTrimmed;

    private b_2 timerSubscription;
    /**
     * Written by the detection path and read elsewhere, hence volatile.
     */
    private volatile FaceProcessingUtils.DetectionData pendingData;
    private int delaySeconds;
    private boolean approved;
    private long lastFrameTimestamp;
    private boolean strictCheckEnabled;
    private boolean extraCheckEnabled;
    private int validationPhaseIndex;
    private int captureAttempts = 0;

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
                    eu.a_2.a.e(throwable, ((String) message[0]).intern(), new Object[0]);
                    break;
                }
                Object[] message = new Object[1];
                decodeLiteral((ViewConfiguration.getTouchSlop() << 124) * 10008, 108 / (ViewConfiguration.getEdgeSlop() - 109), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), message);
                eu.a_2.a.e(throwable, ((String) message[0]).intern(), new Object[1]);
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
                eu.a_2.a.d(((String) message[0]).intern(), new Object[]{presenter.framesData.toString().getBytes().length / 1024});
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
                Object result = do_.n_2.empty();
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
                    o_2 confidence;
                    if (info == null) {
                        confidence = w_2.f(-1.0F);
                        controlFlowSeed = (controlFlowState + 9) % 128;
                    } else {
                        controlFlowSeed = (controlFlowState + 111) % 128;
                        confidence = w_2.f(info.getPredictionConfidence());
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
                eu.a_2.a.e(throwable, ((String) message[0]).intern(), new Object[0]);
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
        presenter.timerSubscription = do_.n_2.timer(delay, TimeUnit.SECONDS).observeOn(eo.a_2.a())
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
}
