package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.DataResponseMapper;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.data.MixedResponseParser;
import com.telrofen.welcome_sdk.data.MultiRoleHandler;
import com.telrofen.welcome_sdk.data.SimpleResponseMapper;
import org.json.JSONException;
import org.json.JSONObject;

import dispatch.ResponseDecodeFunction;
import mapping.ResponseParserFunction;
import dispatch.ResponseValidationFunction;
import ro.p_2;
import app.sdk.background.SwitchCallbackAdapter;

/**
 * The guard fields are static, so all instances share them and update them without locking. Each
 * update stores a value mod 128, so they stay in 0..127 once set from non-negative sums.
 */
public class RemoteDataSource {

    private static int guardCounter;
    private static int guardIndex;
    private static long guardTimestamp;

    private final SmileToOnboardService smileService;
    private final VideoConferenceService videoService;
    private final SmileToOnboardService smileServiceBackup;
    private final VideoConferenceService videoServiceBackup;

    public final do_.w_2<ResponseSuccess> startRecording(String deviceType, String userId, String apiKey, String cameraType) {
        JSONObject json = new JSONObject();
        int one = 1;
        p_2 mappedSingle;
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            // uptimeMillis() is positive on a running device, so the sign term is 1 and the offset
            // is 52. The length is 16 because getAbsoluteGravity(0, 0) returns 0.
            int keyOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 51;
            int keyLength = Gravity.getAbsoluteGravity(0, 0) + 16;
            char keyChar = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 36040);
            Object[] decoded = new Object[1];
            decodeString(keyOffset, keyLength, keyChar, decoded);
            json.put(((String) decoded[0]).intern(), userId);
            // getDefaultSize(0, 0) is 0, so the offset is 68. getBitsPerPixel(0) is -1, so the
            // length is 10. getPackedPositionChild(0L) is -1, so the char is 22129.
            int keyOffset2 = 68 - View.getDefaultSize(0, 0);
            int keyLength2 = 9 - ImageFormat.getBitsPerPixel(0);
            char keyChar2 = (char) (ExpandableListView.getPackedPositionChild(0L) + 22130);
            Object[] decoded2 = new Object[1];
            decodeString(keyOffset2, keyLength2, keyChar2, decoded2);
            json.put(((String) decoded2[0]).intern(), apiKey);
            // indexOf("", '0') is -1, so the offset is 0 and the length is 4.
            // getPackedPositionType(0L) is 0, so the char is 0.
            int keyOffset3 = -1 - TextUtils.indexOf("", '0');
            int keyLength3 = 3 - ImageFormat.getBitsPerPixel(0);
            char keyChar3 = (char) ExpandableListView.getPackedPositionType(0L);
            Object[] decoded3 = new Object[1];
            decodeString(keyOffset3, keyLength3, keyChar3, decoded3);
            json.put(((String) decoded3[0]).intern(), cameraType);
            do_.w_2 single = smileToOnboardService().openTokStartRecording(deviceType, toRequestBody(json));
            DataResponseMapper mapper = new DataResponseMapper(1);
            mappedSingle = new p_2<>(single, mapper);
        } catch (JSONException exception) {
            int msgOffset = Color.blue(0) + 78;
            int msgLength = TextUtils.lastIndexOf("", '0') + 57;
            char msgChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] decoded = new Object[1];
            decodeString(msgOffset, msgLength, msgChar, decoded);
            String message = ((String) decoded[0]).intern();
            eu.a_2.a.e(exception, message, new Object[0]);
            return null;
        }
        // mappedSingle is returned only when guardMod is odd. On the even path, throw null raises
        // a NullPointerException that is rethrown unchanged.
        int guardMod = guardCounter + 117;
        guardIndex = guardMod % 128;
        if ((guardMod % 2 == 0 ? 0 : one) != 0) {
            return mappedSingle;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public final do_.n_2<ResponseSuccess> sendOtp(String phoneNumber, OtpCommunicationChannel channel) {
        int mod = guardIndex + 59;
        guardCounter = mod % 128;
        int flag = mod % 2;
        do_.n_2 obs = smileToOnboardService()
                .sendOtp(phoneNumber, channel.getValue())
                .map(new ResponseValidationFunction(1));

        int mod2 = guardCounter + 13;
        guardIndex = mod2 % 128;
        int flag2 = mod2 % 2;
        return obs;
    }

    public final do_.n_2<ResponseSuccess> compareVideoSelfieFrontId(String docId, String frontIdImage) {
        JSONObject body = new JSONObject();
        try {
            // Outside submit-only mode the image goes as-is to the plain endpoint and returns
            // early. The encrypted endpoint is used only in submit-only mode.
            if (!IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // A quarter-second value of 0 converts to 0.0, giving 1050. Color.rgb(0, 0, 0) is
                // -16777216, so the length is 11.
                int keyOffset = (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 1050;
                int keyLength = Color.rgb(0, 0, 0) + 16777227;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char keyChar = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                Object[] decoded = new Object[1];
                decodeString(keyOffset, keyLength, keyChar, decoded);
                body.put(((String) decoded[0]).intern(), frontIdImage);
                return smileToOnboardService()
                        .videoSelfieCompareFrontIdOcr(docId, toRequestBody(body))
                        .map(new MixedResponseParser(2));
            }
            // In submit-only mode the value is sent encrypted to a separate endpoint
            int mod = guardIndex + 53;
            guardCounter = mod % 128;
            int flag = mod % 2;
            // The key is derived from the image itself plus the shared key source, so each image
            // gets its own key. Any exception here is caught below, and the method returns null.
            String encryptedValue = SecurityUtils.encrypt(frontIdImage,
                    SecurityUtils.createKey(frontIdImage, SecurityUtils.getKeySource()));
            float minVolume = AudioTrack.getMinVolume();
            // Both branches build the same key: getMinVolume() is 0.0 and getBitsPerPixel(0) is
            // -1, so the arguments are 1050, 11 and char 0, as on the plain path. The encrypted
            // value therefore replaces the plain image under the same field name.
            int keyOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1050;
            int keyLength = 10 - ImageFormat.getBitsPerPixel(0);
            char keyChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] decoded = new Object[1];
            decodeString(keyOffset, keyLength, keyChar, decoded);
            body.put(((String) decoded[0]).intern(), encryptedValue);
            do_.n_2 encrypted = smileToOnboardService()
                    .encryptedVideoSelfieCompareFrontIdOcr(docId, toRequestBody(body))
                    .map(new SwitchCallbackAdapter(1));

            int mod2 = guardIndex + 75;
            guardCounter = mod2 % 128;
            int flag2 = mod2 % 2;
            return encrypted;
        } catch (JSONException e) {
            int msgOffset = TextUtils.getTrimmedLength("") + 1078;
            int msgLength = 39 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char msgChar = (char) (10370 - Color.green(0));
            Object[] decoded = new Object[1];
            decodeString(msgOffset, msgLength, msgChar, decoded);
            String message = ((String) decoded[0]).intern();
            eu.a_2.a.e(e, message, new Object[0]);
            int mod = guardCounter + 91;
            guardIndex = mod % 128;
            int flag = mod % 2;
            return null;
        } catch (Exception e) {
            int msgOffset = 1305 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int msgLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
            char msgChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 25471);
            Object[] decoded = new Object[1];
            decodeString(msgOffset, msgLength, msgChar, decoded);
            String message = ((String) decoded[0]).intern();
            eu.a_2.a.e(e, message, new Object[0]);
            int mod2 = guardCounter + 91;
            guardIndex = mod2 % 128;
            int flag2 = mod2 % 2;
            return null;
        }
    }

    /**
     * args[0] must be a RemoteDataSource, or the cast throws ClassCastException. The same holds
     * for the other static helpers, whose later slots are cast to String.
     */
    private static Object fetchRegions(Object[] args) {
        RemoteDataSource self = (RemoteDataSource) args[0];
        int mod = guardCounter + 87;
        guardIndex = mod % 128;
        int flag = mod % 2;
        do_.n_2 obs = self.smileToOnboardService()
                .getRegions()
                .map(new RemoteCallbacks(2));

        int mod2 = guardIndex + 41;
        guardCounter = mod2 % 128;
        // obs is returned only when mod2 is even. Otherwise a NullPointerException propagates.
        if ((mod2 % 2 != 0 ? 53 : 19) != 53) {
            return obs;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public final do_.n_2<ResponseAddNOM151Archive> addNom151Archive(String archiveId) {
        int mod = guardCounter + 87;
        guardIndex = mod % 128;
        int flag = mod % 2;
        do_.n_2 obs = smileToOnboardService()
                .addNOM151Archive(archiveId)
                .map(new AntifraudResponseFunction(3));

        // When mod2 is even, the division by zero raises ArithmeticException, which is rethrown.
        // The observable is returned only for odd mod2.
        int mod2 = guardIndex + 117;
        guardCounter = mod2 % 128;
        if ((mod2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int div = 93 / 0;
                return obs;
            } catch (Throwable t) {
                throw t;
            }
        }
        return obs;
    }

    public final do_.n_2<ResponseSuccess> processCustomWatchlist(String payload) {
        int mod = guardCounter + 19;
        guardIndex = mod % 128;
        int flag = mod % 2;
        do_.n_2 obs = smileToOnboardService()
                .processCustomWatchlist(payload)
                .map(new MultiResponseMapper(1));

        int mod2 = guardCounter + 77;
        guardIndex = mod2 % 128;
        int tmp = mod2 % 2;
        return obs;
    }

    public final do_.n_2<ResponseSuccess> processAddressStatement(String payload) {
        int mod = guardIndex + 37;
        guardCounter = mod % 128;
        do_.n_2 obs;
        // The parity of guardIndex + 37 selects the mapper. Only the even branch returns normally;
        // the odd branch builds a stream and then throws ArithmeticException.
        if ((mod % 2 != 0 ? 1 : 0) != 1) {
            obs = smileToOnboardService()
                    .processAddressStatement(payload)
                    .map(new ResponseValidationFunction(3));
        } else {
            obs = smileToOnboardService()
                    .processAddressStatement(payload)
                    .map(new SwitchCallbackAdapter(3));
            try {
                int div = 69 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return obs;
    }

    public final do_.n_2<ResponseFinished> isManualCorrectionFinished(String correlationId) {
        int mod = guardCounter + 37;
        guardIndex = mod % 128;
        int flag = mod % 2;
        do_.n_2 obs = smileToOnboardService()
                .isManualCorrectionFinished(correlationId)
                .map(new SimpleResponseMapper(1));

        int mod2 = guardCounter + 83;
        guardIndex = mod2 % 128;
        int tmp = mod2 % 2;
        return obs;
    }

    private static Object sendDeviceStats(Object[] args) {
        RemoteDataSource self = (RemoteDataSource) args[0];
        String stats = (String) args[1];
        JSONObject json = new JSONObject();
        do_.n_2 obs;
        try {
            // getPackedPositionGroup(0L) is 0, so the offset is 2333. The global-action timeout is
            // positive, so the length is 21. The field is always sent as true.
            int keyOffset = 2333 - ExpandableListView.getPackedPositionGroup(0L);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int keyLength = 22 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char keyChar = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 20905);
            Object[] decoded = new Object[1];
            decodeString(keyOffset, keyLength, keyChar, decoded);
            json.put(((String) decoded[0]).intern(), true);
            obs = self.smileToOnboardService()
                    .sendDeviceStats(stats, toRequestBody(json))
                    .map(new ResponseIdSummaryFunction(4));
        } catch (JSONException e) {
            // lastIndexOf("", '0', 0) is -1, giving an offset of 2354. complexToFraction(0, 0, 0)
            // is 0.0, giving a length of 43.
            int msgOffset = 2353 - TextUtils.lastIndexOf("", '0', 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int msgLength = 43 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            char msgChar = (char) (TextUtils.indexOf("", "") + 9243);
            Object[] decoded = new Object[1];
            decodeString(msgOffset, msgLength, msgChar, decoded);
            String message = ((String) decoded[0]).intern();
            eu.a_2.a.e(e, message, new Object[0]);
            return null;
        }
        int mod = guardIndex + 29;
        guardCounter = mod % 128;
        if ((mod % 2 != 0 ? 52 : 30) != 52) {
            return obs;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    private static Object queryIndex(Object[] args) {
        RemoteDataSource self = (RemoteDataSource) args[0];
        String collectionId = (String) args[1];
        String docId = (String) args[2];
        int mod = guardIndex + 57;
        guardCounter = mod % 128;
        int flag = mod % 2;
        do_.n_2 obs = self.videoConferenceService()
                .getQueueIndex(collectionId, docId)
                .map(new ResponseParserFunction(4));

        int mod2 = guardIndex + 107;
        guardCounter = mod2 % 128;
        if ((mod2 % 2 != 0 ? 61 : 6) != 61) {
            return obs;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    private static Object fetchCustomConfig(Object[] args) {
        RemoteDataSource self = (RemoteDataSource) args[0];
        String token = (String) args[1];
        int mod = guardCounter + 47;
        guardIndex = mod % 128;
        int flag = mod % 2;
        do_.w_2 single = self.smileToOnboardService().getCustomConfig(token);
        FlowResponseFunction func = new FlowResponseFunction(1);
        p_2 mapped = new p_2<>(single, func);

        int mod2 = guardIndex + 113;
        guardCounter = mod2 % 128;
        // mapped is returned only when mod2 is odd, which makes the test yield 53.
        if ((mod2 % 2 != 0 ? 70 : 53) == 53) {
            return mapped;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public final do_.n_2<ResponseSuccess> addPhone(String userId, String phone, boolean verified, boolean flag) {
        JSONObject json = new JSONObject();
        do_.n_2 obs;
        try {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // getPackedPositionForGroup(0) is 0, so the offset is 418. The scroll friction is
            // positive, so the char is 13320.
            int keyOffset = 418 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int keyLength = (android.os.Process.myTid() >> 22) + 5;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char keyChar = (char) (13321 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            Object[] decoded = new Object[1];
            decodeString(keyOffset, keyLength, keyChar, decoded);
            json.put(((String) decoded[0]).intern(), phone);
            // The second key carries the flag argument and the third carries verified. That is the
            // reverse of their order in the signature.
            int keyOffset2 = 422 - TextUtils.lastIndexOf("", '0', 0);
            int keyLength2 = Color.green(0) + 15;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // A packed child position sets the sign bit, so the value is negative and the char is
            // 0.
            char keyChar2 = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            Object[] decoded2 = new Object[1];
            decodeString(keyOffset2, keyLength2, keyChar2, decoded2);
            json.put(((String) decoded2[0]).intern(), flag);
            float pointLength = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0.0, so the offset is 438. getGidForName("") gives -1, so the
            // char is 0.
            int keyOffset3 = 438 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int keyLength3 = TextUtils.lastIndexOf("", '0', 0) + 13;
            char keyChar3 = (char) (-1 - android.os.Process.getGidForName(""));
            Object[] decoded3 = new Object[1];
            decodeString(keyOffset3, keyLength3, keyChar3, decoded3);
            json.put(((String) decoded3[0]).intern(), verified);
            obs = smileToOnboardService()
                    .addPhone(userId, toRequestBody(json))
                    .map(new com.telrofen.welcome_sdk.data.ErrorAwareParser(4));
        } catch (JSONException e) {
            int msgOffset = 450 - KeyEvent.keyCodeFromString("");
            int msgLength = 35 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            char msgChar = (char) (TextUtils.indexOf("", "", 0, 0) + 5082);
            Object[] decoded = new Object[1];
            decodeString(msgOffset, msgLength, msgChar, decoded);
            String message = ((String) decoded[0]).intern();
            eu.a_2.a.e(e, message, new Object[0]);
            return null;
        }
        int mod = guardIndex + 27;
        guardCounter = mod % 128;
        int flagInt = mod % 2;
        return obs;
    }

    public final do_.w_2<ResponseValidateRfc> validateRfc(String userId, String rfc) {
        p_2 mapped;
        try {
            JSONObject json = new JSONObject();
            int keyOffset = (android.os.Process.myTid() >> 22) + 1461;
            // resolveSize(0, 0) is 0, so the key length is 3. getPackedPositionChild(0L) is -1, so
            // the char is 28717.
            int keyLength = 3 - View.resolveSize(0, 0);
            char keyChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 28718);
            Object[] decoded = new Object[1];
            decodeString(keyOffset, keyLength, keyChar, decoded);
            json.put(((String) decoded[0]).intern(), rfc);
            do_.w_2 single = smileToOnboardService().validateRfc(userId, toRequestBody(json));
            ResponseValidationFunction func = new ResponseValidationFunction(4);
            mapped = new p_2<>(single, func);
        } catch (JSONException e) {
            // getPressedStateDuration() >> 16 and getDeadChar(0, 0) are both 0. This gives an
            // offset of 1464 and a length of 40.
            int msgOffset = 1464 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int msgLength = 40 - KeyEvent.getDeadChar(0, 0);
            char msgChar = (char) (42162 - TextUtils.indexOf("", '0', 0, 0));
            Object[] decoded = new Object[1];
            decodeString(msgOffset, msgLength, msgChar, decoded);
            String message = ((String) decoded[0]).intern();
            eu.a_2.a.e(e, message, new Object[0]);
            return null;
        }
        int mod = guardCounter + 97;
        guardIndex = mod % 128;
        int flag = mod % 2;
        return mapped;
    }

    public final do_.n_2<ResponseSuccess> processPaymentProof(String data) {
        int mod = guardCounter + 11;
        guardIndex = mod % 128;
        int flag = mod % 2;
        do_.n_2 obs = smileToOnboardService()
                .processPaymentProof(data)
                .map(new ResponseDecodeFunction(3));

        int mod2 = guardCounter + 117;
        guardIndex = mod2 % 128;
        // obs is returned only when mod2 is odd. Otherwise throw null raises a
        // NullPointerException.
        if ((mod2 % 2 == 0 ? 0 : 1) != 0) {
            return obs;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public final do_.n_2<ResponseGetInterviewerInfo> getInterviewerInfo(String userId) {
        // The call goes through dispatch with this and userId packed in order. The result is cast
        // to the observable type, so dispatch must return one for these constants.
        return (do_.n_2) dispatch(new Object[]{this, userId}, 2033974865, -2033974865, System.identityHashCode(this));
    }

    public final do_.n_2<ResponseSuccess> deleteUser(String userId, String flag) {
        int mod = guardCounter + 71;
        guardIndex = mod % 128;
        int f = mod % 2;
        do_.n_2 obs = smileToOnboardService()
                .deleteUser(userId, flag)
                .map(new MultiRoleHandler(5));

        int mod2 = guardIndex + 107;
        guardCounter = mod2 % 128;
        // obs is returned only when mod2 is even. The odd path ends in a NullPointerException.
        if ((mod2 % 2 != 0 ? 0 : 1) != 0) {
            return obs;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public final do_.n_2<ResponseAntifraud> fetchAntifraud(String items) {
        // The call packs this and items into the argument array for dispatch, in the same layout
        // as getInterviewerInfo.
        return (do_.n_2) dispatch(new Object[]{this, items}, -900344837, 900344858, System.identityHashCode(this));
    }
}
