package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import as.e0_2;
import as.g0_2;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.data.MultiRoleHandler;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zt.c0_2;

/**
 * Holds a primary and a backup client for both the onboarding and the video-conference APIs. The
 * private helpers pick one per call, so the choice follows the current network state rather than
 * the state at construction.
 */
public class RemoteDataSource {

    private final SmileToOnboardService primaryOnboardService;
    private final VideoConferenceService primaryConferenceService;
    private final boolean useFallback;
    private final SmileToOnboardService backupOnboardService;
    private final VideoConferenceService backupConferenceService;

    private static long seed;
    private static char[] charTable;
    private static int stateIndex;
    private static int callCounter;

    public RemoteDataSource(SmileToOnboardService onboardService, VideoConferenceService videoConferenceService, SmileToOnboardService backupOnboardService, VideoConferenceService backupVideoConferenceService, boolean useBackup) {
        this.primaryOnboardService = onboardService;
        this.primaryConferenceService = videoConferenceService;
        this.backupOnboardService = backupOnboardService;
        this.backupConferenceService = backupVideoConferenceService;
        this.useFallback = useBackup;
    }

    // Uses the secured client when the network requires it, the other one otherwise.
    private SmileToOnboardService onboardService() {
        // A true result from hasToUseSecuredNetwork() makes this test pass and returns the primary
        // client. A false result falls through to the backup client.
        if ((NetworkUtils.hasToUseSecuredNetwork() ? 0 : 1) != 1) {
            // The counters are static, so every instance shares them. Each update adds a positive
            // constant and reduces it mod 128, so with both starting at 0 they always stay in
            // 0..127.
            int i = callCounter + 119;
            stateIndex = i % 128;
            SmileToOnboardService service;
            if ((i % 2 != 0 ? 97 : 35) != 35) {
                service = this.primaryOnboardService;
                try {
                    int i1 = 71 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                service = this.primaryOnboardService;
            }
            return service;
        }
        SmileToOnboardService service = backupOnboardService;
        int i = stateIndex + 67;
        callCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return service;
        }
        try {
            int i1 = 21 / 0;
            return service;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Picks the primary conference client when NetworkUtils requires a secured network, and the
     * backup one otherwise, mirroring onboardService().
     */
    private VideoConferenceService conferenceService() {
        int i = stateIndex + 113;
        callCounter = i % 128;
        int i1 = i % 2;
        int i2 = 72;
        if ((i1 == 0 ? 41 : 72) != 41) {
            if ((NetworkUtils.hasToUseSecuredNetwork() ? 25 : 22) != 22) {
                return primaryConferenceService;
            }
        } else {
            boolean hasToUseSecuredNetwork = NetworkUtils.hasToUseSecuredNetwork();
            int i3;
            try {
                int i4 = 33 / 0;
                i3 = hasToUseSecuredNetwork ? 73 : i2;
            } catch (Throwable e) {
                throw e;
            }
            if (i3 == 73) {
                return primaryConferenceService;
            }
        }
        VideoConferenceService service = this.backupConferenceService;
        int i3 = callCounter + 53;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return service;
    }

    /**
     * Expects objArr as [RemoteDataSource, String passed to attachFlow, List sent as a JSON array,
     * Boolean]. It returns the mapped response, or null when the body cannot be built.
     */
    private static Object sendList(Object[] objArr) {
        RemoteDataSource parsedResponse = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        List list = (List) objArr[2];
        boolean booleanValue = ((Boolean) objArr[3]).booleanValue();
        JSONObject jsonObjectOrderedMap = new JSONObject();
        do_.n_2 result;
        try {
            int i = (ViewConfiguration.getScrollBarSize() >> 8) + 297;
            int i1 = 6 - KeyEvent.keyCodeFromString("");
            char c = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            Object[] obj = new Object[1];
            decryptName(i, i1, c, obj);
            // putOpt stores nothing when the key or the value is null, so no exception comes from
            // a null entry here.
            jsonObjectOrderedMap.putOpt(((String) obj[0]).intern(), new JSONArray(list));
            // Only when the flag is set does the body get a second key, whose value is a JSON
            // array holding exactly one fixed string.
            if (booleanValue) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int i2 = 304 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int i3 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14;
                char c1 = (char) (Color.blue(0) + 54687);
                Object[] obj2 = new Object[1];
                decryptName(i2, i3, c1, obj2);
                String str3 = ((String) obj2[0]).intern();
                int i4 = 317 - (ViewConfiguration.getScrollBarSize() >> 8);
                int i5 = 22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                char c2 = (char) ((android.os.Process.myPid() >> 22) + 48604);
                Object[] obj3 = new Object[1];
                decryptName(i4, i5, c2, obj3);
                List singletonList = Collections.singletonList(((String) obj3[0]).intern());
                jsonObjectOrderedMap.putOpt(str3, new JSONArray(singletonList));
            }
            // onboardService() is consulted at call time, so the same flow can go to the primary
            // or the backup client depending on the network.
            result = parsedResponse.onboardService().attachFlow(str, toRequestBody(jsonObjectOrderedMap)).map(new FlowResponseFunction(0));
        } catch (JSONException e) {
            float minVolume = AudioTrack.getMinVolume();
            int i = 339 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
            int i1 = View.MeasureSpec.getSize(0) + 36;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char c = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] obj4 = new Object[1];
            decryptName(i, i1, c, obj4);
            eu.a_2.a.e(e, ((String) obj4[0]).intern(), new Object[0]);
            return null;
        }
        int i = stateIndex + 105;
        callCounter = i % 128;
        int i1 = i % 2;
        return result;
    }

