package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.recogkitandroid.Face;

/** Helpers over a face found by the recognition kit. */
public final class FaceUtils {

    private FaceUtils() {
    }

    /** Which of the five landmarks the kit found on the face, with their points. */
    public static FaceProcessingUtils.FaceLandmarksState getLandmarkState(Face face) {
        FaceProcessingUtils.FaceLandmarksState state = new FaceProcessingUtils.FaceLandmarksState();
        if (face == null) {
            return state;
        }
        state.leftEye = face.leftEye;
        state.rightEye = face.rightEye;
        state.nose = face.noseTip;
        state.leftMouth = face.leftMouthCorner;
        state.rightMouth = face.rightMouthCorner;
        state.leftEyeDetected = face.leftEye != null;
        state.rightEyeDetected = face.rightEye != null;
        state.noseDetected = face.noseTip != null;
        state.leftMouthDetected = face.leftMouthCorner != null;
        state.rightMouthDetected = face.rightMouthCorner != null;
        return state;
    }
}
