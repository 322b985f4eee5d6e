package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import as.e0_2;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import dispatch.ResponseDecodeFunction;
import com.telrofen.welcome_sdk.ApiResponseHandler;

import java.io.File;
import java.util.List;
import java.util.Map;

import mappers.ResultMapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ro.p_2;

public class RemoteDataSource {

    // Branch state shared by the methods of this class; each call steps one from the other
    private static int branchSeed;
    private static int branchState;

    private final SmileToOnboardService onboardService;
    private final VideoConferenceService conferenceService;
    private final SmileToOnboardService secondOnboardService;
    private final VideoConferenceService secondConferenceService;

    private final boolean enabled;

    public final do_.w_2<ResponseFaceLogin> faceLogin(String faceApiId, String token, Map<String, Float> faceMap, boolean checkLiveness, String deviceId, long thresholdSimilarity) {
        JSONObject params = new JSONObject();
        try {
            Object[] key = new Object[1];
            decodeString(199 - (byte) KeyEvent.getModifierMetaStateMask(), 15 - (ViewConfiguration.getTapTimeout() >> 16),
                    (char) (41700 - (ViewConfiguration.getScrollBarSize() >> 8)), key);
            // putOpt does nothing for a null value, so a null deviceId leaves the field absent
            // rather than sending null.
            params.putOpt(((String) key[0]).intern(), deviceId);
            JSONObject galleryParams = new JSONObject();
            // faceApiId takes precedence: when it is non-null, token and faceMap are never sent,
            // even if they are set.
            if (faceApiId != null) {
                // The counter is reduced mod 128, so it stays in 0..127; its parity only picks
                // which of two decodeString calls produces the key, and either way the key is used
                // for faceApiId.
                int state = branchState + 115;
                branchSeed = state % 128;
                key = new Object[1];
                if (state % 2 == 0) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    decodeString(TextUtils.indexOf("", "") + 2457, 8 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), key);
                } else {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                    decodeString(TextUtils.indexOf("", "") * 1054, 19 >> ViewConfiguration.getLongPressTimeout() / 77,
                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), key);
                }
                galleryParams.putOpt(((String) key[0]).intern(), faceApiId);
            } else {
                key = new Object[1];
                decodeString(1050 - Color.blue(0), (android.os.Process.myTid() >> 22) + 11,
                        (char) KeyEvent.getDeadChar(0, 0), key);
                galleryParams.putOpt(((String) key[0]).intern(), token);
                // A null faceMap leaves the faces object out; otherwise its entries become JSON
                // members, with the Float values as numbers.
                if (faceMap != null) {
                    JSONObject faces = new JSONObject(faceMap);
                    key = new Object[1];
                    decodeString(TextUtils.lastIndexOf("", '0', 0) + 2267, (KeyEvent.getMaxKeyCode() >> 16) + 15,
                            (char) (Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) - 1), key);
                    galleryParams.putOpt(((String) key[0]).intern(), faces);
                    int state = branchSeed + 63;
                    branchState = state % 128;
                }
            }

            key = new Object[1];
            // Long.compare(SystemClock.currentThreadTimeMillis(), -1L) is always 1 here, so the
            // second argument is 6 and the char is 33635.
            decodeString((ViewConfiguration.getTouchSlop() >> 8) + 1072,
                    Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 5,
                    (char) (33636 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)), key);
            params.put(((String) key[0]).intern(), galleryParams);
            // Liveness is sent only when requested; false leaves the field out instead of sending
            // false.
            if (checkLiveness) {
                key = new Object[1];
                decodeString((android.os.Process.myPid() >> 22) + 2465, 62 - AndroidCharacter.getMirror('0'),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), key);
                params.put(((String) key[0]).intern(), true);
            }

            // thresholdSimilarity goes to the service call itself, not into the JSON body.
            do_.w_2 request = selectOnboardService().loginFaceOneToN(thresholdSimilarity, toAutoEventSetup(params));
            ResultMapper mapper = new ResultMapper(2);
            return new p_2<>(request, mapper);
        } catch (JSONException e) {
            float minVolume = AudioTrack.getMinVolume();
            Object[] message = new Object[1];
            decodeString(1078 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 38 - TextUtils.indexOf("", '0', 0),
                    (char) (TextUtils.indexOf("", "") + 10370), message);
            eu.a_2.a.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
    }

    // The methods below hand their arguments to the shared dispatcher, which picks the implementation from the keys
    public final do_.n_2<ResponseDeviceFingerprint> sendDeviceFingerprint(String sessionId, String deviceOS, String deviceLocale, String deviceTimezone, String deviceFingerprint) {
        // The two int keys add up to 14; every wrapper in this class has a different sum (1, 2, 3,
        // 5, 6, 8, 14, 15, 16, 17, 18), so keys must be changed as a pair.
        return (do_.n_2) dispatch(new Object[]{this, sessionId, deviceOS, deviceLocale, deviceTimezone, deviceFingerprint}, 529137393, -529137379,
                System.identityHashCode(this));
    }

    public final do_.n_2<ResponseAttachFlow> attachFlow(String sessionId, List<String> flowsToAdd, boolean resubmit) {
        // resubmit is boxed because the argument array holds Objects; the keys add up to 15.
        return (do_.n_2) dispatch(new Object[]{this, sessionId, flowsToAdd, Boolean.valueOf(resubmit)}, -2847008, 2847023,
                System.identityHashCode(this));
    }

    public final do_.n_2<ResponseOnboardingStart> startOnboarding(String sessionId, String flow, Map<String, String> idVRSteps, String callbackURL, String revokeOnFail) {
        return (do_.n_2) dispatch(new Object[]{this, sessionId, flow, idVRSteps, callbackURL, revokeOnFail}, 960702996, -960702991,
                System.identityHashCode(this));
    }

    public final do_.w_2<ResponseCreateSession> createSession(String channelId, String uniqueId) {
        // createSession returns a w_2 rather than an n_2, so the cast differs from its neighbours;
        // the keys add up to 8.
        return (do_.w_2) dispatch(new Object[]{this, channelId, uniqueId}, 1999459370, -1999459362, System.identityHashCode(this));
    }

    /**
     * Serialises the whole object with toString before wrapping it, so changes made to jsonData
     * afterwards do not reach the body.
     */
    private static e0_2 toAutoEventSetup(JSONObject jsonData) {
        int state = branchState + 47;
        branchSeed = state % 128;
        e0_2 body = createJsonBody(jsonData.toString());
        state = branchState + 93;
        branchSeed = state % 128;
        if (state % 2 == 0) {
            return body;
        }
        throw null;
    }

    public final do_.n_2<ResponseSuccess> submitFlag(String sessionId, boolean shouldMira) {
        return (do_.n_2) dispatch(new Object[]{this, sessionId, Boolean.valueOf(shouldMira)}, -1258003868, 1258003869,
                System.identityHashCode(this));
    }

    public final do_.n_2<ResponseAddCurpV2> addCurpV2(String sessionId, final String curp, final String nomIFE, final String idoc_type_str, final String email, String phone, String additionalPayload) {
        return (do_.n_2) dispatch(new Object[]{this, sessionId, curp, nomIFE, idoc_type_str, email, phone, additionalPayload}, 795688427, -795688421,
                System.identityHashCode(this));
    }

    public final do_.n_2<ResponseGeolocation> sendGeolocation(final String id, final double lat, final double log, final String lang,
                                                               final String plat, final String os, final String carrier, final String os_version,
                                                               final String brand, final String model, final String sdk_version, final String platform) {
        JSONObject params = new JSONObject();
        do_.n_2 request;
        try {
            Object[] key = new Object[1];
            decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 2037, View.resolveSize(0, 0) + 8,
                    (char) Color.argb(0, 0, 0, 0), key);
            // JSONObject.put with a double throws JSONException for NaN or infinite values, so a
            // latitude or longitude given as NaN ends in the catch below and the method returns
            // null instead of a request.
            params.put(((String) key[0]).intern(), lat);
            key = new Object[1];
            decodeString(2044 - android.os.Process.getGidForName(""), View.resolveSize(0, 0) + 9,
                    (char) (44028 - TextUtils.getOffsetAfter("", 0)), key);
            params.put(((String) key[0]).intern(), log);
            key = new Object[1];
            // lastIndexOf on an empty string is -1 and Color.argb(0, 0, 0, 0) is 0, so this passes
            // 2054, 13 and the char 31144.
            decodeString(2053 - TextUtils.lastIndexOf("", '0'), 13 - Color.argb(0, 0, 0, 0),
                    (char) (TextUtils.lastIndexOf("", '0') + 31145), key);
            params.put(((String) key[0]).intern(), lang);
            key = new Object[1];
            decodeString(2067 - (ViewConfiguration.getLongPressTimeout() >> 16), 16 - Color.red(0),
                    (char) (android.os.Process.myPid() >> 22), key);
            params.put(((String) key[0]).intern(), plat);
            key = new Object[1];
            decodeString(2083 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 9 - TextUtils.indexOf("", "", 0, 0),
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16), key);
            params.put(((String) key[0]).intern(), os);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            key = new Object[1];
            decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2091, 12 - Drawable.resolveOpacity(0, 0),
                    (char) (51329 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), key);
            params.put(((String) key[0]).intern(), carrier);
            key = new Object[1];
            decodeString(2103 - TextUtils.lastIndexOf("", '0', 0), View.MeasureSpec.getSize(0) + 10,
                    (char) (38084 - (ViewConfiguration.getTouchSlop() >> 8)), key);
            params.put(((String) key[0]).intern(), os_version);
            key = new Object[1];
            decodeString(ExpandableListView.getPackedPositionChild(0L) + 2115, 13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (char) (android.os.Process.myTid() >> 22), key);
            params.put(((String) key[0]).intern(), brand);
            key = new Object[1];
            decodeString((ViewConfiguration.getTapTimeout() >> 16) + 2127, TextUtils.indexOf("", '0', 0, 0) + 12,
                    (char) (TextUtils.indexOf("", "", 0, 0) + 11358), key);
            params.put(((String) key[0]).intern(), model);
            float minVolume = AudioTrack.getMinVolume();
            scrollFriction = ViewConfiguration.getScrollFriction();
            key = new Object[1];
            decodeString(2138 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11,
                    (char) (40039 - View.MeasureSpec.getMode(0)), key);
            params.put(((String) key[0]).intern(), sdk_version);
            float maxVolume = AudioTrack.getMaxVolume();
            key = new Object[1];
            decodeString(2150 - TextUtils.indexOf("", "", 0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 12,
                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), key);
            params.put(((String) key[0]).intern(), platform);

            // id travels as a separate argument of the service call; only the device and location
            // fields go into the body.
            request = selectOnboardService().sendGeolocation(id, toAutoEventSetup(params)).map(new ResponseDecodeFunction(5));
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString(2161 - ImageFormat.getBitsPerPixel(0), 37 - KeyEvent.normalizeMetaState(0),
                    (char) (ImageFormat.getBitsPerPixel(0) + 15069), message);
            eu.a_2.a.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
        int state = branchSeed + 101;
        branchState = state % 128;
        return request;
    }

    public final do_.n_2<ResponseSuccess> addConsent(String sessionId, boolean consentResp, String version) {
        JSONObject params = new JSONObject();
        // Exactly one consent entry is sent per call, as a one-element array under the decoded
        // key.
        JSONObject consent = new JSONObject();
        JSONArray consents = new JSONArray();
        do_.n_2 request;
        try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] key = new Object[1];
            decodeString(KeyEvent.keyCodeFromString("") + 2539, Gravity.getAbsoluteGravity(0, 0) + 8,
                    (char) (52745 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), key);
            consent.put(((String) key[0]).intern(), consentResp);
            key = new Object[1];
            decodeString(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 2546, View.MeasureSpec.getMode(0) + 2,
                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), key);
            consent.put(((String) key[0]).intern(), version);
            consents.put(consent);
            key = new Object[1];
            decodeString(2548 - MotionEvent.axisFromString(""), KeyEvent.getDeadChar(0, 0) + 8,
                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 3945), key);
            params.put(((String) key[0]).intern(), consents);
            // The body holds only the consents array; sessionId is passed to the service
            // separately.
            request = selectOnboardService().addConsent(sessionId, toAutoEventSetup(params)).map(new ApiResponseHandler(3));
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString(2557 - (ViewConfiguration.getTouchSlop() >> 8), 37 - View.resolveSize(0, 0),
                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 3218), message);
            eu.a_2.a.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
        int state = branchState + 41;
        branchSeed = state % 128;
        if (state % 2 == 0) {
            return request;
        }
        throw null;
    }

    /**
     * Reads args as [RemoteDataSource, sessionId, Boolean], the layout the public wrappers build;
     * a shorter array throws ArrayIndexOutOfBoundsException.
     */
    private static Object setManualSelfieCheckNeeded(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String sessionId = (String) args[1];
        // Unboxing throws NullPointerException if the array holds a null Boolean.
        boolean needed = (Boolean) args[2];
        JSONObject params = new JSONObject();
        do_.n_2 request;
        try {
            Object[] key = new Object[1];
            // TextUtils.indexOf("", "") is 0 and thread CPU time is never below zero, so
            // Long.compare(..., -1L) is 1: the call gets 2199, 23 and the char 0 from
            // Color.argb(0, 0, 0, 0).
            decodeString(2199 - TextUtils.indexOf("", ""), Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 22,
                    (char) Color.argb(0, 0, 0, 0), key);
            params.put(((String) key[0]).intern(), needed);
            // Called through source because this method is static; the body carries just the
            // single boolean flag.
            request = source.selectOnboardService().setManualSelfieCheckNeeded(sessionId, toAutoEventSetup(params)).map(new ApiResponseHandler(6));
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString(1997 - KeyEvent.normalizeMetaState(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 40,
                    (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 27257), message);
            eu.a_2.a.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
        int state = branchSeed + 37;
        branchState = state % 128;
        if (state % 2 == 0) {
            int trap = 18 / 0;
            return request;
        }
        return request;
    }

    public final do_.w_2<ResponseSuccess> sendStrings(String sessionId, String token, String firebaseToken, String deviceInfo) {
        // Same w_2 shape as createSession; the keys add up to 2.
        return (do_.w_2) dispatch(new Object[]{this, sessionId, token, firebaseToken, deviceInfo}, -367954809, 367954811, System.identityHashCode(this));
    }

    /**
     * Array counterpart of toAutoEventSetup; the array is serialised as a whole with toString in
     * the same way.
     */
    private static e0_2 toAutoEventSetupFromArray(JSONArray jsonData) {
        int state = branchState + 73;
        branchSeed = state % 128;
        e0_2 body = createJsonBody(jsonData.toString());
        state = branchSeed + 89;
        branchState = state % 128;
        if (state % 2 != 0) {
            return body;
        }
        throw null;
    }

    public final do_.n_2<ResponseSuccess> uploadFile(String sessionId, File file) {
        return (do_.n_2) dispatch(new Object[]{this, sessionId, file}, 856716420, -856716417, System.identityHashCode(this));
    }

    /**
     * Unlike uploadFile, this also passes accessKey and yields a ResponseEventReport; the keys add
     * up to 17.
     */
    public final do_.n_2<ResponseEventReport> uploadFileWithName(String sessionId, String accessKey, File file) {
        return (do_.n_2) dispatch(new Object[]{this, sessionId, accessKey, file}, 2025896637, -2025896620, System.identityHashCode(this));
    }

    public final do_.n_2<ResponseSuccess> sendInterviewEvents(String sessionId, List<InterviewEvent> events) {
        // The events list is passed as is, not converted to JSON here; the keys add up to 18.
        return (do_.n_2) dispatch(new Object[]{this, sessionId, events}, 1213879296, -1213879278, System.identityHashCode(this));
    }

    public final do_.n_2<ResponseSuccess> verify(String sessionId, String type) {
        return (do_.n_2) dispatch(new Object[]{this, sessionId, type}, -855167947, 855167963, System.identityHashCode(this));
    }

}
