package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.telrofen.recogkitandroid.Face;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * What the selfie camera learned from one frame: the faces found, the face kept, its landmarks and
 * the state shown to the user.
 */
public final class FaceProcessingUtils {

    private FaceProcessingUtils() {
    }

    /** The state of the face in the current frame, as the selfie screens show it. */
    public enum FaceProcessingState {
        EMPTY,
        NOT_READY,
        GET_READY,
        FACE_PROCESSING_STARTED,
        NO_FACE,
        FACE_DETECTED,
        NO_LANDMARKS,
        INSUFFICIENT_FACE_SIZE,
        FACE_TOO_CLOSE,
        FACE_NOT_IN_CONSTRAINT,
        FACE_ROTATED_LEFT,
        FACE_ROTATED_RIGHT,
        FACE_TILTED_LEFT,
        FACE_TILTED_RIGHT,
        EYES_CLOSED,
        LENSES_DETECTED,
        FACE_MASK_DETECTED,
        BLURRED_CROP,
        LIGHT_TOO_DARK,
        // States the selfie screen and its presenter also report and show.
        FACE_NOT_FOUND,
        TOO_FAR,
        TOO_CLOSE,
        TILTED_EAR_TO_SHOULDER,
        TILTED_FACE,
        ROTATED_LEFT,
        ROTATED_RIGHT,
        NO_ATTENTION,
        GLASSES_DETECTED,
        MULTIPLE_FACES_DETECTED,
        MASK_DETECTED,
        COMPLETED,
        ZERO_DETECTOR_ERROR,
        ZERO_WARNING_SELFIE_TOO_DARK,
        ZERO_FINALE_READY_TO_SHOW_PHOTO
    }

    /** The landmarks found on a face; a landmark that was not found keeps its flag false. */
    public static final class FaceLandmarksState {
        public PointF leftEye;
        public PointF rightEye;
        public PointF leftMouth;
        public PointF rightMouth;
        public PointF nose;
        public boolean leftEyeDetected;
        public boolean rightEyeDetected;
        public boolean leftMouthDetected;
        public boolean rightMouthDetected;
        public boolean noseDetected;

        /** Both eyes are needed to align the face for recognition. */
        public boolean recognitionLandmarksDetected() {
            return leftEyeDetected && rightEyeDetected;
        }
    }

    /** One frame and what the detection found on it. */
    public static final class DetectionData {
        public Bitmap bitmap;
        public ArrayList<Face> detectedFaces = new ArrayList<>();
        public Face face;
        public FaceLandmarksState faceLandmarksState;
        public FaceProcessingState detectionResultState = FaceProcessingState.EMPTY;

        public DetectionData(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /**
     * The position and size of the kept face relative to the frame (0 to 1), and the eye distance
     * in the same unit. Empty when no face was kept.
     */
    public static Map<String, Float> getFaceMetrics(DetectionData data) {
        Map<String, Float> metrics = new HashMap<>();
        if (data == null || data.face == null || data.bitmap == null) {
            return metrics;
        }
        float width = data.bitmap.getWidth();
        float height = data.bitmap.getHeight();
        if (width <= 0f || height <= 0f) {
            return metrics;
        }
        metrics.put("faceX", data.face.rect.x / width);
        metrics.put("faceY", data.face.rect.y / height);
        metrics.put("faceWidth", data.face.rect.width / width);
        metrics.put("faceHeight", data.face.rect.height / height);
        FaceLandmarksState landmarks = data.faceLandmarksState;
        if (landmarks != null && landmarks.recognitionLandmarksDetected()) {
            float dx = (landmarks.rightEye.x - landmarks.leftEye.x) / width;
            float dy = (landmarks.rightEye.y - landmarks.leftEye.y) / height;
            metrics.put("eyeDistance", (float) Math.sqrt(dx * dx + dy * dy));
        }
        return metrics;
    }
}
