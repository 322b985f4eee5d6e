package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.IndexedDispatcher;
import com.telrofen.welcome_sdk.IndexedResponseMapper;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.MixedResponseParser;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

import dispatch.ResponseConverterFunction;
import dispatch.ResponseDataFunction;
import dispatch.ResponseDecodeFunction;

/**
 * Builds JSON request bodies, sends them to the onboarding and video-conference services, and maps
 * each reply into a typed observable. JSON keys and log messages are not literals. Each one comes
 * from decryptString, which fills a one-element holder; the slot is read back and interned.
 */
public class RemoteDataSource {

    // Counters advanced on every call; their parity decides a few branches.
    private static int sequenceCounter;
    /**
     * Both counters stay in 0..127 because every write takes the result modulo 128. Each method
     * sets one counter from the other plus a fixed step, e.g. (0 + 111) % 128 = 111.
     */
    private static int sequenceIndex;
    private final SmileToOnboardService smileToOnboardService;
    private final VideoConferenceService videoConferenceService;
    private final VideoConferenceService secondaryVideoConferenceService;
    private final boolean enabled;

    /**
     * Arguments arrive packed in an array: [0] the instance, [1] the transaction token, [2] the
     * value sent under the single decrypted key. Returns null when building the body or setting up
     * the call throws, so callers must handle null.
     */
    private static Object videoSelfieCompareBackIdOcrRequest(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String transactionToken = (String) args[1];
        String value = (String) args[2];
        JSONObject json = new JSONObject();
        do_.n_2 map;
        try {
            // Offset, length and seed all go to decryptString, so changing any of these
            // expressions changes which string becomes the key. With all-zero arguments
            // resolveSizeAndState returns 0, so the offset is 1050.
            int start = 1050 - View.resolveSizeAndState(0, 0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = 12 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            // indexOf on an empty string finds nothing and returns -1, so the seed is 0.
            char seed = (char) (TextUtils.indexOf("", '0', 0) + 1);
            Object[] keyHolder = new Object[1];
            decryptString(start, length, seed, keyHolder);
            json.put(((String) keyHolder[0]).intern(), value);
            map = remoteDataSource.getSmileToOnboardService().videoSelfieCompareBackIdOcr(transactionToken, toRequestBody(json)).map(new IndexedDispatcher(1));
        } catch (JSONException e) {
            int start = Color.alpha(0) + 1078;
            int length = 39 - TextUtils.indexOf("", "", 0);
            char seed = (char) (10370 - (android.os.Process.myTid() >> 22));
            Object[] messageHolder = new Object[1];
            decryptString(start, length, seed, messageHolder);
            // The failure is logged and swallowed, and the caller gets null instead of an
            // observable.
            eu.a_2.a.e(e, ((String) messageHolder[0]).intern(), new Object[0]);
            return null;
        } catch (Exception e) {
            int start = View.MeasureSpec.getMode(0) + 1305;
            int length = 22 - KeyEvent.keyCodeFromString("");
            char seed = (char) (25470 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            Object[] messageHolder = new Object[1];
            decryptString(start, length, seed, messageHolder);
            eu.a_2.a.e(e, ((String) messageHolder[0]).intern(), new Object[0]);
            return null;
        }
        int i = sequenceCounter + 111;
        sequenceIndex = i % 128;
        int parity = i % 2;
        return map;
    }

    /**
     * Arguments are packed as [this, sessionId, customerId] for invokeReflective. The result is
     * cast back without a check, so it must be the observable type.
     */
    public final do_.n_2<ResponseGetCustomerQueuePosition> getCustomerQueuePosition(String sessionId,
                                                                                    String customerId) {
        return (do_.n_2) invokeReflective(
                new Object[]{this, sessionId, customerId},
                1996934280,
                -1996934272 + 2,
                System.identityHashCode(this));
    }

    public final do_.n_2<ResponsePaymentProofInfo> getPaymentProofInfo(String transactionId) {
        int i = sequenceIndex + 41;
        sequenceCounter = i % 128;
        boolean returnResult = true;
        if (i % 2 != 0) {
            returnResult = false;
        }
        if (returnResult) {
            return getSmileToOnboardService().getPaymentProofInfo(transactionId).map(new ResponseDataFunction(5));
        }
        getSmileToOnboardService().getPaymentProofInfo(transactionId).map(new ResponseDecodeFunction(5));
        throw null;
    }

    /**
     * The counter updates around the call do not affect the returned observable.
     */
    public final do_.n_2<ResponseMedicalDoc> getMedicalData(String transactionId) {
        int i = sequenceIndex + 17;
        sequenceCounter = i % 128;
        int i2 = i % 2;
        do_.n_2 map = getSmileToOnboardService().fetchMedicalData(transactionId).map(new com.telrofen.welcome_sdk.data.ResponseParserFunction(2));
        int i3 = sequenceCounter + 125;
        sequenceIndex = i3 % 128;
        int i4 = i3 % 2;
        return map;
    }

    public final do_.n_2<ResponseGenerateInterviewCode> generateInterviewCode(String transactionId) {
        int i = sequenceCounter + 47;
        sequenceIndex = i % 128;
        int i2 = i % 2;
        do_.n_2 map = getSmileToOnboardService().generateInterviewCode(transactionId).map(new ResponseConverterFunction(1));
        int i3 = sequenceIndex + 103;
        sequenceCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return map;
        }
        throw null;
    }

    /**
     * The body is an empty JSON object; the identifiers travel only as call arguments.
     */
    public final do_.n_2<ResponseAddToQueue> addToQueue(String sessionId, String customerId) {
        // Goes to the primary video-conference service, not the secondary one.
        do_.n_2 map = getVideoConferenceService().addToQueue(sessionId, customerId, toRequestBody(new JSONObject())).map(new IndexedDispatcher(3));
        int i = sequenceIndex + 39;
        sequenceCounter = i % 128;
        if (i % 2 == 0) {
            return map;
        }
        throw null;
    }

    /**
     * Delegates with the flag set to false.
     */
    public final do_.n_2<ResponseIdScan> uploadIdScan(String sessionId, UploadIdScanRequest idScanRequest) {
        int i = sequenceIndex + 89;
        sequenceCounter = i % 128;
        return uploadIdScanInternal(false, sessionId, idScanRequest);
    }

    public final do_.n_2<ResponseSuccess> updateSession(String transactionToken, String customerId) {
        return (do_.n_2) invokeReflective(
                new Object[]{this, transactionToken, customerId},
                615047028,
                -615047009,
                System.identityHashCode(this));
    }

    /**
     * Sends six fields: the bitmap flag, DG1 as JSON and encoded, DG2 as JSON and encoded, and the
     * encoded SOD data. A null nfcScanResult throws from its first getter. Only JSONException is
     * caught here, so that exception reaches the caller.
     */
    public final do_.n_2<ResponseSuccess> addNfcData(String sessionId, boolean isBitmapRequest, NfcScanResult nfcScanResult) {
        do_.n_2 map;
        try {
            JSONObject json = new JSONObject();
            int start = 1504 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int length = TextUtils.indexOf("", "", 0) + 14;
            char seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] flagKey = new Object[1];
            decryptString(start, length, seed, flagKey);
            // The flag is stored as a JSON boolean, not as a string.
            json.put(((String) flagKey[0]).intern(), isBitmapRequest);
            int dg1JsonStart = 1518 - View.MeasureSpec.getSize(0);
            int dg1JsonLength = AndroidCharacter.getMirror('0') - 45;
            char dg1JsonSeed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] dg1JsonKey = new Object[1];
            decryptString(dg1JsonStart, dg1JsonLength, dg1JsonSeed, dg1JsonKey);
            json.put(((String) dg1JsonKey[0]).intern(), nfcScanResult.getDg1Json());
            int dg1DataStart = android.os.Process.getGidForName("") + 1522;
            int dg1DataLength = android.os.Process.getGidForName("") + 7;
            char dg1DataSeed = (char) Color.alpha(0);
            Object[] dg1DataKey = new Object[1];
            decryptString(dg1DataStart, dg1DataLength, dg1DataSeed, dg1DataKey);
            json.put(((String) dg1DataKey[0]).intern(), nfcScanResult.getDg1EncodedData());
            int dg2JsonStart = 1527 - TextUtils.getTrimmedLength("");
            int dg2JsonLength = 2 - TextUtils.lastIndexOf("", '0');
            char dg2JsonSeed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] dg2JsonKey = new Object[1];
            decryptString(dg2JsonStart, dg2JsonLength, dg2JsonSeed, dg2JsonKey);
            json.put(((String) dg2JsonKey[0]).intern(), nfcScanResult.getDg2Json());
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int dg2DataStart = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1530;
            float minVolume = AudioTrack.getMinVolume();
            int dg2DataLength = 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char dg2DataSeed = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                    + 27150);
            Object[] dg2DataKey = new Object[1];
            decryptString(dg2DataStart, dg2DataLength, dg2DataSeed, dg2DataKey);
            json.put(((String) dg2DataKey[0]).intern(), nfcScanResult.getDg2EncodedData());
            int sodStart = (ViewConfiguration.getTouchSlop() >> 8) + 1536;
            int sodLength = 3 - KeyEvent.keyCodeFromString("");
            char sodSeed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 53300);
            Object[] sodDataKey = new Object[1];
            decryptString(sodStart, sodLength, sodSeed, sodDataKey);
            json.put(((String) sodDataKey[0]).intern(), nfcScanResult.getSodEncodedData());
            // The service call runs only after all six fields were added without a JSON error.
            map = getSmileToOnboardService().addNfcData(sessionId, toRequestBody(json)).map(new TripleResponseFunction(3));
        } catch (JSONException e) {
            // When a JSON error occurs, no request is made and null is returned.
            int start = (ViewConfiguration.getTouchSlop() >> 8) + 1539;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length = 37 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            char seed = (char) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] messageHolder = new Object[1];
            decryptString(start, length, seed, messageHolder);
            eu.a_2.a.e(e, ((String) messageHolder[0]).intern(), new Object[0]);
            return null;
        }
        int i = sequenceCounter + 79;
        sequenceIndex = i % 128;
        boolean z = i % 2 != 0;
        return map;
    }

    /**
     * Sends the CURP under one decrypted key and returns null on JSONException.
     */
    public final do_.n_2<ResponseAddCurp> addCurp(String sessionId, String curp) {
        JSONObject json = new JSONObject();
        do_.n_2 map;
        try {
            float minVolume = AudioTrack.getMinVolume();
            int start = 1373 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int length = 4 - View.combineMeasuredStates(0, 0);
            char seed = (char) (View.resolveSize(0, 0) + 44466);
            Object[] keyHolder = new Object[1];
            decryptString(start, length, seed, keyHolder);
            json.put(((String) keyHolder[0]).intern(), curp);
            map = getSmileToOnboardService().addCurp(sessionId, toRequestBody(json)).map(new TripleResponseFunction(2));
        } catch (JSONException e) {
            int start = 1221 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 34;
            char seed = (char) ExpandableListView.getPackedPositionGroup(0L);
            Object[] messageHolder = new Object[1];
            decryptString(start, length, seed, messageHolder);
            eu.a_2.a.e(e, ((String) messageHolder[0]).intern(), new Object[0]);
            return null;
        }
        int i = sequenceCounter + 115;
        sequenceIndex = i % 128;
        if (!(i % 2 == 0)) {
            return map;
        }
        throw null;
    }

    /**
     * The request shape depends on submit-only mode. In that mode the birth date is encrypted with
     * a key derived from the birth date itself and the master key, then sent to the encrypted
     * endpoint. Otherwise it goes as plain text to the regular endpoint.
     */
    public final do_.n_2<ResponseCompareId> videoSelfieCompareFrontId(String transactionToken, String birthDate) {
        JSONObject json = new JSONObject();
        try {
            // The mode is read on every call, so changing it affects the next request.
            boolean isSubmitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
            if (isSubmitOnlyMode) {
                String encrypted = SecurityUtils.encrypt(birthDate,
                        SecurityUtils.deriveKey(birthDate, SecurityUtils.getMasterKey()));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int start = 1051 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int length = (android.os.Process.myTid() >> 22) + 11;
                char seed = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                Object[] keyHolder = new Object[1];
                decryptString(start, length, seed, keyHolder);
                json.put(((String) keyHolder[0]).intern(), encrypted);
                // Returns at once, so the counter update further down runs only on the plain path.
                return getSmileToOnboardService().encryptedVideoSelfieCompareFrontId(transactionToken, toRequestBody(json)).map(new IndexedResponseMapper(4));
            }
            float minVolume = AudioTrack.getMinVolume();
            int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1050;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            char seed = (char) View.MeasureSpec.getMode(0);
            Object[] keyHolder = new Object[1];
            decryptString(start, length, seed, keyHolder);
            json.put(((String) keyHolder[0]).intern(), birthDate);
            do_.n_2 observable = getSmileToOnboardService().videoSelfieCompareFrontId(transactionToken, toRequestBody(json)).map(new AddFaceResponseFunction(2));
            int i = sequenceCounter + 119;
            sequenceIndex = i % 128;
            int parity = i % 2;
            return observable;
        } catch (JSONException e) {
            int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1078;
            int length = TextUtils.lastIndexOf("", '0', 0) + 40;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char seed = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                    + 10370);
            Object[] messageHolder = new Object[1];
            decryptString(start, length, seed, messageHolder);
            eu.a_2.a.e(e, ((String) messageHolder[0]).intern(), new Object[0]);
        } catch (Exception e2) {
            int start = 1305 - (android.os.Process.myPid() >> 22);
            int length = 22 - ExpandableListView.getPackedPositionType(0L);
            char seed = (char) (25470 - (KeyEvent.getMaxKeyCode() >> 16));
            Object[] messageHolder = new Object[1];
            decryptString(start, length, seed, messageHolder);
            eu.a_2.a.e(e2, ((String) messageHolder[0]).intern(), new Object[0]);
        }
        int i2 = sequenceIndex + 49;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * If toJson throws JSONException, nothing is sent and null is returned.
     */
    public final do_.n_2<ResponseInterviewEventsSingle> addInterviewEvent(String sessionId, InterviewEvent interviewEvent) {
        int i = sequenceCounter + 101;
        sequenceIndex = i % 128;
        int i2 = i % 2;
        do_.n_2 map;
        try {
            map = getSmileToOnboardService().addInterviewEvent(sessionId, toRequestBody(toJson(interviewEvent))).map(new MultiResponseMapper(2));
        } catch (JSONException e) {
            int start = 794 - TextUtils.lastIndexOf("", '0', 0, 0);
            int length = Color.green(0) + 43;
            float minVolume = AudioTrack.getMinVolume();
            char seed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] messageHolder = new Object[1];
            decryptString(start, length, seed, messageHolder);
            eu.a_2.a.e(e, ((String) messageHolder[0]).intern(), new Object[0]);
            return null;
        }
        int i3 = sequenceIndex + 109;
        sequenceCounter = i3 % 128;
        int i4 = i3 % 2;
        return map;
    }

    /**
     * Arguments are packed as [instance, sessionToken, birthDate, parameters, transactionId,
     * userId].
     */
    private static Object startOnboardingRequest(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String sessionToken = (String) args[1];
        String birthDate = (String) args[2];
        Map parameters = (Map) args[3];
        String transactionId = (String) args[4];
        String userId = (String) args[5];
        JSONObject onboardingStartData = new JSONObject();
        try {
            int tokenStart = TextUtils.indexOf("", '0', 0) + 190;
            float maxVolume = AudioTrack.getMaxVolume();
            int tokenLength = 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            char tokenSeed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] tokenKey = new Object[1];
            decryptString(tokenStart, tokenLength, tokenSeed, tokenKey);
            // putOpt skips the entry when the value is null, so a null token or birth date is left
            // out of the body.
            onboardingStartData.putOpt(((String) tokenKey[0]).intern(), sessionToken);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int dateStart = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                    + 200;
            int dateLength = 15 - KeyEvent.getDeadChar(0, 0);
            char dateSeed = (char) (Color.rgb(0, 0, 0) + 16818916);
            Object[] dateKey = new Object[1];
            decryptString(dateStart, dateLength, dateSeed, dateKey);
            onboardingStartData.putOpt(((String) dateKey[0]).intern(), birthDate);
            // At most one identifier is sent. A non-blank userId wins and transactionId is then
            // ignored; if both are blank, neither is added.
            if (StringUtils.isNotBlank(userId)) {
                int i = sequenceCounter + 113;
                sequenceIndex = i % 128;
                int i2 = i % 2;
                int userStart = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 215;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int userLength = 19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                float userMaxVolume = AudioTrack.getMaxVolume();
                char userSeed = (char) ((userMaxVolume > 0.0F ? 1 : userMaxVolume == 0.0F ? 0 : -1) - 1);
                Object[] userKey = new Object[1];
                decryptString(userStart, userLength, userSeed, userKey);
                onboardingStartData.putOpt(((String) userKey[0]).intern(), userId);
            } else if (StringUtils.isNotBlank(transactionId)) {
                int transactionStart = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 233;
                int transactionLength = 10 - View.resolveSizeAndState(0, 0, 0);
                char transactionSeed = (char) (32836 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                Object[] transactionKey = new Object[1];
                decryptString(transactionStart, transactionLength, transactionSeed, transactionKey);
                onboardingStartData.putOpt(((String) transactionKey[0]).intern(), transactionId);
                int i = sequenceIndex + 89;
                sequenceCounter = i % 128;
                int i2 = i % 2;
            }
            // A null map adds nothing. Otherwise the map is nested as a JSON object under its own
            // key.
            if (parameters != null) {
                JSONObject parametersJson = new JSONObject(parameters);
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int parametersStart = 243 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1);
                int parametersLength = TextUtils.indexOf("", "") + 12;
                char parametersSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] parametersKey = new Object[1];
                decryptString(parametersStart, parametersLength, parametersSeed, parametersKey);
                onboardingStartData.putOpt(((String) parametersKey[0]).intern(), parametersJson);
            }
            // The body is complete at this point; every optional field was either added or skipped
            // above.
            return remoteDataSource.getSmileToOnboardService().startOnboarding(toRequestBody(onboardingStartData)).m().map(new MixedResponseParser(1));
        } catch (JSONException e) {
            // A JSON error is logged and the method returns null without calling the service.
            int start = 255 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length = ExpandableListView.getPackedPositionGroup(0L) + 42;
            char seed = (char) View.combineMeasuredStates(0, 0);
            Object[] messageHolder = new Object[1];
            decryptString(start, length, seed, messageHolder);
            eu.a_2.a.e(e, ((String) messageHolder[0]).intern(), new Object[0]);
            return null;
        }
    }
}
