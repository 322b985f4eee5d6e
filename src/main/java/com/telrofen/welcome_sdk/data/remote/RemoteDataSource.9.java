package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import as.e0_2;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.ErrorAwareParser;
import com.telrofen.welcome_sdk.data.ResponseMapper2;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.modules.FaceMatch;

import java.io.File;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

import dispatch.ResponseDataFunction;
import ro.p_2;

// Wraps the remote API services.
public class RemoteDataSource {

    /**
     * Both counters are shared by every instance and stay in 0..127 because each update takes %
     * 128. The parity of a sum decides some branches below.
     */
    private static int counter;
    private static int cursor;

    private final SmileToOnboardService smileService;

    private final VideoConferenceService videoService;

    private final SmileToOnboardService secondarySmileService;
    private final VideoConferenceService secondaryVideoService;

    private final boolean expiryCheckEnabled;

    /**
     * Compares the OTP through the channel's API value. Which mapper is applied depends on the
     * parity of counter + 5, not on the arguments.
     */
    public final do_.n_2<ResponseSuccess> verifyOtp(String authToken, String otp, OtpCommunicationChannel channel) {
        int next = counter + 5;
        cursor = next % 128;
        do_.n_2 result;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            result = smileToOnboardService().compareOtp(authToken, otp, channel.getApiValue()).map(new Base64Encoder(1));
            try {
                int unused = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = smileToOnboardService().compareOtp(authToken, otp, channel.getApiValue()).map(new ErrorAwareParser(2));
        }
        int after = cursor + 81;
        counter = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unused = 45 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Fetches OCR data. waitForId only selects which option string goes with the request.
     */
    public final do_.n_2<ResponseOCRData> fetchOCRData(String authToken, boolean waitForId) {
        int next = counter + 107;
        cursor = next % 128;
        int parity = next % 2;
        SmileToOnboardService service = smileToOnboardService();
        String option;
        // A true waitForId takes this branch. Uptime is positive, so the start is 2222 and the
        // length 27.
        if ((waitForId ? 22 : 91) != 91) {
            long uptimeMillis = SystemClock.uptimeMillis();
            int start = 2223 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int length = TextUtils.getTrimmedLength("") + 27;
            char key = (char) (52494 - View.MeasureSpec.makeMeasureSpec(0, 0));
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            option = ((String) out[0]).intern();
            int after = cursor + 125;
            counter = after % 128;
            int afterParity = after % 2;
        } else {
            // Color.red(0) and Color.alpha(0) are both 0, giving start 2249 and length 17.
            int start = 2249 - Color.red(0);
            int length = 17 - Color.alpha(0);
            char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            option = ((String) out[0]).intern();
        }
        return service.fetchOCRData(option, authToken).map(new SdkContext(0));
    }

    /**
     * Sends the MRZ as a single-field JSON body. If the body cannot be built, the failure is
     * logged and null is returned, so callers must check for null.
     */
    public final do_.n_2<ResponseDecryptedData> decryptData(String authToken, String mrz) {
        JSONObject jsonObject = new JSONObject();
        do_.n_2 result;
        try {
            int start = 663 - View.MeasureSpec.makeMeasureSpec(0, 0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Elapsed time since boot is positive, so the length is 9.
            int length = 10 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            char key = (char) TextUtils.getTrimmedLength("");
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            jsonObject.put(((String) out[0]).intern(), mrz);
            result = smileToOnboardService().decrypt(authToken, toRequestBody(jsonObject)).map(new ErrorAwareParser(3));
        } catch (JSONException e) {
            // The arguments work out to 672, 42 and 0, the same as the JSON failure in
            // bankAccountLogin, so both log the same message.
            int start = (ViewConfiguration.getEdgeSlop() >> 16) + 672;
            int length = (ViewConfiguration.getScrollBarSize() >> 8) + 42;
            char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] args = new Object[0];
            eu.a_2.a.e(e, message, args);
            return null;
        }
        int next = counter + 37;
        cursor = next % 128;
        int parity = next % 2;
        return result;
    }

    // Sends a zoomed frame of the given interview.
    public final do_.n_2<ResponseSuccess> sendFrame(String authToken, String interviewId, String imageBase64) {
        // Any failure is logged and turns into a null return rather than an exception.
        JSONObject jsonObject = new JSONObject();
        try {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The zoom timeout is positive, giving start 1050, length 11 and key 0, the same as
            // the payload field in addFace.
            int start = 1051 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int length = TextUtils.indexOf("", '0') + 12;
            char key = (char) ExpandableListView.getPackedPositionType(0L);
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            jsonObject.put(((String) out[0]).intern(), imageBase64);
            return smileToOnboardService().sendZoomedFrame(authToken, interviewId, toRequestBody(jsonObject))
                    .map(new ErrorAwareParser(1));
        } catch (JSONException e) {
            int start = TextUtils.indexOf("", "") + 2292;
            // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the length is 41.
            int length = Color.rgb(0, 0, 0) + 16777257;
            char key = (char) TextUtils.getTrimmedLength("");
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] args = new Object[0];
            eu.a_2.a.e(e, message, args);
        } catch (Exception e) {
            // Resolves to 1305, 22 and 25470, the same as the failure message in
            // computeImageDigest.
            int start = (ViewConfiguration.getTouchSlop() >> 8) + 1305;
            int length = KeyEvent.getDeadChar(0, 0) + 22;
            char key = (char) (View.resolveSize(0, 0) + 25470);
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] args = new Object[0];
            eu.a_2.a.e(e, message, args);
        }
        int next = counter + 75;
        cursor = next % 128;
        int parity = next % 2;
        return null;
    }

    /**
     * Uploads a video-selfie face. scores is optional and secondaryMode only picks the mode
     * string. A JSON failure is logged and returns null.
     */
    public final do_.n_2<ResponseAddFace> addFace(String authToken, String payload, Map<String, Float> scores, boolean secondaryMode) {
        try {
            JSONObject jsonObject = new JSONObject();
            int start = (android.os.Process.myPid() >> 22) + 1050;
            int length = View.getDefaultSize(0, 0) + 11;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char key = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            jsonObject.put(((String) out[0]).intern(), payload);
            // Without scores the body carries only the payload field.
            if (scores != null) {
                JSONObject scoresObject = new JSONObject(scores);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The timeout is positive, giving start 2266, length 15 and key 0.
                int scoresStart = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2265;
                int scoresLength = TextUtils.getCapsMode("", 0, 0) + 15;
                char scoresKey = (char) (-1 - TextUtils.indexOf("", '0'));
                Object[] scoresOut = new Object[1];
                decryptName(scoresStart, scoresLength, scoresKey, scoresOut);
                jsonObject.putOpt(((String) scoresOut[0]).intern(), scoresObject);
            }
            SmileToOnboardService service = smileToOnboardService();
            e0_2 body = toRequestBody(jsonObject);
            // The capture type is VIDEO_SELFIE whichever mode is chosen.
            CaptureType captureType = CaptureType.VIDEO_SELFIE;
            String mode;
            // A true secondaryMode takes this branch.
            if ((secondaryMode ? 0 : 1) != 1) {
                int next = cursor + 83;
                counter = next % 128;
                int parity = next % 2;
                int modeStart = android.os.Process.getGidForName("") + 1073;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // Group 0 packs to 0, so the length is 6.
                int modeLength = 6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                char modeKey = (char) (33635 - KeyEvent.keyCodeFromString(""));
                Object[] modeOut = new Object[1];
                decryptName(modeStart, modeLength, modeKey, modeOut);
                mode = ((String) modeOut[0]).intern();
            } else {
                int modeStart = 2281 - Color.blue(0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // A child position sets the top bit and packs to a negative long, so the length is
                // 11.
                int modeLength = 10 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                char modeKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                Object[] modeOut = new Object[1];
                decryptName(modeStart, modeLength, modeKey, modeOut);
                mode = ((String) modeOut[0]).intern();
                int next = counter + 111;
                cursor = next % 128;
                int parity = next % 2;
            }
            return service.addFaceVideoSelfie(authToken, body, captureType, mode).map(new AddFaceResponseFunction(0));
        } catch (JSONException e) {
            int start = 1078 - (ViewConfiguration.getPressedStateDuration() >> 16);
            float pointLength = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, giving length 39.
            int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 39;
            char key = (char) (10369 - TextUtils.indexOf("", '0', 0));
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] args = new Object[0];
            eu.a_2.a.e(e, message, args);
            return null;
        }
    }

    /**
     * Requests questions for the interview with no request body and no local error handling.
     */
    public final do_.n_2<ResponseVideoSelfieQuestions> fetchQuestions(String interviewId, int requestNumber, boolean inAttestation) {
        int next = cursor + 19;
        counter = next % 128;
        int parity = next % 2;
        do_.n_2 result = smileToOnboardService().getQuestionAndAnswer(interviewId, requestNumber, inAttestation)
                .map(new AddFaceResponseFunction(4));
        int after = counter + 107;
        cursor = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Sets whether a manual ID check is needed.
     */
    public final do_.n_2<ResponseSuccess> updateManualIdCheck(String authToken, boolean manuallyFlagged) {
        // If the flag cannot be put in the JSON body, the failure is logged and null is returned.
        JSONObject jsonObject = new JSONObject();
        do_.n_2 result;
        try {
            int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1978;
            int length = ExpandableListView.getPackedPositionType(0L) + 19;
            char key = (char) TextUtils.indexOf("", "");
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            jsonObject.put(((String) out[0]).intern(), manuallyFlagged);
            result = smileToOnboardService().setManualIdCheckNeeded(authToken, toRequestBody(jsonObject))
                    .map(new AntifraudResponseFunction(0));
        } catch (JSONException e) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is not below 0, so the comparison against -1 yields 1 and the start
            // is 1997.
            int start = 1998 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int length = ImageFormat.getBitsPerPixel(0) + 41;
            char key = (char) (View.MeasureSpec.getSize(0) + 27258);
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] args = new Object[0];
            eu.a_2.a.e(e, message, args);
            return null;
        }
        int next = counter + 53;
        cursor = next % 128;
        int parity = next % 2;
        return result;
    }

    public final do_.n_2<ResponseFlowIndexes> fetchFlowIndexes(String interviewId) {
        int next = counter + 67;
        cursor = next % 128;
        int parity = next % 2;
        do_.n_2 result = smileToOnboardService().fetchFlowIndexes(interviewId).map(new ConsentResponseFunction(1));
        int after = cursor + 3;
        counter = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int unused = 25 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * This call returns do_.w_2, wrapped in p_2 with ResponseMapper2(2) instead of going through
     * map.
     */
    public final do_.w_2<ResponseProcessFace> processFace(String authToken, FaceMatch.MatchType matchType, boolean isGallery) {
        SmileToOnboardService service = smileToOnboardService();
        String source;
        // A false isGallery takes this branch and a gallery image takes the else branch.
        if ((isGallery ? 76 : 99) != 76) {
            int start = 2427 - ExpandableListView.getPackedPositionType(0L);
            float pointLength = PointF.length(0.0F, 0.0F);
            int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 17;
            char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            source = ((String) out[0]).intern();
        } else {
            int next = counter + 107;
            cursor = next % 128;
            int parity = next % 2;
            int start = TextUtils.indexOf("", '0') + 2398;
            int length = 30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            char key = (char) KeyEvent.normalizeMetaState(0);
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            source = ((String) out[0]).intern();
            int after = cursor + 93;
            counter = after % 128;
            int afterParity = after % 2;
        }
        // matchType contributes only its apiName. The source string comes from the branch above.
        do_.w_2 single = service.processFace(source, matchType.apiName, authToken);
        ResponseMapper2 mapper = new ResponseMapper2(2);
        return new p_2<>(single, mapper);
    }

    /**
     * Signs the Base64 form of the image file with a digest keyed by SecurityUtils.getKey(). Any
     * failure in digesting or signing is logged and yields null.
     */
    private static String computeImageDigest(File file) {
        int counterValue = RemoteDataSource.counter;
        int next = counterValue + 67;
        cursor = next % 128;
        int parity = next % 2;
        // A null file stops here, before any bitmap is read.
        if ((file == null ? 1 : 0) != 0) {
            counterValue += 91;
            int step = counterValue % 128;
            cursor = step;
            if ((counterValue % 2 == 0 ? 2 : 5) == 5) {
                step += 83;
                RemoteDataSource.counter = step % 128;
                int stepParity = step % 2;
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(file));
        try {
            return SecurityUtils.signValue(base64FromBitmap,
                    SecurityUtils.computeDigest(base64FromBitmap, SecurityUtils.getKey()));
        } catch (Exception e) {
            // The shifted drawing cache size and the sign of group 0's packed position both add 0,
            // so the arguments match the generic failure in sendFrame.
            int start = 1305 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length = 22 - Color.blue(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char key = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 25470);
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] args = new Object[0];
            eu.a_2.a.e(e, message, args);
            return null;
        }
    }

    /**
     * Sends the bank login, password and PIN as three fields of one JSON body for docName. A JSON
     * failure is logged and returns null.
     */
    public final do_.n_2<ResponseSuccess> bankAccountLogin(String docName, String bankLogin, String bankPassword, String bankPin) {
        JSONObject jsonObject = new JSONObject();
        int one = 1;
        do_.n_2 result;
        try {
            int loginStart = 1173 - (ViewConfiguration.getEdgeSlop() >> 16);
            int loginLength = (ViewConfiguration.getTouchSlop() >> 8) + 14;
            char loginKey = (char) (26639 - TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] loginOut = new Object[1];
            decryptName(loginStart, loginLength, loginKey, loginOut);
            jsonObject.put(((String) loginOut[0]).intern(), bankLogin);
            int passwordStart = (ViewConfiguration.getTapTimeout() >> 16) + 1187;
            int passwordLength = 8 - (KeyEvent.getMaxKeyCode() >> 16);
            char passwordKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] passwordOut = new Object[1];
            decryptName(passwordStart, passwordLength, passwordKey, passwordOut);
            jsonObject.put(((String) passwordOut[0]).intern(), bankPassword);
            int pinStart = View.combineMeasuredStates(0, 0) + 1195;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is above -1, so the PIN field length is 8.
            int pinLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 7;
            char pinKey = (char) Color.red(0);
            Object[] pinOut = new Object[1];
            decryptName(pinStart, pinLength, pinKey, pinOut);
            jsonObject.put(((String) pinOut[0]).intern(), bankPin);
            result = smileToOnboardService().bankAccountLogin(docName, toRequestBody(jsonObject)).map(new ResponseDataFunction(1));
        } catch (JSONException e) {
            int start = 672 - TextUtils.indexOf("", "", 0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Scroll friction is positive, so the length is 42.
            int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41;
            char key = (char) View.resolveSize(0, 0);
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] args = new Object[0];
            eu.a_2.a.e(e, message, args);
            return null;
        }
        int next = cursor + 113;
        counter = next % 128;
        if ((next % 2 == 0 ? 0 : one) == 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
