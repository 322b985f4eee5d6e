package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import as.g0_2;
import com.telrofen.welcome_sdk.IndexedDispatcher;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.data.MixedResponseParser;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dispatch.ResponseDataFunction;
import dispatch.ResponseDecodeFunction;
import dispatch.ResponseParserFunction;

import zt.c0_2;

/**
 * Builds JSON request bodies, sends them through the onboarding service and converts each response
 * with a mapping function. callCounter and stateIndex are static, so all instances share them.
 * Each update reduces a sum modulo 128, which keeps both counters within 0 to 127.
 */
public class RemoteDataSource {
    private static int callCounter;
    private static int stateIndex;
    private final SmileToOnboardService onboardService;
    private final VideoConferenceService videoConferenceService;
    private final SmileToOnboardService alternateOnboardService;
    private final VideoConferenceService alternateVideoConferenceService;
    private final boolean useAlternateServices;

    public final do_.n_2<ResponseResults> fetchResults(String clientId) {
        int i = callCounter + 21;
        stateIndex = i % 128;
        int i2 = i % 2;
        // The service response is converted by ConsentFlowResponseFunction(1) before it reaches
        // the caller.
        do_.n_2 map = getOnboardService().getResults(clientId).map(new ConsentFlowResponseFunction(1));
        int i3 = callCounter + 113;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return map;
    }

    /**
     * success is true only when response.a.i equals exactly 200. Every other value, 201 or 204
     * included, gives false.
     */
    private static ResponseSuccess toSuccess(c0_2 response) throws Exception {
        return new ResponseSuccess(response.a.i == 200);
    }

    /**
     * fromResponse takes its arguments in the order body, name, file, which differs from this
     * method's order. Keep the two orders in step when changing either signature.
     */
    private static ResponseEventReport buildEventReport(String name, File file, g0_2 body) throws Exception {
        int i = callCounter + 91;
        stateIndex = i % 128;
        int i2 = i % 2;
        ResponseEventReport a = ResponseEventReport.fromResponse(body, name, file);
        int i3 = callCounter + 109;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return a;
    }

    public final do_.n_2<ResponseSignature> fetchEventsSignature(String sessionId) {
        int i = callCounter + 91;
        stateIndex = i % 128;
        int i2 = i % 2;
        // MixedResponseParser(4) converts the raw signature response.
        do_.n_2 map = getOnboardService().getEventsSignature(sessionId).map(new MixedResponseParser(4));
        int i3 = callCounter + 115;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return map;
    }

