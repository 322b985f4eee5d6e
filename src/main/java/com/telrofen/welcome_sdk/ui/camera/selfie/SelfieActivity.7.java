package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.os.Vibrator;

import com.telrofen.recogkitandroid.Face;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {
    private static char[] encodedChars;
    private static int[] decodeTable;
    private static long decodeKey;
    // Counters that only steer the opaque branch checks in this class
    private static int flowState;
    private static int flowSeed;
    private fo.b_2 disposable;
    private fo.a_2 disposables;
    OnboardSdkActivitySelfieCircleCameraBinding binding;
    SelfiePresenter facePresenter;
    private boolean timeoutReached;
    private Vibrator vibrator;
    private SelfieScanResult selfieScanResult = null;

    private void onTimeout(Long tick) throws Exception {
        int next = flowSeed + 13;
        flowState = next % 128;
        if (next % 2 != 0) {}
        timeoutReached = true;
    }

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

    private Object dispatchWithIndex(int index, Object value) throws Exception {
        return dispatch(new Object[]{this, Integer.valueOf(index), value}, 1323566241, -1323566227, index);
    }

    private static Object hideOverlay(Object[] args) {
        SelfieActivity activity = (SelfieActivity) args[0];
        int next = flowState + 49;
        flowSeed = next % 128;
        int parity = next % 2;
        activity.binding.overlayView.setVisibility(4);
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

    private Object dispatchWithObject(Object value) throws Exception {
        return dispatch(new Object[]{this, value}, -1521205172, 1521205182, System.identityHashCode(this));
    }

    private void notifyWithScore(double confidence, Boolean isLive, String label, String detail, int reasonCode,
            Object value) throws Exception {
        int flowSeed = SelfieActivity.flowSeed;
        int next = flowSeed + 3;
        flowState = next % 128;
        int parity = next % 2;
        boolean passed;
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
        disposables.a(do_.n_2.just(new Object()).subscribeOn(zo.a_2.c).observeOn(eo.a_2.a())
                .map(value -> showMaskCheckSuccess(value)).delay(1L, TimeUnit.SECONDS)
                .observeOn(eo.a_2.a()).subscribe(value -> finishMaskCheck(label, detail, value),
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

    private Object showMaskCheckSuccess(Object value) throws Exception {
        int next = flowSeed + 1;
        flowState = next % 128;
        int parity = next % 2;
        clearFeedback();
        binding.successView.setVisibility(0);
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

    private void postScoreResult(double confidence, Boolean isLive, String label, String detail, int reasonCode) {
        dispatch(new Object[]{this, Double.valueOf(confidence), isLive, label, detail, Integer.valueOf(reasonCode)},
                -2134398285, 2134398289, reasonCode);
    }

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
}
