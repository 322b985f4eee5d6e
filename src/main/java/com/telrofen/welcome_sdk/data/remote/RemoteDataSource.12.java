package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the liveness payload for face authentication and sends it. Every JSON key and the fixed
 * value come from decryptName at runtime, so no key text appears as a literal in this file.
 */
public class RemoteDataSource {

    // Shared branch counters, stepped on every guarded branch.
    private static int opaqueCounter;
    private static int opaqueSeed;

    private final SmileToOnboardService smileToOnboardService;

    private final VideoConferenceService videoConferenceService;

    /* ------------------------------------------------------------------ */
    /*  Payload builders                                                  */
    /* ------------------------------------------------------------------ */

    // JSON keys and the fixed value are decoded at runtime through decryptName.
    private static JSONObject buildParams(float scanId,
                                          float tokenOut,
                                          FaceProcessingUtils.DetectionData detectionData,
                                          String os,
                                          float tokenIn,
                                          float memory,
                                          float smileScore,
                                          SelfieScan.FaceAuthMode smileToOnboardExpect) {
        // Returns the payload, or null if any put throws JSONException. JSONObject rejects NaN and
        // infinite doubles, so a NaN score, token or coordinate makes the whole build return null.
        // Only JSONException is caught; a null bitmap or missing landmarks escape as unchecked
        // exceptions.
        JSONObject result = new JSONObject();
        try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Computed once and reused in several key calls below, so it must stay ahead of its
            // first use.
            int scrollFrictionSign = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;

            Object[] decodedKey = new Object[1];
            decryptName(Long.signum(android.os.Process.getElapsedCpuTime()) + 562,
                    9 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
                    (char) (1 - Long.signum(ViewConfiguration.getZoomControlsTimeout())), decodedKey);
            // decryptName leaves its result in slot 0 of the array passed last; each call gets a
            // fresh one-element array, and the value is cast to String before use as a key or
            // value.
            String firstKey = ((String) decodedKey[0]).intern();
            Object[] decodedValue = new Object[1];
            decryptName((ViewConfiguration.getDoubleTapTimeout() >> 16) + 2992, scrollFrictionSign + 6,
                    (char) (56159 - View.MeasureSpec.getSize(0)), decodedValue);
            result.put(firstKey, ((String) decodedValue[0]).intern());

            Object[] modelKey = new Object[1];
            decryptName(3047 - AndroidCharacter.getMirror('0'),
                    Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 9,
                    (char) (View.MeasureSpec.getSize(0) + 43483), modelKey);
            result.put(((String) modelKey[0]).intern(), Build.MODEL);

            Object[] sdkKey = new Object[1];
            decryptName(ExpandableListView.getPackedPositionGroup(0L) + 3009,
                    7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (char) (ExpandableListView.getPackedPositionChild(0L) + 20293), sdkKey);
            result.put(((String) sdkKey[0]).intern(), Build.VERSION.SDK_INT);

            Object[] osKey = new Object[1];
            decryptName(View.resolveSize(0, 0) + 3016, 19 - scrollFrictionSign,
                    (char) (20106 - Color.red(0)), osKey);
            result.put(((String) osKey[0]).intern(), os);

            JSONObject imageSize = new JSONObject();
            Object[] widthKey = new Object[1];
            decryptName(3035 - scrollFrictionSign, (ViewConfiguration.getEdgeSlop() >> 16) + 5,
                    (char) View.combineMeasuredStates(0, 0), widthKey);
            // The bitmap is read without a null check, so detectionData.bitmap must be non-null
            // for every call.
            imageSize.put(((String) widthKey[0]).intern(), detectionData.bitmap.getWidth());
            Object[] heightKey = new Object[1];
            decryptName(3039 - (ViewConfiguration.getTapTimeout() >> 16),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 6,
                    (char) (19377 - scrollFrictionSign), heightKey);
            imageSize.put(((String) heightKey[0]).intern(), detectionData.bitmap.getHeight());
            Object[] imageKey = new Object[1];
            decryptName(TextUtils.getOffsetAfter("", 0) + 3045, TextUtils.getOffsetAfter("", 0) + 9,
                    (char) (ImageFormat.getBitsPerPixel(0) + 1), imageKey);
            result.put(((String) imageKey[0]).intern(), imageSize);

            // The whole face object, including the eye and mouth fields, is left out when no face
            // was detected. The payload then holds only device, image size, ids and mode data.
            if (detectionData.face != null) {
                JSONObject faceRect = new JSONObject();
                Object[] rectXKey = new Object[1];
                decryptName((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3054,
                        -ImageFormat.getBitsPerPixel(0), (char) View.combineMeasuredStates(0, 0), rectXKey);
                faceRect.put(((String) rectXKey[0]).intern(), detectionData.face.rect.x);
                Object[] rectYKey = new Object[1];
                decryptName(3055 - Color.alpha(0), (android.os.Process.myPid() >> 22) + 1,
                        (char) (-16752777 - Color.rgb(0, 0, 0)), rectYKey);
                faceRect.put(((String) rectYKey[0]).intern(), detectionData.face.rect.y);
                Object[] rectWidthKey = new Object[1];
                decryptName(ImageFormat.getBitsPerPixel(0) + 3035,
                        5 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) (android.os.Process.getGidForName("") + 1), rectWidthKey);
                faceRect.put(((String) rectWidthKey[0]).intern(), detectionData.face.rect.width);
                float minVolume = AudioTrack.getMinVolume();
                Object[] rectHeightKey = new Object[1];
                decryptName((ViewConfiguration.getEdgeSlop() >> 16) + 3039,
                        6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (19375 - MotionEvent.axisFromString("")), rectHeightKey);
                faceRect.put(((String) rectHeightKey[0]).intern(), detectionData.face.rect.height);
                Object[] leftEyeXKey = new Object[1];
                decryptName(View.combineMeasuredStates(0, 0) + 3056, View.MeasureSpec.getSize(0) + 8,
                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64263), leftEyeXKey);
                // faceLandmarksState is used without a null check once face is non-null. A
                // detection with a face must also carry landmarks and both eye points.
                faceRect.put(((String) leftEyeXKey[0]).intern(), detectionData.faceLandmarksState.leftEye.x);
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] leftEyeYKey = new Object[1];
                decryptName((ViewConfiguration.getFadingEdgeLength() >> 16) + 3064,
                        8 - ExpandableListView.getPackedPositionType(0L),
                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9719), leftEyeYKey);
                faceRect.put(((String) leftEyeYKey[0]).intern(), detectionData.faceLandmarksState.leftEye.y);
                Object[] rightEyeXKey = new Object[1];
                decryptName(3072 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 9 - View.MeasureSpec.getSize(0),
                        (char) (13440 - MotionEvent.axisFromString("")), rightEyeXKey);
                faceRect.put(((String) rightEyeXKey[0]).intern(), detectionData.faceLandmarksState.rightEye.x);
                Object[] rightEyeYKey = new Object[1];
                decryptName((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3081,
                        ImageFormat.getBitsPerPixel(0) + 10,
                        (char) (1 - Long.signum(SystemClock.elapsedRealtime())), rightEyeYKey);
                faceRect.put(((String) rightEyeYKey[0]).intern(), detectionData.faceLandmarksState.rightEye.y);

                // Mouth centre, or -1 when either mouth corner was not detected.
                FaceProcessingUtils.FaceLandmarksState landmarks = detectionData.faceLandmarksState;
                // The centre is the midpoint of the two corners. For example, corners at (100,
                // 210) and (140, 230) give (120, 220). When either corner is missing, both values
                // stay -1.
                float mouthCenterX = -1.0F;
                float mouthCenterY = -1.0F;
                if (landmarks.rightMouthDetected) {
                    // These counters are only written here and never read by any branch in this
                    // file, so they cannot change the payload.
                    opaqueCounter = (opaqueSeed + 105) % 128;
                    if (landmarks.leftMouthDetected) {
                        opaqueCounter = (opaqueSeed + 53) % 128;
                        PointF rightMouth = landmarks.rightMouth;
                        PointF leftMouth = landmarks.leftMouth;
                        mouthCenterX = (rightMouth.x + leftMouth.x) / 2.0F;
                        mouthCenterY = (rightMouth.y + leftMouth.y) / 2.0F;
                    }
                }

                float maxVolume = AudioTrack.getMaxVolume();
                Object[] mouthXKey = new Object[1];
                decryptName(3091 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        6 - TextUtils.getOffsetAfter("", 0), (char) (TextUtils.lastIndexOf("", '0') + 1), mouthXKey);
                // The mouth keys are always written, with -1 standing in when the centre could not
                // be computed, so the receiver always sees both fields.
                faceRect.put(((String) mouthXKey[0]).intern(), mouthCenterX);
                Object[] mouthYKey = new Object[1];
                decryptName(3096 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.getCapsMode("", 0, 0) + 6,
                        (char) (View.getDefaultSize(0, 0) + 27982), mouthYKey);
                faceRect.put(((String) mouthYKey[0]).intern(), mouthCenterY);
                Object[] faceKey = new Object[1];
                decryptName(View.resolveSizeAndState(0, 0, 0) + 3102, TextUtils.lastIndexOf("", '0') + 12,
                        (char) (1 - Long.signum(android.os.Process.getElapsedCpuTime())), faceKey);
                result.put(((String) faceKey[0]).intern(), faceRect);
            }

            Object[] scanIdKey = new Object[1];
            decryptName(3113 - TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10,
                    (char) (TextUtils.indexOf("", '0') + 30268), scanIdKey);
            result.put(((String) scanIdKey[0]).intern(), scanId);
            Object[] tokenOutKey = new Object[1];
            decryptName(TextUtils.getOffsetBefore("", 0) + 3123, 10 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    (char) ExpandableListView.getPackedPositionGroup(0L), tokenOutKey);
            result.put(((String) tokenOutKey[0]).intern(), tokenOut);
            // -1 or anything below it, and NaN, leaves this key out entirely; any larger value is
            // sent.
            if (tokenIn > -1.0F) {
                Object[] tokenInKey = new Object[1];
                decryptName(ExpandableListView.getPackedPositionType(0L) + 3133, 20 - TextUtils.lastIndexOf("", '0', 0),
                        (char) (TextUtils.indexOf("", "", 0, 0) + 26820), tokenInKey);
                result.put(((String) tokenInKey[0]).intern(), tokenIn);
                opaqueSeed = (opaqueCounter + 25) % 128;
            }

            // With no mode, the payload ends here, without a mode key, memory or score.
            if (smileToOnboardExpect == null) {
                return result;
            }
            opaqueSeed = (opaqueCounter + 91) % 128;
            float minVolume = AudioTrack.getMinVolume();
            Object[] modeKey = new Object[1];
            decryptName(3154 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (char) ExpandableListView.getPackedPositionGroup(0L), modeKey);
            // The mode is sent as the lowercased enum text, so renaming a FaceAuthMode constant
            // changes the value on the wire.
            result.put(((String) modeKey[0]).intern(), smileToOnboardExpect.toString().toLowerCase());

            // HYBRID adds both memory and the score, and LOCAL adds only the score. Any other mode
            // sends just the mode name.
            switch (smileToOnboardExpect) {
                case HYBRID: {
                    Object[] memoryKey = new Object[1];
                    decryptName((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3174, AndroidCharacter.getMirror('0') - 22,
                            (char) (5008 - TextUtils.lastIndexOf("", '0', 0, 0)), memoryKey);
                    result.put(((String) memoryKey[0]).intern(), memory);
                    Object[] scoreKey = new Object[1];
                    decryptName(3200 - TextUtils.getOffsetAfter("", 0), 23 - View.getDefaultSize(0, 0),
                            (char) (38755 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), scoreKey);
                    result.put(((String) scoreKey[0]).intern(), smileScore);
                    break;
                }
                case LOCAL: {
                    Object[] scoreKey = new Object[1];
                    decryptName((ViewConfiguration.getEdgeSlop() >> 16) + 3200, TextUtils.lastIndexOf("", '0') + 24,
                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 38755), scoreKey);
                    result.put(((String) scoreKey[0]).intern(), smileScore);
                    break;
                }
                default:
                    break;
            }
            return result;
        } catch (JSONException e) {
            // The error is logged, and null signals the failure to sendFaceAuth.
            Object[] message = new Object[1];
            decryptName(3223 - Drawable.resolveOpacity(0, 0), 32 - Long.signum(android.os.Process.getElapsedCpuTime()),
                    (char) (54123 - (ViewConfiguration.getLongPressTimeout() >> 16)), message);
            eu.a_2.a.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
    }

    /* ------------------------------------------------------------------ */
    /*  API calls                                                         */
    /* ------------------------------------------------------------------ */

    public final do_.n_2<ResponseSuccess> sendFaceAuth(String str,
                                                       float f,
                                                       float f2,
                                                       float f3,
                                                       float f4,
                                                       float f5,
                                                       float f6,
                                                       FaceProcessingUtils.DetectionData detectionData,
                                                       String str2,
                                                       String str3,
                                                       SelfieScan.FaceAuthMode faceAuthMode) {
        // Positional mapping: f5 goes to scanId, f6 to tokenOut, str2 to os, f to tokenIn, f3 to
        // memory, f4 to smileScore. f2 is not passed here and is added separately below.
        JSONObject jSONObject = buildParams(f5, f6, detectionData, str2, f, f3, f4, faceAuthMode);

        // Returns null rather than a stream when the payload could not be built, so callers must
        // check for null before subscribing.
        if (jSONObject == null) {
            opaqueCounter = (opaqueSeed + 77) % 128;
            return null;
        }
        try {
            Object[] firstKey = new Object[1];
            decryptName(2594 - (ViewConfiguration.getDoubleTapTimeout() >> 16), AndroidCharacter.getMirror('0') - 30,
                    (char) (Color.rgb(0, 0, 0) + 16777216), firstKey);
            // Added after buildParams because it has no parameter there. It is stored under a key
            // that buildParams never writes.
            jSONObject.put(((String) firstKey[0]).intern(), f2);
            Object[] imageKey = new Object[1];
            decryptName(2612 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 11,
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16), imageKey);
            // The full detection bitmap is encoded to Base64 and sent inline, so payload size
            // grows with the image resolution.
            jSONObject.put(((String) imageKey[0]).intern(), BitmapUtils.getBase64FromBitmap(detectionData.bitmap));

            // Optional field, sent only when str3 is non-null.
            if (str3 != null) {
                opaqueSeed = (opaqueCounter + 47) % 128;
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] extraKey = new Object[1];
                decryptName((android.os.Process.myPid() >> 22) + 2682, 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), extraKey);
                jSONObject.put(((String) extraKey[0]).intern(), str3);
            }

            // str is passed through unchanged as the first argument of the request. The reply is
            // mapped through OnboardingResponseFunction with argument 0.
            return smileService().insertLivenessStat(str, toPayload(jSONObject)).map(new OnboardingResponseFunction(0));
        } catch (JSONException e2) {
            float minVolume = AudioTrack.getMinVolume();
            Object[] message = new Object[1];
            decryptName(2688 - View.combineMeasuredStates(0, 0), (ViewConfiguration.getPressedStateDuration() >> 16) + 46,
                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21071), message);
            eu.a_2.a.e(e2, ((String) message[0]).intern(), new Object[0]);
            // A failure while adding these last fields also yields null, the same as a failed
            // buildParams.
            return null;
        }
    }

}
