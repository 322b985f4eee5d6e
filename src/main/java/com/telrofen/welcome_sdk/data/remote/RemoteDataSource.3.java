package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import as.g0_2;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.MultiStepResultMapper;
import com.telrofen.welcome_sdk.data.MultiRoleHandler;
import com.telrofen.welcome_sdk.data.ResponseMapper2;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.IdScanMapper;
import com.telrofen.welcome_sdk.ApiResponseHandler;
import java.util.Map;

import dispatch.ResponseValidationFunction;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import ro.p_2;

/**
 * Each endpoint method follows the same pattern: build a JSON body if one is needed, call
 * smileToOnboardService(), and attach a mapper to the result. A body that cannot be built is
 * logged and the method returns null.
 */
public class RemoteDataSource {
    private final boolean enabled;

    private final VideoConferenceService videoService;
    private final SmileToOnboardService smileService;

    private static long keySeed;

    private static char[] keyChars;

    // State for the control-flow checks that the methods below update.
    private static int counter;

    private static int sequence;

    /**
     * Requests the given image types for a session. An empty array sends an empty JSON list. A
     * null array or null element throws NullPointerException, which the JSONException handler does
     * not catch. Returns null if the body cannot be built.
     */
    public final do_.n_2<ResponseGetImages> fetchImages(String sessionToken, ImageType[] whichImages, boolean showResponse) {
        JSONObject body1 = new JSONObject();
        JSONArray images = new JSONArray();

        try {
            int i = 0;

            while (i < whichImages.length) {
                // The mod 128 keeps sequence within 0..127, as in every other update of these two
                // fields.
                sequence = (counter + 41) % 128;

                // The enum constant name is what goes on the wire, so renaming an ImageType
                // constant changes the request.
                images.put(whichImages[i].name());

                i++;
            }

            // Keys, arguments and log messages are stored encrypted and decoded at runtime.
            int offset = 714 - Color.red(0);
            // As a worked example, indexOf on an empty string gives -1, so count is 6, and
            // Color.red(0) is 0, so offset is 714.
            int count = 5 - TextUtils.indexOf("", '0');
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // A zero fraction maps to 0 here, so the seed is 0.
            char seed = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            Object[] key = new Object[1];
            decryptName(offset, count, seed, key);
            body1.put(((String) key[0]).intern(), images);

            SmileToOnboardService service = smileToOnboardService();
            String argument;

            // The flag chooses which decoded string is passed as the first argument of getImages.
            if (showResponse) {
                int state = sequence + 73;
                counter = state % 128;

                if (state % 2 != 0) {
                    offset = Color.rgb(0, 1, 0) - 16776496;
                    count = 54 << ExpandableListView.getPackedPositionType(0L);
                    seed = (char) (48339 / View.combineMeasuredStates(0, 1));
                } else {
                    offset = -16776496 - Color.rgb(0, 0, 0);
                    count = 25 - ExpandableListView.getPackedPositionType(0L);
                    seed = (char) (View.combineMeasuredStates(0, 0) + 48339);
                }
                Object[] decrypted = new Object[1];
                decryptName(offset, count, seed, decrypted);
                argument = ((String) decrypted[0]).intern();
            } else {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                offset = 744 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                count = TextUtils.indexOf("", "", 0, 0) + 15;
                seed = (char) Gravity.getAbsoluteGravity(0, 0);
                Object[] decrypted = new Object[1];
                decryptName(offset, count, seed, decrypted);
                argument = ((String) decrypted[0]).intern();
            }

            do_.n_2 imageObservable = service
                    .getImages(argument, sessionToken, toRequestBody(body1))
                    .map(new OnboardingResponseFunction(1));

            int state = counter + 25;
            sequence = state % 128;
            if (state % 2 == 0) {
                throw null;
            }

            return imageObservable;
        } catch (JSONException e) {
            // The log message is decoded only on this failure path, so a successful call never
            // pays for it.
            long uptime = SystemClock.uptimeMillis();
            int offset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 759;
            int count = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35;
            char seed = (char) KeyEvent.getDeadChar(0, 0);
            Object[] message = new Object[1];
            decryptName(offset, count, seed, message);
            eu.a_2.a.e(e, ((String) message[0]).intern(), new Object[0]);
        }

        return null;
    }

