/*
 * Holds the diagnostics of one ID capture and turns them into a single JSON string for a frame-log
 * event. toJson writes the top level and asks the optional Thresholds and each FramesData for its
 * own JSONObject, so a JSONException in any nested part reaches the one catch in toJson. The
 * fields are final, but the frames list is kept by reference rather than copied, so it is read as
 * it stands when toJson runs.
 */
package com.telrofen.welcome_sdk.data;

import android.graphics.Point;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-capture diagnostics of the ID camera: the capture window, the thresholds in force and the data
 * of each recorded frame. Sent as one frame-log event.
 */
public final class IdScanFrameLogs {

    private final long startTime;
    private final long endTime;
    private final boolean backShownAsFrontCheck;
    private final boolean frontShownAsBackCheck;
    private final float sharpness;
    private final boolean truncated;
    private final boolean skipGlare;
    private final Thresholds thresholds;
    private final List<FramesData> frames;

    public IdScanFrameLogs(long startTime, long endTime, boolean backShownAsFrontCheck, boolean frontShownAsBackCheck,
                           float sharpness, boolean truncated, boolean skipGlare, Thresholds thresholds,
                           List<FramesData> frames) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.backShownAsFrontCheck = backShownAsFrontCheck;
        this.frontShownAsBackCheck = frontShownAsBackCheck;
        this.sharpness = sharpness;
        this.truncated = truncated;
        this.skipGlare = skipGlare;
        this.thresholds = thresholds;
        this.frames = frames;
    }

    /**
     * Returns the capture as a JSON string, or "{}" if org.json rejects any value; Android's
     * JSONObject rejects NaN and infinite numbers, so one NaN sharpness or threshold empties the
     * whole log rather than one field.
     */
    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("startTime", startTime);
            json.put("endTime", endTime);
            json.put("backShownAsFrontCheck", backShownAsFrontCheck);
            json.put("frontShownAsBackCheck", frontShownAsBackCheck);
            // The float is widened to double before it is stored, so its binary value shows: 0.1f
            // is written as 0.10000000149011612.
            json.put("sharpness", (double) sharpness);
            json.put("truncated", truncated);
            json.put("skipGlare", skipGlare);
            // A null Thresholds leaves the key out entirely, unlike frames, which is always
            // written.
            if (thresholds != null) json.put("thresholds", thresholds.toJsonObject());
            JSONArray array = new JSONArray();
            // A null frame list gives an empty array instead of a missing key.
            if (frames != null) {
                for (FramesData frame : frames) array.put(frame.toJsonObject());
            }
            json.put("frames", array);
            return json.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    /**
     * The scores each frame was held against; each becomes a double member of a thresholds object.
     */
    public static final class Thresholds {
        private final float light;
        private final float blur;
        private final float classification;
        private final float glare;

        public Thresholds(float light, float blur, float classification, float glare) {
            this.light = light;
            this.blur = blur;
            this.classification = classification;
            this.glare = glare;
        }

        JSONObject toJsonObject() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("light", (double) light);
            json.put("blur", (double) blur);
            json.put("classification", (double) classification);
            json.put("glare", (double) glare);
            return json;
        }
    }

    /** The data of one frame; null fields were not measured. */
    public static final class FramesData {
        /**
         * Boxed fields may be null, and JSONObject.put with a null value removes the key, so
         * unmeasured values are left out of the frame's object while time is always present.
         */
        private final long time;
        private final String phase;
        private final Float brightness;
        private final Float cls;
        private final List<?> quad;
        private final Float blur;
        private final Float glare;
        private final String side;
        private final Number score;
        private final Number width;
        private final Number minWidth;
        private final Number maxWidth;
        private final String message;

        public FramesData(long time, String phase, Float brightness, Float cls, List<?> quad, Float blur, Float glare,
                          String side, Number score, Number width, Number minWidth, Number maxWidth, String message) {
            this.time = time;
            this.phase = phase;
            this.brightness = brightness;
            this.cls = cls;
            this.quad = quad;
            this.blur = blur;
            this.glare = glare;
            this.side = side;
            this.score = score;
            this.width = width;
            this.minWidth = minWidth;
            this.maxWidth = maxWidth;
            this.message = message;
        }

        /** args[0] is a Point[] (or null); returns its points as a list. The keys are not used. */
        public static Object toPointList(Object[] args, int first, int second, int hash) {
            // Throws ClassCastException when args[0] is not a Point[], and
            // ArrayIndexOutOfBoundsException when args is empty; a null array gives an empty list,
            // and null points inside it are kept.
            Point[] points = (Point[]) args[0];
            List<Point> list = new ArrayList<>();
            if (points != null) {
                for (Point point : points) list.add(point);
            }
            return list;
        }

        /**
         * Only time and quad are always written; every other key disappears when its value is
         * null.
         */
        JSONObject toJsonObject() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("time", time);
            json.put("phase", phase);
            json.put("brightness", brightness);
            json.put("cls", cls);
            JSONArray points = new JSONArray();
            if (quad != null) {
                for (Object o : quad) {
                    if (o instanceof Point) {
                        Point p = (Point) o;
                        // A Point becomes a two-element array, so Point(12, 40) is written as
                        // [12,40].
                        points.put(new JSONArray().put(p.x).put(p.y));
                    } else {
                        // Any other element, null included, is written as its string form, so a
                        // null corner becomes the text "null".
                        points.put(String.valueOf(o));
                    }
                }
            }
            json.put("quad", points);
            json.put("blur", blur);
            json.put("glare", glare);
            json.put("side", side);
            json.put("score", score);
            json.put("width", width);
            json.put("minWidth", minWidth);
            json.put("maxWidth", maxWidth);
            json.put("message", message);
            return json;
        }
    }
}
