package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import as.e0_2;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.data.MultiStepMapper;
import com.telrofen.welcome_sdk.data.ResponseParserFunction;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import dispatch.ResponseDataFunction;
import mappers.ResponseMapping;
import ro.p_2;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteDataSource {
    // Table used by decodeString, filled by initCipherTable()
    private static byte[] initialField = null;
    private static int caseStatement = 0;
    // State shared by the parity checks that guard the return paths
    private static int readLine;
    private static int continue_;

    public static void initCipherTable() {
        initialField = new byte[]{};
        caseStatement = 243;
    }

    private final SmileToOnboardService smileToOnboardService;
    private final SmileToOnboardService smileToOnboardServiceSecondary;
    private final VideoConferenceService videoConferenceService;
    private final VideoConferenceService videoConferenceServiceSecondary;

    private static Object addEmail(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String apiKey = (String) args[1];
        String email = (String) args[2];
        boolean booleanValue = (Boolean) args[3];
        JSONObject jsonObject = new JSONObject();
        do_.n_2 result;
        try {
            Object[] emailKey = new Object[1];
            decodeString(485 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    6 - Long.signum(android.os.Process.getElapsedCpuTime()),
                    (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 5487), emailKey);
            jsonObject.put(((String) emailKey[0]).intern(), email);
            int keyIndex = TextUtils.getCapsMode("", 0, 0) + 423;
            int keyLength = 15 - View.MeasureSpec.makeMeasureSpec(0, 0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char keySeed = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            Object[] flagKey = new Object[1];
            decodeString(keyIndex, keyLength, keySeed, flagKey);
            jsonObject.put(((String) flagKey[0]).intern(), booleanValue);
            result = source.getSmileToOnboardService().addEmail(apiKey, toJsonBody(jsonObject))
                    .map(new ResponseMapping(2));
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 490, 35 - View.resolveSize(0, 0),
                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 4352), message);
            eu.a_2.a.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
        int next = continue_ + 57;
        readLine = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        throw null;
    }

    private static Object createOpenTokSession(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String apiKey = (String) args[1];
        String value = (String) args[2];
        JSONObject jsonObject = new JSONObject();
        p_2 single;
        try {
            Object[] key = new Object[1];
            decodeString(View.resolveSize(0, 0), View.combineMeasuredStates(0, 0) + 4,
                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), key);
            jsonObject.put(((String) key[0]).intern(), value);
            do_.w_2 request = source.getSmileToOnboardService().openTokCreateSession(apiKey, toJsonBody(jsonObject));
            single = new p_2<>(request, new ResponseMapping(4));
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString(4 - TextUtils.getOffsetBefore("", 0), -16777168 - Color.rgb(0, 0, 0),
                    (char) (android.os.Process.getGidForName("") + 27536), message);
            eu.a_2.a.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
        int next = continue_ + 77;
        readLine = next % 128;
        if (next % 2 == 0) {
            return single;
        }
        throw null;
    }

    private static Object getEventReport(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String apiKey = (String) args[1];
        String id = (String) args[2];
        File file = (File) args[3];
        JSONObject jsonObject = new JSONObject();
        do_.n_2 result;
        try {
            Object[] key = new Object[1];
            decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 980, TextUtils.indexOf("", '0', 0) + 9,
                    (char) (44636 - Long.signum(SystemClock.elapsedRealtime())), key);
            jsonObject.put(((String) key[0]).intern(), id);
            result = source.getSmileToOnboardService().getEventReport(apiKey, toJsonBody(jsonObject))
                    .map(new MultiStepMapper(2, id, file));
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString(987 - ImageFormat.getBitsPerPixel(0), 41 - Long.signum(SystemClock.uptimeMillis()),
                    (char) (Color.rgb(0, 0, 0) + 16777216), message);
            eu.a_2.a.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
        int next = continue_ + 21;
        readLine = next % 128;
        if (next % 2 != 0) {
            int trap = 0 / 0;
        }
        return result;
    }

    private static Object addInterviewEvents(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String apiKey = (String) args[1];
        List<?> events = (List<?>) args[2];
        JSONArray jsonArray = new JSONArray();
        try {
            Iterator<?> iterator = events.iterator();
            while (iterator.hasNext()) {
                readLine = (continue_ + 113) % 128;
                jsonArray.put(toJson((InterviewEvent) iterator.next()));
                readLine = (continue_ + 91) % 128;
            }
            return source.getSmileToOnboardService().addInterviewEvents(apiKey, toJsonArrayBody(jsonArray))
                    .map(new RemoteResponseMappers(4));
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString(838 - View.getDefaultSize(0, 0), View.MeasureSpec.getMode(0) + 44,
                    (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 37897), message);
            eu.a_2.a.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
    }

    public final do_.n_2<ResponseInitFaceAuth> initFaceAuth(String apiKey) {
        do_.n_2 result;
        try {
            JSONObject jsonObject = new JSONObject();
            Object[] key = new Object[1];
            decodeString(2807 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    Long.signum(SystemClock.uptimeMillis()) + 10,
                    (char) TextUtils.getCapsMode("", 0, 0), key);
            jsonObject.put(((String) key[0]).intern(), apiKey);
            result = getSmileToOnboardService().initFaceAuth(toJsonBody(jsonObject))
                    .map(new RemoteCallbacks(0));
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString(2818 - KeyEvent.keyCodeFromString(""), Color.argb(0, 0, 0, 0) + 27,
                    (char) View.resolveSizeAndState(0, 0, 0), message);
            eu.a_2.a.e(((String) message[0]).intern(), new Object[0]);
            return null;
        }
        int next = continue_ + 125;
        readLine = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        throw null;
    }

    public final do_.w_2<ResponseSuccess> stopRecording(String apiKey, String ticketId) {
        JSONObject jsonObject = new JSONObject();
        p_2 single;
        try {
            Object[] key = new Object[1];
            decodeString(Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 51,
                    Long.signum(SystemClock.elapsedRealtimeNanos()) + 15,
                    (char) (View.MeasureSpec.getMode(0) + 36040), key);
            jsonObject.put(((String) key[0]).intern(), ticketId);
            do_.w_2 request = getSmileToOnboardService().openTokStopRecording(apiKey, toJsonBody(jsonObject));
            single = new p_2<>(request, new ResponseDataFunction(3));
        } catch (JSONException e) {
            int messageIndex = 133 - MotionEvent.axisFromString("");
            int messageLength = 55 - View.MeasureSpec.makeMeasureSpec(0, 0);
            float minVolume = AudioTrack.getMinVolume();
            char messageSeed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] message = new Object[1];
            decodeString(messageIndex, messageLength, messageSeed, message);
            eu.a_2.a.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
        int next = readLine + 21;
        continue_ = next % 128;
        if (next % 2 != 0) {
            return single;
        }
        throw null;
    }

    public final do_.n_2<ResponseSuccess> addQrCodeText(String apiKey, String qrCodeText) {
        do_.n_2 result;
        try {
            JSONObject jsonObject = new JSONObject();
            Object[] key = new Object[1];
            decodeString(Gravity.getAbsoluteGravity(0, 0) + 1256,
                    Long.signum(SystemClock.elapsedRealtimeNanos()) + 9,
                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15464), key);
            jsonObject.put(((String) key[0]).intern(), qrCodeText);
            result = getSmileToOnboardService().addQrCodeText(apiKey, toJsonBody(jsonObject))
                    .map(new RemoteResponseMappers(0));
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString(1266 - Color.green(0), 39 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    (char) KeyEvent.normalizeMetaState(0), message);
            eu.a_2.a.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
        readLine = (continue_ + 115) % 128;
        return result;
    }

    private static e0_2 createRequestBody(String jsonBody) {
        int next = continue_ + 45;
        readLine = next % 128;
        Object[] mediaType = new Object[1];
        if (next % 2 != 0) {
            decodeString(Color.alpha(1) * 29423, 115 % (byte) KeyEvent.getModifierMetaStateMask(),
                    (char) (45000 << (ViewConfiguration.getLongPressTimeout() + 67)), mediaType);
        } else {
            decodeString(3254 - Color.alpha(0), 15 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 45000), mediaType);
        }
        String mediaTypeName = ((String) mediaType[0]).intern();
        e0_2 requestBody = e0_2.create(jsonBody, as.w_2.a_2.a(mediaTypeName));
        int check = continue_ + 31;
        readLine = check % 128;
        if (check % 2 != 0) {
            int trap = 99 / 0;
        }
        return requestBody;
    }

    public final do_.n_2<ResponseFinishOnboarding> finishOnboarding(String apiKey) {
        int next = continue_ + 13;
        readLine = next % 128;
        do_.n_2 result;
        if (next % 2 != 0) {
            result = getSmileToOnboardService().finishOnboarding(apiKey).map(new ResponseParserFunction(4));
            int trap = 10 / 0;
        } else {
            result = getSmileToOnboardService().finishOnboarding(apiKey).map(new RemoteResultMappers(3));
        }
        return result;
    }

    public do_.n_2<List<ResponseFeatureConfig>> getFeatureConfig(String apiKey) {
        readLine = (continue_ + 19) % 128;
        do_.n_2 result = getSmileToOnboardService().getFeatureConfig(apiKey).map(new ResponseParserFunction(5));
        readLine = (continue_ + 59) % 128;
        return result;
    }

}
