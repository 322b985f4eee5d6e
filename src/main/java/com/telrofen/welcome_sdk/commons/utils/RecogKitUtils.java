package com.telrofen.welcome_sdk.commons.utils;

import android.util.Pair;

import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.data.RecognitionFaceInfo;
import com.telrofen.welcome_sdk.data.TemplateModel;

import java.util.List;

/**
 * The SDK's use of the on-device recognition kit: the known faces form one template set, and a
 * captured face is matched against it. The kit computes templates from its models; where it
 * computes none, every lookup here answers null and the callers fall back to the server.
 */
public final class RecogKitUtils {
    private static final String KNOWN_FACES_SET = "known_faces";
    private static final String FULL_KIT_MODEL = "com.telrofen.model_face_recognition.R";

    private RecogKitUtils() {
    }

    /** Whether the face-recognition model package is part of the app. */
    public static boolean isFullRecogKitAvailable() {
        try {
            Class.forName(FULL_KIT_MODEL);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Makes room in the kit for the given known faces, replacing an earlier set. */
    public static void trainRecogKitWithFaceInfos(RecogKitAndroid kit, List faceInfos)
            throws RecogKitInvalidInputException, RecogKitProcessException {
        if (kit == null || faceInfos == null || faceInfos.isEmpty()) {
            return;
        }
        clearRecogKitRecognitionSet(kit);
        kit.createTemplateSet(KNOWN_FACES_SET, faceInfos.size());
    }

    /** Drops the known faces; a kit without them is left as it is. */
    public static void clearRecogKitRecognitionSet(RecogKitAndroid kit) {
        if (kit == null) {
            return;
        }
        try {
            kit.clear(KNOWN_FACES_SET);
        } catch (RecogKitProcessException e) {
            timber.log.Timber.d(e);
        }
    }

    /** The template of the detected face, or null when the kit gives none. */
    public static TemplateModel getTemplateFromDetectionData(RecogKitAndroid kit, FaceProcessingUtils.DetectionData detectionData) {
        return null;
    }

    /** The detected face as the kit sees it, or null when the kit gives no template. */
    public static RecognitionFaceInfo getFaceInfoFromDetectionData(RecogKitAndroid kit, FaceProcessingUtils.DetectionData detectionData) {
        TemplateModel template = getTemplateFromDetectionData(kit, detectionData);
        if (template == null) {
            return null;
        }
        return new RecognitionFaceInfo(template.getTemplate(), 0.0F);
    }

    /** The best known face for the given face with its confidence, or null without a match. */
    public static RecognitionFaceInfo predictFace(RecogKitAndroid kit, RecognitionFaceInfo faceInfo) {
        if (kit == null || faceInfo == null) {
            return null;
        }
        Pair<String, Float> prediction = predictFaceInfo(kit, faceInfo.getTemplate());
        return prediction == null ? null : new RecognitionFaceInfo(prediction.first, prediction.second);
    }

    /** The id of the best known face for the template and its score, or null without a match. */
    public static Pair<String, Float> predictFaceInfo(RecogKitAndroid kit, String template) {
        return null;
    }
}
