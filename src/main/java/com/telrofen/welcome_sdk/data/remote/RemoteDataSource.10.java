package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import http.FileRequestBody;
import http.MediaType;
import http.ResponseBody;
import com.telrofen.welcome_sdk.data.ResponseMapper2;
import com.telrofen.welcome_sdk.data.MultiStepResultMapper;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.MixedResponseParser;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import operators.MappedSingle;
import dispatch.ResponseDataFunction;
import logging.Logger2;
import reactive.Observable;
import reactive.Single;

/**
 * Builds JSON request bodies and sends them through the onboarding and video-conference services.
 * Every JSON key, the upload media type and each log message come from decryptName at run time
 * instead of string literals. A key can only be changed through its offset, length and seed
 * triple.
 */
public class RemoteDataSource {
    // Counters that drive the branch selection spread through the class.
    private static int sessionCounter;
    private static int sessionIndex;
    private final SmileToOnboardService smileService;
    private final VideoConferenceService videoService;
    private final SmileToOnboardService onboardService;
    private final VideoConferenceService conferenceService;
    private final boolean checkDigitEnabled;

    /**
     * Returns null rather than an error stream when a JSON put fails, so callers must check for
     * null before subscribing.
     */
    public final Observable<ResponseSuccess> submitUserConsent(String token, String firstName, String lastName, boolean isResident) {
        JSONObject jsonObj = new JSONObject();
        Observable observable;
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive once the device has booted, so the sign term is 1 and
            // the offset is 2479.
            int firstNameOffset = 2480 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            // Linux pids stay below 2^22, so the shift yields 0 and the length is 5.
            int firstNameLength = 5 - (android.os.Process.myPid() >> 22);
            // '0' has no mirror character, so getMirror returns '0' (48) and the seed is 0.
            char firstNameSeed = (char) (AndroidCharacter.getMirror('0') - 48);
            Object[] firstNameKey = new Object[1];
            decryptName(firstNameOffset, firstNameLength, firstNameSeed, firstNameKey);
            jsonObj.put(((String) firstNameKey[0]).intern(), firstName);
            // indexOf on "" is -1, giving offset 2484; resolveOpacity(0, 0) is 0, giving length 7.
            int lastNameOffset = 2483 - TextUtils.indexOf("", '0', 0, 0);
            int lastNameLength = 7 - Drawable.resolveOpacity(0, 0);
            // The tap timeout is far below 65536 ms, so the shift gives 0 and the seed is 56697.
            char lastNameSeed = (char) (56697 - (ViewConfiguration.getTapTimeout() >> 16));
            Object[] lastNameKey = new Object[1];
            decryptName(lastNameOffset, lastNameLength, lastNameSeed, lastNameKey);
            jsonObj.put(((String) lastNameKey[0]).intern(), lastName);
            int residentOffset = 2491 - (ViewConfiguration.getScrollBarSize() >> 8);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The global-action key timeout is positive, so the length is 6.
            int residentLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5;
            char residentSeed = (char) View.combineMeasuredStates(0, 0);
            Object[] residentKey = new Object[1];
            decryptName(residentOffset, residentLength, residentSeed, residentKey);
            jsonObj.put(((String) residentKey[0]).intern(), isResident);
            observable = smileToOnboardService().addUserConsent(token, JSONObjToRequestBody(jsonObj)).map(new ResponseMapper2(3));
        } catch (JSONException e) {
            int messageOffset = 2497 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int messageLength = ImageFormat.getBitsPerPixel(0) + 43;
            char messageSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] decodedMessage = new Object[1];
            decryptName(messageOffset, messageLength, messageSeed, decodedMessage);
            String message = ((String) decodedMessage[0]).intern();
            Object[] formatArgs = new Object[0];
            Logger2.tree.e(e, message, formatArgs);
            return null;
        }
        int counter = sessionCounter + 71;
        sessionIndex = counter % 128;
        if ((counter % 2 == 0 ? 6 : 85) != 85) {
            try {
                int unused = 12 / 0;
                return observable;
            } catch (Throwable t) {
                throw t;
            }
        }
        return observable;
    }

    public final Observable<ResponseProcessFace> processFaceVideoSelfie(String token, boolean returnBestFrame) {
        SmileToOnboardService service = smileToOnboardService();
        String frameMode;
        // Without a best frame the mode key has a single source: offset 2281 and length 11, since
        // getMode(0) and getOffsetBefore("", 0) are both 0. With a best frame, the mode depends on
        // counter parity.
        if ((returnBestFrame ? 55 : 39) != 55) {
            int modeOffset = 2281 - View.MeasureSpec.getMode(0);
            int modeLength = 11 - TextUtils.getOffsetBefore("", 0);
            char modeSeed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] decodedMode = new Object[1];
            decryptName(modeOffset, modeLength, modeSeed, decodedMode);
            frameMode = ((String) decodedMode[0]).intern();
        } else {
            int counter = sessionCounter + 7;
            sessionIndex = counter % 128;
            if ((counter % 2 == 0 ? 92 : 77) != 92) {
                long uptimeMillis = SystemClock.uptimeMillis();
                int modeOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1071;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int modeLength = 6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                char modeSeed = (char) (TextUtils.indexOf("", "", 0) + 33635);
                Object[] decodedMode = new Object[1];
                decryptName(modeOffset, modeLength, modeSeed, decodedMode);
                frameMode = ((String) decodedMode[0]).intern();
            } else {
                long uptimeMillis = SystemClock.uptimeMillis();
                // With uptime above 1 ms the shift amount is 1, so the offset is 8841 >> 1 = 4420.
                int modeOffset = 8841 >> (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int modeLength = 43 >> (packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1);
                char modeSeed = (char) (33635 >> TextUtils.indexOf("", "", 1));
                Object[] decodedMode = new Object[1];
                decryptName(modeOffset, modeLength, modeSeed, decodedMode);
                frameMode = ((String) decodedMode[0]).intern();
            }
            int nextCounter = sessionIndex + 31;
            sessionCounter = nextCounter % 128;
            int parity = nextCounter % 2;
        }
        return service.processFaceVideoSelfie(token, frameMode).map(new ResponseIdSummaryFunction(3));
    }

    /**
     * The mapper applied to the reply depends on the parity of sessionCounter + 9, not on any
     * argument.
     */
    public final Observable<ResponseFaceTemplate> getFaceTemplate(String token, String transactionId, String feature1, String feature2) {
        int counter = sessionCounter + 9;
        sessionIndex = counter % 128;
        int branch = counter % 2 == 0 ? 2 : 55;
        int zero = 0;
        Observable observable;
        if (branch != 2) {
            observable = smileToOnboardService().getFaceTemplate(token, transactionId, feature1, feature2).map(new MultiStepResultMapper(3));
        } else {
            observable = smileToOnboardService().getFaceTemplate(token, transactionId, feature1, feature2).map(new ResponseDataFunction(2));
            try {
                int unused = 87 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int nextCounter = sessionIndex + 63;
        sessionCounter = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 1 : zero) == 0) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Sends six fields of idInfoModel. isResident only selects which decoded path string is passed
     * as the first service argument. A JSON failure logs and returns null.
     */
    public final Observable<ResponseSuccess> addOcrData(String id, IdInfoModel idInfoModel, boolean isResident) {
        try {
            JSONObject jsonObj = new JSONObject();
            int addressOffset = 1575 - TextUtils.getOffsetBefore("", 0);
            int addressLength = 7 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char addressSeed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18953);
            Object[] addressKey = new Object[1];
            decryptName(addressOffset, addressLength, addressSeed, addressKey);
            jsonObj.put(((String) addressKey[0]).intern(), idInfoModel.getAddress());
            float length = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the sign term is 0 and the offset is 1582.
            int documentNumberOffset = 1582 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int documentNumberLength = 14 - TextUtils.getOffsetAfter("", 0);
            char documentNumberSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] documentNumberKey = new Object[1];
            decryptName(documentNumberOffset, documentNumberLength, documentNumberSeed, documentNumberKey);
            jsonObj.put(((String) documentNumberKey[0]).intern(), idInfoModel.getDocumentNumber());
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The packed child position for (0, 0) has bit 63 set and is negative, so the offset
            // is 1596. getPackedPositionChild(0L) is -1 for a group position, so the length is 8.
            int expiryDateOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1597;
            int expiryDateLength = ExpandableListView.getPackedPositionChild(0L) + 9;
            char expiryDateSeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] expiryDateKey = new Object[1];
            decryptName(expiryDateOffset, expiryDateLength, expiryDateSeed, expiryDateKey);
            jsonObj.put(((String) expiryDateKey[0]).intern(), idInfoModel.getExpiryDate());
            // resolveSize(0, 0) and getAbsoluteGravity(0, 0) are both 0, giving offset 525 and
            // length 4. indexOf("", "") is 0, giving seed 63215.
            int fullNameOffset = 525 - View.resolveSize(0, 0);
            int fullNameLength = Gravity.getAbsoluteGravity(0, 0) + 4;
            char fullNameSeed = (char) (63215 - TextUtils.indexOf("", ""));
            Object[] fullNameKey = new Object[1];
            decryptName(fullNameOffset, fullNameLength, fullNameSeed, fullNameKey);
            jsonObj.put(((String) fullNameKey[0]).intern(), idInfoModel.getFullName());
            int dateOfBirthOffset = 1447 - Drawable.resolveOpacity(0, 0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // convertQuartSecToDecDegrees(0) is 0.0, so the length is 9. -1 minus indexOf on ""
            // gives seed 0.
            int dateOfBirthLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 9;
            char dateOfBirthSeed = (char) (-1 - TextUtils.indexOf("", '0', 0));
            Object[] dateOfBirthKey = new Object[1];
            decryptName(dateOfBirthOffset, dateOfBirthLength, dateOfBirthSeed, dateOfBirthKey);
            jsonObj.put(((String) dateOfBirthKey[0]).intern(), idInfoModel.getDateOfBirth());
            int sexOffset = TextUtils.indexOf("", '0', 0, 0) + 1442;
            int sexLength = 6 - View.resolveSizeAndState(0, 0, 0);
            char sexSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] sexKey = new Object[1];
            decryptName(sexOffset, sexLength, sexSeed, sexKey);
            jsonObj.put(((String) sexKey[0]).intern(), idInfoModel.getSex());
            SmileToOnboardService service = smileToOnboardService();
            String ocrMode;
            if ((isResident ? 1 : 0) == 0) {
                // Non-resident path: Color.alpha(0) is 0 and indexOf on "" is -1, giving offset
                // 1643 and length 29.
                int modeOffset = Color.alpha(0) + 1643;
                int modeLength = TextUtils.indexOf("", '0', 0, 0) + 30;
                char modeSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] decodedMode = new Object[1];
                decryptName(modeOffset, modeLength, modeSeed, decodedMode);
                ocrMode = ((String) decodedMode[0]).intern();
            } else {
                int counter = sessionIndex + 49;
                sessionCounter = counter % 128;
                int parity = counter % 2;
                int modeOffset = 1604 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                // Thread priorities range from -20 to 19, so priority + 20 is at most 39 and the
                // shift yields 0, keeping the length at 39.
                int modeLength = 39 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                char modeSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] decodedMode = new Object[1];
                decryptName(modeOffset, modeLength, modeSeed, decodedMode);
                ocrMode = ((String) decodedMode[0]).intern();
                int nextCounter = sessionIndex + 67;
                sessionCounter = nextCounter % 128;
                int nextParity = nextCounter % 2;
            }
            return service.addOcrData(ocrMode, id, JSONObjToRequestBody(jsonObj)).map(new MixedResponseParser(3));
        } catch (JSONException e) {
            int messageOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1672;
            int messageLength = 36 - Color.blue(0);
            char messageSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] decodedMessage = new Object[1];
            decryptName(messageOffset, messageLength, messageSeed, decodedMessage);
            String message = ((String) decodedMessage[0]).intern();
            Object[] formatArgs = new Object[0];
            Logger2.tree.e(e, message, formatArgs);
            return null;
        }
    }

    /**
     * Returns the raw ResponseBody with no mapper applied, unlike the other calls. A JSON failure
     * logs and returns null.
     */
    public final Single<ResponseBody> addGlobalWatchlistData(String token, GlobalWatchlistModel model) {
        try {
            JSONObject jsonObj = new JSONObject();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The negative packed child position makes the sign term -1, so the offset is 1708.
            int firstNameOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1709;
            int firstNameLength = View.resolveSize(0, 0) + 9;
            // getDeadChar(0, 0) is 0, so the seed is 2831.
            char firstNameSeed = (char) (KeyEvent.getDeadChar(0, 0) + 2831);
            Object[] firstNameKey = new Object[1];
            decryptName(firstNameOffset, firstNameLength, firstNameSeed, firstNameKey);
            jsonObj.put(((String) firstNameKey[0]).intern(), model.getFirstName());
            int surNameOffset = 1717 - ExpandableListView.getPackedPositionType(0L);
            int surNameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7;
            char surNameSeed = (char) View.resolveSizeAndState(0, 0, 0);
            Object[] surNameKey = new Object[1];
            decryptName(surNameOffset, surNameLength, surNameSeed, surNameKey);
            jsonObj.put(((String) surNameKey[0]).intern(), model.getSurName());
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int birthYearOffset = 1725 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            // lastIndexOf on "" is -1, so the length is 9. Positive elapsedRealtime makes the seed
            // 1093.
            int birthYearLength = TextUtils.lastIndexOf("", '0') + 10;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char birthYearSeed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1092);
            Object[] birthYearKey = new Object[1];
            decryptName(birthYearOffset, birthYearLength, birthYearSeed, birthYearKey);
            // putOpt leaves the key out when the birth year is null instead of writing a JSON
            // null.
            jsonObj.putOpt(((String) birthYearKey[0]).intern(), model.getBirthYear());
            // The country code is sent as a one-element array and is omitted entirely when null.
            if (model.getCountryCode() != null) {
                ArrayList countryCodes = new ArrayList<>();
                countryCodes.add(model.getCountryCode());
                JSONArray countryCodeArray = new JSONArray(countryCodes);
                int countryCodeOffset = TextUtils.getOffsetBefore("", 0) + 1733;
                int countryCodeLength = (android.os.Process.myTid() >> 22) + 12;
                char countryCodeSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 54613);
                Object[] countryCodeKey = new Object[1];
                decryptName(countryCodeOffset, countryCodeLength, countryCodeSeed, countryCodeKey);
                jsonObj.put(((String) countryCodeKey[0]).intern(), countryCodeArray);
                int counter = sessionIndex + 79;
                sessionCounter = counter % 128;
                int parity = counter % 2;
            }
            return smileToOnboardService().addGlobalWatchlistData(token, JSONObjToRequestBody(jsonObj));
        } catch (JSONException e) {
            // Color.argb(0, 0, 0, 0) is 0, so the offset is 1745.
            int messageOffset = 1745 - Color.argb(0, 0, 0, 0);
            int messageLength = 48 - (KeyEvent.getMaxKeyCode() >> 16);
            char messageSeed = (char) (android.os.Process.myTid() >> 22);
            Object[] decodedMessage = new Object[1];
            decryptName(messageOffset, messageLength, messageSeed, decodedMessage);
            String message = ((String) decodedMessage[0]).intern();
            Object[] formatArgs = new Object[0];
            Logger2.tree.e(e, message, formatArgs);
            return null;
        }
    }

    /**
     * Arguments are positional: args[0] is the RemoteDataSource, args[1] the token, args[2] the
     * second value, args[3] the nested value and args[4] the first value. The first value sits at
     * index 4, not 2.
     */
    private static Object submitDynamicForm(Object[] args) {
        int zero = 0;
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        String secondValue = (String) args[2];
        String nestedValue = (String) args[3];
        String firstValue = (String) args[4];
        JSONObject jsonObj = new JSONObject();
        JSONObject nestedObj = new JSONObject();
        MappedSingle mapped;
        try {
            // resolveOpacity(0, 0) is 0 and short ViewConfiguration timeouts shifted right by 16
            // are 0, giving offset 189, length 11 and seed 0.
            int firstOffset = Drawable.resolveOpacity(0, 0) + 189;
            int firstLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
            char firstSeed = (char) View.combineMeasuredStates(0, 0);
            Object[] firstKey = new Object[1];
            decryptName(firstOffset, firstLength, firstSeed, firstKey);
            jsonObj.put(((String) firstKey[0]).intern(), firstValue);
            int secondOffset = 2845 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            // indexOf on an empty string returns -1, so length is 10 and the seed is 37176.
            int secondLength = 9 - TextUtils.indexOf("", '0', 0);
            char secondSeed = (char) (37175 - TextUtils.indexOf("", '0', 0));
            Object[] secondKey = new Object[1];
            decryptName(secondOffset, secondLength, secondSeed, secondKey);
            jsonObj.put(((String) secondKey[0]).intern(), secondValue);
            float length = PointF.length(0.0F, 0.0F);
            int nestedOffset = 2855 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int nestedLength = (KeyEvent.getMaxKeyCode() >> 16) + 12;
            char nestedSeed = (char) (5186 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            Object[] nestedKey = new Object[1];
            decryptName(nestedOffset, nestedLength, nestedSeed, nestedKey);
            nestedObj.put(((String) nestedKey[0]).intern(), nestedValue);
            int objectOffset = 2867 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int objectLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13;
            char objectSeed = (char) (8525 - (ViewConfiguration.getPressedStateDuration() >> 16));
            Object[] objectKey = new Object[1];
            decryptName(objectOffset, objectLength, objectSeed, objectKey);
            // The nested object is filled before it is attached, so the body has two top-level
            // values plus one object holding nestedValue.
            jsonObj.put(((String) objectKey[0]).intern(), nestedObj);
            Single single = source.smileToOnboardService().submitDynamicForm(token, JSONObjToRequestBody(jsonObj));
            MultiStepResultMapper mapper = new MultiStepResultMapper(6);
            // getClass() throws NullPointerException here if the service returned null, before
            // MappedSingle wraps it.
            single.getClass();
            mapped = new MappedSingle<>(single, mapper);
        } catch (JSONException e) {
            int messageOffset = 2880 - (KeyEvent.getMaxKeyCode() >> 16);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int messageLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 45;
            char messageSeed = (char) View.MeasureSpec.getSize(0);
            Object[] decodedMessage = new Object[1];
            decryptName(messageOffset, messageLength, messageSeed, decodedMessage);
            String message = ((String) decodedMessage[0]).intern();
            Object[] formatArgs = new Object[0];
            Logger2.tree.e(e, message, formatArgs);
            return null;
        }
        int counter = sessionIndex + 55;
        sessionCounter = counter % 128;
        if ((counter % 2 != 0 ? 1 : zero) != 1) {
            return mapped;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * args[0] is the RemoteDataSource and args[1] the token. The reply is mapped through
     * RemoteResponseMapper(2).
     */
    private static Object getInterviewerInfo(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        int counter = sessionIndex + 21;
        sessionCounter = counter % 128;
        int parity = counter % 2;
        Observable observable = source.videoConferenceService().getInterviewerInfo(token).map(new RemoteResponseMapper(2));
        int nextCounter = sessionCounter + 41;
        sessionIndex = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 84 : 16) != 16) {
            try {
                int unused = 78 / 0;
                return observable;
            } catch (Throwable t) {
                throw t;
            }
        }
        return observable;
    }

    /**
     * The media type string is built at run time. getPackedPositionChild(0L) is -1, giving offset
     * 2444, and the negative packed child position gives seed 0. The response is returned
     * unmapped.
     */
    public final Single<ResponseBody> uploadVideo(String token, File file) {
        int counter = sessionIndex + 77;
        sessionCounter = counter % 128;
        int parity = counter % 2;
        int typeOffset = ExpandableListView.getPackedPositionChild(0L) + 2445;
        int typeLength = 8 - android.os.Process.getGidForName("");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char typeSeed = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        Object[] decodedType = new Object[1];
        decryptName(typeOffset, typeLength, typeSeed, decodedType);
        FileRequestBody body = FileRequestBody.create(file, MediaType.parse(((String) decodedType[0]).intern()));
        Single<ResponseBody> single = smileToOnboardService().uploadVideo(token, body);
        int nextCounter = sessionIndex + 121;
        sessionCounter = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 31 : 92) != 31) {
            return single;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }
}