    public final do_.n_2<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl(String sessionId) {
        int i = callCounter + 105;
        stateIndex = i % 128;
        int i2 = i % 2;
        // ResponseIdSummaryFunction(1) turns the raw response into a
        // ResponseGenerateVideoSelfieUrl.
        do_.n_2 map = getOnboardService().generateVideoSelfieUrl(sessionId).map(new ResponseIdSummaryFunction(1));
        int i3 = callCounter + 1;
        stateIndex = i3 % 128;
        if ((i3 % 2 == 0 ? 22 : 61) != 22) {
            return map;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Sends a body with referenceValue, comparedValue and a third key that holds a fixed string.
     * If building the JSON fails, the error is logged and null is returned instead of a do_.n_2,
     * so callers must check for null.
     */
    public final do_.n_2<ResponseVerifyFace> verifyFace(String clientId, String referenceValue, String comparedValue) {
        JSONObject jSONObject = new JSONObject();
        int i = 0;
        do_.n_2 map;
        try {
            int i1 = (byte) KeyEvent.getModifierMetaStateMask() + 1051;
            int i2 = (android.os.Process.myTid() >> 22) + 11;
            char c = (char) View.getDefaultSize(0, 0);
            Object[] os = new Object[1];
            // decryptName writes the resulting key into os[0]. The key is interned before use.
            decryptName(i1, i2, c, os);
            jSONObject.put(((String) os[0]).intern(), referenceValue);
            int i3 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 189;
            int i4 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
            char c1 = (char) (android.os.Process.myTid() >> 22);
            Object[] os1 = new Object[1];
            decryptName(i3, i4, c1, os1);
            jSONObject.put(((String) os1[0]).intern(), comparedValue);
            int i5 = 1061 - (android.os.Process.myTid() >> 22);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i6 = 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char c2 = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 26132);
            Object[] os2 = new Object[1];
            decryptName(i5, i6, c2, os2);
            String key = ((String) os2[0]).intern();
            int i7 = 1072 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int i8 = 6 - (ViewConfiguration.getTapTimeout() >> 16);
            char c3 = (char) (33635 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            Object[] os3 = new Object[1];
            decryptName(i7, i8, c3, os3);
            jSONObject.put(key, ((String) os3[0]).intern());
            // Body conversion and the request sit inside the try block. A JSONException from any
            // put above therefore skips the request entirely.
            map = getOnboardService().verifyFace(clientId, toRequestBody(jSONObject)).map(new ResponseDecodeFunction(1));
        } catch (JSONException e) {
            int i1 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1078;
            int i2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 39;
            char c = (char) (View.MeasureSpec.getMode(0) + 10370);
            Object[] os = new Object[1];
            decryptName(i1, i2, c, os);
            String message = ((String) os[0]).intern();
            Object[] args = new Object[0];
            eu.a_2.a.e(e, message, args);
            return null;
        }
        int i1 = stateIndex + 87;
        callCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : i) != 1) {
            return map;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Serializes an interview event; its map of extra values goes into a nested object.
    private static JSONObject eventToJson(InterviewEvent event) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        int i = 882 - TextUtils.getTrimmedLength("");
        int i1 = 4 - TextUtils.getCapsMode("", 0, 0);
        char c = (char) (25092 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] os = new Object[1];
        decryptName(i, i1, c, os);
        jSONObject.put(((String) os[0]).intern(), event.getName());
        // category, label and value are written only when non-null. name is always written, and a
        // null name leaves its key out, because put with a null value removes the key.
        if ((event.getCategory() != null ? 0 : 1) == 0) {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i2 = 886 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i3 = 6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            char c1 = (char) (TextUtils.getOffsetBefore("", 0) + 36889);
            Object[] os1 = new Object[1];
            decryptName(i2, i3, c1, os1);
            jSONObject.put(((String) os1[0]).intern(), event.getCategory());
        }
        if ((event.getLabel() != null ? 9 : 1) == 9) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 891;
            int i3 = 6 - TextUtils.indexOf("", "", 0, 0);
            char c1 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] os1 = new Object[1];
            decryptName(i2, i3, c1, os1);
            jSONObject.put(((String) os1[0]).intern(), event.getLabel());
        }
        if ((event.getValue() != null ? 1 : 0) == 1) {
            int i2 = stateIndex + 81;
            callCounter = i2 % 128;
            Object o;
            if ((i2 % 2 != 0 ? 95 : 93) != 95) {
                float length = PointF.length(0.0F, 0.0F);
                int i3 = 898 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int i4 = Drawable.resolveOpacity(0, 0) + 15;
                char c1 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                Object[] os1 = new Object[1];
                decryptName(i3, i4, c1, os1);
                o = os1[0];
            } else {
                float length = PointF.length(2.0F, 2.0F);
                int i3 = 15239 >> (length > 1.0F ? 1 : length == 1.0F ? 0 : -1);
                int i4 = 13 >>> Drawable.resolveOpacity(1, 0);
                char c1 = (char) (TextUtils.lastIndexOf("", 'P', 0) * -1);
                Object[] os1 = new Object[1];
                decryptName(i3, i4, c1, os1);
                o = os1[0];
            }
            jSONObject.put(((String) o).intern(), event.getValue());
        }
        // The nested object is always added under its key, even when getData() is null, in which
        // case it goes out empty. put drops data entries whose value is null, and a NaN or
        // infinite number among the values throws JSONException out of this method.
        JSONObject jSONObject2 = new JSONObject();
        if ((event.getData() != null ? 14 : 32) == 14) {
            int i2 = stateIndex + 25;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
            // Every entry of the data map is copied one by one into the nested object. Keys keep
            // their names, and a later duplicate key overwrites an earlier one.
            Iterator<Map.Entry<String, Object>> iterator = event.getData().entrySet().iterator();
            while ((iterator.hasNext() ? 0 : 1) != 1) {
                Map.Entry<String, Object> entry = iterator.next();
                jSONObject2.put(entry.getKey(), entry.getValue());
            }
        }
        int i2 = 913 - (ViewConfiguration.getEdgeSlop() >> 16);
        float length = PointF.length(0.0F, 0.0F);
        int i3 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 7;
        long uptimeMillis = SystemClock.uptimeMillis();
        char c1 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        Object[] os1 = new Object[1];
        decryptName(i2, i3, c1, os1);
        jSONObject.put(((String) os1[0]).intern(), jSONObject2);
        return jSONObject;
    }

    public final do_.n_2<ResponseSuccess> getAntifraudBus(String clientId) {
        // The arguments are packed as {this, clientId}, the same index 0 and index 1 layout that
        // antifraudFlow and submitEkybForm read back.
        return (do_.n_2) dispatchCall(new Object[]{this, clientId}, 1874517557, -1874517544, System.identityHashCode(this));
    }

    /**
     * The body has a single key mapped to fileName. A null fileName removes that key, so the body
     * goes out as an empty object. On JSONException the exception and a message are logged, and
     * null is returned.
     */
    public final do_.n_2<ResponseExternalScreenGenerateUploadUrl> getExternalScreenUploadUrl(String clientId, String fileName) {
        JSONObject jSONObject = new JSONObject();
        int i = 0;
        do_.n_2 map;
        try {
            int i1 = Color.alpha(0) + 920;
            int i2 = Color.argb(0, 0, 0, 0) + 7;
            char c = (char) (37028 - ExpandableListView.getPackedPositionGroup(0L));
            Object[] os = new Object[1];
            decryptName(i1, i2, c, os);
            jSONObject.put(((String) os[0]).intern(), fileName);
            // ResponseDataFunction(4) converts the upload-URL response. The request is made only
            // after the body has been built without error.
            map = getOnboardService().generateExternalScreenUploadUrl(clientId, toRequestBody(jSONObject)).map(new ResponseDataFunction(4));
        } catch (JSONException e) {
            int i1 = ExpandableListView.getPackedPositionGroup(0L) + 927;
            int i2 = 43 - TextUtils.getOffsetBefore("", 0);
            char c = (char) (39772 - TextUtils.lastIndexOf("", '0'));
            Object[] os = new Object[1];
            decryptName(i1, i2, c, os);
            String message = ((String) os[0]).intern();
            Object[] args = new Object[0];
            eu.a_2.a.e(e, message, args);
            return null;
        }
        int i1 = stateIndex + 101;
        callCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : i) == 1) {
            return map;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Arguments arrive packed in objArr. Index 0 is the RemoteDataSource, index 1 is the id passed
     * to processEKYBChecks, and index 2 is the EKYBForm. Changing the packing on the calling side
     * requires changing these casts.
     */
    private static Object submitEkybForm(Object[] objArr) {
        int i = 0;
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        EKYBForm eKYBForm = (EKYBForm) objArr[2];
        do_.n_2 map;
        try {
            JSONObject jSONObject = new JSONObject();
            int i1 = TextUtils.lastIndexOf("", '0') + 1794;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6;
            char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            Object[] os1 = new Object[1];
            decryptName(i1, i2, c, os1);
            String key = ((String) os1[0]).intern();
            int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1800;
            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
            int i4 = 5 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
            char c1 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 3965);
            Object[] os2 = new Object[1];
            decryptName(i3, i4, c1, os2);
            // decryptName places its output in the one-element array. Each key and value string is
            // interned before it goes into the body.
            List list = Collections.singletonList(((String) os2[0]).intern());
            // putOpt skips null values, so any form field that is null is left out of the body
            // rather than sent as JSON null. This first key always holds a one-element array with
            // a fixed string.
            jSONObject.putOpt(key, new JSONArray(list));
            int i5 = 1803 - TextUtils.lastIndexOf("", '0', 0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i6 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11;
            char c2 = (char) (32639 - TextUtils.indexOf("", "", 0, 0));
            Object[] os3 = new Object[1];
            decryptName(i5, i6, c2, os3);
            jSONObject.putOpt(((String) os3[0]).intern(), eKYBForm.getBusinessName());
            int i7 = 1816 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int i8 = 7 - TextUtils.indexOf("", "");
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char c3 = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            Object[] os4 = new Object[1];
            decryptName(i7, i8, c3, os4);
            jSONObject.putOpt(((String) os4[0]).intern(), eKYBForm.getHouseNumber());
            int i9 = TextUtils.indexOf("", "", 0) + 1823;
            int i10 = 6 - Color.blue(0);
            char c4 = (char) (28313 - View.MeasureSpec.getMode(0));
            Object[] os5 = new Object[1];
            decryptName(i9, i10, c4, os5);
            jSONObject.putOpt(((String) os5[0]).intern(), eKYBForm.getStreet());
            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
            int i11 = 1830 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
            float complexToFloat = TypedValue.complexToFloat(0);
            int i12 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12;
            float maxVolume = AudioTrack.getMaxVolume();
            char c5 = (char) (29631 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] os6 = new Object[1];
            decryptName(i11, i12, c5, os6);
            jSONObject.putOpt(((String) os6[0]).intern(), eKYBForm.getAddressLine2());
            int i13 = 1841 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int i14 = 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            char c6 = (char) Color.argb(0, 0, 0, 0);
            Object[] os7 = new Object[1];
            decryptName(i13, i14, c6, os7);
            jSONObject.putOpt(((String) os7[0]).intern(), eKYBForm.getCountry());
            int i15 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1848;
            int i16 = ExpandableListView.getPackedPositionChild(0L) + 5;
            char c7 = (char) Color.green(0);
            Object[] os8 = new Object[1];
            decryptName(i15, i16, c7, os8);
            jSONObject.putOpt(((String) os8[0]).intern(), eKYBForm.getCity());
            int i17 = 1456 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int i18 = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            char c8 = (char) (ViewConfiguration.getTapTimeout() >> 16);
            Object[] os9 = new Object[1];
            decryptName(i17, i18, c8, os9);
            jSONObject.putOpt(((String) os9[0]).intern(), eKYBForm.getState());
            int i19 = 1852 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int i20 = (ViewConfiguration.getTapTimeout() >> 16) + 10;
            char c9 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] os10 = new Object[1];
            decryptName(i19, i20, c9, os10);
            jSONObject.putOpt(((String) os10[0]).intern(), eKYBForm.getZipCode());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int i21 = 1862 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            float minVolume = AudioTrack.getMinVolume();
            int i22 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
            float minVolume1 = AudioTrack.getMinVolume();
            char c10 = (char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
            Object[] os11 = new Object[1];
            decryptName(i21, i22, c10, os11);
            jSONObject.putOpt(((String) os11[0]).intern(), eKYBForm.getTaxId());
            // This call uses the onboardService field directly, whereas the other requests here go
            // through getOnboardService().
            map = remoteDataSource.onboardService.processEKYBChecks(str, toRequestBody(jSONObject)).map(new ResponseParserFunction(3));
        } catch (JSONException e) {
            int i1 = 1867 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int i2 = 43 - TextUtils.indexOf("", "");
            char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] os1 = new Object[1];
            decryptName(i1, i2, c, os1);
            String message = ((String) os1[0]).intern();
            Object[] args = new Object[0];
            // Unlike verifyFace and getExternalScreenUploadUrl, only the message is logged here,
            // not the exception. The caller receives null.
            eu.a_2.a.e(message, args);
            return null;
        }
        int i1 = callCounter + 79;
        stateIndex = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : i) != 1) {
            return map;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Index 0 of objArr must be the RemoteDataSource and index 1 the id given to processAntifraud.
     * A different layout fails at these casts with ClassCastException.
     */
    private static Object antifraudFlow(Object[] objArr) {
        int i = 0;
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        int i1 = stateIndex + 31;
        callCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) == 0) {
            do_.n_2 map = remoteDataSource.getOnboardService().processAntifraud(str).map(new AntifraudResponseFunction(1));
            int i2 = stateIndex + 121;
            callCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : i) != 1) {
                return map;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        remoteDataSource.getOnboardService().processAntifraud(str).map(new IndexedDispatcher(2));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
