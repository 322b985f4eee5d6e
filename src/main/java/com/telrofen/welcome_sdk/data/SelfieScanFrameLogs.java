/*
 * Gathers the diagnostics of one selfie scan and serializes them as a single JSON string for a
 * frame-log event. toJson writes the top level, then delegates to Thresholds and to each
 * FramesData, which in turn delegates to each Face and its Landmarks. Every nested toJsonObject
 * throws JSONException up to the single catch in toJson, so one bad value anywhere turns the whole
 * log into "{}". FramesData can also serialize itself alone through toString, which has its own
 * catch.
 */
package com.telrofen.welcome_sdk.data;

import android.graphics.PointF;

import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Per-scan diagnostics of the selfie camera: the scan window, the modes, the picture size, the
 * thresholds in force and the data of each recorded frame. Sent as one frame-log event.
 */
public final class SelfieScanFrameLogs {

    private final long startTime;
    private final long endTime;
    private final String mode;
    private final String recognitionMode;
    private final String livenessMode;
    private final String faceAuthMode;
    private final int width;
    private final int height;
    /**
     * Boxed so the caller can leave it unset; toJson writes null as false.
     */
    private final Boolean truncated;
    private final Thresholds thresholds;
    private final List<FramesData> frames;

    public SelfieScanFrameLogs(long startTime, long endTime, String mode, String recognitionMode, String livenessMode,
                               String faceAuthMode, int width, int height, Boolean truncated, Thresholds thresholds,
                               List<FramesData> frames) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.mode = mode;
        this.recognitionMode = recognitionMode;
        this.livenessMode = livenessMode;
        this.faceAuthMode = faceAuthMode;
        this.width = width;
        this.height = height;
        this.truncated = truncated;
        this.thresholds = thresholds;
        this.frames = frames;
    }

    /**
     * Returns the scan as a JSON string. A null mode string drops its key, because org.json
     * removes a mapping that is put with null, while width, height, both times and truncated
     * always appear.
     */
    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("startTime", startTime);
            json.put("endTime", endTime);
            json.put("mode", mode);
            json.put("recognitionMode", recognitionMode);
            json.put("livenessMode", livenessMode);
            json.put("faceAuthMode", faceAuthMode);
            json.put("width", width);
            json.put("height", height);
            // Null and false both give false, so the key is always a boolean: Boolean.TRUE gives
            // true and null gives false.
            json.put("truncated", truncated != null && truncated);
            // Thresholds is optional and omitted when null; frames is written even when null, as
            // an empty array.
            if (thresholds != null) json.put("thresholds", thresholds.toJsonObject());
            JSONArray array = new JSONArray();
            if (frames != null) {
                for (FramesData frame : frames) array.put(frame.toJsonObject());
            }
            json.put("frames", array);
            return json.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    /** The limits a frame was checked against. */
    public static final class Thresholds {
        /**
         * Only its string form is sent, so the content of the key depends on
         * FacePositionConstraint.toString.
         */
        private final FacePositionConstraint positionConstraint;
        private final float depth;
        private final float brightness;
        private final float blurriness;
        private final boolean strictCheck;
        private final boolean extraCheck;
        private final boolean approved;
        private final float margin;

        public Thresholds(FacePositionConstraint positionConstraint, float depth, float brightness, float blurriness,
                          boolean strictCheck, boolean extraCheck, boolean approved, float margin) {
            this.positionConstraint = positionConstraint;
            this.depth = depth;
            this.brightness = brightness;
            this.blurriness = blurriness;
            this.strictCheck = strictCheck;
            this.extraCheck = extraCheck;
            this.approved = approved;
            this.margin = margin;
        }

        /**
         * Writes every threshold except a null positionConstraint, which is left out; the floats
         * are widened to doubles, so 0.3f appears as 0.30000001192092896.
         */
        JSONObject toJsonObject() throws JSONException {
            JSONObject json = new JSONObject();
            if (positionConstraint != null) json.put("positionConstraint", String.valueOf(positionConstraint));
            json.put("depth", (double) depth);
            json.put("brightness", (double) brightness);
            json.put("blurriness", (double) blurriness);
            json.put("strictCheck", strictCheck);
            json.put("extraCheck", extraCheck);
            json.put("approved", approved);
            json.put("margin", (double) margin);
            return json;
        }
    }

    /** One analysed frame: when, its light and sharpness, whether a face was found and the faces. */
    public static final class FramesData {
        private final long time;
        private final float brightness;
        private final float sharpness;
        /**
         * Null means no detection result was recorded, and the key is then omitted, whereas false
         * is written.
         */
        private final Boolean faceDetected;
        private final String state;
        private final List<Face> faces;

        public FramesData(long time, float brightness, float sharpness, Boolean faceDetected, String state,
                          List<Face> faces) {
            this.time = time;
            this.brightness = brightness;
            this.sharpness = sharpness;
            this.faceDetected = faceDetected;
            this.state = state;
            this.faces = faces;
        }

        /**
         * time, brightness, sharpness and faces are always present; state and faceDetected are
         * dropped when null, and a null faces list gives [].
         */
        JSONObject toJsonObject() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("time", time);
            json.put("brightness", (double) brightness);
            json.put("sharpness", (double) sharpness);
            if (faceDetected != null) json.put("faceDetected", faceDetected);
            json.put("state", state);
            JSONArray array = new JSONArray();
            if (faces != null) {
                for (Face face : faces) array.put(face.toJsonObject());
            }
            json.put("faces", array);
            return json;
        }

        /**
         * Lets a frame be logged on its own; a failure gives "{}" here and never reaches the catch
         * of the enclosing log.
         */
        @Override
        public String toString() {
            try {
                return toJsonObject().toString();
            } catch (JSONException e) {
                return "{}";
            }
        }

        /** One face of a frame: its angles, box, landmarks, attributes and a detail note. */
        public static final class Face {
            /**
             * The angles are written as doubles; rect, landmarks, attributes and detail are
             * optional, and each key is skipped when its value is null.
             */
            private final float yaw;
            private final float roll;
            private final float pitch;
            private final com.telrofen.recogkitandroid.Face.Box rect;
            private final Landmarks landmarks;
            private final FaceAttributes attributes;
            private final Object detail;

            public Face(float yaw, float roll, float pitch, com.telrofen.recogkitandroid.Face.Box rect,
                        Landmarks landmarks, FaceAttributes attributes, Object detail) {
                this.yaw = yaw;
                this.roll = roll;
                this.pitch = pitch;
                this.rect = rect;
                this.landmarks = landmarks;
                this.attributes = attributes;
                this.detail = detail;
            }

            JSONObject toJsonObject() throws JSONException {
                JSONObject json = new JSONObject();
                json.put("yaw", (double) yaw);
                json.put("roll", (double) roll);
                json.put("pitch", (double) pitch);
                // The box is written as an object with x, y, width and height read straight from
                // the recognition kit's Box, using the put overload that matches each field's
                // type.
                if (rect != null) {
                    JSONObject box = new JSONObject();
                    box.put("x", rect.x);
                    box.put("y", rect.y);
                    box.put("width", rect.width);
                    box.put("height", rect.height);
                    json.put("rect", box);
                }
                if (landmarks != null) json.put("landmarks", landmarks.toJsonObject());
                // Attributes and detail are sent as their toString text, not as structured JSON.
                if (attributes != null) json.put("attributes", String.valueOf(attributes));
                if (detail != null) json.put("detail", String.valueOf(detail));
                return json;
            }

            /** The five face landmarks in image pixels. */
            public static final class Landmarks {
                /**
                 * Any of the five points may be null; put then skips that key.
                 */
                private final PointF rightEye;
                private final PointF leftEye;
                private final PointF nose;
                private final PointF rightMouth;
                private final PointF leftMouth;

                public Landmarks(PointF rightEye, PointF leftEye, PointF nose, PointF rightMouth, PointF leftMouth) {
                    this.rightEye = rightEye;
                    this.leftEye = leftEye;
                    this.nose = nose;
                    this.rightMouth = rightMouth;
                    this.leftMouth = leftMouth;
                }

                JSONObject toJsonObject() throws JSONException {
                    JSONObject json = new JSONObject();
                    put(json, "rightEye", rightEye);
                    put(json, "leftEye", leftEye);
                    put(json, "nose", nose);
                    put(json, "rightMouth", rightMouth);
                    put(json, "leftMouth", leftMouth);
                    return json;
                }

                /**
                 * Writes a point as a two-number array, so PointF(120.5, 88) becomes a pair
                 * holding 120.5 and 88. A null point writes nothing, so the key is absent rather
                 * than null.
                 */
                private static void put(JSONObject json, String name, PointF point) throws JSONException {
                    if (point == null) return;
                    JSONArray array = new JSONArray();
                    array.put((double) point.x);
                    array.put((double) point.y);
                    json.put(name, array);
                }
            }
        }
    }
}