    /**
     * Expects objArr as [RemoteDataSource, String passed to addName, String value for the single
     * body field].
     */
    private static Object sendNameRequest(Object[] objArr) {
        RemoteDataSource parsedResponse = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        String str2 = (String) objArr[2];
        JSONObject jsonObjectEncode = new JSONObject();
        do_.n_2 result;
        try {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i = 525 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            int i1 = 4 - (android.os.Process.myPid() >> 22);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char c = (char) (63216 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] obj = new Object[1];
            decryptName(i, i1, c, obj);
            // With JSONObject.put, a null value removes the key instead of storing it, so a null
            // name sends an empty object.
            jsonObjectEncode.put(((String) obj[0]).intern(), str2);
            result = parsedResponse.onboardService().addName(str, toRequestBody(jsonObjectEncode)).map(new MultiRoleHandler(2));
        } catch (JSONException e) {
            int i = TextUtils.indexOf("", '0', 0) + 530;
            int i1 = 33 - TextUtils.indexOf("", '0');
            char c = (char) (31172 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            Object[] obj = new Object[1];
            decryptName(i, i1, c, obj);
            eu.a_2.a.e(e, ((String) obj[0]).intern(), new Object[0]);
            return null;
        }
        int i = stateIndex + 33;
        callCounter = i % 128;
        int i1 = i % 2;
        return result;
    }

    /**
     * Expects objArr as [RemoteDataSource, String passed to sendDeviceInfo, then four strings that
     * fill the first four body fields in order].
     */
    private static Object buildDeviceInfoRequest(Object[] objArr) {
        RemoteDataSource parsedResponse = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        String str2 = (String) objArr[2];
        String str3 = (String) objArr[3];
        String str4 = (String) objArr[4];
        String str5 = (String) objArr[5];
        JSONObject jsonObjectEncode = new JSONObject();
        do_.n_2 result;
        try {
            int i = 563 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int i1 = Color.blue(0) + 10;
            char c = (char) View.MeasureSpec.getMode(0);
            Object[] objArr2 = new Object[1];
            decryptName(i, i1, c, objArr2);
            jsonObjectEncode.put(((String) objArr2[0]).intern(), str2);
            int i2 = TextUtils.indexOf("", '0', 0, 0) + 574;
            int i3 = (ViewConfiguration.getLongPressTimeout() >> 16) + 4;
            char c1 = (char) (MotionEvent.axisFromString("") + 1);
            Object[] objArr3 = new Object[1];
            decryptName(i2, i3, c1, objArr3);
            jsonObjectEncode.put(((String) objArr3[0]).intern(), str3);
            int i4 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 577;
            int i5 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char c2 = (char) (26287 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            Object[] objArr4 = new Object[1];
            decryptName(i4, i5, c2, objArr4);
            jsonObjectEncode.put(((String) objArr4[0]).intern(), str4);
            int i6 = Color.red(0) + 579;
            int i7 = (KeyEvent.getMaxKeyCode() >> 16) + 4;
            long uptimeMillis = SystemClock.uptimeMillis();
            char c3 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            Object[] objArr5 = new Object[1];
            decryptName(i6, i7, c3, objArr5);
            jsonObjectEncode.put(((String) objArr5[0]).intern(), str5);
            int i8 = 582 - TextUtils.indexOf("", '0');
            int i9 = ImageFormat.getBitsPerPixel(0) + 12;
            char c4 = (char) (Color.rgb(0, 0, 0) + 16777216);
            Object[] objArr6 = new Object[1];
            decryptName(i8, i9, c4, objArr6);
            // The model and SDK level come from the running device, not from objArr, so callers
            // cannot override them.
            jsonObjectEncode.put(((String) objArr6[0]).intern(), Build.MODEL);
            int i10 = 594 - View.combineMeasuredStates(0, 0);
            int i11 = TextUtils.indexOf("", "", 0, 0) + 9;
            float minVolume = AudioTrack.getMinVolume();
            char c5 = (char) (47629 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)));
            Object[] objArr7 = new Object[1];
            decryptName(i10, i11, c5, objArr7);
            jsonObjectEncode.put(((String) objArr7[0]).intern(), Build.VERSION.SDK_INT);
            int i12 = 602 - TextUtils.indexOf("", '0', 0);
            int i13 = View.resolveSizeAndState(0, 0, 0) + 10;
            char c6 = (char) View.getDefaultSize(0, 0);
            Object[] objArr8 = new Object[1];
            decryptName(i12, i13, c6, objArr8);
            String str6 = ((String) objArr8[0]).intern();
            int i14 = 613 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int i15 = 6 - ExpandableListView.getPackedPositionType(0L);
            char c7 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] objArr9 = new Object[1];
            decryptName(i14, i15, c7, objArr9);
            // This last field pairs two fixed strings and does not depend on any argument.
            jsonObjectEncode.put(str6, ((String) objArr9[0]).intern());
            result = parsedResponse.onboardService().sendDeviceInfo(str, toRequestBody(jsonObjectEncode)).map(new ResponseIdSummaryFunction(2));
        } catch (JSONException e) {
            float maxVolume = AudioTrack.getMaxVolume();
            int i = (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 618;
            int i1 = TextUtils.indexOf("", "", 0, 0) + 44;
            char c = (char) Gravity.getAbsoluteGravity(0, 0);
            Object[] objArr10 = new Object[1];
            decryptName(i, i1, c, objArr10);
            eu.a_2.a.e(e, ((String) objArr10[0]).intern(), new Object[0]);
            return null;
        }
        int i = callCounter + 121;
        stateIndex = i % 128;
        int i1 = i % 2;
        return result;
    }

