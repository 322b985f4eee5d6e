package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import as.e0_2;
import as.g0_2;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.MultiRoleHandler;
import com.telrofen.welcome_sdk.data.MultiStepResultMapper;
import com.telrofen.welcome_sdk.data.ResponseParserFunction;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import com.telrofen.welcome_sdk.IndexedDispatcher;

import java.io.File;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

import ro.p_2;

import vq.s_2;

/**
 * Builds the JSON and file request bodies for the onboarding endpoints, calls the service from
 * getOnboardService(), and maps each response. Every string used as a JSON key, a log message or
 * an argument to as.w_2.b comes from decodeString, which writes its result into the one-element
 * array passed to it.
 */
public class RemoteDataSource {

    // counters stepped by the generated branch checks
    private static int branchCounter;
    /**
     * Both counters are only ever assigned a value taken mod 128. Starting from 0 and adding small
     * positive constants, they stay in 0..127 and the sums cannot overflow. Some methods branch on
     * the parity of the sum.
     */
    private static int branchState;
    private final SmileToOnboardService onboardService;
    private final VideoConferenceService conferenceService;
    private final SmileToOnboardService fallbackOnboardService;
    private final VideoConferenceService fallbackConferenceService;
    private final boolean enabled;

    /**
     * Sends a screenshot file for the session. The file part is built by e0_2.create from the file
     * and as.w_2.b applied to a decoded string.
     */
    public final do_.n_2<g0_2> uploadScreenshot(String sessionId, File file) {
        int i = branchState + 55;
        branchCounter = i % 128;
        int i1 = i % 2;
        int start = 970 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int length = (ViewConfiguration.getTapTimeout() >> 16) + 10;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never negative, so the comparison yields 1 and seed is 0.
        char seed = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        Object[] decoded = new Object[1];
        decodeString(start, length, seed, decoded);
        e0_2 screen = e0_2.create(file, as.w_2.b(((String) decoded[0]).intern()));
        do_.n_2<g0_2> result = getOnboardService().uploadExternalScreenshot(sessionId, screen);
        int i4 = branchState + 37;
        branchCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 0) {
            return result;
        }
        int i5 = 38 / 0;
        return result;
    }

    //onboarding endpoints:
    public final do_.n_2<List<Workflow>> fetchWorkflows(String sessionId, int page, int pageSize, String params) {
        // Builds a body of the form {decoded4: {decoded1: params, name: decoded3}}. The nested
        // object is attached by reference, so the order of the puts does not change the result.
        JSONObject data = new JSONObject();
        JSONObject where = new JSONObject();
        do_.n_2 result;
        try {
            int start1 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1117;
            float minVolume = AudioTrack.getMinVolume();
            int length1 = 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            char seed1 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] decoded1 = new Object[1];
            decodeString(start1, length1, seed1, decoded1);
            where.put(((String) decoded1[0]).intern(), params);
            int start2 = Gravity.getAbsoluteGravity(0, 0) + 1123;
            // Color.argb(0, 0, 0, 0) is 0, so length2 is 8.
            int length2 = Color.argb(0, 0, 0, 0) + 8;
            char seed2 = (char) (KeyEvent.keyCodeFromString("") + 34485);
            Object[] decoded2 = new Object[1];
            decodeString(start2, length2, seed2, decoded2);
            String name = ((String) decoded2[0]).intern();
            int start3 = android.os.Process.getGidForName("") + 1132;
            int length3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
            char seed3 = (char) (KeyEvent.keyCodeFromString("") + 26920);
            Object[] decoded3 = new Object[1];
            decodeString(start3, length3, seed3, decoded3);
            where.put(name, ((String) decoded3[0]).intern());
            int start4 = (ViewConfiguration.getTapTimeout() >> 16) + 525;
            int length4 = 4 - View.resolveSize(0, 0);
            char seed4 = (char) (63214 - MotionEvent.axisFromString(""));
            Object[] decoded4 = new Object[1];
            decodeString(start4, length4, seed4, decoded4);
            data.put(((String) decoded4[0]).intern(), where);
            // page and pageSize go to the service as separate arguments, not in the JSON body.
            // Results are mapped with MultiRoleHandler(3).
            result = getOnboardService().fetchWorkflows(sessionId, page, pageSize, toRequestBody(data)).map(new MultiRoleHandler(3));
        } catch (JSONException e) {
            int start = 1132 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length = 41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char seed = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 31575);
            Object[] decoded = new Object[1];
            decodeString(start, length, seed, decoded);
            String message = ((String) decoded[0]).intern();
            // On JSONException the error is logged and the caller receives null, not an error
            // stream, so callers must check for null.
            eu.a_2.a.e(e, message, new Object[0]);
            return null;
        }
        int i = branchState + 29;
        branchCounter = i % 128;
        int i1 = i % 2;
        return result;
    }

    /**
     * Posts the session id, mapping id and flow type as one JSON body. The returned single is
     * wrapped in p_2 together with ResponseMapper2(2).
     */
    public final do_.w_2<ResponseOnboardingStart> startOnboarding(String sessionId, String flowWorkflowTypeMappingId, String flowType) {
        JSONObject flow = new JSONObject();
        p_2 result;
        try {
            int start1 = View.resolveSizeAndState(0, 0, 0) + 189;
            int length1 = 11 - View.MeasureSpec.getMode(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char seed1 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
            Object[] decoded1 = new Object[1];
            decodeString(start1, length1, seed1, decoded1);
            // putOpt ignores a null value, so a null argument leaves its key out of the body
            // instead of sending JSON null.
            flow.putOpt(((String) decoded1[0]).intern(), sessionId);
            int start2 = 233 - (ViewConfiguration.getTapTimeout() >> 16);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // convertQuartSecToDecDegrees(0) is 0.0, so length2 is 10. The same call below makes
            // seed2 32836.
            int length2 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 10;
            double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char seed2 = (char) ((degrees1 > 0.0 ? 1 : degrees1 == 0.0 ? 0 : -1) + 32836);
            Object[] decoded2 = new Object[1];
            decodeString(start2, length2, seed2, decoded2);
            flow.putOpt(((String) decoded2[0]).intern(), flowWorkflowTypeMappingId);
            int start3 = 215 - Color.alpha(0);
            long elapsedRealtime1 = SystemClock.elapsedRealtime();
            // Uptime is positive on a running device, so length3 is 18.
            int length3 = (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 17;
            char seed3 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            Object[] decoded3 = new Object[1];
            decodeString(start3, length3, seed3, decoded3);
            flow.putOpt(((String) decoded3[0]).intern(), flowType);

            do_.w_2 single = getOnboardService().startOnboarding(toRequestBody(flow));
            result = new p_2<>(single, new ResponseMapper2(2));
        } catch (JSONException e) {
            int start = 423 - AndroidCharacter.getMirror('0');
            int length = 43 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char seed = (char) (1714 - (android.os.Process.myTid() >> 22));
            Object[] decoded = new Object[1];
            decodeString(start, length, seed, decoded);
            String message = ((String) decoded[0]).intern();
            eu.a_2.a.e(e, message, new Object[0]);
            return null;
        }
        int i = branchState + 101;
        branchCounter = i % 128;
        int i1 = i % 2;
        return result;
    }

    /**
     * @param sessionId SID
     * @return list of all available flows
     */
    @Deprecated
    public final do_.n_2<ResponseFetchAllFlows> fetchAllFlows(String sessionId) {
        int i = branchState + 11;
        branchCounter = i % 128;
        do_.n_2 result;
        // With an even sum, responses are mapped with FlowsResponseMapper(2). With an odd sum,
        // they are mapped with ResponseParserFunction(3).
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            result = getOnboardService().fetchAllFlows(sessionId).map(new FlowsResponseMapper(2));
        } else {
            result = getOnboardService().fetchAllFlows(sessionId).map(new ResponseParserFunction(3));
            int i1 = 87 / 0;
        }
        return result;
    }

    /**
     * The public entry point always uploads the front side.
     */
    public final do_.n_2<ResponseIdScan> uploadIdScan(String sessionId, UploadIdScanRequest scanRequest) {
        int i = branchCounter + 71;
        branchState = i % 128;
        if (i % 2 == 0) {}
        return uploadIdScan(true, sessionId, scanRequest); // front side
    }

    /**
     * The endpoint, the key and the body shape are all chosen from two flags: submit-only mode and
     * which side is sent.
     */
    private do_.n_2<ResponseIdScan> uploadIdScan(boolean isFront, String sessionId, UploadIdScanRequest scanRequest) {
        int i = branchCounter + 117;
        branchState = i % 128;
        int i1 = i % 2;
        boolean isSubmitOnly = IncodeWelcome.getInstance().isSubmitOnlyMode();
        SmileToOnboardService service = getOnboardService();
        s_2<String, String, Integer, CaptureType, Integer, e0_2, do_.n_2> call;
        int i2;

        // Submit-only mode uses the encrypted endpoints. The other mode uses the plain ones. Each
        // pair is split by front and back.
        if (isSubmitOnly) {
            if (isFront) {
                call = service::sendEncryptedFrontIdScan;
            } else {
                call = service::sendEncryptedBackIdScan;
                i2 = branchState + 55;
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
            }
        } else {
            if (isFront) {
                call = service::sendFrontIdScan;
            } else {
                call = service::sendBackIdScan;
                i2 = branchState + 41;
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        boolean flag = scanRequest.flag;
        // The key is derived from submit-only mode, side and scanRequest.flag in that order.
        // Changing the order of the array changes which key is returned.
        String key = (String) invokeDispatch(new Object[]{Boolean.valueOf(isSubmitOnly), Boolean.valueOf(isFront),
                Boolean.valueOf(flag)}, -977280916, 977280928, (int) System.currentTimeMillis());

        e0_2 file;
        // In submit-only mode the image is wrapped inside a JSON body through encodeFile instead
        // of being sent as a file part.
        if (isSubmitOnly) {
            try {
                JSONObject jsonObject = new JSONObject();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int start = 1051 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int length = Color.alpha(0) + 11;
                char seed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] decoded = new Object[1];
                decodeString(start, length, seed, decoded);
                jsonObject.put(((String) decoded[0]).intern(), encodeFile(scanRequest.getImageFile()));
                // Both branches attach the progress listener obtained for this scanRequest, so
                // upload progress is reported the same way in either mode.
                file = attachProgressListener(
                        toRequestBody(jsonObject),
                        (UploadProgressRequestBody.UploadProgressListener) UploadIdScanRequest.dispatchCall(new Object[]{scanRequest},
                                -1914132819, 1914132819, System.identityHashCode(scanRequest))
                );
            } catch (JSONException e) {
                int start = 1078 - TextUtils.indexOf("", "");
                int length = View.getDefaultSize(0, 0) + 39;
                char seed = (char) (10370 - TextUtils.indexOf("", ""));
                Object[] decoded = new Object[1];
                decodeString(start, length, seed, decoded);
                String message = ((String) decoded[0]).intern();
                eu.a_2.a.e(e, message, new Object[0]);
                // Unlike the other methods here, failures while building the body come back as an
                // error stream, never as null.
                return do_.n_2.error(e);
            } catch (Exception e) {
                int start = 1305 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int length = 22 - (android.os.Process.myPid() >> 22);
                char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 25471);
                Object[] decoded = new Object[1];
                decodeString(start, length, seed, decoded);
                String message = ((String) decoded[0]).intern();
                eu.a_2.a.e(e, message, new Object[0]);
                return do_.n_2.error(e);
            }
        } else {
            // The plain endpoints get the image file directly as a part built with e0_2.create.
            File imageFile = scanRequest.getImageFile();
            int start = 970 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int length = (KeyEvent.getMaxKeyCode() >> 16) + 10;
            char seed = (char) View.MeasureSpec.getMode(0);
            Object[] decoded = new Object[1];
            decodeString(start, length, seed, decoded);

            file = attachProgressListener(
                    e0_2.create(imageFile, as.w_2.b(((String) decoded[0]).intern())),
                    (UploadProgressRequestBody.UploadProgressListener) UploadIdScanRequest.dispatchCall(new Object[]{scanRequest},
                            -1914132819, 1914132819, System.identityHashCode(scanRequest))
            );
        }
        // The argument order must match the type parameters of s_2: key, session, primary value,
        // capture type, secondary value, body. All four endpoint references share this shape.
        return ((do_.n_2) call.f(
                key,
                sessionId,
                scanRequest.getPrimaryValue(),
                scanRequest.getCaptureType(),
                scanRequest.getSecondaryValue(),
                file
        )).map(new IndexedDispatcher(5));
    }

    public final do_.n_2<ResponseFlowConfiguration> fetchFlowConfiguration(String sessionId) {
        int i = branchState + 19;
        branchCounter = i % 128;
        do_.n_2 result;
        // With an odd sum, responses are mapped with ConsentFlowResponseFunction(2). With an even
        // sum, they are mapped with ConsentResponseFunction(2).
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            result = getOnboardService().fetchFlowConfiguration(sessionId).map(new ConsentFlowResponseFunction(2));
            int i1 = 28 / 0;
        } else {
            result = getOnboardService().fetchFlowConfiguration(sessionId).map(new ConsentResponseFunction(2));
        }
        return result;
    }

    /**
     * Sends a base64 face image, an optional bounding box and the capture type. Responses are
     * mapped with ConsentResponseFunction(3).
     */
    public final do_.n_2<ResponseAddFace> addFace(String sessionId,
                                               String imageBase64, Map<String, Float> faceBoundingBox, CaptureType type) {
        do_.n_2 result;
        try {
            JSONObject jsonObject = new JSONObject();
            int start = 1050 - Color.blue(0);
            int length = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The zoom controls timeout is positive, so the sign is 1 and seed is 0. The same
            // holds for bboxSeed below.
            char seed = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            Object[] decoded = new Object[1];
            decodeString(start, length, seed, decoded);
            jsonObject.put(((String) decoded[0]).intern(), imageBase64);
            // The bounding box is added only when given. Otherwise the body holds just the image.
            if (faceBoundingBox != null) {
                JSONObject bbox = new JSONObject(faceBoundingBox);
                float maxVolume = AudioTrack.getMaxVolume();
                // AudioTrack.getMaxVolume() is 1.0, so bboxStart is 2266.
                int bboxStart = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2265;
                int bboxLength = 15 - TextUtils.indexOf("", "");
                long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                char bboxSeed = (char) (1 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1));
                Object[] bboxDecoded = new Object[1];
                decodeString(bboxStart, bboxLength, bboxSeed, bboxDecoded);
                jsonObject.putOpt(((String) bboxDecoded[0]).intern(), bbox);
            }
            result = getOnboardService().addFace(sessionId, toRequestBody(jsonObject), type)
                    .map(new ConsentResponseFunction(3));
        } catch (JSONException e) {
            int start = View.combineMeasuredStates(0, 0) + 1078;
            int length = 39 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char seed = (char) (Drawable.resolveOpacity(0, 0) + 10370);
            Object[] decoded = new Object[1];
            decodeString(start, length, seed, decoded);
            String message = ((String) decoded[0]).intern();
            eu.a_2.a.e(e, message, new Object[0]);
            // On JSONException the caller receives null.
            return null;
        }
        int i = branchCounter + 111;
        branchState = i % 128;
        int i1 = i % 2;
        return result;
    }

    /**
     * Sends captureId in the JSON body. The key passed first to service.processId depends on
     * isSIDv2.
     */
    public final do_.n_2<ResponseSuccess> processId(String sessionId, String captureId, boolean isSIDv2) {
        JSONObject jsonObject = new JSONObject();
        try {
            float minVolume = AudioTrack.getMinVolume();
            int start = 1327 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
            char seed = (char) (48 - AndroidCharacter.getMirror('0'));
            Object[] decoded = new Object[1];
            decodeString(start, length, seed, decoded);
            jsonObject.put(((String) decoded[0]).intern(), captureId);
            SmileToOnboardService service = getOnboardService();

            String captureIdKey;
            if (isSIDv2) {
                int i = branchState + 77;
                branchCounter = i % 128;
                int i1 = i % 2;
                if ((i1 != 0 ? 47 : 93) != 93) {
                    int keyStart = 23263 / (ViewConfiguration.getWindowTouchSlop() % 31);
                    int keyLength = TextUtils.getCapsMode("", 0, 1) + 85;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char keySeed = (char) (56823 / (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    Object[] keyDecoded = new Object[1];
                    decodeString(keyStart, keyLength, keySeed, keyDecoded);
                    captureIdKey = ((String) keyDecoded[0]).intern();
                } else {
                    int keyStart = 1336 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int keyLength = TextUtils.getCapsMode("", 0, 0) + 22;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char keySeed = (char) (56823 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    Object[] keyDecoded = new Object[1];
                    decodeString(keyStart, keyLength, keySeed, keyDecoded);
                    captureIdKey = ((String) keyDecoded[0]).intern();
                }
            } else {
                // For the non-SIDv2 path the zoom timeout sign is 1, so keyStart is 1358. Thread
                // time sign is 1, so keyLength is 15.
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int keyStart = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1357;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int keyLength = 16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                char keySeed = (char) Color.red(0);
                Object[] keyDecoded = new Object[1];
                decodeString(keyStart, keyLength, keySeed, keyDecoded);
                captureIdKey = ((String) keyDecoded[0]).intern();
                int i = branchCounter + 113;
                branchState = i % 128;
                int i1 = i % 2;
            }
            // The body holds only captureId. Responses are mapped with MultiStepResultMapper(5).
            return service.processId(captureIdKey, sessionId, toRequestBody(jsonObject))
                    .map(new MultiStepResultMapper(5));
        } catch (JSONException e) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int start = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1220;
            float complexToFloat = TypedValue.complexToFloat(0);
            int length = 35 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            char seed = (char) View.MeasureSpec.getSize(0);
            Object[] decoded = new Object[1];
            decodeString(start, length, seed, decoded);
            String message = ((String) decoded[0]).intern();
            eu.a_2.a.e(e, message, new Object[0]);
            // On JSONException the error is logged and null is returned instead of a stream.
            return null;
        }
    }

}