    /**
     * Sends the interview code under a single decoded key. With org.json, a null code removes the
     * key instead of sending a null value.
     */
    public final do_.n_2<ResponseSuccess> verifyInterviewCode(String sessionToken, String interviewCode) {
        JSONObject body = new JSONObject();
        do_.n_2 result;

        try {
            // keyCodeFromString("") yields 0, giving 1037. After boot elapsedRealtimeNanos is
            // positive, so count becomes 13.
            int offset = KeyEvent.keyCodeFromString("") + 1037;
            long nanos = SystemClock.elapsedRealtimeNanos();
            int count = 14 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
            char seed = (char) (11759 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            Object[] key = new Object[1];
            decryptName(offset, count, seed, key);
            body.put(((String) key[0]).intern(), interviewCode);
            result = smileToOnboardService()

                    .verifyInterviewCode(sessionToken, toRequestBody(body))
                    .map(new MultiRoleHandler(4));
        } catch (JSONException e) {
            int offset = 988 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int count = View.MeasureSpec.getSize(0) + 40;
            char seed = (char) (-16777216 - Color.rgb(0, 0, 0));
            Object[] message = new Object[1];
            decryptName(offset, count, seed, message);
            eu.a_2.a.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }

        // The counter advances only when the request was built, because the failure path has
        // already returned.
        counter = (sequence + 3) % 128;

        return result;
    }

    public final do_.n_2<ResponseWorkflowNode> processWorkflowNode(String sessionToken) {
        int state = counter + 23;
        sequence = state % 128;

        do_.n_2 result;

        if (state % 2 == 0) {
            result = smileToOnboardService()

                    .processWorkflowNode(sessionToken)
                    .map(new RemoteCallbacks(3));
            int unused = 87 / 0;
        } else {
            result = smileToOnboardService()

                    .processWorkflowNode(sessionToken)
                    .map(new MultiResponseMapper(3));
        }

        counter = (sequence + 103) % 128;

        return result;
    }

    public final do_.n_2<ResponseWorkflowNode> getWorkflowRootNode(String sessionToken) {
        counter = (sequence + 121) % 128;

        do_.n_2 result = smileToOnboardService()

                .getworkflowRootNode(sessionToken)
                .map(new MultiStepResultMapper(2));

        int state = counter + 19;
        sequence = state % 128;
        if (state % 2 != 0) {
            return result;
        }

        throw null;
    }

    public final do_.w_2<Map<String, Object>> fetchStatusMap(String sessionToken) {
        // The result is cast without a check, so invoke must return a do_.w_2 for these arguments.
        return (do_.w_2) invoke(new Object[]{this, sessionToken}, -2033805922, 2033805933, System.identityHashCode(this));
    }

    public final do_.n_2<ResponseApproveCustomer> approveCustomer(String sessionToken1, String dealerCode) {
        counter = (sequence + 33) % 128;

        do_.n_2 result = smileToOnboardService()

                .approve(sessionToken1, dealerCode)
                .map(new AddFaceResponseFunction(3));

        int state = sequence + 1;
        counter = state % 128;
        if (state % 2 == 0) {
            return result;
        }

        throw null;
    }

    /**
     * Unlike the other calls, no mapper is attached, and the service result is returned as is.
     */
    public final do_.w_2<g0_2> fetchPublicKey(String timestamp) {
        sequence = (counter + 17) % 128;

        do_.w_2<g0_2> publicKey = smileToOnboardService().getPublicKey(timestamp);

        counter = (sequence + 107) % 128;

        return publicKey;
    }

    /**
     * This is the only method that also catches any Exception while building the call. Each
     * handler logs a different decoded message, and both return null.
     */
    public final do_.n_2<ResponseCompareId> compareId(String sessionToken, String requestTypeId) {
        JSONObject request = new JSONObject();
        do_.n_2 result;

        try {
            // The window touch slop is below 256, so the shift gives 0 and offset is 1050. Packed
            // group 0 is 0, so count is 11. lastIndexOf on an empty string is -1, so the seed is
            // 0.
            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1050;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int count = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11;
            char seed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
            Object[] key = new Object[1];
            decryptName(offset, count, seed, key);
            request.put(((String) key[0]).intern(), requestTypeId);
            result = smileToOnboardService()

                    .videoSelfieCompareBackId(sessionToken, toRequestBody(request))
                    .map(new ResponseMapper2(4));
        } catch (JSONException e) {
            int offset = 1077 - TextUtils.lastIndexOf("", '0');
            int count = 39 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            char seed = (char) (10370 - (ViewConfiguration.getPressedStateDuration() >> 16));
            Object[] message = new Object[1];
            decryptName(offset, count, seed, message);
            eu.a_2.a.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        } catch (Exception e) {
            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1305;
            int count = 21 - (byte) KeyEvent.getModifierMetaStateMask();
            char seed = (char) (KeyEvent.keyCodeFromString("") + 25470);
            Object[] message = new Object[1];
            decryptName(offset, count, seed, message);
            eu.a_2.a.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }

        sequence = (counter + 93) % 128;

        return result;
    }

    /**
     * The mapper is wrapped around the service source through the p_2 constructor rather than
     * through map.
     */
    public final do_.w_2<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUrl(String sessionToken, String interviewSessionId) {
        int state = sequence + 87;
        counter = state % 128;

        p_2 mapped;

        if (state % 2 == 0) {
            do_.w_2 source = smileToOnboardService()
                    .generateSessionRecordingUploadUrl(sessionToken, interviewSessionId);
            ResponseMapper2 mapper = new ResponseMapper2(5);
            mapped = new p_2<>(source, mapper);
        } else {
            do_.w_2 source = smileToOnboardService()
                    .generateSessionRecordingUploadUrl(sessionToken, interviewSessionId);
            OnboardingResponseFunction mapper = new OnboardingResponseFunction(4);
            mapped = new p_2<>(source, mapper);
            int unused = 73 / 0;
        }

        return mapped;
    }

    public final do_.n_2<ResponseGovernmentValidation> processGovernmentValidation(String sessionToken) {
        int state = counter + 117;
        sequence = state % 128;

        do_.n_2 result;

        if (state % 2 == 0) {
            result = smileToOnboardService()

                    .processGovernmentValidation(sessionToken)
                    .map(new ApiResponseHandler(5));
            int unused = 4 / 0;
        } else {
            result = smileToOnboardService()

                    .processGovernmentValidation(sessionToken)
                    .map(new IdScanMapper(4));
        }

        state = counter + 81;
        sequence = state % 128;
        if (state % 2 != 0) {
            return result;
        }

        throw null;
    }

    /**
     * Sends the flow tag under a single decoded key. A JSONException is logged and null is
     * returned.
     */
    public final do_.n_2<ResponseSuccess> processLaborHistory(String sessionToken, String flowTag) {
        JSONObject request = new JSONObject();
        do_.n_2 result;

        try {
            // An empty needle at start 0 gives index 0, so offset is 1373. An empty string trims
            // to length 0, so count is 4.
            int offset = 1373 - TextUtils.indexOf("", "", 0, 0);
            int count = 4 - TextUtils.getTrimmedLength("");
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            // Packed group 0 is 0, so the seed is 44466.
            char seed = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 44466);
            Object[] key = new Object[1];
            decryptName(offset, count, seed, key);
            request.put(((String) key[0]).intern(), flowTag);
            result = smileToOnboardService()

                    .processLaborHistory(sessionToken, toRequestBody(request))
                    .map(new ResponseSuccessMapper(3));
        } catch (JSONException e) {
            int offset = 1377 - (ViewConfiguration.getTapTimeout() >> 16);
            int count = 37 - KeyEvent.keyCodeFromString("");
            char seed = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 29732);
            Object[] message = new Object[1];
            decryptName(offset, count, seed, message);
            eu.a_2.a.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }

        int state = sequence + 105;
        counter = state % 128;
        if (state % 2 != 0) {
            int unused = 61 / 0;
        }

        return result;
    }

    /**
     * Still issues the request and maps the response even though it is marked deprecated.
     */
    @Deprecated
    public final do_.n_2<Flow> fetchFlow(String sessionToken, String sessionId) {
        counter = (sequence + 29) % 128;

        do_.n_2 result = smileToOnboardService()

                .fetchFlow(sessionToken, sessionId)
                .map(new ResponseValidationFunction(2));

        int state = counter + 101;
        sequence = state % 128;
        if (state % 2 != 0) {
            return result;
        }

        throw null;
    }
}