    // Runs the packed call whose index follows from the three keys.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~(~i | i2);
        int i5 = ~i2;
        int i6 = ~i3;
        Object obj;
        // The expression mixes bitwise and arithmetic terms, and only its total picks the case.
        // For example, (i, i2, i3) = (0, 1, 0) gives 988 − 1976 + 989 = 1, which selects case 1.
        // (1, 1, 0) gives 988 + 989 − 1975 = 2, which selects case 2. (0, 0, 0) gives 0, which
        // goes to the default case.
        switch ((~(i2 | i6) | (~(i3 | i5) | i4)) * 988
                + ((~(i | i6) | ~(i5 | i)) * -1976 + ((i3 | i4) * 988 + (i2 * 989 + i * -1975)))) {
            case 1:
                obj = handleCase1(objArr);
                break;
            case 2:
                obj = handleCase2(objArr);
                break;
            // Expects objArr as [RemoteDataSource, String passed to addSpeech, File]. The whole
            // file becomes the request body under a fixed media type.
            case 3: {
                RemoteDataSource parsedResponse = (RemoteDataSource) objArr[0];
                String str = (String) objArr[1];
                File file = (File) objArr[2];
                int i7 = stateIndex + 45;
                callCounter = i7 % 128;
                int i8 = i7 % 2;
                int i9 = Color.red(0) + 1028;
                int i10 = 9 - View.getDefaultSize(0, 0);
                char c = (char) ((android.os.Process.myTid() >> 22) + 33514);
                Object[] objArr2 = new Object[1];
                decryptName(i9, i10, c, objArr2);
                // The media type string is decoded on every call rather than cached.
                e0_2 requestBody = e0_2.create(file, as.w_2.b(((String) objArr2[0]).intern()));
                obj = parsedResponse.onboardService().addSpeech(str, requestBody).map(new SpeechResponseFunction(3));
                int i11 = stateIndex + 73;
                callCounter = i11 % 128;
                int i12 = i11 % 2;
                break;
            }
            case 4:
                obj = handleCase4(objArr);
                break;
            case 5:
                obj = handleCase5(objArr);
                break;
            case 6:
                obj = handleCase6(objArr);
                break;
            case 7:
                obj = handleCase7(objArr);
                break;
            case 8:
                obj = handleCase8(objArr);
                break;
            case 9:
                obj = handleCase9(objArr);
                break;
            case 10:
                obj = handleCase10(objArr);
                break;
            case 11:
                obj = handleCase11(objArr);
                break;
            // Expects objArr as three Booleans and returns the assembled String. The order of
            // appends is fixed: the base, then one of two pieces chosen by objArr[1], then an
            // optional piece for objArr[2], then a fixed piece, then an optional piece for
            // objArr[0].
            case 12: {
                boolean z = ((Boolean) objArr[0]).booleanValue();
                boolean z2 = ((Boolean) objArr[1]).booleanValue();
                boolean z3 = ((Boolean) objArr[2]).booleanValue();
                int i7 = Color.rgb(0, 0, 0) + 16780486;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int i8 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10;
                char c = (char) (-1 - TextUtils.indexOf("", '0', 0));
                Object[] objArr3 = new Object[1];
                decryptName(i7, i8, c, objArr3);
                StringBuilder sb = new StringBuilder(((String) objArr3[0]).intern());
                if (z2) {
                    int i9 = callCounter + 37;
                    stateIndex = i9 % 128;
                    int i10 = i9 % 2;
                    int i11 = 3279 - View.resolveSizeAndState(0, 0, 0);
                    int i12 = 5 - View.getDefaultSize(0, 0);
                    char c1 = (char) (33623 - Color.blue(0));
                    Object[] objArr4 = new Object[1];
                    decryptName(i11, i12, c1, objArr4);
                    sb.append(((String) objArr4[0]).intern());
                    int i13 = stateIndex + 51;
                    callCounter = i13 % 128;
                    int i14 = i13 % 2;
                } else {
                    int i9 = Drawable.resolveOpacity(0, 0) + 3284;
                    int i10 = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    char c1 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] objArr4 = new Object[1];
                    decryptName(i9, i10, c1, objArr4);
                    sb.append(((String) objArr4[0]).intern());
                }
                if (z3) {
                    int i9 = 3288 - TextUtils.indexOf("", "", 0);
                    int i10 = (android.os.Process.myTid() >> 22) + 7;
                    char c1 = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] objArr4 = new Object[1];
                    decryptName(i9, i10, c1, objArr4);
                    sb.append(((String) objArr4[0]).intern());
                }
                int i9 = 3295 - View.getDefaultSize(0, 0);
                int i10 = Color.green(0) + 3;
                float minVolume = AudioTrack.getMinVolume();
                char c1 = (char) ((minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 7270);
                Object[] objArr4 = new Object[1];
                decryptName(i9, i10, c1, objArr4);
                sb.append(((String) objArr4[0]).intern());
                // Although objArr[0] is the first argument, its piece is appended last. Moving
                // this block would change the resulting string.
                if (z) {
                    int i11 = callCounter + 67;
                    stateIndex = i11 % 128;
                    Object decoded;
                    if ((i11 % 2 != 0 ? 1 : 0) != 1) {
                        int i12 = 3297 - ImageFormat.getBitsPerPixel(0);
                        int i13 = 10 - Color.green(0);
                        char c2 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 35438);
                        Object[] objArr5 = new Object[1];
                        decryptName(i12, i13, c2, objArr5);
                        decoded = objArr5[0];
                    } else {
                        int i12 = 21747 / ImageFormat.getBitsPerPixel(1);
                        int i13 = Color.green(1) + 58;
                        char c2 = (char) ((ViewConfiguration.getPressedStateDuration() - 104) * 35438);
                        Object[] objArr5 = new Object[1];
                        decryptName(i12, i13, c2, objArr5);
                        decoded = objArr5[0];
                    }
                    sb.append(((String) decoded).intern());
                }
                obj = sb.toString();
                int i11 = callCounter + 5;
                stateIndex = i11 % 128;
                int i12 = i11 % 2;
                break;
            }
            case 13:
                obj = handleCase13(objArr);
                break;
            case 14:
                obj = buildDeviceInfoRequest(objArr);
                break;
            case 15:
                obj = sendList(objArr);
                break;
            case 16:
                obj = sendNameRequest(objArr);
                break;
            case 17:
                obj = handleCase17(objArr);
                break;
            case 18:
                obj = handleCase18(objArr);
                break;
            case 19:
                obj = handleCase19(objArr);
                break;
            case 20:
                obj = handleCase20(objArr);
                break;
            case 21:
                obj = handleCase21(objArr);
                break;
            // Any key combination outside 1..21 lands here, including all-zero keys.
            default:
                obj = handleDefaultCase(objArr);
                break;
        }
        return obj;
    }

    /**
     * Any Throwable from sendEventReport, checked or not, goes through rethrowUnchecked, so
     * callers need no throws clause.
     */
    public static ResponseEventReport uploadReport(String key, File file, g0_2 requestBody) {
        try {
            return sendEventReport(key, file, requestBody);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * This wraps parseSuccessResponse the same way uploadReport wraps sendEventReport, so a
     * checked failure reaches the caller without a throws clause.
     */
    public static ResponseSuccess sendRequest(c0_2 apiResponse) {
        try {
            return parseSuccessResponse(apiResponse);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
}
