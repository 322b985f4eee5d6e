/*
 * Turns onboarding, identity-check and interview calls into requests on two service clients, and
 * maps each reply into a typed RxJava Observable or Single. A request method builds a JSON or file
 * body, takes a client from onboardService() or conferenceService(), and applies a map function to
 * the reply. Both helpers consult NetworkUtils.hasToUseSecuredNetwork() on each call. Many public
 * methods only pack their arguments into an Object[] for dispatch, which runs the private static
 * handler chosen by the sum of its first two int keys. JSON keys, media types and log texts come
 * from decryptName, decodeString or decryptString through a one-element array that callers read
 * back and intern.
 */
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

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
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
import java.io.IOException;
import org.json.JSONObject;

import retrofit2.Response;
import io.reactivex.Observable;
import okhttp3.MediaType;
import timber.log.Timber;
import android.util.TypedValue;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.data.MultiStepMapper;
import com.telrofen.welcome_sdk.data.ResponseParserFunction;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import dispatch.ResponseDataFunction;
import mappers.ResponseMapping;
import java.util.Iterator;
import io.reactivex.Single;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.MultiStepResultMapper;
import com.telrofen.welcome_sdk.data.ResponseMapper2;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.IdScanMapper;
import com.telrofen.welcome_sdk.ApiResponseHandler;
import java.util.Map;
import dispatch.ResponseValidationFunction;
import android.text.AndroidCharacter;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.LoopCounter;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import java.lang.reflect.Method;
import android.graphics.PointF;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.DataResponseMapper;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.data.MixedResponseParser;
import com.telrofen.welcome_sdk.data.SimpleResponseMapper;
import dispatch.ResponseDecodeFunction;
import app.sdk.background.SwitchCallbackAdapter;
import com.telrofen.welcome_sdk.IndexedDispatcher;
import com.telrofen.welcome_sdk.IndexedResponseMapper;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import dispatch.ResponseConverterFunction;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import kotlin.jvm.functions.Function6;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.ErrorAwareParser;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import okhttp3.RequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import java.util.ArrayList;
import io.reactivex.Single;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import io.reactivex.Observable;
import io.reactivex.Single;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import mappers.ResultMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;

/**
 * Holds a primary and a backup client for both the onboarding and the video-conference APIs. The
 * private helpers pick one per call, so the choice follows the current network state rather than
 * the state at construction.
 *
 * Each endpoint method follows the same pattern: build a JSON body if one is needed, call
 * smileToOnboardService(), and attach a mapper to the result. A body that cannot be built is
 * logged and the method returns null.
 *
 * Decodes and caches request field names and log messages at run time, and sends the session's
 * remote calls through smileService(). Every decoded string comes from charTable by start index,
 * length and a char key.
 *
 * The guard fields are static, so all instances share them and update them without locking. Each
 * update stores a value mod 128, so they stay in 0..127 once set from non-negative sums.
 *
 * Builds JSON request bodies, sends them to the onboarding and video-conference services, and maps
 * each reply into a typed observable. JSON keys and log messages are not literals. Each one comes
 * from decryptString, which fills a one-element holder; the slot is read back and interned.
 *
 * Builds JSON request bodies, sends them through the onboarding service and converts each response
 * with a mapping function. callCounter and stateIndex are static, so all instances share them.
 * Each update reduces a sum modulo 128, which keeps both counters within 0 to 127.
 *
 * Builds the JSON and file request bodies for the onboarding endpoints, calls the service from
 * getOnboardService(), and maps each response. Every string used as a JSON key, a log message or
 * an argument to MediaType.b comes from decodeString, which writes its result into the one-element
 * array passed to it.
 *
 * Wraps the remote API services.
 *
 * Builds JSON request bodies and sends them through the onboarding and video-conference services.
 * Every JSON key, the upload media type and each log message come from decryptName at run time
 * instead of string literals. A key can only be changed through its offset, length and seed
 * triple.
 *
 * Builds JSON and file request bodies for SmileToOnboardService calls and wraps each call with a
 * mapping function. Methods that can hit a JSONException log it and return null, so callers must
 * check for null.
 *
 * Builds the liveness payload for face authentication and sends it. Every JSON key and the fixed
 * value come from decryptName at runtime, so no key text appears as a literal in this file.
 */
public class RemoteDataSource {

    /**
     * The primary pair is handed out when hasToUseSecuredNetwork() reports true, and the backup
     * pair otherwise. The choice is made again on each request rather than fixed when the object
     * is built.
     */
    private final SmileToOnboardService primaryOnboardService;
    private final VideoConferenceService primaryConferenceService;
    private final boolean useFallback;
    private final SmileToOnboardService backupOnboardService;
    private final VideoConferenceService backupConferenceService;

    private static long seed;
    /**
     * Characters read by decryptName at start plus position. The start and length its callers pass
     * must fit inside this array, or decryptName throws ArrayIndexOutOfBoundsException.
     */
    private static char[] charTable;
    /**
     * Shared by every instance. The sums stored here are read back by later calls on any thread,
     * and their parity selects branches in several methods, so the branch a call takes depends on
     * the calls made before it.
     */
    private static int stateIndex;
    private static int callCounter;

    /**
     * Keeps the five arguments as given; nothing is checked or selected here. The client choice is
     * deferred to onboardService() and conferenceService() at call time, so a null client only
     * shows up as a NullPointerException when a request picks it.
     */
    public RemoteDataSource(SmileToOnboardService onboardService, VideoConferenceService videoConferenceService, SmileToOnboardService backupOnboardService, VideoConferenceService backupVideoConferenceService, boolean useBackup) {
        this.primaryOnboardService = onboardService;
        this.primaryConferenceService = videoConferenceService;
        this.backupOnboardService = backupOnboardService;
        this.backupConferenceService = backupVideoConferenceService;
        this.useFallback = useBackup;
        // The slices name the same five values differently; each name is set from the same argument.
        this.smileToOnboardService = onboardService;
        this.smileService = onboardService;
        this.onboardService = onboardService;
        this.videoConferenceService = videoConferenceService;
        this.videoService = videoConferenceService;
        this.videoServiceA = videoConferenceService;
        this.conferenceService = videoConferenceService;
        this.smileToOnboardServiceSecondary = backupOnboardService;
        this.smileServiceBackup = backupOnboardService;
        this.alternateOnboardService = backupOnboardService;
        this.fallbackOnboardService = backupOnboardService;
        this.secondarySmileService = backupOnboardService;
        this.secondOnboardService = backupOnboardService;
        this.videoConferenceServiceSecondary = backupVideoConferenceService;
        this.videoServiceBackup = backupVideoConferenceService;
        this.videoServiceB = backupVideoConferenceService;
        this.secondaryVideoConferenceService = backupVideoConferenceService;
        this.alternateVideoConferenceService = backupVideoConferenceService;
        this.fallbackConferenceService = backupVideoConferenceService;
        this.secondaryVideoService = backupVideoConferenceService;
        this.secondConferenceService = backupVideoConferenceService;
        // progressEnabled, one of these copies of useBackup, is the flag that wrapUploadBody
        // passes to UploadProgressRequestBody, so the backup switch also sets that upload option.
        this.enabled = useBackup;
        this.progressEnabled = useBackup;
        this.useAlternateServices = useBackup;
        this.expiryCheckEnabled = useBackup;
        this.checkDigitEnabled = useBackup;
        this.useBackupServices = useBackup;
    }

    // Uses the secured client when the network requires it, the other one otherwise.
    private SmileToOnboardService onboardService() {
        // The ternary yields 0 when a secured network is required, so this branch hands out
        // primaryOnboardService. When it yields 1, control falls through to the backup client at
        // the end of the method.
        if ((NetworkUtils.hasToUseSecuredNetwork() ? 0 : 1) != 1) {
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
        // Reached only when hasToUseSecuredNetwork() returned false, so the backup onboarding
        // client is the one returned.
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

    private VideoConferenceService conferenceService() {
        // Advances the shared counters, then chooses the conference client the way
        // onboardService() chooses the onboarding one: primaryConferenceService when a secured
        // network is required, backupConferenceService otherwise.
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
        // Both branches above fall through to here when the secured check is false.
        VideoConferenceService service = this.backupConferenceService;
        int i3 = callCounter + 53;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return service;
    }

    /**
     * Handler for dispatch key sum 15, reached from attachFlow(sessionId, flowsToAdd, resubmit).
     * The array holds the instance, the session string, the list and a boxed Boolean in that
     * order; a different layout fails with ClassCastException at these casts.
     */
    private static Object sendList(Object[] objArr) {
        RemoteDataSource parsedResponse = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        List list = (List) objArr[2];
        boolean booleanValue = ((Boolean) objArr[3]).booleanValue();
        // The list is posted as a JSON array under a decoded key. When the flag is true, a second
        // entry is added whose value is a one-element array holding another decoded string.
        JSONObject jsonObjectOrderedMap = new JSONObject();
        Observable result;
        try {
            int i = (ViewConfiguration.getScrollBarSize() >> 8) + 297;
            int i1 = 6 - KeyEvent.keyCodeFromString("");
            char c = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            Object[] obj = new Object[1];
            decryptName(i, i1, c, obj);
            // putOpt returns without adding anything when the key or the value is null, so a null
            // at this point leaves the entry out instead of throwing.
            jsonObjectOrderedMap.putOpt(((String) obj[0]).intern(), new JSONArray(list));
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
            // The body goes through whichever onboarding client onboardService() picks, and
            // FlowResponseFunction(0) maps the reply. attachFlow casts this result to
            // Observable<ResponseAttachFlow>.
            result = parsedResponse.onboardService().attachFlow(str, toRequestBody(jsonObjectOrderedMap)).map(new FlowResponseFunction(0));
        } catch (JSONException e) {
            float minVolume = AudioTrack.getMinVolume();
            int i = 339 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
            int i1 = View.MeasureSpec.getSize(0) + 36;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char c = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] obj4 = new Object[1];
            decryptName(i, i1, c, obj4);
            Timber.e(e, ((String) obj4[0]).intern(), new Object[0]);
            return null;
        }
        int i = stateIndex + 105;
        callCounter = i % 128;
        int i1 = i % 2;
        return result;
    }

    /**
     * Handler for key sum 16, reached from verify(sessionId, type). The second string becomes the
     * single JSON value, and the request goes to the service's addName endpoint, mapped with
     * MultiRoleHandler(2).
     */
    private static Object sendNameRequest(Object[] objArr) {
        RemoteDataSource parsedResponse = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        String str2 = (String) objArr[2];
        JSONObject jsonObjectEncode = new JSONObject();
        Observable result;
        try {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i = 525 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            int i1 = 4 - (android.os.Process.myPid() >> 22);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char c = (char) (63216 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] obj = new Object[1];
            decryptName(i, i1, c, obj);
            // JSONObject.put removes the mapping when the value is null, so a null type sends an
            // empty object rather than failing.
            jsonObjectEncode.put(((String) obj[0]).intern(), str2);
            result = parsedResponse.onboardService().addName(str, toRequestBody(jsonObjectEncode)).map(new MultiRoleHandler(2));
        } catch (JSONException e) {
            int i = TextUtils.indexOf("", '0', 0) + 530;
            int i1 = 33 - TextUtils.indexOf("", '0');
            char c = (char) (31172 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            Object[] obj = new Object[1];
            decryptName(i, i1, c, obj);
            Timber.e(e, ((String) obj[0]).intern(), new Object[0]);
            return null;
        }
        int i = stateIndex + 33;
        callCounter = i % 128;
        int i1 = i % 2;
        return result;
    }

    /**
     * Handler for key sum 14, reached from sendDeviceFingerprint. args[1] is the session passed to
     * the endpoint, and args[2] to args[5] are the OS, locale, timezone and fingerprint strings,
     * each stored under its own decoded key.
     */
    private static Object buildDeviceInfoRequest(Object[] objArr) {
        RemoteDataSource parsedResponse = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        String str2 = (String) objArr[2];
        String str3 = (String) objArr[3];
        String str4 = (String) objArr[4];
        String str5 = (String) objArr[5];
        JSONObject jsonObjectEncode = new JSONObject();
        Observable result;
        try {
            int i = 563 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int i1 = Color.blue(0) + 10;
            char c = (char) View.MeasureSpec.getMode(0);
            Object[] objArr2 = new Object[1];
            decryptName(i, i1, c, objArr2);
            // put drops a key whose value is null, so a null device string is absent from the body
            // rather than sent as JSON null.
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
            // Besides the caller's four strings, the body carries Build.MODEL and
            // Build.VERSION.SDK_INT from the running device, plus one decoded key paired with a
            // decoded value.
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
            jsonObjectEncode.put(str6, ((String) objArr9[0]).intern());
            // The request goes to sendDeviceInfo, and ResponseIdSummaryFunction(2) maps the reply.
            result = parsedResponse.onboardService().sendDeviceInfo(str, toRequestBody(jsonObjectEncode)).map(new ResponseIdSummaryFunction(2));
        } catch (JSONException e) {
            float maxVolume = AudioTrack.getMaxVolume();
            int i = (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 618;
            int i1 = TextUtils.indexOf("", "", 0, 0) + 44;
            char c = (char) Gravity.getAbsoluteGravity(0, 0);
            Object[] objArr10 = new Object[1];
            decryptName(i, i1, c, objArr10);
            Timber.e(e, ((String) objArr10[0]).intern(), new Object[0]);
            return null;
        }
        int i = callCounter + 121;
        stateIndex = i % 128;
        int i1 = i % 2;
        return result;
    }

    // Runs the packed call whose index follows from the three keys.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // The switch operand mixes i, i2 and i3 with bitwise operators, but checking all eight bit
        // combinations shows that it always equals i + i2 with int overflow, and i3 cancels out.
        // For example, getRegions passes -1653893440 and 1653893447, whose sum 7 selects
        // fetchRegions, and getInterviewerInfo passes 2033974865 and -2033974865, whose sum 0
        // falls to the default case.
        int i4 = ~(~i | i2);
        int i5 = ~i2;
        int i6 = ~i3;
        Object obj;
        switch ((~(i2 | i6) | (~(i3 | i5) | i4)) * 988
                + ((~(i | i6) | ~(i5 | i)) * -1976 + ((i3 | i4) * 988 + (i2 * 989 + i * -1975)))) {
            case 1:
                obj = handleCase1(objArr);
                break;
            case 2:
                obj = handleCase2(objArr);
                break;
            case 3: {
                // Key sum 3, from uploadFile(sessionId, file). The file is streamed as the request
                // body with a decoded media type, posted to addSpeech, and mapped with
                // SpeechResponseFunction(3).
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
                // MediaType.parse returns null for text that is not a media type.
                // RequestBody.create then builds a body without a content type instead of
                // throwing.
                RequestBody requestBody = RequestBody.create(file, MediaType.parse(((String) objArr2[0]).intern()));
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
            case 12: {
                // Key sum 12, from describeFlags and uploadIdScan, assembles a string from decoded
                // pieces. It starts with a fixed piece, then appends one of two pieces chosen by
                // the second flag, an extra piece when the third flag is set, another fixed piece,
                // and one more piece when the first flag is set.
                boolean z = ((Boolean) objArr[0]).booleanValue();
                boolean z2 = ((Boolean) objArr[1]).booleanValue();
                boolean z3 = ((Boolean) objArr[2]).booleanValue();
                int i7 = Color.rgb(0, 0, 0) + 16780486;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int i8 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10;
                char c = (char) (-1 - TextUtils.indexOf("", '0', 0));
                Object[] objArr3 = new Object[1];
                decryptName(i7, i8, c, objArr3);
                // For uploadIdScan the three flags are submit-only mode, front side and the
                // request's flag, so each combination of mode and side yields its own first
                // endpoint argument.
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
                // The StringBuilder result is returned as an Object; describeFlags and
                // uploadIdScan cast it back to String.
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
            default:
                // Sum 0, and any sum outside 1 to 21, land here and are read with
                // getInterviewerInfo's layout of the instance and one string.
                obj = handleDefaultCase(objArr);
                break;
        }
        return obj;
    }

    /**
     * Builds the ResponseEventReport through sendEventReport and buildEventReport. Any exception,
     * checked ones included, leaves this method as the original throwable, because
     * rethrowUnchecked throws it itself; the outer throw only gives the compiler an exit.
     */
    public static ResponseEventReport uploadReport(String key, File file, ResponseBody requestBody) {
        try {
            return sendEventReport(key, file, requestBody);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Maps a Retrofit response to ResponseSuccess through parseSuccessResponse and toSuccess. An
     * exception raised there, such as a NullPointerException for a null response, is rethrown
     * unchanged rather than wrapped.
     */
    public static ResponseSuccess sendRequest(Response apiResponse) {
        try {
            return parseSuccessResponse(apiResponse);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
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

    /**
     * Handler for key sum 20, reached from sendStatus(token, status, refreshToken). The status
     * string and the boolean are stored under two decoded keys and posted to the service's
     * addEmail endpoint, mapped with ResponseMapping(2).
     */
    private static Object addEmail(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String apiKey = (String) args[1];
        String email = (String) args[2];
        // Unboxing args[3] throws NullPointerException if a null Boolean was packed. sendStatus
        // boxes a primitive with Boolean.valueOf, so its calls cannot hit that case.
        boolean booleanValue = (Boolean) args[3];
        JSONObject jsonObject = new JSONObject();
        Observable result;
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
            // The token is the endpoint's first argument; only the two values travel in the JSON
            // body.
            result = source.getSmileToOnboardService().addEmail(apiKey, toJsonBody(jsonObject))
                    .map(new ResponseMapping(2));
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 490, 35 - View.resolveSize(0, 0),
                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 4352), message);
            Timber.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
        int next = continue_ + 57;
        readLine = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        throw null;
    }

    /**
     * Handler for key sum 8, reached from createSession(channelId, uniqueId). uniqueId goes into a
     * one-entry JSON body, channelId is the endpoint's first argument, and ResponseMapping(4) maps
     * the Single reply.
     */
    private static Object createOpenTokSession(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String apiKey = (String) args[1];
        String value = (String) args[2];
        JSONObject jsonObject = new JSONObject();
        Single single;
        try {
            Object[] key = new Object[1];
            decodeString(View.resolveSize(0, 0), View.combineMeasuredStates(0, 0) + 4,
                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), key);
            jsonObject.put(((String) key[0]).intern(), value);
            Single request = source.getSmileToOnboardService().openTokCreateSession(apiKey, toJsonBody(jsonObject));
            single = request.map(new ResponseMapping(4));
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString(4 - TextUtils.getOffsetBefore("", 0), -16777168 - Color.rgb(0, 0, 0),
                    (char) (android.os.Process.getGidForName("") + 27536), message);
            Timber.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
        int next = continue_ + 77;
        readLine = next % 128;
        if (next % 2 == 0) {
            return single;
        }
        throw null;
    }

    /**
     * Handler for key sum 17, reached from uploadFileWithName(sessionId, accessKey, file).
     * accessKey is the only JSON value. Both accessKey and the file are handed to MultiStepMapper
     * along with the reply, so the file itself is not part of this request body.
     */
    private static Object getEventReport(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String apiKey = (String) args[1];
        String id = (String) args[2];
        File file = (File) args[3];
        JSONObject jsonObject = new JSONObject();
        Observable result;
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
            Timber.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
        int next = continue_ + 21;
        readLine = next % 128;
        if (next % 2 != 0) {
            int trap = 0 / 0;
        }
        return result;
    }

    /**
     * Handler for key sum 18, reached from sendInterviewEvents. Each list element is cast to
     * InterviewEvent and serialised by eventToJson in list order, so an element of another type
     * throws ClassCastException, which is not caught here. An empty list posts an empty JSON
     * array.
     */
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
            // The array is posted as one body through toJsonArrayBody and mapped with
            // RemoteResponseMappers(4).
            return source.getSmileToOnboardService().addInterviewEvents(apiKey, toJsonArrayBody(jsonArray))
                    .map(new RemoteResponseMappers(4));
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString(838 - View.getDefaultSize(0, 0), View.MeasureSpec.getMode(0) + 44,
                    (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 37897), message);
            Timber.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
    }

    /**
     * Sends the given key in a one-entry body with no session argument, and maps the reply with
     * RemoteCallbacks(0).
     */
    public final Observable<ResponseInitFaceAuth> initFaceAuth(String apiKey) {
        Observable result;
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
            // This log call passes only the message, so the JSONException and its stack trace are
            // not recorded.
            Timber.e(((String) message[0]).intern(), new Object[0]);
            return null;
        }
        int next = continue_ + 125;
        readLine = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        throw null;
    }

    /**
     * apiKey is the endpoint's first argument and only ticketId goes in the body, under one
     * decoded key. ResponseDataFunction(3) maps the Single reply.
     */
    public final Single<ResponseSuccess> stopRecording(String apiKey, String ticketId) {
        JSONObject jsonObject = new JSONObject();
        Single single;
        try {
            Object[] key = new Object[1];
            decodeString(Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 51,
                    Long.signum(SystemClock.elapsedRealtimeNanos()) + 15,
                    (char) (View.MeasureSpec.getMode(0) + 36040), key);
            jsonObject.put(((String) key[0]).intern(), ticketId);
            Single request = getSmileToOnboardService().openTokStopRecording(apiKey, toJsonBody(jsonObject));
            single = request.map(new ResponseDataFunction(3));
        } catch (JSONException e) {
            int messageIndex = 133 - MotionEvent.axisFromString("");
            int messageLength = 55 - View.MeasureSpec.makeMeasureSpec(0, 0);
            float minVolume = AudioTrack.getMinVolume();
            char messageSeed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] message = new Object[1];
            decodeString(messageIndex, messageLength, messageSeed, message);
            Timber.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
        // This method reads readLine and writes continue_, the reverse of the methods around it,
        // so each of the two counters feeds the other.
        int next = readLine + 21;
        continue_ = next % 128;
        if (next % 2 != 0) {
            return single;
        }
        throw null;
    }

    /**
     * The QR text is the single JSON value, and RemoteResponseMappers(0) maps the reply.
     */
    public final Observable<ResponseSuccess> addQrCodeText(String apiKey, String qrCodeText) {
        Observable result;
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
            Timber.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
        readLine = (continue_ + 115) % 128;
        return result;
    }

    /**
     * Builds a body from ready JSON text with a media type taken from a decoded string.
     * MediaType.get throws IllegalArgumentException for text that is not a media type, whereas the
     * MediaType.parse calls elsewhere return null.
     */
    private static RequestBody createRequestBody(String jsonBody) {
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
        RequestBody requestBody = RequestBody.create(jsonBody, MediaType.get(mediaTypeName));
        int check = continue_ + 31;
        readLine = check % 128;
        if (check % 2 != 0) {
            int trap = 99 / 0;
        }
        return requestBody;
    }

    /**
     * No body is built. On the branch that returns, RemoteResultMappers(3) maps the reply.
     */
    public final Observable<ResponseFinishOnboarding> finishOnboarding(String apiKey) {
        int next = continue_ + 13;
        readLine = next % 128;
        Observable result;
        if (next % 2 != 0) {
            result = getSmileToOnboardService().finishOnboarding(apiKey).map(new ResponseParserFunction(4));
            int trap = 10 / 0;
        } else {
            result = getSmileToOnboardService().finishOnboarding(apiKey).map(new RemoteResultMappers(3));
        }
        return result;
    }

    /**
     * No body is sent, and ResponseParserFunction(5) turns the reply into the list of feature
     * configurations.
     */
    public Observable<List<ResponseFeatureConfig>> getFeatureConfig(String apiKey) {
        readLine = (continue_ + 19) % 128;
        Observable result = getSmileToOnboardService().getFeatureConfig(apiKey).map(new ResponseParserFunction(5));
        readLine = (continue_ + 59) % 128;
        return result;
    }
    private final boolean enabled;

    private final VideoConferenceService videoService;
    private final SmileToOnboardService smileService;

    private static long keySeed;

    private static char[] keyChars;

    // State for the control-flow checks that the methods below update.
    private static int counter;

    private static int sequence;

    /**
     * Each requested image type is added by its enum name in array order, duplicates included, and
     * an empty array sends an empty list. A null array throws NullPointerException at the length
     * check, which the JSONException handler does not catch.
     */
    public final Observable<ResponseGetImages> fetchImages(String sessionToken, ImageType[] whichImages, boolean showResponse) {
        JSONObject body1 = new JSONObject();
        JSONArray images = new JSONArray();

        try {
            int i = 0;

            while (i < whichImages.length) {
                sequence = (counter + 41) % 128;

                images.put(whichImages[i].name());

                i++;
            }

            // Keys, arguments and log messages are stored encrypted and decoded at runtime.
            int offset = 714 - Color.red(0);
            int count = 5 - TextUtils.indexOf("", '0');
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char seed = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            Object[] key = new Object[1];
            decryptName(offset, count, seed, key);
            body1.put(((String) key[0]).intern(), images);

            // The client is fetched before the path argument is decoded. showResponse only selects
            // which decoded string is passed as the endpoint's first argument.
            SmileToOnboardService service = smileToOnboardService();
            String argument;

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

            // The session token and the body follow the decoded argument, and
            // OnboardingResponseFunction(1) maps the reply.
            Observable imageObservable = service
                    .getImages(argument, sessionToken, toRequestBody(body1))
                    .map(new OnboardingResponseFunction(1));

            int state = counter + 25;
            sequence = state % 128;
            if (state % 2 == 0) {
                throw null;
            }

            return imageObservable;
        } catch (JSONException e) {
            long uptime = SystemClock.uptimeMillis();
            int offset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 759;
            int count = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35;
            char seed = (char) KeyEvent.getDeadChar(0, 0);
            Object[] message = new Object[1];
            decryptName(offset, count, seed, message);
            Timber.e(e, ((String) message[0]).intern(), new Object[0]);
        }

        return null;
    }

    /**
     * The interview code is the single JSON value and the session token the endpoint argument;
     * MultiRoleHandler(4) maps the reply.
     */
    public final Observable<ResponseSuccess> verifyInterviewCode(String sessionToken, String interviewCode) {
        JSONObject body = new JSONObject();
        Observable result;

        try {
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
            Timber.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }

        counter = (sequence + 3) % 128;

        return result;
    }

    /**
     * No body. On the odd-sum branch the reply is mapped with MultiResponseMapper(3).
     */
    public final Observable<ResponseWorkflowNode> processWorkflowNode(String sessionToken) {
        int state = counter + 23;
        sequence = state % 128;

        Observable result;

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

    /**
     * No body; MultiStepResultMapper(2) maps the root node reply.
     */
    public final Observable<ResponseWorkflowNode> getWorkflowRootNode(String sessionToken) {
        counter = (sequence + 121) % 128;

        Observable result = smileToOnboardService()

                .getworkflowRootNode(sessionToken)
                .map(new MultiStepResultMapper(2));

        int state = counter + 19;
        sequence = state % 128;
        if (state % 2 != 0) {
            return result;
        }

        throw null;
    }

    /**
     * The keys -2033805922 and 2033805933 sum to 11, so dispatch runs fetchCustomConfig, the same
     * request getCustomConfig makes without going through dispatch.
     */
    public final Single<Map<String, Object>> fetchStatusMap(String sessionToken) {
        // The result is cast without a check, so invoke must return a Single for these arguments.
        return (Single) invoke(new Object[]{this, sessionToken}, -2033805922, 2033805933, System.identityHashCode(this));
    }

    /**
     * Both strings are endpoint arguments, no body is built, and AddFaceResponseFunction(3) maps
     * the reply.
     */
    public final Observable<ResponseApproveCustomer> approveCustomer(String sessionToken1, String dealerCode) {
        counter = (sequence + 33) % 128;

        Observable result = smileToOnboardService()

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
     * Returns the raw ResponseBody Single without mapping, so the subscriber owns the body and has
     * to read and close it.
     */
    public final Single<ResponseBody> fetchPublicKey(String timestamp) {
        sequence = (counter + 17) % 128;

        Single<ResponseBody> publicKey = smileToOnboardService().getPublicKey(timestamp);

        counter = (sequence + 107) % 128;

        return publicKey;
    }

    /**
     * requestTypeId is the one JSON value posted to videoSelfieCompareBackId, and
     * ResponseMapper2(4) maps the reply.
     */
    public final Observable<ResponseCompareId> compareId(String sessionToken, String requestTypeId) {
        JSONObject request = new JSONObject();
        Observable result;

        try {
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
            Timber.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        } catch (Exception e) {
            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1305;
            int count = 21 - (byte) KeyEvent.getModifierMetaStateMask();
            char seed = (char) (KeyEvent.keyCodeFromString("") + 25470);
            Object[] message = new Object[1];
            decryptName(offset, count, seed, message);
            Timber.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }

        sequence = (counter + 93) % 128;

        return result;
    }

    /**
     * The mapper is applied to the service source with map.
     */
    public final Single<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUrl(String sessionToken, String interviewSessionId) {
        int state = sequence + 87;
        counter = state % 128;

        Single mapped;

        if (state % 2 == 0) {
            Single source = smileToOnboardService()
                    .generateSessionRecordingUploadUrl(sessionToken, interviewSessionId);
            // On the even-sum path, ResponseMapper2(5) maps the upload-URL reply.
            ResponseMapper2 mapper = new ResponseMapper2(5);
            mapped = source.map(mapper);
        } else {
            Single source = smileToOnboardService()
                    .generateSessionRecordingUploadUrl(sessionToken, interviewSessionId);
            OnboardingResponseFunction mapper = new OnboardingResponseFunction(4);
            mapped = source.map(mapper);
            int unused = 73 / 0;
        }

        return mapped;
    }

    /**
     * No body. On the odd-sum branch, IdScanMapper(4) maps the reply.
     */
    public final Observable<ResponseGovernmentValidation> processGovernmentValidation(String sessionToken) {
        int state = counter + 117;
        sequence = state % 128;

        Observable result;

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
     * flowTag is the single JSON value, and ResponseSuccessMapper(3) maps the reply.
     */
    public final Observable<ResponseSuccess> processLaborHistory(String sessionToken, String flowTag) {
        JSONObject request = new JSONObject();
        Observable result;

        try {
            int offset = 1373 - TextUtils.indexOf("", "", 0, 0);
            int count = 4 - TextUtils.getTrimmedLength("");
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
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
            Timber.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }

        int state = sequence + 105;
        counter = state % 128;
        if (state % 2 != 0) {
            int unused = 61 / 0;
        }

        return result;
    }

    @Deprecated
    public final Observable<Flow> fetchFlow(String sessionToken, String sessionId) {
        // No body; ResponseValidationFunction(2) maps the flow reply.
        counter = (sequence + 29) % 128;

        Observable result = smileToOnboardService()

                .fetchFlow(sessionToken, sessionId)
                .map(new ResponseValidationFunction(2));

        int state = counter + 101;
        sequence = state % 128;
        if (state % 2 != 0) {
            return result;
        }

        throw null;
    }
	/**
	 * Bytes read by decryptChunk after its first output byte. The calls in this file all pass a
	 * chunk length of 0, which returns before the table is indexed.
	 */
	private static final byte[] encodedNameTable = null;
	private static int decodeSequence;
	private static int decodeSequenceMod;
	private static int callSequence;
	private static int callSequenceMod;
	/**
	 * longKey is the third argument of the second reflective step in decryptName, shared by every
	 * decode.
	 */
	private static long longKey;
	private final VideoConferenceService videoServiceA;
	private final VideoConferenceService videoServiceB;
	/**
	 * Read by wrapUploadBody as the third constructor argument of UploadProgressRequestBody.
	 */
	private final boolean progressEnabled;

	// Decodes a string of the given length from the character table, starting at the given index.
	private static void decryptName(int start, int length, char key, Object[] result) {
		try {
			// One LoopCounter drives both passes. Its index is reset to 0 before each pass and is
			// advanced only by the reflective method cached under -1823624623, which receives the
			// counter as both arguments; nothing else in this method increments it.
			LoopCounter counter = new LoopCounter();
			// One long per output character, filled by the first pass and narrowed to char by the
			// second. A negative length throws NegativeArraySizeException here.
			long[] values = new long[length];
			counter.index = 0;
			while (true) {
				int index = counter.index;
				Throwable error;
				decode: {
					// Once index reaches length, decoding is done and the block below copies
					// values into chars. With length 0, no table entry is read and an empty char
					// array becomes the string.
					if ((index < length ? 25 : 62) != 25) {
						char[] chars = new char[length];
						counter.index = 0;
						while (true) {
							int charIndex = counter.index;
							if ((charIndex < length ? 86 : 13) != 13) {
								chars[charIndex] = (char) (int) values[charIndex];
								try {
									Object[] args = new Object[2];
									args[1] = counter;
									args[0] = counter;
									// LayoutInfo.methodCache keeps each reflectively found Method
									// under an int key. The class lookup and the method-name
									// decode therefore run only on the first miss for a key, and
									// later decodes reuse the cached Method.
									Map methodCache = LayoutInfo.methodCache;
									Object method = methodCache.get(-1823624623);
									if (method == null) {
										Class loadedClass = (Class) LayoutInfo.loadClass((char) (TextUtils.indexOf("",
												'0', 0, 0) + 1), TextUtils.lastIndexOf("", '0', 0, 0) + 2173,
												(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 79);
										byte low = (byte) 0;
										byte high = (byte) (low + 3);
										Object[] nameOut = new Object[1];
										decryptChunk(low, high, (byte) (high - 4), nameOut);
										method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class);
										methodCache.put(-1823624623, method);
									}
									((Method) method).invoke(null, args);
								} catch (Throwable t) {
									// The failure is kept in error and the loop is left, so the
									// unwrapping code below can rethrow it.
									error = t;
									break;
								}
								int next = decodeSequence + 57;
								decodeSequenceMod = next % 128;
								int parity = next % 2;
								continue;
							}
							String decoded = new String(chars);
							int next = decodeSequence + 73;
							decodeSequenceMod = next % 128;
							// On this path the finished string is published through result[0]. The
							// sum also updates decodeSequenceMod.
							if ((next % 2 == 0 ? 52 : 23) != 52) {
								result[0] = decoded;
								return;
							}
							try {
								throw null;
							} catch (Throwable t) {
								throw t;
							}
						}
					} else {
						// Reads the source character for this position. If start + index falls
						// outside charTable, ArrayIndexOutOfBoundsException is thrown and escapes
						// unchanged through the outer catch.
						char encoded = charTable[start + index];
						Map methodCache;
						long mixed;
						try {
							Object[] args = {(int) encoded};
							methodCache = LayoutInfo.methodCache;
							Object method = methodCache.get(-764543712);
							if (method == null) {
								Class loadedClass = (Class) LayoutInfo.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
										2089 - TextUtils.getTrimmedLength(""),
										(ViewConfiguration.getPressedStateDuration() >> 16) + 30);
								byte low = (byte) 0;
								byte high = (byte) low;
								Object[] nameOut = new Object[1];
								decryptChunk(low, high, (byte) (high - 1), nameOut);
								method = loadedClass.getMethod((String) nameOut[0], int.class);
								methodCache.put(-764543712, method);
							}
							// First step: the source character, passed as an int, becomes a long.
							mixed = (Long) ((Method) method).invoke(null, args);
						} catch (Throwable t) {
							error = t;
							break decode;
						}
						long position = counter.index;
						// Second step: that long is combined with the position, the shared longKey
						// and the caller's key character to give the value for this position.
						long seed = RemoteDataSource.longKey;
						long decodedValue;
						try {
							Object[] args = new Object[4];
							args[3] = (int) key;
							args[2] = seed;
							args[1] = position;
							args[0] = mixed;
							Object method = methodCache.get(1338015595);
							if (method == null) {
								char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 41959);
								long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
								Class loadedClass = (Class) LayoutInfo.loadClass(classKey,
										(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2250,
										Gravity.getAbsoluteGravity(0, 0) + 29);
								byte low = (byte) 0;
								byte high = (byte) (low + 1);
								Object[] nameOut = new Object[1];
								decryptChunk(low, high, (byte) -high, nameOut);
								String name = (String) nameOut[0];
								Class[] parameterTypes = new Class[4];
								Class<Long> longType = long.class;
								parameterTypes[0] = longType;
								parameterTypes[1] = longType;
								parameterTypes[2] = longType;
								parameterTypes[3] = int.class;
								method = loadedClass.getMethod(name, parameterTypes);
								methodCache.put(1338015595, method);
							}
							decodedValue = (Long) ((Method) method).invoke(null, args);
						} catch (Throwable t) {
							error = t;
							break decode;
						}
						// The value is stored, then the counter is advanced through the cached
						// method before the loop repeats.
						values[index] = decodedValue;
						try {
							Object[] args = new Object[2];
							args[1] = counter;
							args[0] = counter;
							Object method = methodCache.get(-1823624623);
							if (method == null) {
								char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
								int classIndex = 2172 - TextUtils.getOffsetBefore("", 0);
								long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								Class loadedClass = (Class) LayoutInfo.loadClass(classKey, classIndex,
										80 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
								byte low = (byte) 0;
								byte high = (byte) (low + 3);
								Object[] nameOut = new Object[1];
								decryptChunk(low, high, (byte) (high - 4), nameOut);
								method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class);
								methodCache.put(-1823624623, method);
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable t) {
							error = t;
						}
					}
				}
				// Method.invoke wraps a failure of the target in InvocationTargetException. Its
				// cause, the target's own exception, is rethrown when there is one; otherwise the
				// caught throwable itself is rethrown.
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
		} catch (Throwable thrown) {
			// rethrow lets checked throwables leave without being declared or wrapped.
			throw rethrow(thrown);
		}
	}

	// Decodes a reflective method name from the byte table.
	private static void decryptChunk(int chunkLen, int offset, short delta, Object[] result) {
		// Builds chunkLen * 4 + 1 bytes. The first byte is 100 - offset, raised by length when the
		// table is null. Each following byte adds the next table entry to the running value, and
		// base starts at delta + 5 because it is incremented before use.
		int length = chunkLen * 4 + 1;
		int value = 100 - offset;
		byte[] table = encodedNameTable;
		int base = delta + 4;
		byte[] dataBuffer = new byte[length];
		int counter;
		// The calls in this file all pass chunkLen 0, so length is 1 and the loop returns after
		// writing the first byte, before the table would be read.
		if (table == null) {
			value = length + value;
			counter = 0;
		} else {
			counter = 0;
		}
		while (true) {
			base++;
			int inner = counter + 1;
			dataBuffer[counter] = (byte) value;
			if (inner == length) {
				// new String(bytes, 0) maps each byte to the char with its unsigned value, since
				// the high byte is 0.
				result[0] = new String(dataBuffer, 0);
				return;
			}
			value += table[base];
			counter = inner;
		}
	}

	/**
	 * No body; the enrollment key and customer id are endpoint arguments, and
	 * MultiStepResultMapper(4) maps the reply.
	 */
	public final Observable<ResponseSuccess> deleteCustomer(String enrollmentKey, String customerId) {
		int sequence = callSequence + 27;
		callSequenceMod = sequence % 128;
		int parity = sequence % 2;
		Observable result = smileService().deleteCustomer(enrollmentKey, customerId).map(new MultiStepResultMapper(4));
		int nextSequence = callSequence + 57;
		callSequenceMod = nextSequence % 128;
		int nextParity = nextSequence % 2;
		return result;
	}

	/**
	 * The document id is the single JSON value, and MultiResponseMapper(4) maps the reply.
	 */
	public final Observable<ResponseSuccess> addDocumentId(String sessionId, String documentId) {
		Observable result;
		try {
			JSONObject jsonObject = new JSONObject();
			int start = TextUtils.indexOf("", '0', 0) + 1204;
			int length = 17 - TextUtils.lastIndexOf("", '0', 0, 0);
			char key = (char) (56586 - ExpandableListView.getPackedPositionGroup(0L));
			Object[] out = new Object[1];
			decryptName(start, length, key, out);
			jsonObject.put(((String) out[0]).intern(), documentId);
			result = smileService().addDocumentId(sessionId, jsonBody(jsonObject)).map(new MultiResponseMapper(4));
		} catch (JSONException e) {
			int start = 1221 - View.getDefaultSize(0, 0);
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 34;
			char key = (char) (48 - AndroidCharacter.getMirror('0'));
			Object[] out = new Object[1];
			decryptName(start, length, key, out);
			String message = ((String) out[0]).intern();
			Object[] formatArgs = new Object[0];
			Timber.e(e, message, formatArgs);
			return null;
		}
		int sequence = callSequence + 111;
		callSequenceMod = sequence % 128;
		int parity = sequence % 2;
		return result;
	}

	/**
	 * Posts a two-level filter: an outer decoded key whose value is an object holding one decoded
	 * key and one decoded value.
	 */
	public final Observable<ResponseBody> getBlocklist(String sessionId) {
		Observable<ResponseBody> blocklistTemplates;
		try {
			JSONObject children = new JSONObject();
			JSONObject child1 = new JSONObject();
			int start = ExpandableListView.getPackedPositionChild(0L) + 2735;
			int length = 3 - Color.alpha(0);
			char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 39493);
			Object[] output = new Object[1];
			decryptName(start, length, key, output);
			String childKey = ((String) output[0]).intern();
			int valueStart = 2737 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
			long uptimeMillis = SystemClock.uptimeMillis();
			int valueLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23;
			char valueKey = (char) (26674 - Color.green(0));
			Object[] valueOutput = new Object[1];
			decryptName(valueStart, valueLength, valueKey, valueOutput);
			child1.put(childKey, ((String) valueOutput[0]).intern());
			int parentStart = 2761 - TextUtils.indexOf("", "", 0, 0);
			int parentLength = TextUtils.lastIndexOf("", '0', 0, 0) + 4;
			char parentKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
			Object[] parentOutput = new Object[1];
			decryptName(parentStart, parentLength, parentKey, parentOutput);
			children.put(((String) parentOutput[0]).intern(), child1);
			// The integer arguments are 0 and Integer.MAX_VALUE, and the raw ResponseBody comes
			// back unmapped.
			blocklistTemplates = smileService().getBlocklistTemplates(sessionId, 0, Integer.MAX_VALUE, jsonBody(children));
		} catch (JSONException e) {
			int start = MotionEvent.axisFromString("") + 2765;
			int length = KeyEvent.normalizeMetaState(0) + 43;
			char key = (char) TextUtils.getOffsetBefore("", 0);
			Object[] output = new Object[1];
			decryptName(start, length, key, output);
			String message = ((String) output[0]).intern();
			Object[] formatArgs = new Object[0];
			Timber.e(e, message, formatArgs);
			return null;
		}
		int sequence = callSequence + 107;
		callSequenceMod = sequence % 128;
		if ((sequence % 2 == 0 ? 94 : 4) == 4) {
			return blocklistTemplates;
		}
		try {
			throw null;
		} catch (Throwable t) {
			throw t;
		}
	}

	/**
	 * No body; ResponseIdSummaryFunction(0) maps the summary reply.
	 */
	public final Observable<ResponseIdSummary> getIdSummary(String sessionId) {
		int sequence = callSequenceMod + 65;
		callSequence = sequence % 128;
		int parity = sequence % 2;
		Observable result = smileService().getIdSummary(sessionId).map(new ResponseIdSummaryFunction(0));
		int nextSequence = callSequenceMod + 111;
		callSequence = nextSequence % 128;
		int nextParity = nextSequence % 2;
		return result;
	}

	/**
	 * Handler for key sum 6, reached from addCurpV2. The local names do not follow the public
	 * parameters: args[3] to args[7] are nomIFE, idoc_type_str, email, phone and
	 * additionalPayload. Each is stored under the decoded key for its position, next to the CURP
	 * from args[2].
	 */
	private static Object addCurp(Object[] args) {
		int zero = 0;
		RemoteDataSource source = (RemoteDataSource) args[0];
		String sessionId = (String) args[1];
		String curp = (String) args[2];
		String firstName = (String) args[3];
		String lastName = (String) args[4];
		String address = (String) args[5];
		String postalCode = (String) args[6];
		String city = (String) args[7];
		JSONObject curpObj = new JSONObject();
		Observable result;
		try {
			int curpStart = TextUtils.indexOf("", '0', 0) + 526;
			int curpLength = ExpandableListView.getPackedPositionType(0L) + 4;
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			char curpKey = (char) (63215 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
			Object[] curpOut = new Object[1];
			decryptName(curpStart, curpLength, curpKey, curpOut);
			curpObj.put(((String) curpOut[0]).intern(), curp);
			int firstNameStart = (ViewConfiguration.getPressedStateDuration() >> 16) + 1414;
			int firstNameLength = 61 - AndroidCharacter.getMirror('0');
			char firstNameKey = (char) (27905 - TextUtils.lastIndexOf("", '0', 0));
			Object[] firstNameOut = new Object[1];
			decryptName(firstNameStart, firstNameLength, firstNameKey, firstNameOut);
			curpObj.put(((String) firstNameOut[0]).intern(), firstName);
			int lastNameStart = 1427 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			int lastNameLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 13;
			char lastNameKey = (char) KeyEvent.keyCodeFromString("");
			Object[] lastNameOut = new Object[1];
			decryptName(lastNameStart, lastNameLength, lastNameKey, lastNameOut);
			curpObj.put(((String) lastNameOut[0]).intern(), lastName);
			int addressStart = 1441 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
			long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
			int addressLength = 7 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
			char addressKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
			Object[] addressOut = new Object[1];
			decryptName(addressStart, addressLength, addressKey, addressOut);
			curpObj.put(((String) addressOut[0]).intern(), address);
			int postalCodeStart = TextUtils.indexOf("", '0', 0, 0) + 1448;
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			int postalCodeLength = 10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
			char postalCodeKey = (char) View.combineMeasuredStates(0, 0);
			Object[] postalCodeOut = new Object[1];
			decryptName(postalCodeStart, postalCodeLength, postalCodeKey, postalCodeOut);
			curpObj.put(((String) postalCodeOut[0]).intern(), postalCode);
			int cityStart = (android.os.Process.myPid() >> 22) + 1456;
			int cityLength = 4 - android.os.Process.getGidForName("");
			char cityKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
			Object[] cityOut = new Object[1];
			decryptName(cityStart, cityLength, cityKey, cityOut);
			curpObj.put(((String) cityOut[0]).intern(), city);
			// The six-entry body goes to addCurpV2, and dispatch.ResponseParserFunction(5) maps
			// the reply. A null value removes its key through put instead of failing.
			result = source.smileService().addCurpV2(sessionId, jsonBody(curpObj)).map(new dispatch.ResponseParserFunction(5));
		} catch (JSONException e) {
			double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			int start = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1221;
			double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			int length = 35 - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
			char key = (char) (Color.rgb(0, 0, 0) + 16777216);
			Object[] out = new Object[1];
			decryptName(start, length, key, out);
			String message = ((String) out[0]).intern();
			Object[] formatArgs = new Object[0];
			Timber.e(e, message, formatArgs);
			return null;
		}
		int sequence = callSequence + 29;
		callSequenceMod = sequence % 128;
		if ((sequence % 2 == 0 ? 1 : zero) == 0) {
			return result;
		}
		try {
			throw null;
		} catch (Throwable t) {
			throw t;
		}
	}

	/**
	 * Handler for key sum 9, reached from the public uploadDocument. args[4] is the side string
	 * used as the content type, and args[6] is the position, passed on as the last endpoint
	 * argument.
	 */
	private static Object uploadDocument(Object[] args) {
		RemoteDataSource source = (RemoteDataSource) args[0];
		String sessionId = (String) args[1];
		DocumentType type = (DocumentType) args[2];
		File file = (File) args[3];
		String contentType = (String) args[4];
		UploadProgressRequestBody.UploadProgressListener listener = (UploadProgressRequestBody.UploadProgressListener) args[5];
		int clientEncryptKey = ((Number) args[6]).intValue();
		int sequence = callSequenceMod + 91;
		callSequence = sequence % 128;
		int parity = sequence % 2;
		// A null document type sends nothing and yields a single ResponseSuccess(false) instead of
		// an error.
		if (type == null) {
			return Observable.just(new ResponseSuccess(false));
		}
		// MediaType.parse returns null for text that is not a media type, leaving the file part
		// without a content type. Only the plain upload below sends this body.
		RequestBody requestBody = RequestBody.create(file, MediaType.parse(contentType));
		// In submit-only mode the file is read whole and Base64-encoded by fileInfo, then sent as
		// a JSON value to addEncryptedDocument and mapped with RemoteCallbacks(1). A read failure
		// inside encodeFile leaves as an IOException through rethrowUnchecked, which the
		// JSONException handler here does not catch.
		if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
			JSONObject fileInfoObj = new JSONObject();
			try {
				int start = 1050 - Drawable.resolveOpacity(0, 0);
				int length = 11 - Drawable.resolveOpacity(0, 0);
				char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
				Object[] out = new Object[1];
				decryptName(start, length, key, out);
				fileInfoObj.put(((String) out[0]).intern(), fileInfo(file));
			} catch (JSONException e) {
				int start = 1305 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
				int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 22;
				float scrollFriction = ViewConfiguration.getScrollFriction();
				char key = (char) (25471 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
				Object[] out = new Object[1];
				decryptName(start, length, key, out);
				String message = ((String) out[0]).intern();
				Object[] formatArgs = new Object[0];
				Timber.e(e, message, formatArgs);
			}
			RequestBody encryptedBody = jsonBody(fileInfoObj);
			Observable result = source.smileService()
					.addEncryptedDocument(sessionId, type.getDocumentTypeString(), type.getSubtypeString(contentType), null,
					source.wrapUploadBody(encryptedBody, listener), clientEncryptKey).map(new RemoteCallbacks(1));
			int nextSequence = callSequenceMod + 27;
			callSequence = nextSequence % 128;
			int nextParity = nextSequence % 2;
			return result;
		}
		// Outside submit-only mode the file part is streamed directly to addDocument, and
		// dispatch.ResponseParserFunction(2) maps the reply. Both uploads pass a null fourth
		// argument and wrap the body with the listener through wrapUploadBody.
		return source.smileService()
				.addDocument(sessionId, type.getDocumentTypeString(), type.getSubtypeString(contentType), null,
				source.wrapUploadBody(requestBody, listener), clientEncryptKey).map(new dispatch.ResponseParserFunction(2));
	}

	private RequestBody wrapUploadBody(RequestBody requestBody, UploadProgressRequestBody.UploadProgressListener listener) {
		// Wraps the body with the caller's listener and with progressEnabled, the copy of the
		// constructor's backup flag.
		UploadProgressRequestBody body = new UploadProgressRequestBody(requestBody, listener, progressEnabled);
		int sequence = callSequenceMod + 33;
		callSequence = sequence % 128;
		if ((sequence % 2 != 0 ? 4 : 99) != 4) {
			return body;
		}
		try {
			throw null;
		} catch (Throwable t) {
			throw t;
		}
	}

    private static int guardCounter;
    private static int guardIndex;
    private static long guardTimestamp;
    private final SmileToOnboardService smileServiceBackup;
    private final VideoConferenceService videoServiceBackup;

    /**
     * userId, apiKey and cameraType are stored under three decoded keys. deviceType is the
     * endpoint's first argument rather than a body field. DataResponseMapper(1) maps the Single
     * reply.
     */
    public final Single<ResponseSuccess> startRecording(String deviceType, String userId, String apiKey, String cameraType) {
        JSONObject json = new JSONObject();
        int one = 1;
        Single mappedSingle;
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            int keyOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 51;
            int keyLength = Gravity.getAbsoluteGravity(0, 0) + 16;
            char keyChar = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 36040);
            Object[] decoded = new Object[1];
            decodeString(keyOffset, keyLength, keyChar, decoded);
            json.put(((String) decoded[0]).intern(), userId);
            int keyOffset2 = 68 - View.getDefaultSize(0, 0);
            int keyLength2 = 9 - ImageFormat.getBitsPerPixel(0);
            char keyChar2 = (char) (ExpandableListView.getPackedPositionChild(0L) + 22130);
            Object[] decoded2 = new Object[1];
            decodeString(keyOffset2, keyLength2, keyChar2, decoded2);
            json.put(((String) decoded2[0]).intern(), apiKey);
            int keyOffset3 = -1 - TextUtils.indexOf("", '0');
            int keyLength3 = 3 - ImageFormat.getBitsPerPixel(0);
            char keyChar3 = (char) ExpandableListView.getPackedPositionType(0L);
            Object[] decoded3 = new Object[1];
            decodeString(keyOffset3, keyLength3, keyChar3, decoded3);
            json.put(((String) decoded3[0]).intern(), cameraType);
            Single single = smileToOnboardService().openTokStartRecording(deviceType, toRequestBody(json));
            DataResponseMapper mapper = new DataResponseMapper(1);
            mappedSingle = single.map(mapper);
        } catch (JSONException exception) {
            int msgOffset = Color.blue(0) + 78;
            int msgLength = TextUtils.lastIndexOf("", '0') + 57;
            char msgChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] decoded = new Object[1];
            decodeString(msgOffset, msgLength, msgChar, decoded);
            String message = ((String) decoded[0]).intern();
            Timber.e(exception, message, new Object[0]);
            return null;
        }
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

    /**
     * Passes the channel's getValue() to the endpoint, unlike verifyOtp, which uses getApiValue().
     * A null channel throws NullPointerException before any request is built.
     * ResponseValidationFunction(1) maps the reply.
     */
    public final Observable<ResponseSuccess> sendOtp(String phoneNumber, OtpCommunicationChannel channel) {
        int mod = guardIndex + 59;
        guardCounter = mod % 128;
        int flag = mod % 2;
        Observable obs = smileToOnboardService()
                .sendOtp(phoneNumber, channel.getValue())
                .map(new ResponseValidationFunction(1));

        int mod2 = guardCounter + 13;
        guardIndex = mod2 % 128;
        int flag2 = mod2 % 2;
        return obs;
    }

    public final Observable<ResponseSuccess> compareVideoSelfieFrontId(String docId, String frontIdImage) {
        JSONObject body = new JSONObject();
        try {
            // Outside submit-only mode the image text is sent as it is to
            // videoSelfieCompareFrontIdOcr and mapped with MixedResponseParser(2).
            if (!IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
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
            // The encryption key is derived from the value itself and
            // SecurityUtils.getKeySource(). The encrypted text is sent to
            // encryptedVideoSelfieCompareFrontIdOcr and mapped with SwitchCallbackAdapter(1).
            String encryptedValue = SecurityUtils.encrypt(frontIdImage,
                    SecurityUtils.createKey(frontIdImage, SecurityUtils.getKeySource()));
            float minVolume = AudioTrack.getMinVolume();
            int keyOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1050;
            int keyLength = 10 - ImageFormat.getBitsPerPixel(0);
            char keyChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] decoded = new Object[1];
            decodeString(keyOffset, keyLength, keyChar, decoded);
            body.put(((String) decoded[0]).intern(), encryptedValue);
            Observable encrypted = smileToOnboardService()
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
            Timber.e(e, message, new Object[0]);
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
            Timber.e(e, message, new Object[0]);
            int mod2 = guardCounter + 91;
            guardIndex = mod2 % 128;
            int flag2 = mod2 % 2;
            return null;
        }
    }

    /**
     * Handler for key sum 7, reached from getRegions. It sends no body, and RemoteCallbacks(2)
     * maps the reply.
     */
    private static Object fetchRegions(Object[] args) {
        RemoteDataSource self = (RemoteDataSource) args[0];
        int mod = guardCounter + 87;
        guardIndex = mod % 128;
        int flag = mod % 2;
        Observable obs = self.smileToOnboardService()
                .getRegions()
                .map(new RemoteCallbacks(2));

        int mod2 = guardIndex + 41;
        guardCounter = mod2 % 128;
        if ((mod2 % 2 != 0 ? 53 : 19) != 53) {
            return obs;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * The archive id is an endpoint argument, and AntifraudResponseFunction(3) maps the reply.
     */
    public final Observable<ResponseAddNOM151Archive> addNom151Archive(String archiveId) {
        int mod = guardCounter + 87;
        guardIndex = mod % 128;
        int flag = mod % 2;
        Observable obs = smileToOnboardService()
                .addNOM151Archive(archiveId)
                .map(new AntifraudResponseFunction(3));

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

    /**
     * No body; MultiResponseMapper(1) maps the reply.
     */
    public final Observable<ResponseSuccess> processCustomWatchlist(String payload) {
        int mod = guardCounter + 19;
        guardIndex = mod % 128;
        int flag = mod % 2;
        Observable obs = smileToOnboardService()
                .processCustomWatchlist(payload)
                .map(new MultiResponseMapper(1));

        int mod2 = guardCounter + 77;
        guardIndex = mod2 % 128;
        int tmp = mod2 % 2;
        return obs;
    }

    /**
     * No body. On the even-sum branch, ResponseValidationFunction(3) maps the reply.
     */
    public final Observable<ResponseSuccess> processAddressStatement(String payload) {
        int mod = guardIndex + 37;
        guardCounter = mod % 128;
        Observable obs;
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

    /**
     * No body; SimpleResponseMapper(1) maps the reply.
     */
    public final Observable<ResponseFinished> isManualCorrectionFinished(String correlationId) {
        int mod = guardCounter + 37;
        guardIndex = mod % 128;
        int flag = mod % 2;
        Observable obs = smileToOnboardService()
                .isManualCorrectionFinished(correlationId)
                .map(new SimpleResponseMapper(1));

        int mod2 = guardCounter + 83;
        guardIndex = mod2 % 128;
        int tmp = mod2 % 2;
        return obs;
    }

    /**
     * Handler for key sum 13, reached from getAntifraudBus(clientId). The client id is the
     * endpoint's first argument, and the body holds a single decoded key set to true, whatever the
     * caller passed. The request goes to sendDeviceStats and is mapped with
     * ResponseIdSummaryFunction(4).
     */
    private static Object sendDeviceStats(Object[] args) {
        RemoteDataSource self = (RemoteDataSource) args[0];
        String stats = (String) args[1];
        JSONObject json = new JSONObject();
        Observable obs;
        try {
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
            int msgOffset = 2353 - TextUtils.lastIndexOf("", '0', 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int msgLength = 43 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            char msgChar = (char) (TextUtils.indexOf("", "") + 9243);
            Object[] decoded = new Object[1];
            decodeString(msgOffset, msgLength, msgChar, decoded);
            String message = ((String) decoded[0]).intern();
            Timber.e(e, message, new Object[0]);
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

    /**
     * Handler for key sum 10, reached from getCustomerQueuePosition. Unlike the onboarding
     * handlers it uses the conference client, and mapping.ResponseParserFunction(4) maps the
     * reply.
     */
    private static Object queryIndex(Object[] args) {
        RemoteDataSource self = (RemoteDataSource) args[0];
        String collectionId = (String) args[1];
        String docId = (String) args[2];
        int mod = guardIndex + 57;
        guardCounter = mod % 128;
        int flag = mod % 2;
        Observable obs = self.videoConferenceService()
                .getQueueIndex(collectionId, docId)
                .map(new mapping.ResponseParserFunction(4));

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

    /**
     * Handler for key sum 11, reached from fetchStatusMap and called directly by getCustomConfig.
     * FlowResponseFunction(1) maps the Single reply.
     */
    private static Object fetchCustomConfig(Object[] args) {
        RemoteDataSource self = (RemoteDataSource) args[0];
        String token = (String) args[1];
        int mod = guardCounter + 47;
        guardIndex = mod % 128;
        int flag = mod % 2;
        Single single = self.smileToOnboardService().getCustomConfig(token);
        FlowResponseFunction func = new FlowResponseFunction(1);
        Single mapped = single.map(func);

        int mod2 = guardIndex + 113;
        guardCounter = mod2 % 128;
        if ((mod2 % 2 != 0 ? 70 : 53) == 53) {
            return mapped;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * The JSON order differs from the parameter order: the phone goes first, then the fourth
     * argument, flag, then the third argument, verified, each under its own decoded key.
     * ErrorAwareParser(4) maps the reply.
     */
    public final Observable<ResponseSuccess> addPhone(String userId, String phone, boolean verified, boolean flag) {
        JSONObject json = new JSONObject();
        Observable obs;
        try {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int keyOffset = 418 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int keyLength = (android.os.Process.myTid() >> 22) + 5;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char keyChar = (char) (13321 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            Object[] decoded = new Object[1];
            decodeString(keyOffset, keyLength, keyChar, decoded);
            json.put(((String) decoded[0]).intern(), phone);
            int keyOffset2 = 422 - TextUtils.lastIndexOf("", '0', 0);
            int keyLength2 = Color.green(0) + 15;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char keyChar2 = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            Object[] decoded2 = new Object[1];
            decodeString(keyOffset2, keyLength2, keyChar2, decoded2);
            json.put(((String) decoded2[0]).intern(), flag);
            float pointLength = PointF.length(0.0F, 0.0F);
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
            Timber.e(e, message, new Object[0]);
            return null;
        }
        int mod = guardIndex + 27;
        guardCounter = mod % 128;
        int flagInt = mod % 2;
        return obs;
    }

    /**
     * The RFC string is the single JSON value, and ResponseValidationFunction(4) maps the Single
     * reply.
     */
    public final Single<ResponseValidateRfc> validateRfc(String userId, String rfc) {
        Single mapped;
        try {
            JSONObject json = new JSONObject();
            int keyOffset = (android.os.Process.myTid() >> 22) + 1461;
            int keyLength = 3 - View.resolveSize(0, 0);
            char keyChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 28718);
            Object[] decoded = new Object[1];
            decodeString(keyOffset, keyLength, keyChar, decoded);
            json.put(((String) decoded[0]).intern(), rfc);
            Single single = smileToOnboardService().validateRfc(userId, toRequestBody(json));
            ResponseValidationFunction func = new ResponseValidationFunction(4);
            mapped = single.map(func);
        } catch (JSONException e) {
            int msgOffset = 1464 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int msgLength = 40 - KeyEvent.getDeadChar(0, 0);
            char msgChar = (char) (42162 - TextUtils.indexOf("", '0', 0, 0));
            Object[] decoded = new Object[1];
            decodeString(msgOffset, msgLength, msgChar, decoded);
            String message = ((String) decoded[0]).intern();
            Timber.e(e, message, new Object[0]);
            return null;
        }
        int mod = guardCounter + 97;
        guardIndex = mod % 128;
        int flag = mod % 2;
        return mapped;
    }

    /**
     * No body. On the path that returns, ResponseDecodeFunction(3) maps the reply.
     */
    public final Observable<ResponseSuccess> processPaymentProof(String data) {
        int mod = guardCounter + 11;
        guardIndex = mod % 128;
        int flag = mod % 2;
        Observable obs = smileToOnboardService()
                .processPaymentProof(data)
                .map(new ResponseDecodeFunction(3));

        int mod2 = guardCounter + 117;
        guardIndex = mod2 % 128;
        if ((mod2 % 2 == 0 ? 0 : 1) != 0) {
            return obs;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public final Observable<ResponseGetInterviewerInfo> getInterviewerInfo(String userId) {
        // The keys sum to 0, which no case label matches, so dispatch runs the default handler:
        // the static getInterviewerInfo on the conference client.
        return (Observable) dispatch(new Object[]{this, userId}, 2033974865, -2033974865, System.identityHashCode(this));
    }

    /**
     * Both strings are endpoint arguments, and MultiRoleHandler(5) maps the reply.
     */
    public final Observable<ResponseSuccess> deleteUser(String userId, String flag) {
        int mod = guardCounter + 71;
        guardIndex = mod % 128;
        int f = mod % 2;
        Observable obs = smileToOnboardService()
                .deleteUser(userId, flag)
                .map(new MultiRoleHandler(5));

        int mod2 = guardIndex + 107;
        guardCounter = mod2 % 128;
        if ((mod2 % 2 != 0 ? 0 : 1) != 0) {
            return obs;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public final Observable<ResponseAntifraud> fetchAntifraud(String items) {
        // The keys -900344837 and 900344858 sum to 21, so dispatch runs antifraudFlow with the
        // items string.
        return (Observable) dispatch(new Object[]{this, items}, -900344837, 900344858, System.identityHashCode(this));
    }

    // Counters advanced on every call; their parity decides a few branches.
    private static int sequenceCounter;
    private static int sequenceIndex;
    private final VideoConferenceService secondaryVideoConferenceService;

    /**
     * Handler for key sum 19, reached from updateSession and from videoSelfieCompareBackId. Both
     * therefore post their second string under one decoded key to videoSelfieCompareBackIdOcr,
     * mapped with IndexedDispatcher(1).
     */
    private static Object videoSelfieCompareBackIdOcrRequest(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String transactionToken = (String) args[1];
        String value = (String) args[2];
        JSONObject json = new JSONObject();
        Observable map;
        try {
            int start = 1050 - View.resolveSizeAndState(0, 0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = 12 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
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
            Timber.e(e, ((String) messageHolder[0]).intern(), new Object[0]);
            return null;
        } catch (Exception e) {
            int start = View.MeasureSpec.getMode(0) + 1305;
            int length = 22 - KeyEvent.keyCodeFromString("");
            char seed = (char) (25470 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            Object[] messageHolder = new Object[1];
            decryptString(start, length, seed, messageHolder);
            Timber.e(e, ((String) messageHolder[0]).intern(), new Object[0]);
            return null;
        }
        int i = sequenceCounter + 111;
        sequenceIndex = i % 128;
        int parity = i % 2;
        return map;
    }

    public final Observable<ResponseGetCustomerQueuePosition> getCustomerQueuePosition(String sessionId,
                                                                                    String customerId) {
        // 1996934280 plus -1996934270 is 10, so dispatch runs queryIndex on the conference client
        // with the session and customer ids.
        return (Observable) invokeReflective(
                new Object[]{this, sessionId, customerId},
                1996934280,
                -1996934272 + 2,
                System.identityHashCode(this));
    }

    /**
     * No body. On the even-sum path, ResponseDataFunction(5) maps the reply.
     */
    public final Observable<ResponsePaymentProofInfo> getPaymentProofInfo(String transactionId) {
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
     * No body; the data package's ResponseParserFunction(2) maps the reply.
     */
    public final Observable<ResponseMedicalDoc> getMedicalData(String transactionId) {
        int i = sequenceIndex + 17;
        sequenceCounter = i % 128;
        int i2 = i % 2;
        Observable map = getSmileToOnboardService().fetchMedicalData(transactionId).map(new com.telrofen.welcome_sdk.data.ResponseParserFunction(2));
        int i3 = sequenceCounter + 125;
        sequenceIndex = i3 % 128;
        int i4 = i3 % 2;
        return map;
    }

    /**
     * No body; ResponseConverterFunction(1) maps the reply.
     */
    public final Observable<ResponseGenerateInterviewCode> generateInterviewCode(String transactionId) {
        int i = sequenceCounter + 47;
        sequenceIndex = i % 128;
        int i2 = i % 2;
        Observable map = getSmileToOnboardService().generateInterviewCode(transactionId).map(new ResponseConverterFunction(1));
        int i3 = sequenceIndex + 103;
        sequenceCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return map;
        }
        throw null;
    }

    public final Observable<ResponseAddToQueue> addToQueue(String sessionId, String customerId) {
        // Posts an empty JSON object through the conference client, and IndexedDispatcher(3) maps
        // the reply.
        Observable map = getVideoConferenceService().addToQueue(sessionId, customerId, toRequestBody(new JSONObject())).map(new IndexedDispatcher(3));
        int i = sequenceIndex + 39;
        sequenceCounter = i % 128;
        if (i % 2 == 0) {
            return map;
        }
        throw null;
    }

    public final Observable<ResponseSuccess> updateSession(String transactionToken, String customerId) {
        // 615047028 plus -615047009 is 19, so this runs the same handler as
        // videoSelfieCompareBackId: customerId becomes the JSON value and transactionToken the
        // endpoint argument.
        return (Observable) invokeReflective(
                new Object[]{this, transactionToken, customerId},
                615047028,
                -615047009,
                System.identityHashCode(this));
    }

    /**
     * Puts the boolean and five NFC fields from the scan result under decoded keys; a getter that
     * returns null removes its key through put instead of failing. A null nfcScanResult throws
     * NullPointerException, which is not caught. TripleResponseFunction(3) maps the reply.
     */
    public final Observable<ResponseSuccess> addNfcData(String sessionId, boolean isBitmapRequest, NfcScanResult nfcScanResult) {
        Observable map;
        try {
            JSONObject json = new JSONObject();
            int start = 1504 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int length = TextUtils.indexOf("", "", 0) + 14;
            char seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] flagKey = new Object[1];
            decryptString(start, length, seed, flagKey);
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
            map = getSmileToOnboardService().addNfcData(sessionId, toRequestBody(json)).map(new TripleResponseFunction(3));
        } catch (JSONException e) {
            int start = (ViewConfiguration.getTouchSlop() >> 8) + 1539;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length = 37 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            char seed = (char) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] messageHolder = new Object[1];
            decryptString(start, length, seed, messageHolder);
            Timber.e(e, ((String) messageHolder[0]).intern(), new Object[0]);
            return null;
        }
        int i = sequenceCounter + 79;
        sequenceIndex = i % 128;
        boolean z = i % 2 != 0;
        return map;
    }

    /**
     * Sends only the CURP string to addCurp and maps the reply with TripleResponseFunction(2). The
     * static addCurp handler behind addCurpV2 sends six fields to a different endpoint.
     */
    public final Observable<ResponseAddCurp> addCurp(String sessionId, String curp) {
        JSONObject json = new JSONObject();
        Observable map;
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
            Timber.e(e, ((String) messageHolder[0]).intern(), new Object[0]);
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
     * In submit-only mode the birth date is encrypted with a key derived from the value and
     * SecurityUtils.getMasterKey(), sent to encryptedVideoSelfieCompareFrontId, and parsed by
     * ResponseCompareId::parse. Otherwise the plain value goes to videoSelfieCompareFrontId and is
     * mapped with AddFaceResponseFunction(2).
     */
    public final Observable<ResponseCompareId> videoSelfieCompareFrontId(String transactionToken, String birthDate) {
        JSONObject json = new JSONObject();
        try {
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
                return getSmileToOnboardService().encryptedVideoSelfieCompareFrontId(transactionToken, toRequestBody(json)).map(ResponseCompareId::parse);
            }
            float minVolume = AudioTrack.getMinVolume();
            int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1050;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            char seed = (char) View.MeasureSpec.getMode(0);
            Object[] keyHolder = new Object[1];
            decryptString(start, length, seed, keyHolder);
            json.put(((String) keyHolder[0]).intern(), birthDate);
            Observable observable = getSmileToOnboardService().videoSelfieCompareFrontId(transactionToken, toRequestBody(json)).map(new AddFaceResponseFunction(2));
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
            Timber.e(e, ((String) messageHolder[0]).intern(), new Object[0]);
        } catch (Exception e2) {
            int start = 1305 - (android.os.Process.myPid() >> 22);
            int length = 22 - ExpandableListView.getPackedPositionType(0L);
            char seed = (char) (25470 - (KeyEvent.getMaxKeyCode() >> 16));
            Object[] messageHolder = new Object[1];
            decryptString(start, length, seed, messageHolder);
            Timber.e(e2, ((String) messageHolder[0]).intern(), new Object[0]);
        }
        int i2 = sequenceIndex + 49;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * A single event is serialised by eventToJson and posted as an object, mapped with
     * MultiResponseMapper(2); sendInterviewEvents sends a list as an array instead.
     */
    public final Observable<ResponseInterviewEventsSingle> addInterviewEvent(String sessionId, InterviewEvent interviewEvent) {
        int i = sequenceCounter + 101;
        sequenceIndex = i % 128;
        int i2 = i % 2;
        Observable map;
        try {
            map = getSmileToOnboardService().addInterviewEvent(sessionId, toRequestBody(toJson(interviewEvent))).map(new MultiResponseMapper(2));
        } catch (JSONException e) {
            int start = 794 - TextUtils.lastIndexOf("", '0', 0, 0);
            int length = Color.green(0) + 43;
            float minVolume = AudioTrack.getMinVolume();
            char seed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] messageHolder = new Object[1];
            decryptString(start, length, seed, messageHolder);
            Timber.e(e, ((String) messageHolder[0]).intern(), new Object[0]);
            return null;
        }
        int i3 = sequenceIndex + 109;
        sequenceCounter = i3 % 128;
        int i4 = i3 % 2;
        return map;
    }

    /**
     * Handler for key sum 5, reached from the five-argument startOnboarding. The local names do
     * not match that caller: args[2] is flow, args[3] the idVRSteps map, args[4] callbackURL and
     * args[5] revokeOnFail. Each is placed under the decoded key for its position.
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
            // putOpt skips null values, so a null argument sends no entry for its key.
            onboardingStartData.putOpt(((String) tokenKey[0]).intern(), sessionToken);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int dateStart = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                    + 200;
            int dateLength = 15 - KeyEvent.getDeadChar(0, 0);
            char dateSeed = (char) (Color.rgb(0, 0, 0) + 16818916);
            Object[] dateKey = new Object[1];
            decryptString(dateStart, dateLength, dateSeed, dateKey);
            onboardingStartData.putOpt(((String) dateKey[0]).intern(), birthDate);
            // args[5] takes precedence. When StringUtils.isNotBlank accepts it, args[4] is left
            // out even if it also has text; args[4] is added only when args[5] is rejected.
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
            // A non-null map is copied into a nested JSON object; a null map leaves the key out.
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
            // The Single from startOnboarding is turned into an Observable before
            // MixedResponseParser(1) maps it. That is why this path returns an Observable while
            // the three-argument overload returns a Single.
            return remoteDataSource.getSmileToOnboardService().startOnboarding(toRequestBody(onboardingStartData)).toObservable().map(new MixedResponseParser(1));
        } catch (JSONException e) {
            int start = 255 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length = ExpandableListView.getPackedPositionGroup(0L) + 42;
            char seed = (char) View.combineMeasuredStates(0, 0);
            Object[] messageHolder = new Object[1];
            decryptString(start, length, seed, messageHolder);
            Timber.e(e, ((String) messageHolder[0]).intern(), new Object[0]);
            return null;
        }
    }
    private final SmileToOnboardService onboardService;
    private final SmileToOnboardService alternateOnboardService;
    private final VideoConferenceService alternateVideoConferenceService;
    private final boolean useAlternateServices;

    public final Observable<ResponseResults> fetchResults(String clientId) {
        int i = callCounter + 21;
        stateIndex = i % 128;
        int i2 = i % 2;
        // No body; ConsentFlowResponseFunction(1) maps the reply.
        Observable map = getOnboardService().getResults(clientId).map(new ConsentFlowResponseFunction(1));
        int i3 = callCounter + 113;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return map;
    }

    /**
     * success is true only when response.code() equals exactly 200. Every other value, 201 or 204
     * included, gives false.
     */
    private static ResponseSuccess toSuccess(Response response) throws Exception {
        return new ResponseSuccess(response.code() == 200);
    }

    /**
     * Delegates to ResponseEventReport.fromResponse with the body first, then the name and the
     * file.
     */
    private static ResponseEventReport buildEventReport(String name, File file, ResponseBody body) throws Exception {
        int i = callCounter + 91;
        stateIndex = i % 128;
        int i2 = i % 2;
        ResponseEventReport a = ResponseEventReport.fromResponse(body, name, file);
        int i3 = callCounter + 109;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return a;
    }

    public final Observable<ResponseSignature> fetchEventsSignature(String sessionId) {
        int i = callCounter + 91;
        stateIndex = i % 128;
        int i2 = i % 2;
        // No body; MixedResponseParser(4) maps the reply.
        Observable map = getOnboardService().getEventsSignature(sessionId).map(new MixedResponseParser(4));
        int i3 = callCounter + 115;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return map;
    }

    public final Observable<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl(String sessionId) {
        int i = callCounter + 105;
        stateIndex = i % 128;
        int i2 = i % 2;
        // No body; ResponseIdSummaryFunction(1) maps the reply.
        Observable map = getOnboardService().generateVideoSelfieUrl(sessionId).map(new ResponseIdSummaryFunction(1));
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
     * If building the JSON fails, the error is logged and null is returned instead of a Observable,
     * so callers must check for null.
     */
    public final Observable<ResponseVerifyFace> verifyFace(String clientId, String referenceValue, String comparedValue) {
        JSONObject jSONObject = new JSONObject();
        int i = 0;
        Observable map;
        try {
            int i1 = (byte) KeyEvent.getModifierMetaStateMask() + 1051;
            int i2 = (android.os.Process.myTid() >> 22) + 11;
            char c = (char) View.getDefaultSize(0, 0);
            Object[] os = new Object[1];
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
            // The three-entry body goes to verifyFace, and ResponseDecodeFunction(1) maps the
            // reply.
            map = getOnboardService().verifyFace(clientId, toRequestBody(jSONObject)).map(new ResponseDecodeFunction(1));
        } catch (JSONException e) {
            int i1 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1078;
            int i2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 39;
            char c = (char) (View.MeasureSpec.getMode(0) + 10370);
            Object[] os = new Object[1];
            decryptName(i1, i2, c, os);
            String message = ((String) os[0]).intern();
            Object[] args = new Object[0];
            Timber.e(e, message, args);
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
        // The name is written first; put removes the entry when getName() returns null.
        jSONObject.put(((String) os[0]).intern(), event.getName());
        // Category, label and value are added only when non-null.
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
        // The nested object is added even when the event has no data map, in which case it is
        // empty. Its entries are copied as given: put drops a null value, and a non-finite number
        // makes it throw JSONException, so the caller returns null.
        JSONObject jSONObject2 = new JSONObject();
        if ((event.getData() != null ? 14 : 32) == 14) {
            int i2 = stateIndex + 25;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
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

    public final Observable<ResponseSuccess> getAntifraudBus(String clientId) {
        // The keys sum to 13, so this runs sendDeviceStats: the client id becomes that endpoint's
        // first argument, and the body is a single decoded key set to true.
        return (Observable) dispatchCall(new Object[]{this, clientId}, 1874517557, -1874517544, System.identityHashCode(this));
    }

    /**
     * The file name is the single JSON value, and ResponseDataFunction(4) maps the reply.
     */
    public final Observable<ResponseExternalScreenGenerateUploadUrl> getExternalScreenUploadUrl(String clientId, String fileName) {
        JSONObject jSONObject = new JSONObject();
        int i = 0;
        Observable map;
        try {
            int i1 = Color.alpha(0) + 920;
            int i2 = Color.argb(0, 0, 0, 0) + 7;
            char c = (char) (37028 - ExpandableListView.getPackedPositionGroup(0L));
            Object[] os = new Object[1];
            decryptName(i1, i2, c, os);
            jSONObject.put(((String) os[0]).intern(), fileName);
            map = getOnboardService().generateExternalScreenUploadUrl(clientId, toRequestBody(jSONObject)).map(new ResponseDataFunction(4));
        } catch (JSONException e) {
            int i1 = ExpandableListView.getPackedPositionGroup(0L) + 927;
            int i2 = 43 - TextUtils.getOffsetBefore("", 0);
            char c = (char) (39772 - TextUtils.lastIndexOf("", '0'));
            Object[] os = new Object[1];
            decryptName(i1, i2, c, os);
            String message = ((String) os[0]).intern();
            Object[] args = new Object[0];
            Timber.e(e, message, args);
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
     * Handler for key sum 4, reached from submitEkyb. The body starts with a decoded key whose
     * value is a one-element array of a decoded string, then nine form fields under decoded keys;
     * putOpt leaves out any field that is null.
     */
    private static Object submitEkybForm(Object[] objArr) {
        int i = 0;
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        EKYBForm eKYBForm = (EKYBForm) objArr[2];
        Observable map;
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
            List list = Collections.singletonList(((String) os2[0]).intern());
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
            // Like the other requests here, this call goes through getOnboardService().
            map = remoteDataSource.getOnboardService().processEKYBChecks(str, toRequestBody(jSONObject)).map(new dispatch.ResponseParserFunction(3));
        } catch (JSONException e) {
            int i1 = 1867 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int i2 = 43 - TextUtils.indexOf("", "");
            char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] os1 = new Object[1];
            decryptName(i1, i2, c, os1);
            String message = ((String) os1[0]).intern();
            Object[] args = new Object[0];
            // Only the message is logged here, without the exception.
            Timber.e(message, args);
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
     * Handler for key sum 21, reached from fetchAntifraud. On the path that returns,
     * AntifraudResponseFunction(1) maps the reply of processAntifraud.
     */
    private static Object antifraudFlow(Object[] objArr) {
        int i = 0;
        RemoteDataSource remoteDataSource = (RemoteDataSource) objArr[0];
        String str = (String) objArr[1];
        int i1 = stateIndex + 31;
        callCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) == 0) {
            Observable map = remoteDataSource.getOnboardService().processAntifraud(str).map(new AntifraudResponseFunction(1));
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

    // counters stepped by the generated branch checks
    private static int branchCounter;
    /**
     * Both counters are only ever assigned a value taken mod 128. Starting from 0 and adding small
     * positive constants, they stay in 0..127 and the sums cannot overflow. Some methods branch on
     * the parity of the sum.
     */
    // Counters driving the opaque branch in getConsent
    private static int branchState;
    private final VideoConferenceService conferenceService;
    private final SmileToOnboardService fallbackOnboardService;
    private final VideoConferenceService fallbackConferenceService;

    /**
     * Sends a screenshot file for the session. The file part is built by RequestBody.create from the file
     * and MediaType.b applied to a decoded string.
     */
    public final Observable<ResponseBody> uploadScreenshot(String sessionId, File file) {
        int i = branchState + 55;
        branchCounter = i % 128;
        int i1 = i % 2;
        int start = 970 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int length = (ViewConfiguration.getTapTimeout() >> 16) + 10;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char seed = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        Object[] decoded = new Object[1];
        decodeString(start, length, seed, decoded);
        // MediaType.parse returns null for text that is not a media type, which leaves the part
        // without a content type. The raw ResponseBody is returned without mapping.
        RequestBody screen = RequestBody.create(file, MediaType.parse(((String) decoded[0]).intern()));
        Observable<ResponseBody> result = getOnboardService().uploadExternalScreenshot(sessionId, screen);
        int i4 = branchState + 37;
        branchCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 0) {
            return result;
        }
        int i5 = 38 / 0;
        return result;
    }

    //onboarding endpoints:
    public final Observable<List<Workflow>> fetchWorkflows(String sessionId, int page, int pageSize, String params) {
        // The body nests a filter object under a decoded key, and the filter holds params and a
        // decoded value under two keys. page and pageSize travel as endpoint arguments, not in the
        // body. MultiRoleHandler(3) maps the reply.
        JSONObject data = new JSONObject();
        JSONObject where = new JSONObject();
        Observable result;
        try {
            int start1 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1117;
            float minVolume = AudioTrack.getMinVolume();
            int length1 = 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            char seed1 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] decoded1 = new Object[1];
            decodeString(start1, length1, seed1, decoded1);
            where.put(((String) decoded1[0]).intern(), params);
            int start2 = Gravity.getAbsoluteGravity(0, 0) + 1123;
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
            result = getOnboardService().fetchWorkflows(sessionId, page, pageSize, toRequestBody(data)).map(new MultiRoleHandler(3));
        } catch (JSONException e) {
            int start = 1132 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length = 41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char seed = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 31575);
            Object[] decoded = new Object[1];
            decodeString(start, length, seed, decoded);
            String message = ((String) decoded[0]).intern();
            Timber.e(e, message, new Object[0]);
            return null;
        }
        int i = branchState + 29;
        branchCounter = i % 128;
        int i1 = i % 2;
        return result;
    }

    /**
     * Posts the session id, mapping id and flow type as one JSON body. The returned single is
     * mapped with ResponseMapper2(2).
     */
    public final Single<ResponseOnboardingStart> startOnboarding(String sessionId, String flowWorkflowTypeMappingId, String flowType) {
        JSONObject flow = new JSONObject();
        Single result;
        try {
            int start1 = View.resolveSizeAndState(0, 0, 0) + 189;
            int length1 = 11 - View.MeasureSpec.getMode(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char seed1 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
            Object[] decoded1 = new Object[1];
            decodeString(start1, length1, seed1, decoded1);
            // putOpt skips null values, so a null session id, mapping id or flow type simply
            // leaves its key out.
            flow.putOpt(((String) decoded1[0]).intern(), sessionId);
            int start2 = 233 - (ViewConfiguration.getTapTimeout() >> 16);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length2 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 10;
            double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char seed2 = (char) ((degrees1 > 0.0 ? 1 : degrees1 == 0.0 ? 0 : -1) + 32836);
            Object[] decoded2 = new Object[1];
            decodeString(start2, length2, seed2, decoded2);
            flow.putOpt(((String) decoded2[0]).intern(), flowWorkflowTypeMappingId);
            int start3 = 215 - Color.alpha(0);
            long elapsedRealtime1 = SystemClock.elapsedRealtime();
            int length3 = (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 17;
            char seed3 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            Object[] decoded3 = new Object[1];
            decodeString(start3, length3, seed3, decoded3);
            flow.putOpt(((String) decoded3[0]).intern(), flowType);

            Single single = getOnboardService().startOnboarding(toRequestBody(flow));
            result = single.map(new com.telrofen.welcome_sdk.data.remote.ResponseMapper2(2));
        } catch (JSONException e) {
            int start = 423 - AndroidCharacter.getMirror('0');
            int length = 43 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char seed = (char) (1714 - (android.os.Process.myTid() >> 22));
            Object[] decoded = new Object[1];
            decodeString(start, length, seed, decoded);
            String message = ((String) decoded[0]).intern();
            Timber.e(e, message, new Object[0]);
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
    public final Observable<ResponseFetchAllFlows> fetchAllFlows(String sessionId) {
        // No body. On the even-sum path, FlowsResponseMapper(2) maps the reply.
        int i = branchState + 11;
        branchCounter = i % 128;
        Observable result;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            result = getOnboardService().fetchAllFlows(sessionId).map(new FlowsResponseMapper(2));
        } else {
            result = getOnboardService().fetchAllFlows(sessionId).map(new ResponseParserFunction(3));
            int i1 = 87 / 0;
        }
        return result;
    }

    public final Observable<ResponseIdScan> uploadIdScan(String sessionId, UploadIdScanRequest scanRequest) {
        int i = branchCounter + 71;
        branchState = i % 128;
        if (i % 2 == 0) {}
        // The public two-argument form uploads the front side; uploadBackIdScan passes false for
        // the back.
        return uploadIdScan(true, sessionId, scanRequest); // front side
    }

    private Observable<ResponseIdScan> uploadIdScan(boolean isFront, String sessionId, UploadIdScanRequest scanRequest) {
        int i = branchCounter + 117;
        branchState = i % 128;
        int i1 = i % 2;
        // Chooses one of four endpoint references from submit-only mode and side, asks dispatch
        // for the first argument, builds the image body, and then invokes the chosen reference
        // once.
        boolean isSubmitOnly = IncodeWelcome.getInstance().isSubmitOnlyMode();
        SmileToOnboardService service = getOnboardService();
        Function6<String, String, Integer, CaptureType, Integer, RequestBody, Observable> call;
        int i2;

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
        // Key sum 12 builds the first endpoint argument from the three flags, so submit-only mode,
        // side and the request flag all shape it.
        String key = (String) invokeDispatch(new Object[]{Boolean.valueOf(isSubmitOnly), Boolean.valueOf(isFront),
                Boolean.valueOf(flag)}, -977280916, 977280928, (int) System.currentTimeMillis());

        RequestBody file;
        // In submit-only mode the whole image file is Base64-encoded into a JSON value. That body
        // is wrapped with the listener that UploadIdScanRequest.dispatchCall returns for this
        // request.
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
                Timber.e(e, message, new Object[0]);
                // Failures here become Observable.error(e) instead of null, so subscribers receive
                // them through onError.
                return Observable.error(e);
            } catch (Exception e) {
                int start = 1305 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int length = 22 - (android.os.Process.myPid() >> 22);
                char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 25471);
                Object[] decoded = new Object[1];
                decodeString(start, length, seed, decoded);
                String message = ((String) decoded[0]).intern();
                Timber.e(e, message, new Object[0]);
                return Observable.error(e);
            }
        } else {
            // The plain endpoints get the image file directly as a part built with RequestBody.create.
            File imageFile = scanRequest.getImageFile();
            int start = 970 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int length = (KeyEvent.getMaxKeyCode() >> 16) + 10;
            char seed = (char) View.MeasureSpec.getMode(0);
            Object[] decoded = new Object[1];
            decodeString(start, length, seed, decoded);

            file = attachProgressListener(
                    RequestBody.create(imageFile, MediaType.parse(((String) decoded[0]).intern())),
                    (UploadProgressRequestBody.UploadProgressListener) UploadIdScanRequest.dispatchCall(new Object[]{scanRequest},
                            -1914132819, 1914132819, System.identityHashCode(scanRequest))
            );
        }
        // The argument order must match the type parameters of Function6: key, session, primary value,
        // capture type, secondary value, body. All four endpoint references share this shape.
        return ((Observable) call.invoke(
                key,
                sessionId,
                scanRequest.getPrimaryValue(),
                scanRequest.getCaptureType(),
                scanRequest.getSecondaryValue(),
                file
        )).map(new IndexedDispatcher(5));
    }

    /**
     * No body. On the even-sum path, ConsentResponseFunction(2) maps the reply.
     */
    public final Observable<ResponseFlowConfiguration> fetchFlowConfiguration(String sessionId) {
        int i = branchState + 19;
        branchCounter = i % 128;
        Observable result;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            result = getOnboardService().fetchFlowConfiguration(sessionId).map(new ConsentFlowResponseFunction(2));
            int i1 = 28 / 0;
        } else {
            result = getOnboardService().fetchFlowConfiguration(sessionId).map(new ConsentResponseFunction(2));
        }
        return result;
    }

    public final Observable<ResponseAddFace> addFace(String sessionId,
                                               String imageBase64, Map<String, Float> faceBoundingBox, CaptureType type) {
        // Sends the image text and, when given, the bounding-box map as a nested object. The
        // capture type is passed to the endpoint, and ConsentResponseFunction(3) maps the reply.
        // The other addFace overload, with a boolean last parameter, targets a different endpoint.
        Observable result;
        try {
            JSONObject jsonObject = new JSONObject();
            int start = 1050 - Color.blue(0);
            int length = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char seed = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            Object[] decoded = new Object[1];
            decodeString(start, length, seed, decoded);
            jsonObject.put(((String) decoded[0]).intern(), imageBase64);
            if (faceBoundingBox != null) {
                // new JSONObject(Map) throws NullPointerException for a null map key, which the
                // JSONException handler does not catch.
                JSONObject bbox = new JSONObject(faceBoundingBox);
                float maxVolume = AudioTrack.getMaxVolume();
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
            Timber.e(e, message, new Object[0]);
            return null;
        }
        int i = branchCounter + 111;
        branchState = i % 128;
        int i1 = i % 2;
        return result;
    }

    public final Observable<ResponseSuccess> processId(String sessionId, String captureId, boolean isSIDv2) {
        // captureId is the single JSON value, and isSIDv2 picks which decoded string is passed as
        // the endpoint's first argument. MultiStepResultMapper(5) maps the reply.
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
            Timber.e(e, message, new Object[0]);
            return null;
        }
    }
    private static int cursor;

    private final SmileToOnboardService secondarySmileService;
    private final VideoConferenceService secondaryVideoService;

    private final boolean expiryCheckEnabled;

    public final Observable<ResponseSuccess> verifyOtp(String authToken, String otp, OtpCommunicationChannel channel) {
        // Passes channel.getApiValue(), not getValue() as sendOtp does. On the odd-sum branch,
        // ErrorAwareParser(2) maps the reply.
        int next = counter + 5;
        cursor = next % 128;
        Observable result;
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

    public final Observable<ResponseOCRData> fetchOCRData(String authToken, boolean waitForId) {
        // waitForId chooses which decoded string is the endpoint's first argument, and
        // ResponseOCRData::parse parses the reply. clearOcrData and getOcrData both forward here,
        // so they send the same request.
        int next = counter + 107;
        cursor = next % 128;
        int parity = next % 2;
        SmileToOnboardService service = smileToOnboardService();
        String option;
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
            int start = 2249 - Color.red(0);
            int length = 17 - Color.alpha(0);
            char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            option = ((String) out[0]).intern();
        }
        return service.fetchOCRData(option, authToken).map(ResponseOCRData::parse);
    }

    public final Observable<ResponseDecryptedData> decryptData(String authToken, String mrz) {
        // The MRZ text is the single JSON value, and ErrorAwareParser(3) maps the reply.
        JSONObject jsonObject = new JSONObject();
        Observable result;
        try {
            int start = 663 - View.MeasureSpec.makeMeasureSpec(0, 0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = 10 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            char key = (char) TextUtils.getTrimmedLength("");
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            jsonObject.put(((String) out[0]).intern(), mrz);
            result = smileToOnboardService().decrypt(authToken, toRequestBody(jsonObject)).map(new ErrorAwareParser(3));
        } catch (JSONException e) {
            int start = (ViewConfiguration.getEdgeSlop() >> 16) + 672;
            int length = (ViewConfiguration.getScrollBarSize() >> 8) + 42;
            char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] args = new Object[0];
            Timber.e(e, message, args);
            return null;
        }
        int next = counter + 37;
        cursor = next % 128;
        int parity = next % 2;
        return result;
    }

    // Sends a zoomed frame of the given interview.
    public final Observable<ResponseSuccess> sendFrame(String authToken, String interviewId, String imageBase64) {
        JSONObject jsonObject = new JSONObject();
        try {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int start = 1051 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int length = TextUtils.indexOf("", '0') + 12;
            char key = (char) ExpandableListView.getPackedPositionType(0L);
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            jsonObject.put(((String) out[0]).intern(), imageBase64);
            // The image is the single JSON value, the token and interview id are endpoint
            // arguments, and ErrorAwareParser(1) maps the reply.
            return smileToOnboardService().sendZoomedFrame(authToken, interviewId, toRequestBody(jsonObject))
                    .map(new ErrorAwareParser(1));
        } catch (JSONException e) {
            int start = TextUtils.indexOf("", "") + 2292;
            int length = Color.rgb(0, 0, 0) + 16777257;
            char key = (char) TextUtils.getTrimmedLength("");
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] args = new Object[0];
            Timber.e(e, message, args);
        } catch (Exception e) {
            int start = (ViewConfiguration.getTouchSlop() >> 8) + 1305;
            int length = KeyEvent.getDeadChar(0, 0) + 22;
            char key = (char) (View.resolveSize(0, 0) + 25470);
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] args = new Object[0];
            Timber.e(e, message, args);
        }
        int next = counter + 75;
        cursor = next % 128;
        int parity = next % 2;
        return null;
    }

    public final Observable<ResponseAddFace> addFace(String authToken, String payload, Map<String, Float> scores, boolean secondaryMode) {
        // Video-selfie variant of addFace: the capture type is fixed to VIDEO_SELFIE, and
        // secondaryMode picks which decoded string is the last endpoint argument.
        // AddFaceResponseFunction(0) maps the reply.
        try {
            JSONObject jsonObject = new JSONObject();
            int start = (android.os.Process.myPid() >> 22) + 1050;
            int length = View.getDefaultSize(0, 0) + 11;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char key = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            jsonObject.put(((String) out[0]).intern(), payload);
            if (scores != null) {
                JSONObject scoresObject = new JSONObject(scores);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int scoresStart = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2265;
                int scoresLength = TextUtils.getCapsMode("", 0, 0) + 15;
                char scoresKey = (char) (-1 - TextUtils.indexOf("", '0'));
                Object[] scoresOut = new Object[1];
                decryptName(scoresStart, scoresLength, scoresKey, scoresOut);
                jsonObject.putOpt(((String) scoresOut[0]).intern(), scoresObject);
            }
            SmileToOnboardService service = smileToOnboardService();
            RequestBody body = toRequestBody(jsonObject);
            CaptureType captureType = CaptureType.VIDEO_SELFIE;
            String mode;
            if ((secondaryMode ? 0 : 1) != 1) {
                int next = cursor + 83;
                counter = next % 128;
                int parity = next % 2;
                int modeStart = android.os.Process.getGidForName("") + 1073;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int modeLength = 6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                char modeKey = (char) (33635 - KeyEvent.keyCodeFromString(""));
                Object[] modeOut = new Object[1];
                decryptName(modeStart, modeLength, modeKey, modeOut);
                mode = ((String) modeOut[0]).intern();
            } else {
                int modeStart = 2281 - Color.blue(0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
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
            int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 39;
            char key = (char) (10369 - TextUtils.indexOf("", '0', 0));
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] args = new Object[0];
            Timber.e(e, message, args);
            return null;
        }
    }

    public final Observable<ResponseVideoSelfieQuestions> fetchQuestions(String interviewId, int requestNumber, boolean inAttestation) {
        // All three arguments go to getQuestionAndAnswer as endpoint arguments, and
        // AddFaceResponseFunction(4) maps the reply.
        int next = cursor + 19;
        counter = next % 128;
        int parity = next % 2;
        Observable result = smileToOnboardService().getQuestionAndAnswer(interviewId, requestNumber, inAttestation)
                .map(new AddFaceResponseFunction(4));
        int after = counter + 107;
        cursor = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Sets whether a manual ID check is needed.
     */
    public final Observable<ResponseSuccess> updateManualIdCheck(String authToken, boolean manuallyFlagged) {
        JSONObject jsonObject = new JSONObject();
        Observable result;
        try {
            int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1978;
            int length = ExpandableListView.getPackedPositionType(0L) + 19;
            char key = (char) TextUtils.indexOf("", "");
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            jsonObject.put(((String) out[0]).intern(), manuallyFlagged);
            // The flag is the single JSON value, and AntifraudResponseFunction(0) maps the reply;
            // requestManualIdCheck forwards here.
            result = smileToOnboardService().setManualIdCheckNeeded(authToken, toRequestBody(jsonObject))
                    .map(new AntifraudResponseFunction(0));
        } catch (JSONException e) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int start = 1998 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int length = ImageFormat.getBitsPerPixel(0) + 41;
            char key = (char) (View.MeasureSpec.getSize(0) + 27258);
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] args = new Object[0];
            Timber.e(e, message, args);
            return null;
        }
        int next = counter + 53;
        cursor = next % 128;
        int parity = next % 2;
        return result;
    }

    public final Observable<ResponseFlowIndexes> fetchFlowIndexes(String interviewId) {
        // No body; ConsentResponseFunction(1) maps the reply.
        int next = counter + 67;
        cursor = next % 128;
        int parity = next % 2;
        Observable result = smileToOnboardService().fetchFlowIndexes(interviewId).map(new ConsentResponseFunction(1));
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
     * This call returns Single, mapped with ResponseMapper2(2).
     */
    public final Single<ResponseProcessFace> processFace(String authToken, FaceMatch.MatchType matchType, boolean isGallery) {
        // isGallery picks which decoded string is the first argument, and matchType.apiName is the
        // second; a null matchType throws NullPointerException.
        SmileToOnboardService service = smileToOnboardService();
        String source;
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
        Single single = service.processFace(source, matchType.apiName, authToken);
        ResponseMapper2 mapper = new ResponseMapper2(2);
        return single.map(mapper);
    }

    private static String computeImageDigest(File file) {
        // Returns null for a null file on the branch that returns. Otherwise the file is decoded
        // to a bitmap and Base64-encoded, and that text is signed with SecurityUtils.signValue
        // using its digest under SecurityUtils.getKey().
        int counterValue = RemoteDataSource.counter;
        int next = counterValue + 67;
        cursor = next % 128;
        int parity = next % 2;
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
        // Reading and encoding the bitmap happen before the try, so their failures are not caught
        // here. Failures in the two SecurityUtils steps are logged and yield null.
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(file));
        try {
            return SecurityUtils.signValue(base64FromBitmap,
                    SecurityUtils.computeDigest(base64FromBitmap, SecurityUtils.getKey()));
        } catch (Exception e) {
            int start = 1305 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length = 22 - Color.blue(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char key = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 25470);
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] args = new Object[0];
            Timber.e(e, message, args);
            return null;
        }
    }

    public final Observable<ResponseSuccess> bankAccountLogin(String docName, String bankLogin, String bankPassword, String bankPin) {
        // The three credentials go into one JSON body under decoded keys, and docName is the
        // endpoint argument. ResponseDataFunction(1) maps the reply.
        JSONObject jsonObject = new JSONObject();
        int one = 1;
        Observable result;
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
            int pinLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 7;
            char pinKey = (char) Color.red(0);
            Object[] pinOut = new Object[1];
            decryptName(pinStart, pinLength, pinKey, pinOut);
            jsonObject.put(((String) pinOut[0]).intern(), bankPin);
            result = smileToOnboardService().bankAccountLogin(docName, toRequestBody(jsonObject)).map(new ResponseDataFunction(1));
        } catch (JSONException e) {
            int start = 672 - TextUtils.indexOf("", "", 0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41;
            char key = (char) View.resolveSize(0, 0);
            Object[] out = new Object[1];
            decryptName(start, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] args = new Object[0];
            Timber.e(e, message, args);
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
    // Counters that drive the branch selection spread through the class.
    private static int sessionCounter;
    private static int sessionIndex;
    private final boolean checkDigitEnabled;

    public final io.reactivex.Observable<ResponseSuccess> submitUserConsent(String token, String firstName, String lastName, boolean isResident) {
        // The names and the resident flag are posted under three decoded keys, and
        // ResponseMapper2(3) maps the reply; addUserConsent forwards here.
        JSONObject jsonObj = new JSONObject();
        io.reactivex.Observable observable;
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int firstNameOffset = 2480 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int firstNameLength = 5 - (android.os.Process.myPid() >> 22);
            char firstNameSeed = (char) (AndroidCharacter.getMirror('0') - 48);
            Object[] firstNameKey = new Object[1];
            decryptName(firstNameOffset, firstNameLength, firstNameSeed, firstNameKey);
            jsonObj.put(((String) firstNameKey[0]).intern(), firstName);
            int lastNameOffset = 2483 - TextUtils.indexOf("", '0', 0, 0);
            int lastNameLength = 7 - Drawable.resolveOpacity(0, 0);
            char lastNameSeed = (char) (56697 - (ViewConfiguration.getTapTimeout() >> 16));
            Object[] lastNameKey = new Object[1];
            decryptName(lastNameOffset, lastNameLength, lastNameSeed, lastNameKey);
            jsonObj.put(((String) lastNameKey[0]).intern(), lastName);
            int residentOffset = 2491 - (ViewConfiguration.getScrollBarSize() >> 8);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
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
            Timber.e(e, message, formatArgs);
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

    public final io.reactivex.Observable<ResponseProcessFace> processFaceVideoSelfie(String token, boolean returnBestFrame) {
        // returnBestFrame picks which decoded string is passed as the second endpoint argument,
        // and ResponseIdSummaryFunction(3) maps the reply.
        SmileToOnboardService service = smileToOnboardService();
        String frameMode;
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

    public final io.reactivex.Observable<ResponseFaceTemplate> getFaceTemplate(String token, String transactionId, String feature1, String feature2) {
        // All four strings are endpoint arguments. On the odd-sum path, MultiStepResultMapper(3)
        // maps the reply.
        int counter = sessionCounter + 9;
        sessionIndex = counter % 128;
        int branch = counter % 2 == 0 ? 2 : 55;
        int zero = 0;
        io.reactivex.Observable observable;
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

    public final io.reactivex.Observable<ResponseSuccess> addOcrData(String id, IdInfoModel idInfoModel, boolean isResident) {
        // Copies six IdInfoModel fields under decoded keys, and isResident picks the decoded first
        // endpoint argument; MixedResponseParser(3) maps the reply. A null idInfoModel throws
        // NullPointerException, which is not caught.
        try {
            JSONObject jsonObj = new JSONObject();
            int addressOffset = 1575 - TextUtils.getOffsetBefore("", 0);
            int addressLength = 7 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char addressSeed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18953);
            Object[] addressKey = new Object[1];
            decryptName(addressOffset, addressLength, addressSeed, addressKey);
            jsonObj.put(((String) addressKey[0]).intern(), idInfoModel.getAddress());
            float length = PointF.length(0.0F, 0.0F);
            int documentNumberOffset = 1582 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int documentNumberLength = 14 - TextUtils.getOffsetAfter("", 0);
            char documentNumberSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] documentNumberKey = new Object[1];
            decryptName(documentNumberOffset, documentNumberLength, documentNumberSeed, documentNumberKey);
            jsonObj.put(((String) documentNumberKey[0]).intern(), idInfoModel.getDocumentNumber());
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int expiryDateOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1597;
            int expiryDateLength = ExpandableListView.getPackedPositionChild(0L) + 9;
            char expiryDateSeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] expiryDateKey = new Object[1];
            decryptName(expiryDateOffset, expiryDateLength, expiryDateSeed, expiryDateKey);
            jsonObj.put(((String) expiryDateKey[0]).intern(), idInfoModel.getExpiryDate());
            int fullNameOffset = 525 - View.resolveSize(0, 0);
            int fullNameLength = Gravity.getAbsoluteGravity(0, 0) + 4;
            char fullNameSeed = (char) (63215 - TextUtils.indexOf("", ""));
            Object[] fullNameKey = new Object[1];
            decryptName(fullNameOffset, fullNameLength, fullNameSeed, fullNameKey);
            jsonObj.put(((String) fullNameKey[0]).intern(), idInfoModel.getFullName());
            int dateOfBirthOffset = 1447 - Drawable.resolveOpacity(0, 0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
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
            Timber.e(e, message, formatArgs);
            return null;
        }
    }

    public final io.reactivex.Single<okhttp3.ResponseBody> addGlobalWatchlistData(String token, GlobalWatchlistModel model) {
        try {
            // First and last name are added with put, so a null one is removed; the birth year
            // uses putOpt. A country code, when present, is sent as a one-element array. The raw
            // ResponseBody Single is returned without mapping.
            JSONObject jsonObj = new JSONObject();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int firstNameOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1709;
            int firstNameLength = View.resolveSize(0, 0) + 9;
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
            int birthYearLength = TextUtils.lastIndexOf("", '0') + 10;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char birthYearSeed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1092);
            Object[] birthYearKey = new Object[1];
            decryptName(birthYearOffset, birthYearLength, birthYearSeed, birthYearKey);
            jsonObj.putOpt(((String) birthYearKey[0]).intern(), model.getBirthYear());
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
            int messageOffset = 1745 - Color.argb(0, 0, 0, 0);
            int messageLength = 48 - (KeyEvent.getMaxKeyCode() >> 16);
            char messageSeed = (char) (android.os.Process.myTid() >> 22);
            Object[] decodedMessage = new Object[1];
            decryptName(messageOffset, messageLength, messageSeed, decodedMessage);
            String message = ((String) decodedMessage[0]).intern();
            Object[] formatArgs = new Object[0];
            Timber.e(e, message, formatArgs);
            return null;
        }
    }

    private static Object submitDynamicForm(Object[] args) {
        // Handler for key sum 2, reached from sendStrings(sessionId, token, firebaseToken,
        // deviceInfo). The body holds deviceInfo and token under two decoded keys plus a nested
        // object with firebaseToken, and sessionId is the endpoint argument.
        int zero = 0;
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        String secondValue = (String) args[2];
        String nestedValue = (String) args[3];
        String firstValue = (String) args[4];
        JSONObject jsonObj = new JSONObject();
        JSONObject nestedObj = new JSONObject();
        Single mapped;
        try {
            int firstOffset = Drawable.resolveOpacity(0, 0) + 189;
            int firstLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
            char firstSeed = (char) View.combineMeasuredStates(0, 0);
            Object[] firstKey = new Object[1];
            decryptName(firstOffset, firstLength, firstSeed, firstKey);
            jsonObj.put(((String) firstKey[0]).intern(), firstValue);
            int secondOffset = 2845 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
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
            jsonObj.put(((String) objectKey[0]).intern(), nestedObj);
            io.reactivex.Single single = source.smileToOnboardService().submitDynamicForm(token, JSONObjToRequestBody(jsonObj));
            MultiStepResultMapper mapper = new MultiStepResultMapper(6);
            // getClass() throws NullPointerException if the service returned null, before map is
            // reached.
            single.getClass();
            // MultiStepResultMapper(6) maps the Single reply.
            mapped = single.map(mapper);
        } catch (JSONException e) {
            int messageOffset = 2880 - (KeyEvent.getMaxKeyCode() >> 16);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int messageLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 45;
            char messageSeed = (char) View.MeasureSpec.getSize(0);
            Object[] decodedMessage = new Object[1];
            decryptName(messageOffset, messageLength, messageSeed, decodedMessage);
            String message = ((String) decodedMessage[0]).intern();
            Object[] formatArgs = new Object[0];
            Timber.e(e, message, formatArgs);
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

    private static Object getInterviewerInfo(Object[] args) {
        // Default dispatch handler, reached from getInterviewerInfo with key sum 0 and from any
        // sum without a case. It uses the conference client and maps the reply with
        // RemoteResponseMapper(2).
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        int counter = sessionIndex + 21;
        sessionCounter = counter % 128;
        int parity = counter % 2;
        io.reactivex.Observable observable = source.videoConferenceService().getInterviewerInfo(token).map(new RemoteResponseMapper(2));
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

    public final io.reactivex.Single<okhttp3.ResponseBody> uploadVideo(String token, File file) {
        // The video file is streamed with a decoded media type, and the raw ResponseBody Single is
        // returned without mapping.
        int counter = sessionIndex + 77;
        sessionCounter = counter % 128;
        int parity = counter % 2;
        int typeOffset = ExpandableListView.getPackedPositionChild(0L) + 2445;
        int typeLength = 8 - android.os.Process.getGidForName("");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char typeSeed = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        Object[] decodedType = new Object[1];
        decryptName(typeOffset, typeLength, typeSeed, decodedType);
        RequestBody body = RequestBody.create(file, okhttp3.MediaType.parse(((String) decodedType[0]).intern()));
        io.reactivex.Single<okhttp3.ResponseBody> single = smileToOnboardService().uploadVideo(token, body);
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
    private static int nextIndex;
    private static int currentIndex;
    private final boolean useBackupServices;

    public final Single<ResponseSuccess> sendLivenessStat(String interviewStepId, String accessToken,
                                                          float eyes_blinked,
                                                          float mouth_opened,
                                                          float head_rotations,
                                                          float smiles,
                                                          FaceProcessingUtils.DetectionData detectionData,
                                                          String faceId, boolean verify,
                                                          float pupilGyrationScore,
                                                          final SelfieScan.FaceAuthMode faceAuthMode) {
        // The liveness JSON is built by buildFaceJson, whose positional parameters differ from
        // this method's names. head_rotations becomes scanId, smiles becomes tokenOut, faceId
        // becomes os, eyes_blinked becomes memory and mouth_opened becomes smileScore. tokenIn is
        // fixed at -1, so buildParams leaves that key out. The result is posted with
        // updateLivenessStat and mapped with MixedResponseParser(5).
        int counter = nextIndex + 83;
        currentIndex = counter % 128;
        if (counter % 2 == 0) {
            final JSONObject buildFaceJson = buildFaceJson(head_rotations, smiles, detectionData, faceId, -1.0f, eyes_blinked, mouth_opened, faceAuthMode);
            // buildParams returns null after logging a JSON failure, and that null is returned
            // here instead of a Single.
            if (buildFaceJson == null) {
                int nullCounter = nextIndex + 85;
                currentIndex = nullCounter % 128;
                if (nullCounter % 2 != 0) {
                    int quotient = 27 / 0;
                    return null;
                }
                return null;
            }
            // verify adds the gyration score and the Base64 bitmap. A failure here is only logged,
            // and the request still goes out without them.
            if (verify) {
                try {
                    Object[] scoreKey = new Object[1];
                    decryptString(2594 - (ViewConfiguration.getWindowTouchSlop() >> 8), 17 - (ExpandableListView.getPackedPositionForChild(0, 0) < 0L ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : 1)), (char) (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)), scoreKey);
                    buildFaceJson.put(((String) scoreKey[0]).intern(), pupilGyrationScore);
                    Object[] imageKey = new Object[1];
                    decryptString(2612 - ExpandableListView.getPackedPositionGroup(0L), 11 - TextUtils.getOffsetAfter("", 0), (char) (-1 - (ExpandableListView.getPackedPositionForChild(0, 0) < 0L ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : 1))), imageKey);
                    buildFaceJson.put(((String) imageKey[0]).intern(), BitmapUtils.getBase64FromBitmap(detectionData.bitmap));
                } catch (JSONException e) {
                    Object[] errorMessage = new Object[1];
                    decryptString(2624 - (SystemClock.elapsedRealtimeNanos() < 0L ? -1 : (SystemClock.elapsedRealtimeNanos() == 0L ? 0 : 1)), 59 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (TextUtils.indexOf("", '0', 0, 0) + 1), errorMessage);
                    Timber.e(e, ((String) errorMessage[0]).intern(), new Object[0]);
                }
            }
            return getSmileService().updateLivenessStat(interviewStepId, accessToken, toRequestBody(buildFaceJson)).map(new MixedResponseParser(5));
        }
        buildFaceJson(head_rotations, smiles, detectionData, faceId, -1.0f, eyes_blinked, mouth_opened, faceAuthMode);
        throw null;
    }

    public final Single<ResponseFaceLogin> faceLogin(String sessionId, String licenseKey, Map<String, Float> biometricFeature, String faceImageId, boolean multiFactorAuth, String faceCached, long personId) {
        // Seven-argument face login. faceCached is added with putOpt, so null leaves it out.
        // licenseKey decides the nested face object: when it is null, the object holds faceImageId
        // if present; otherwise it holds licenseKey and, when given, the biometric feature map.
        // personId is the endpoint argument, and AddFaceResponseFunction(1) maps the reply.
        JSONObject requestJson = new JSONObject();
        Single faceLoginSingle;
        try {
            Object[] cachedKey = new Object[1];
            decryptString((SystemClock.uptimeMillis() < 0L ? -1 : (SystemClock.uptimeMillis() == 0L ? 0 : 1)) + 199, KeyEvent.normalizeMetaState(0) + 15, (char) (41700 - (ViewConfiguration.getLongPressTimeout() >> 16)), cachedKey);
            requestJson.putOpt(((String) cachedKey[0]).intern(), faceCached);
            Object[] sessionKey = new Object[1];
            decryptString(2452 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.lastIndexOf("", '0') + 5, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), sessionKey);
            requestJson.put(((String) sessionKey[0]).intern(), sessionId);
            JSONObject faceData = new JSONObject();
            if (licenseKey == null) {
                if (faceImageId != null) {
                    Object[] imageKey = new Object[1];
                    decryptString((android.os.Process.myTid() >> 22) + 2457, (ViewConfiguration.getTouchSlop() >> 8) + 8, (char) TextUtils.indexOf("", "", 0, 0), imageKey);
                    faceData.put(((String) imageKey[0]).intern(), faceImageId);
                }
            } else {
                int counter = currentIndex + 43;
                nextIndex = counter % 128;
                if (counter % 2 == 0) {
                    Object[] licenseKeyName = new Object[1];
                    decryptString(20772 - (ViewConfiguration.getScrollDefaultDelay() >>> 43), TextUtils.getCapsMode("", 1, 1) + 55, (char) (TextUtils.indexOf("", '`', 0, 0) * -1), licenseKeyName);
                    faceData.put(((String) licenseKeyName[0]).intern(), licenseKey);
                } else {
                    Object[] licenseKeyName = new Object[1];
                    decryptString(1050 - (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.getCapsMode("", 0, 0) + 11, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), licenseKeyName);
                    faceData.put(((String) licenseKeyName[0]).intern(), licenseKey);
                }
                if (biometricFeature != null) {
                    JSONObject featureJson = new JSONObject(biometricFeature);
                    Object[] featureKey = new Object[1];
                    decryptString(2266 - View.MeasureSpec.getMode(0), 15 - TextUtils.indexOf("", "", 0, 0), (char) View.MeasureSpec.makeMeasureSpec(0, 0), featureKey);
                    faceData.putOpt(((String) featureKey[0]).intern(), featureJson);
                }
            }
            Object[] faceKey = new Object[1];
            decryptString(1072 - Color.blue(0), 6 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (ExpandableListView.getPackedPositionChild(0L) + 33636), faceKey);
            requestJson.put(((String) faceKey[0]).intern(), faceData);
            if (multiFactorAuth) {
                Object[] multiFactorKey = new Object[1];
                decryptString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2465, Drawable.resolveOpacity(0, 0) + 14, (char) View.MeasureSpec.getSize(0), multiFactorKey);
                requestJson.put(((String) multiFactorKey[0]).intern(), true);
            }
            faceLoginSingle = getSmileService().loginFaceOneToOne(personId, toRequestBody(requestJson)).map(new AddFaceResponseFunction(1));
        } catch (JSONException e) {
            Object[] errorMessage = new Object[1];
            decryptString(1078 - KeyEvent.normalizeMetaState(0), ImageFormat.getBitsPerPixel(0) + 40, (char) (10370 - (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0 ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0 ? 0 : -1))), errorMessage);
            Timber.e(e, ((String) errorMessage[0]).intern(), new Object[0]);
            return null;
        }
        int counter = currentIndex + 23;
        nextIndex = counter % 128;
        return faceLoginSingle;
    }

    public final Single<ResponseSuccess> addVoiceConsent(String eziudId, String smPhraseText, float smSimilarity, float applePhraseText) {
        // The phrase and two float scores are posted under decoded keys. put(String, double)
        // throws JSONException for NaN or infinite scores, which is logged and turns into a null
        // return. ResponseDecodeFunction(4) maps the reply.
        JSONObject voiceConsentRequest = new JSONObject();
        Single voiceConsentSingle;
        try {
            Object[] phraseKey = new Object[1];
            decryptString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1050, 11 - View.resolveSizeAndState(0, 0, 0), (char) TextUtils.indexOf("", "", 0, 0), phraseKey);
            voiceConsentRequest.put(((String) phraseKey[0]).intern(), smPhraseText);
            Object[] similarityKey = new Object[1];
            decryptString(TextUtils.indexOf("", "", 0) + 2925, (ViewConfiguration.getPressedStateDuration() >> 16) + 10, (char) (1 - (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1))), similarityKey);
            voiceConsentRequest.put(((String) similarityKey[0]).intern(), smSimilarity);
            Object[] secondValueKey = new Object[1];
            decryptString(2934 - ExpandableListView.getPackedPositionChild(0L), ExpandableListView.getPackedPositionGroup(0L) + 9, (char) (10825 - (ViewConfiguration.getTouchSlop() >> 8)), secondValueKey);
            voiceConsentRequest.put(((String) secondValueKey[0]).intern(), applePhraseText);
            voiceConsentSingle = getSmileService().addVoiceConsentFace(eziudId, toRequestBody(voiceConsentRequest)).map(new ResponseDecodeFunction(4));
        } catch (JSONException e) {
            Object[] errorMessage = new Object[1];
            decryptString(KeyEvent.normalizeMetaState(0) + 2944, (SystemClock.currentThreadTimeMillis() < -1L ? -1 : (SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1)) + 47, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), errorMessage);
            Timber.e(e, ((String) errorMessage[0]).intern(), new Object[0]);
            return null;
        }
        int counter = nextIndex + 27;
        currentIndex = counter % 128;
        return voiceConsentSingle;
    }

    public final Observable<ResponseEKYC> processEkyc(String bannerInterviewId, EKYCForm eKYCForm) {
        // The body starts with a decoded key holding a one-element array of a decoded string,
        // followed by twelve form fields added with putOpt, so null fields are left out. The
        // request goes to processEKYCChecks and is mapped with MultiRoleHandler(1).
        Observable ekycChecks;
        try {
            JSONObject ekycData = new JSONObject();
            Object[] checksKey = new Object[1];
            decryptString(1793 - Color.red(0), 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) View.MeasureSpec.makeMeasureSpec(0, 0), checksKey);
            String checksName = ((String) checksKey[0]).intern();
            Object[] checkValue = new Object[1];
            decryptString(-16775306 - Color.rgb(0, 0, 0), (SystemClock.elapsedRealtime() < 0L ? -1 : (SystemClock.elapsedRealtime() == 0L ? 0 : 1)) + 2, (char) ((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) + 32886), checkValue);
            List list = Collections.singletonList(((String) checkValue[0]).intern());
            ekycData.putOpt(checksName, new JSONArray(list));
            Object[] firstNameKey = new Object[1];
            decryptString(1708 - (ViewConfiguration.getJumpTapTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 9, (char) (2832 - (SystemClock.elapsedRealtimeNanos() < 0L ? -1 : (SystemClock.elapsedRealtimeNanos() == 0L ? 0 : 1))), firstNameKey);
            ekycData.putOpt(((String) firstNameKey[0]).intern(), eKYCForm.getFirstName());
            Object[] surNameKey = new Object[1];
            decryptString((SystemClock.uptimeMillis() < 0L ? -1 : (SystemClock.uptimeMillis() == 0L ? 0 : 1)) + 1716, TextUtils.indexOf("", '0') + 8, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), surNameKey);
            ekycData.putOpt(((String) surNameKey[0]).intern(), eKYCForm.getSurName());
            Object[] streetKey = new Object[1];
            decryptString(1823 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)), 5 - (ExpandableListView.getPackedPositionForChild(0, 0) < 0L ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : 1)), (char) (android.os.Process.getGidForName("") + 28314), streetKey);
            ekycData.putOpt(((String) streetKey[0]).intern(), eKYCForm.getStreet());
            Object[] houseNumberKey = new Object[1];
            decryptString(1816 - TextUtils.getOffsetBefore("", 0), 8 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), (char) Color.green(0), houseNumberKey);
            ekycData.putOpt(((String) houseNumberKey[0]).intern(), eKYCForm.getHouseNumber());
            Object[] cityKey = new Object[1];
            decryptString((ViewConfiguration.getZoomControlsTimeout() < 0L ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : 1)) + 1847, View.getDefaultSize(0, 0) + 4, (char) (-1 - MotionEvent.axisFromString("")), cityKey);
            ekycData.putOpt(((String) cityKey[0]).intern(), eKYCForm.getCity());
            Object[] stateKey = new Object[1];
            decryptString(TextUtils.indexOf("", "", 0) + 1456, 5 - View.getDefaultSize(0, 0), (char) TextUtils.getOffsetBefore("", 0), stateKey);
            ekycData.putOpt(((String) stateKey[0]).intern(), eKYCForm.getState());
            Object[] postalCodeKey = new Object[1];
            decryptString(View.combineMeasuredStates(0, 0) + 1852, TextUtils.lastIndexOf("", '0', 0) + 11, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), postalCodeKey);
            ekycData.putOpt(((String) postalCodeKey[0]).intern(), eKYCForm.getPostalCode());
            Object[] taxIdKey = new Object[1];
            decryptString(1862 - TextUtils.getTrimmedLength(""), View.combineMeasuredStates(0, 0) + 5, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), taxIdKey);
            ekycData.putOpt(((String) taxIdKey[0]).intern(), eKYCForm.getTaxId());
            Object[] countryKey = new Object[1];
            decryptString((android.os.Process.getThreadPriority(0) + 20 >> 6) + 1841, (SystemClock.currentThreadTimeMillis() < -1L ? -1 : (SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1)) + 6, (char) KeyEvent.keyCodeFromString(""), countryKey);
            ekycData.putOpt(((String) countryKey[0]).intern(), eKYCForm.getCountry());
            Object[] emailKey = new Object[1];
            decryptString(485 - (ViewConfiguration.getPressedStateDuration() >> 16), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5, (char) (5488 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1))), emailKey);
            ekycData.putOpt(((String) emailKey[0]).intern(), eKYCForm.getEmail());
            Object[] dateOfBirthKey = new Object[1];
            decryptString(View.resolveSize(0, 0) + 1913, Color.alpha(0) + 11, (char) (TextUtils.getTrimmedLength("") + 20634), dateOfBirthKey);
            ekycData.putOpt(((String) dateOfBirthKey[0]).intern(), eKYCForm.getDateOfBirth());
            Object[] nationalityKey = new Object[1];
            decryptString(ExpandableListView.getPackedPositionGroup(0L) + 1924, (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)) + 10, (char) (43445 - View.MeasureSpec.getSize(0)), nationalityKey);
            ekycData.putOpt(((String) nationalityKey[0]).intern(), eKYCForm.getNationality());
            ekycChecks = getSmileService().processEKYCChecks(bannerInterviewId, toRequestBody(ekycData)).map(new MultiRoleHandler(1));
        } catch (JSONException e) {
            Object[] errorMessage = new Object[1];
            decryptString(1934 - (byte) KeyEvent.getModifierMetaStateMask(), 43 - ExpandableListView.getPackedPositionType(0L), (char) ((SystemClock.uptimeMillis() < 0L ? -1 : (SystemClock.uptimeMillis() == 0L ? 0 : 1)) - 1), errorMessage);
            // Only the message is logged, without the exception.
            Timber.e(((String) errorMessage[0]).intern(), new Object[0]);
            return null;
        }
        int counter = currentIndex + 3;
        nextIndex = counter % 128;
        return ekycChecks;
    }

    public final Observable<ResponseSuccess> uploadSignature(String interviewStepId, File signatureFile, UploadProgressRequestBody.UploadProgressListener progressListener) {
        // The signature file is streamed with a decoded media type and wrapped with the progress
        // listener through buildRequestBody. It is sent with sendSignature and mapped with
        // RemoteCallbacks(4).
        int counter = nextIndex + 33;
        currentIndex = counter % 128;
        Object[] mediaType = new Object[1];
        decryptString(970 - (ViewConfiguration.getLongPressTimeout() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 10, (char) (TextUtils.lastIndexOf("", '0') + 1), mediaType);
        RequestBody signatureBody = RequestBody.create(signatureFile, okhttp3.MediaType.parse(((String) mediaType[0]).intern()));
        Observable signatureUpload = getSmileService().sendSignature(interviewStepId, buildRequestBody(signatureBody, progressListener)).map(new RemoteCallbacks(4));
        int nextCounter = nextIndex + 61;
        currentIndex = nextCounter % 128;
        return signatureUpload;
    }

    // Shared branch counters, stepped on every guarded branch.
    private static int opaqueCounter;
    private static int opaqueSeed;

    /* ------------------------------------------------------------------ */
    /*  Payload builders                                                  */
    /* ------------------------------------------------------------------ */

    // JSON keys and the fixed value are decoded at runtime through decryptName.
    private static JSONObject buildParams(float scanId,
                                          float tokenOut,
                                          FaceProcessingUtils.DetectionData detectionData,
                                          String os,
                                          float tokenIn,
                                          float memory,
                                          float smileScore,
                                          SelfieScan.FaceAuthMode smileToOnboardExpect) {
        JSONObject result = new JSONObject();
        try {
            // The sign of the scroll friction is computed once and reused in several key
            // computations below.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int scrollFrictionSign = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;

            Object[] decodedKey = new Object[1];
            decryptName(Long.signum(android.os.Process.getElapsedCpuTime()) + 562,
                    9 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
                    (char) (1 - Long.signum(ViewConfiguration.getZoomControlsTimeout())), decodedKey);
            String firstKey = ((String) decodedKey[0]).intern();
            Object[] decodedValue = new Object[1];
            decryptName((ViewConfiguration.getDoubleTapTimeout() >> 16) + 2992, scrollFrictionSign + 6,
                    (char) (56159 - View.MeasureSpec.getSize(0)), decodedValue);
            result.put(firstKey, ((String) decodedValue[0]).intern());

            Object[] modelKey = new Object[1];
            decryptName(3047 - AndroidCharacter.getMirror('0'),
                    Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 9,
                    (char) (View.MeasureSpec.getSize(0) + 43483), modelKey);
            // Device facts are added regardless of the caller's values: Build.MODEL and
            // Build.VERSION.SDK_INT, next to the os string.
            result.put(((String) modelKey[0]).intern(), Build.MODEL);

            Object[] sdkKey = new Object[1];
            decryptName(ExpandableListView.getPackedPositionGroup(0L) + 3009,
                    7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (char) (ExpandableListView.getPackedPositionChild(0L) + 20293), sdkKey);
            result.put(((String) sdkKey[0]).intern(), Build.VERSION.SDK_INT);

            Object[] osKey = new Object[1];
            decryptName(View.resolveSize(0, 0) + 3016, 19 - scrollFrictionSign,
                    (char) (20106 - Color.red(0)), osKey);
            result.put(((String) osKey[0]).intern(), os);

            // The image size object records the bitmap's width and height. A null bitmap throws
            // NullPointerException, which is not caught.
            JSONObject imageSize = new JSONObject();
            Object[] widthKey = new Object[1];
            decryptName(3035 - scrollFrictionSign, (ViewConfiguration.getEdgeSlop() >> 16) + 5,
                    (char) View.combineMeasuredStates(0, 0), widthKey);
            imageSize.put(((String) widthKey[0]).intern(), detectionData.bitmap.getWidth());
            Object[] heightKey = new Object[1];
            decryptName(3039 - (ViewConfiguration.getTapTimeout() >> 16),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 6,
                    (char) (19377 - scrollFrictionSign), heightKey);
            imageSize.put(((String) heightKey[0]).intern(), detectionData.bitmap.getHeight());
            Object[] imageKey = new Object[1];
            decryptName(TextUtils.getOffsetAfter("", 0) + 3045, TextUtils.getOffsetAfter("", 0) + 9,
                    (char) (ImageFormat.getBitsPerPixel(0) + 1), imageKey);
            result.put(((String) imageKey[0]).intern(), imageSize);

            // The face block is added only when a face was detected. It holds the face rectangle,
            // both eye positions and the mouth centre.
            if (detectionData.face != null) {
                JSONObject faceRect = new JSONObject();
                Object[] rectXKey = new Object[1];
                decryptName((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3054,
                        -ImageFormat.getBitsPerPixel(0), (char) View.combineMeasuredStates(0, 0), rectXKey);
                faceRect.put(((String) rectXKey[0]).intern(), detectionData.face.rect.x);
                Object[] rectYKey = new Object[1];
                decryptName(3055 - Color.alpha(0), (android.os.Process.myPid() >> 22) + 1,
                        (char) (-16752777 - Color.rgb(0, 0, 0)), rectYKey);
                faceRect.put(((String) rectYKey[0]).intern(), detectionData.face.rect.y);
                Object[] rectWidthKey = new Object[1];
                decryptName(ImageFormat.getBitsPerPixel(0) + 3035,
                        5 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) (android.os.Process.getGidForName("") + 1), rectWidthKey);
                faceRect.put(((String) rectWidthKey[0]).intern(), detectionData.face.rect.width);
                float minVolume = AudioTrack.getMinVolume();
                Object[] rectHeightKey = new Object[1];
                decryptName((ViewConfiguration.getEdgeSlop() >> 16) + 3039,
                        6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (19375 - MotionEvent.axisFromString("")), rectHeightKey);
                faceRect.put(((String) rectHeightKey[0]).intern(), detectionData.face.rect.height);
                Object[] leftEyeXKey = new Object[1];
                decryptName(View.combineMeasuredStates(0, 0) + 3056, View.MeasureSpec.getSize(0) + 8,
                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64263), leftEyeXKey);
                faceRect.put(((String) leftEyeXKey[0]).intern(), detectionData.faceLandmarksState.leftEye.x);
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] leftEyeYKey = new Object[1];
                decryptName((ViewConfiguration.getFadingEdgeLength() >> 16) + 3064,
                        8 - ExpandableListView.getPackedPositionType(0L),
                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9719), leftEyeYKey);
                faceRect.put(((String) leftEyeYKey[0]).intern(), detectionData.faceLandmarksState.leftEye.y);
                Object[] rightEyeXKey = new Object[1];
                decryptName(3072 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 9 - View.MeasureSpec.getSize(0),
                        (char) (13440 - MotionEvent.axisFromString("")), rightEyeXKey);
                faceRect.put(((String) rightEyeXKey[0]).intern(), detectionData.faceLandmarksState.rightEye.x);
                Object[] rightEyeYKey = new Object[1];
                decryptName((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3081,
                        ImageFormat.getBitsPerPixel(0) + 10,
                        (char) (1 - Long.signum(SystemClock.elapsedRealtime())), rightEyeYKey);
                faceRect.put(((String) rightEyeYKey[0]).intern(), detectionData.faceLandmarksState.rightEye.y);

                // Mouth centre, or -1 when either mouth corner was not detected.
                FaceProcessingUtils.FaceLandmarksState landmarks = detectionData.faceLandmarksState;
                float mouthCenterX = -1.0F;
                float mouthCenterY = -1.0F;
                if (landmarks.rightMouthDetected) {
                    opaqueCounter = (opaqueSeed + 105) % 128;
                    if (landmarks.leftMouthDetected) {
                        opaqueCounter = (opaqueSeed + 53) % 128;
                        PointF rightMouth = landmarks.rightMouth;
                        PointF leftMouth = landmarks.leftMouth;
                        // The centre is the midpoint of the two corners; for example, corners at
                        // (100, 200) and (140, 210) give (120, 205).
                        mouthCenterX = (rightMouth.x + leftMouth.x) / 2.0F;
                        mouthCenterY = (rightMouth.y + leftMouth.y) / 2.0F;
                    }
                }

                float maxVolume = AudioTrack.getMaxVolume();
                Object[] mouthXKey = new Object[1];
                decryptName(3091 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        6 - TextUtils.getOffsetAfter("", 0), (char) (TextUtils.lastIndexOf("", '0') + 1), mouthXKey);
                faceRect.put(((String) mouthXKey[0]).intern(), mouthCenterX);
                Object[] mouthYKey = new Object[1];
                decryptName(3096 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.getCapsMode("", 0, 0) + 6,
                        (char) (View.getDefaultSize(0, 0) + 27982), mouthYKey);
                faceRect.put(((String) mouthYKey[0]).intern(), mouthCenterY);
                Object[] faceKey = new Object[1];
                decryptName(View.resolveSizeAndState(0, 0, 0) + 3102, TextUtils.lastIndexOf("", '0') + 12,
                        (char) (1 - Long.signum(android.os.Process.getElapsedCpuTime())), faceKey);
                result.put(((String) faceKey[0]).intern(), faceRect);
            }

            Object[] scanIdKey = new Object[1];
            decryptName(3113 - TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10,
                    (char) (TextUtils.indexOf("", '0') + 30268), scanIdKey);
            result.put(((String) scanIdKey[0]).intern(), scanId);
            Object[] tokenOutKey = new Object[1];
            decryptName(TextUtils.getOffsetBefore("", 0) + 3123, 10 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    (char) ExpandableListView.getPackedPositionGroup(0L), tokenOutKey);
            result.put(((String) tokenOutKey[0]).intern(), tokenOut);
            // tokenIn is added only when it is above -1, so the -1 passed by sendLivenessStat
            // leaves it out, while 0 is still sent.
            if (tokenIn > -1.0F) {
                Object[] tokenInKey = new Object[1];
                decryptName(ExpandableListView.getPackedPositionType(0L) + 3133, 20 - TextUtils.lastIndexOf("", '0', 0),
                        (char) (TextUtils.indexOf("", "", 0, 0) + 26820), tokenInKey);
                result.put(((String) tokenInKey[0]).intern(), tokenIn);
                opaqueSeed = (opaqueCounter + 25) % 128;
            }

            // Without a mode the object ends here. With one, its lower-case name is added and the
            // mode decides the score fields.
            if (smileToOnboardExpect == null) {
                return result;
            }
            opaqueSeed = (opaqueCounter + 91) % 128;
            float minVolume = AudioTrack.getMinVolume();
            Object[] modeKey = new Object[1];
            decryptName(3154 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (char) ExpandableListView.getPackedPositionGroup(0L), modeKey);
            result.put(((String) modeKey[0]).intern(), smileToOnboardExpect.toString().toLowerCase());

            // HYBRID adds both memory and smileScore, LOCAL adds only smileScore, and other modes
            // add nothing more.
            switch (smileToOnboardExpect) {
                case HYBRID: {
                    Object[] memoryKey = new Object[1];
                    decryptName((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3174, AndroidCharacter.getMirror('0') - 22,
                            (char) (5008 - TextUtils.lastIndexOf("", '0', 0, 0)), memoryKey);
                    result.put(((String) memoryKey[0]).intern(), memory);
                    Object[] scoreKey = new Object[1];
                    decryptName(3200 - TextUtils.getOffsetAfter("", 0), 23 - View.getDefaultSize(0, 0),
                            (char) (38755 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), scoreKey);
                    result.put(((String) scoreKey[0]).intern(), smileScore);
                    break;
                }
                case LOCAL: {
                    Object[] scoreKey = new Object[1];
                    decryptName((ViewConfiguration.getEdgeSlop() >> 16) + 3200, TextUtils.lastIndexOf("", '0') + 24,
                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 38755), scoreKey);
                    result.put(((String) scoreKey[0]).intern(), smileScore);
                    break;
                }
                default:
                    break;
            }
            return result;
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decryptName(3223 - Drawable.resolveOpacity(0, 0), 32 - Long.signum(android.os.Process.getElapsedCpuTime()),
                    (char) (54123 - (ViewConfiguration.getLongPressTimeout() >> 16)), message);
            Timber.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
    }

    /* ------------------------------------------------------------------ */
    /*  API calls                                                         */
    /* ------------------------------------------------------------------ */

    public final Observable<ResponseSuccess> sendFaceAuth(String str,
                                                       float f,
                                                       float f2,
                                                       float f3,
                                                       float f4,
                                                       float f5,
                                                       float f6,
                                                       FaceProcessingUtils.DetectionData detectionData,
                                                       String str2,
                                                       String str3,
                                                       SelfieScan.FaceAuthMode faceAuthMode) {
        // Arguments reach buildParams by position: f5 is scanId, f6 tokenOut, str2 os, f tokenIn,
        // f3 memory and f4 smileScore, so tokenIn is added only when f is above -1. f2, the Base64
        // bitmap and, when non-null, str3 are added afterwards.
        JSONObject jSONObject = buildParams(f5, f6, detectionData, str2, f, f3, f4, faceAuthMode);

        if (jSONObject == null) {
            opaqueCounter = (opaqueSeed + 77) % 128;
            return null;
        }
        try {
            Object[] firstKey = new Object[1];
            decryptName(2594 - (ViewConfiguration.getDoubleTapTimeout() >> 16), AndroidCharacter.getMirror('0') - 30,
                    (char) (Color.rgb(0, 0, 0) + 16777216), firstKey);
            jSONObject.put(((String) firstKey[0]).intern(), f2);
            Object[] imageKey = new Object[1];
            decryptName(2612 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 11,
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16), imageKey);
            jSONObject.put(((String) imageKey[0]).intern(), BitmapUtils.getBase64FromBitmap(detectionData.bitmap));

            if (str3 != null) {
                opaqueSeed = (opaqueCounter + 47) % 128;
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] extraKey = new Object[1];
                decryptName((android.os.Process.myPid() >> 22) + 2682, 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), extraKey);
                jSONObject.put(((String) extraKey[0]).intern(), str3);
            }

            // smileService() returns the service client, so this insertLivenessStat is the
            // endpoint, not the forwarding method of this class. OnboardingResponseFunction(0)
            // maps the reply.
            return smileService().insertLivenessStat(str, toPayload(jSONObject)).map(new OnboardingResponseFunction(0));
        } catch (JSONException e2) {
            float minVolume = AudioTrack.getMinVolume();
            Object[] message = new Object[1];
            decryptName(2688 - View.combineMeasuredStates(0, 0), (ViewConfiguration.getPressedStateDuration() >> 16) + 46,
                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21071), message);
            Timber.e(e2, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
    }

    // Branch state shared by the methods of this class; each call steps one from the other
    private static int branchSeed;
    private final SmileToOnboardService secondOnboardService;
    private final VideoConferenceService secondConferenceService;

    /**
     * Six-argument face login. deviceId is added with putOpt. With a faceApiId, the nested object
     * holds it alone; without one, it holds the token and, when given, the face map. checkLiveness
     * adds a key set to true. The threshold is the endpoint argument, and ResultMapper(2) maps the
     * reply.
     */
    public final Single<ResponseFaceLogin> faceLogin(String faceApiId, String token, Map<String, Float> faceMap, boolean checkLiveness, String deviceId, long thresholdSimilarity) {
        JSONObject params = new JSONObject();
        try {
            Object[] key = new Object[1];
            decodeString(199 - (byte) KeyEvent.getModifierMetaStateMask(), 15 - (ViewConfiguration.getTapTimeout() >> 16),
                    (char) (41700 - (ViewConfiguration.getScrollBarSize() >> 8)), key);
            params.putOpt(((String) key[0]).intern(), deviceId);
            JSONObject galleryParams = new JSONObject();
            if (faceApiId != null) {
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
            decodeString((ViewConfiguration.getTouchSlop() >> 8) + 1072,
                    Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 5,
                    (char) (33636 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)), key);
            params.put(((String) key[0]).intern(), galleryParams);
            if (checkLiveness) {
                key = new Object[1];
                decodeString((android.os.Process.myPid() >> 22) + 2465, 62 - AndroidCharacter.getMirror('0'),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), key);
                params.put(((String) key[0]).intern(), true);
            }

            Single request = selectOnboardService().loginFaceOneToN(thresholdSimilarity, toAutoEventSetup(params));
            ResultMapper mapper = new ResultMapper(2);
            return request.map(mapper);
        } catch (JSONException e) {
            float minVolume = AudioTrack.getMinVolume();
            Object[] message = new Object[1];
            decodeString(1078 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 38 - TextUtils.indexOf("", '0', 0),
                    (char) (TextUtils.indexOf("", "") + 10370), message);
            Timber.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
    }

    // The methods below hand their arguments to the shared dispatcher, which picks the implementation from the keys
    public final Observable<ResponseDeviceFingerprint> sendDeviceFingerprint(String sessionId, String deviceOS, String deviceLocale, String deviceTimezone, String deviceFingerprint) {
        // Keys 529137393 and -529137379 sum to 14, the device-info handler.
        return (Observable) dispatch(new Object[]{this, sessionId, deviceOS, deviceLocale, deviceTimezone, deviceFingerprint}, 529137393, -529137379,
                System.identityHashCode(this));
    }

    public final Observable<ResponseAttachFlow> attachFlow(String sessionId, List<String> flowsToAdd, boolean resubmit) {
        // Sum 15, the handler that posts the flow list.
        return (Observable) dispatch(new Object[]{this, sessionId, flowsToAdd, Boolean.valueOf(resubmit)}, -2847008, 2847023,
                System.identityHashCode(this));
    }

    public final Observable<ResponseOnboardingStart> startOnboarding(String sessionId, String flow, Map<String, String> idVRSteps, String callbackURL, String revokeOnFail) {
        // Sum 5: startOnboardingRequest, which returns an Observable, unlike the three-argument
        // startOnboarding.
        return (Observable) dispatch(new Object[]{this, sessionId, flow, idVRSteps, callbackURL, revokeOnFail}, 960702996, -960702991,
                System.identityHashCode(this));
    }

    public final Single<ResponseCreateSession> createSession(String channelId, String uniqueId) {
        // Sum 8: the handler that creates the session and returns a Single.
        return (Single) dispatch(new Object[]{this, channelId, uniqueId}, 1999459370, -1999459362, System.identityHashCode(this));
    }

    private static RequestBody toAutoEventSetup(JSONObject jsonData) {
        // Serialises the object and builds the JSON body with createJsonBody, advancing the shared
        // counters on the way.
        int state = branchState + 47;
        branchSeed = state % 128;
        RequestBody body = createJsonBody(jsonData.toString());
        state = branchState + 93;
        branchSeed = state % 128;
        if (state % 2 == 0) {
            return body;
        }
        throw null;
    }

    public final Observable<ResponseSuccess> submitFlag(String sessionId, boolean shouldMira) {
        // Sum 1: setManualSelfieCheckNeeded, which posts shouldMira as the single boolean value.
        return (Observable) dispatch(new Object[]{this, sessionId, Boolean.valueOf(shouldMira)}, -1258003868, 1258003869,
                System.identityHashCode(this));
    }

    public final Observable<ResponseAddCurpV2> addCurpV2(String sessionId, final String curp, final String nomIFE, final String idoc_type_str, final String email, String phone, String additionalPayload) {
        // Sum 6: the static addCurp handler, which posts six strings under decoded keys to
        // addCurpV2.
        return (Observable) dispatch(new Object[]{this, sessionId, curp, nomIFE, idoc_type_str, email, phone, additionalPayload}, 795688427, -795688421,
                System.identityHashCode(this));
    }

    /**
     * Eleven values go into one flat object under decoded keys. lat and log are doubles, so NaN or
     * infinity makes put throw JSONException and the method return null, while a null string
     * removes its key. id is the endpoint argument, and ResponseDecodeFunction(5) maps the reply.
     */
    public final Observable<ResponseGeolocation> sendGeolocation(final String id, final double lat, final double log, final String lang,
                                                               final String plat, final String os, final String carrier, final String os_version,
                                                               final String brand, final String model, final String sdk_version, final String platform) {
        JSONObject params = new JSONObject();
        Observable request;
        try {
            Object[] key = new Object[1];
            decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 2037, View.resolveSize(0, 0) + 8,
                    (char) Color.argb(0, 0, 0, 0), key);
            params.put(((String) key[0]).intern(), lat);
            key = new Object[1];
            decodeString(2044 - android.os.Process.getGidForName(""), View.resolveSize(0, 0) + 9,
                    (char) (44028 - TextUtils.getOffsetAfter("", 0)), key);
            params.put(((String) key[0]).intern(), log);
            key = new Object[1];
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

            request = selectOnboardService().sendGeolocation(id, toAutoEventSetup(params)).map(new ResponseDecodeFunction(5));
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString(2161 - ImageFormat.getBitsPerPixel(0), 37 - KeyEvent.normalizeMetaState(0),
                    (char) (ImageFormat.getBitsPerPixel(0) + 15069), message);
            Timber.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
        int state = branchSeed + 101;
        branchState = state % 128;
        return request;
    }

    public final Observable<ResponseSuccess> addConsent(String sessionId, boolean consentResp, String version) {
        // Builds an object whose decoded key holds a one-element array; that element is an object
        // with the consent flag and the version. ApiResponseHandler(3) maps the reply.
        JSONObject params = new JSONObject();
        JSONObject consent = new JSONObject();
        JSONArray consents = new JSONArray();
        Observable request;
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
            request = selectOnboardService().addConsent(sessionId, toAutoEventSetup(params)).map(new ApiResponseHandler(3));
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString(2557 - (ViewConfiguration.getTouchSlop() >> 8), 37 - View.resolveSize(0, 0),
                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 3218), message);
            Timber.e(e, ((String) message[0]).intern(), new Object[0]);
            return null;
        }
        int state = branchState + 41;
        branchSeed = state % 128;
        if (state % 2 == 0) {
            return request;
        }
        throw null;
    }

    private static Object setManualSelfieCheckNeeded(Object[] args) {
        // Handler for key sum 1, reached from submitFlag. The flag is the single JSON value,
        // posted to setManualSelfieCheckNeeded and mapped with ApiResponseHandler(6).
        RemoteDataSource source = (RemoteDataSource) args[0];
        String sessionId = (String) args[1];
        boolean needed = (Boolean) args[2];
        JSONObject params = new JSONObject();
        Observable request;
        try {
            Object[] key = new Object[1];
            decodeString(2199 - TextUtils.indexOf("", ""), Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 22,
                    (char) Color.argb(0, 0, 0, 0), key);
            params.put(((String) key[0]).intern(), needed);
            request = source.selectOnboardService().setManualSelfieCheckNeeded(sessionId, toAutoEventSetup(params)).map(new ApiResponseHandler(6));
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString(1997 - KeyEvent.normalizeMetaState(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 40,
                    (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 27257), message);
            Timber.e(e, ((String) message[0]).intern(), new Object[0]);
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

    public final Single<ResponseSuccess> sendStrings(String sessionId, String token, String firebaseToken, String deviceInfo) {
        // Sum 2: submitDynamicForm, where deviceInfo, token and firebaseToken become body values
        // and sessionId is the endpoint argument.
        return (Single) dispatch(new Object[]{this, sessionId, token, firebaseToken, deviceInfo}, -367954809, 367954811, System.identityHashCode(this));
    }

    private static RequestBody toAutoEventSetupFromArray(JSONArray jsonData) {
        // JSONArray counterpart of toAutoEventSetup, building the same kind of JSON body from an
        // array.
        int state = branchState + 73;
        branchSeed = state % 128;
        RequestBody body = createJsonBody(jsonData.toString());
        state = branchSeed + 89;
        branchState = state % 128;
        if (state % 2 != 0) {
            return body;
        }
        throw null;
    }

    public final Observable<ResponseSuccess> uploadFile(String sessionId, File file) {
        // Sum 3: the inline case in dispatch that posts the file to addSpeech.
        return (Observable) dispatch(new Object[]{this, sessionId, file}, 856716420, -856716417, System.identityHashCode(this));
    }

    public final Observable<ResponseEventReport> uploadFileWithName(String sessionId, String accessKey, File file) {
        // Sum 17: getEventReport, which posts accessKey and hands the file to the mapper.
        return (Observable) dispatch(new Object[]{this, sessionId, accessKey, file}, 2025896637, -2025896620, System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> sendInterviewEvents(String sessionId, List<InterviewEvent> events) {
        // Sum 18: addInterviewEvents, which posts the events as one JSON array.
        return (Observable) dispatch(new Object[]{this, sessionId, events}, 1213879296, -1213879278, System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> verify(String sessionId, String type) {
        // Sum 16: sendNameRequest, which posts type to the addName endpoint.
        return (Observable) dispatch(new Object[]{this, sessionId, type}, -855167947, 855167963, System.identityHashCode(this));
    }

    private static String describeFlags(boolean enableSmileToOnboard, boolean enableUserProfile, boolean debug) {
        // Sum 12 assembles the string from the three flags; the time-based third key does not
        // affect which case runs.
        return (String) dispatch(new Object[]{Boolean.valueOf(enableSmileToOnboard), Boolean.valueOf(enableUserProfile), Boolean.valueOf(debug)},
                -977280916, 977280928, (int) System.currentTimeMillis());
    }

    /**
     * Get Consent data
     */
    public final Observable<ResponseConsent> getConsent(String secretToken, String flowConfigurationId, String language, String profilingToken) {
        int state = branchSeed + 45;
        branchState = state % 128;
        // The even path returns the mapped consent; the odd path maps and then throws
        if ((state % 2 != 0 ? 1 : 38) != 1) {
            return getSmileToOnboardService()
                    .getConsent(secretToken, flowConfigurationId, language, profilingToken)
                    .map(new ConsentFlowResponseFunction(0));
        }
        getSmileToOnboardService()
                .getConsent(secretToken, flowConfigurationId, language, profilingToken)
                .map(new ConsentResponseFunction(0));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Upload a document
     * @param token token
     * @param type Document type
     * @param file image file
     */
    public final Observable<ResponseSuccess> uploadDocument(String token,
                                                          DocumentType type,
                                                          File file,
                                                          String sideString,
                                                          UploadProgressRequestBody.UploadProgressListener listener,
                                                          int position) {
        // Keys 352987392 and -352987383 sum to 9. The third key is position rather than an
        // identity hash; dispatch ignores it, and position still reaches the handler as args[6].
        return (Observable) dispatch(new Object[]{this, token, type, file, sideString, listener, Integer.valueOf(position)}, 352987392, -352987383, position);
    }

    /**
     * Send EKYB Data
     * @param token Token
     * @param ekybForm Form set
     */
    public final Observable<ResponseEKYB> submitEkyb(String token, EKYBForm ekybForm) {
        // Sum 4: submitEkybForm.
        return (Observable) dispatch(new Object[]{this, token, ekybForm}, 854120659, -854120655, System.identityHashCode(this));
    }

    /**
     * Get the regions
     */
    public final Observable<ResponseRegions> getRegions() {
        // Sum 7: fetchRegions.
        return (Observable) dispatch(new Object[]{this}, -1653893440, 1653893447, System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> sendStatus(String token,  String status, boolean refreshToken) {
        // Sum 20: addEmail, which posts status and refreshToken under two decoded keys to the
        // addEmail endpoint.
        return (Observable) dispatch(new Object[]{this, token, status, Boolean.valueOf(refreshToken)}, -1102121277, 1102121297, System.identityHashCode(this));
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it is never checked and the original throwable leaves as it
        // is. The return type lets callers write throw before the call.
        throw (T) thrown;
    }

    // --- Members the file calls under these names: service accessors, dispatch aliases, bodies ---

    // Hidden-text holder (README, Hidden strings): decodes nothing, the slot stays an empty text.
    private static void decodeString(int start, int length, char key, Object[] result) {
        result[0] = "";
    }

    // Hidden-text holder (README, Hidden strings): decodes nothing, the slot stays an empty text.
    private static void decryptString(int start, int length, char key, Object[] result) {
        result[0] = "";
    }

    // The onboarding client for the current network state (see onboardService()).
    public final SmileToOnboardService smileToOnboardService() {
        return onboardService();
    }

    /**
     * The six onboarding accessors all delegate to onboardService(), so each call re-reads the
     * network state. Keeping a returned client for later use would stop it following that state.
     */
    public final SmileToOnboardService getSmileToOnboardService() {
        return onboardService();
    }

    public final SmileToOnboardService getOnboardService() {
        return onboardService();
    }

    public final SmileToOnboardService smileService() {
        return onboardService();
    }

    public final SmileToOnboardService getSmileService() {
        return onboardService();
    }

    public final SmileToOnboardService selectOnboardService() {
        return onboardService();
    }

    // The conference client for the current network state (see conferenceService()).
    public final VideoConferenceService videoConferenceService() {
        return conferenceService();
    }

    public final VideoConferenceService getVideoConferenceService() {
        return conferenceService();
    }

    // Other names of the packed-call dispatcher.
    public static Object invoke(Object[] args, int i, int i2, int i3) {
        // The five aliases pass their arguments through unchanged. Since dispatch ignores its last
        // key, only the sum of the first two matters to them.
        return dispatch(args, i, i2, i3);
    }

    public static Object invokeReflective(Object[] args, int i, int i2, int i3) {
        return dispatch(args, i, i2, i3);
    }

    public static Object dispatchCall(Object[] args, int i, int i2, int i3) {
        return dispatch(args, i, i2, i3);
    }

    public static Object invokeDispatch(Object[] args, int i, int i2, int i3) {
        return dispatch(args, i, i2, i3);
    }

    public static Object dispatchRequest(Object[] args, int i, int i2, int i3) {
        return dispatch(args, i, i2, i3);
    }

    // The packed calls of dispatch, matched by the argument layout each public wrapper builds.
    private static Object handleDefaultCase(Object[] args) {
        // Reached by getInterviewerInfo and by any key sum without its own case.
        return getInterviewerInfo(args);
    }

    private static Object handleCase1(Object[] args) {
        // Reached by submitFlag.
        return setManualSelfieCheckNeeded(args);
    }

    private static Object handleCase2(Object[] args) {
        // Reached by sendStrings.
        return submitDynamicForm(args);
    }

    private static Object handleCase4(Object[] args) {
        // Reached by submitEkyb.
        return submitEkybForm(args);
    }

    private static Object handleCase5(Object[] args) {
        // Reached by the five-argument startOnboarding.
        return startOnboardingRequest(args);
    }

    private static Object handleCase6(Object[] args) {
        // Reached by addCurpV2.
        return addCurp(args);
    }

    private static Object handleCase7(Object[] args) {
        // Reached by getRegions.
        return fetchRegions(args);
    }

    private static Object handleCase8(Object[] args) {
        // Reached by createSession.
        return createOpenTokSession(args);
    }

    private static Object handleCase9(Object[] args) {
        // Reached by the public uploadDocument.
        return uploadDocument(args);
    }

    private static Object handleCase10(Object[] args) {
        // Reached by getCustomerQueuePosition.
        return queryIndex(args);
    }

    private static Object handleCase11(Object[] args) {
        // Reached by fetchStatusMap.
        return fetchCustomConfig(args);
    }

    private static Object handleCase13(Object[] args) {
        // Reached by getAntifraudBus.
        return sendDeviceStats(args);
    }

    private static Object handleCase17(Object[] args) {
        // Reached by uploadFileWithName.
        return getEventReport(args);
    }

    private static Object handleCase18(Object[] args) {
        // Reached by sendInterviewEvents.
        return addInterviewEvents(args);
    }

    private static Object handleCase19(Object[] args) {
        // Reached by updateSession and by videoSelfieCompareBackId.
        return videoSelfieCompareBackIdOcrRequest(args);
    }

    private static Object handleCase20(Object[] args) {
        // Reached by sendStatus.
        return addEmail(args);
    }

    private static Object handleCase21(Object[] args) {
        // Reached by fetchAntifraud.
        return antifraudFlow(args);
    }

    // JSON request bodies.
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    private static RequestBody toRequestBody(JSONObject json) {
        // RequestBody.create encodes the JSON text with the charset named in JSON_MEDIA_TYPE,
        // UTF-8.
        return RequestBody.create(json.toString(), JSON_MEDIA_TYPE);
    }

    private static RequestBody toJsonBody(JSONObject json) {
        // toJsonBody, jsonBody, JSONObjToRequestBody and toPayload all build the same body as
        // toRequestBody.
        return toRequestBody(json);
    }

    private static RequestBody jsonBody(JSONObject json) {
        return toRequestBody(json);
    }

    private static RequestBody JSONObjToRequestBody(JSONObject json) {
        return toRequestBody(json);
    }

    private static RequestBody toPayload(JSONObject json) {
        return toRequestBody(json);
    }

    private static RequestBody createJsonBody(String json) {
        return RequestBody.create(json, JSON_MEDIA_TYPE);
    }

    private static RequestBody toJsonArrayBody(JSONArray json) {
        return RequestBody.create(json.toString(), JSON_MEDIA_TYPE);
    }

    private RequestBody attachProgressListener(RequestBody requestBody, UploadProgressRequestBody.UploadProgressListener listener) {
        // attachProgressListener and buildRequestBody both forward to wrapUploadBody.
        return wrapUploadBody(requestBody, listener);
    }

    private RequestBody buildRequestBody(RequestBody requestBody, UploadProgressRequestBody.UploadProgressListener listener) {
        return wrapUploadBody(requestBody, listener);
    }

    // The file's bytes as Base64 text, for a JSON field.
    private static String encodeFile(File file) {
        try {
            // Reads the whole file into memory before encoding, so the file size is bounded by
            // available heap. java.nio.file.Files and java.util.Base64 exist on Android from API
            // level 26.
            return java.util.Base64.getEncoder().encodeToString(java.nio.file.Files.readAllBytes(file.toPath()));
        } catch (java.io.IOException e) {
            // The IOException leaves unchanged through rethrowUnchecked, although this method
            // declares no checked exception.
            throw rethrowUnchecked(e);
        }
    }

    private static String fileInfo(File file) {
        // Same Base64 text as encodeFile.
        return encodeFile(file);
    }

    private static JSONObject buildFaceJson(float scanId, float tokenOut, FaceProcessingUtils.DetectionData detectionData, String os,
                                            float tokenIn, float memory, float smileScore, SelfieScan.FaceAuthMode mode) {
        // Forwards unchanged to buildParams.
        return buildParams(scanId, tokenOut, detectionData, os, tokenIn, memory, smileScore, mode);
    }

    private static ResponseSuccess parseSuccessResponse(Response response) throws Exception {
        return toSuccess(response);
    }

    private static ResponseEventReport sendEventReport(String name, File file, ResponseBody body) throws Exception {
        return buildEventReport(name, file, body);
    }

    private static RuntimeException rethrowUnchecked(Throwable thrown) {
        // Binds T to RuntimeException so the call compiles without a throws clause; the throwable
        // passed in is thrown as it is, whatever its type.
        return RemoteDataSource.<RuntimeException>rethrow(thrown);
    }

    private static JSONObject toJson(InterviewEvent event) throws JSONException {
        return eventToJson(event);
    }

    // The repository's names for the endpoint methods above.
    public final Observable<ResponseAddToQueue> addCustomerToInterviewQueue(String token, String customerId) {
        return addToQueue(token, customerId);
    }

    public final Observable<ResponseAddNOM151Archive> addNOM151Archive(String token) {
        return addNom151Archive(token);
    }

    public final Observable<ResponseSuccess> addUserConsent(String token, String firstName, String lastName, boolean isResident) {
        return submitUserConsent(token, firstName, lastName, isResident);
    }

    public final Single<ResponseSuccess> addVoiceConsentFace(String token, String phrase, float similarity, float score) {
        return addVoiceConsent(token, phrase, similarity, score);
    }

    public final Observable<ResponseApproveCustomer> approve(String token, String dealerCode) {
        return approveCustomer(token, dealerCode);
    }

    public final Observable<ResponseOCRData> clearOcrData(String token, boolean waitForId) {
        // Sends exactly the same request as getOcrData.
        return fetchOCRData(token, waitForId);
    }

    public final Observable<ResponseSuccess> compareOtp(String token, String otp, OtpCommunicationChannel channel) {
        return verifyOtp(token, otp, channel);
    }

    public final Observable<ResponseDecryptedData> decrypt(String token, String cipherText) {
        return decryptData(token, cipherText);
    }

    public final Observable<ResponseSuccess> fetchAddressStatement(String token) {
        return processAddressStatement(token);
    }

    public final Observable<ResponseGovernmentValidation> fetchGovernmentValidation(String token) {
        return processGovernmentValidation(token);
    }

    public final Observable<ResponseSuccess> fetchLaborHistory(String token, String flowTag) {
        return processLaborHistory(token, flowTag);
    }

    public final Observable<ResponseMedicalDoc> fetchMedicalDoc(String token) {
        return getMedicalData(token);
    }

    public final Observable<ResponseSuccess> fetchPaymentProof(String token) {
        return processPaymentProof(token);
    }

    public final Observable<ResponseSuccess> fetchWatchlist(String token) {
        return processCustomWatchlist(token);
    }

    public final Observable<ResponseWorkflowNode> fetchWorkflowNode(String token) {
        return processWorkflowNode(token);
    }

    public final Observable<ResponseSignature> getEventsSignature(String token) {
        return fetchEventsSignature(token);
    }

    public final Observable<ResponseExternalScreenGenerateUploadUrl> getExternalScreenshotUploadUrl(String token, String fileName) {
        return getExternalScreenUploadUrl(token, fileName);
    }

    public final Observable<ResponseGetImages> getImages(String token, ImageType[] whichImages, boolean showResponse) {
        return fetchImages(token, whichImages, showResponse);
    }

    public final Observable<ResponseOCRData> getOcrData(String token, boolean waitForId) {
        return fetchOCRData(token, waitForId);
    }

    public final Single<ResponseFaceLogin> loginFaceOneToN(String faceApiId, String token, Map<String, Float> faceMap, boolean checkLiveness, String deviceId, long threshold) {
        // Reaches the six-argument faceLogin, which calls loginFaceOneToN.
        return faceLogin(faceApiId, token, faceMap, checkLiveness, deviceId, threshold);
    }

    public final Single<ResponseFaceLogin> loginFaceOneToOne(String sessionId, String licenseKey, Map<String, Float> biometricFeature, String faceImageId, boolean multiFactorAuth, String faceCached, long personId) {
        // Reaches the seven-argument faceLogin, which calls loginFaceOneToOne.
        return faceLogin(sessionId, licenseKey, biometricFeature, faceImageId, multiFactorAuth, faceCached, personId);
    }

    public final Observable<ResponseProcessFace> processFaceVideo(String token, boolean returnBestFrame) {
        return processFaceVideoSelfie(token, returnBestFrame);
    }

    public final Observable<ResponseSuccess> requestManualIdCheck(String token, boolean manuallyFlagged) {
        return updateManualIdCheck(token, manuallyFlagged);
    }

    public final Observable<ResponseEKYC> sendEkycForm(String interviewId, EKYCForm form) {
        return processEkyc(interviewId, form);
    }

    public final Observable<ResponseInterviewEventsSingle> sendEvent(String token, InterviewEvent event) {
        return addInterviewEvent(token, event);
    }

    public final Observable<ResponseSuccess> sendSignature(String token, File signature, UploadProgressRequestBody.UploadProgressListener listener) {
        return uploadSignature(token, signature, listener);
    }

    public final Observable<ResponseSuccess> sendZoomedFrame(String token, String interviewId, String imageBase64) {
        return sendFrame(token, interviewId, imageBase64);
    }

    public final Single<ResponseValidateRfc> submitValue(String token, String value) {
        return validateRfc(token, value);
    }

    public final Single<ResponseSuccess> updateLiveness(String interviewStepId, String accessToken, float eyesBlinked, float mouthOpened,
                                                        float headRotations, float smiles, FaceProcessingUtils.DetectionData detectionData,
                                                        String faceId, boolean verify, float pupilGyrationScore, SelfieScan.FaceAuthMode mode) {
        return sendLivenessStat(interviewStepId, accessToken, eyesBlinked, mouthOpened, headRotations, smiles, detectionData, faceId,
                verify, pupilGyrationScore, mode);
    }

    public final Observable<ResponseIdScan> uploadBackIdScan(String token, UploadIdScanRequest scanRequest) {
        // false selects the back-side endpoints in uploadIdScan.
        return uploadIdScan(false, token, scanRequest);
    }

    public final Observable<ResponseBody> uploadExternalScreenshot(String sessionId, File file) {
        return uploadScreenshot(sessionId, file);
    }

    public final Observable<ResponseCompareId> videoSelfieCompareBackId(String token, String value) {
        // Sum 19, the same handler as updateSession.
        return (Observable) dispatch(new Object[]{this, token, value}, 615047028, -615047009, System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> videoSelfieCompareFrontIdOcr(String token, String frontIdImage) {
        return compareVideoSelfieFrontId(token, frontIdImage);
    }

    /** Processes the captured id of the session; queueName names the review queue the id may go to. */
    public final Observable<ResponseSuccess> processIdScan(String token, String queueName, boolean controlsVisible) {
        // queueName is passed as captureId, the JSON value, and controlsVisible as isSIDv2, which
        // picks the endpoint's first argument.
        return processId(token, queueName, controlsVisible);
    }

    /** A comparison answer read from the body of a retrofit response. */
    public static ResponseCompareId mapResponse(Response response) throws IOException, JSONException {
        // Retrofit's body() is null when the response was not successful; ResponseCompareId.parse
        // receives it as it is.
        return ResponseCompareId.parse((ResponseBody) response.body());
    }

    /** Posts the liveness statistics of a capture; the same request as {@link #sendFaceAuth}. */
    public final Observable<ResponseSuccess> insertLivenessStat(String hardwareId, float f, float f2, float f3, float f4,
                                                                float f5, float f6,
                                                                FaceProcessingUtils.DetectionData detectionData,
                                                                String str2, String str3,
                                                                SelfieScan.FaceAuthMode faceAuthMode) {
        // Same argument order as sendFaceAuth, so f5, f6 and f are read there as scanId, tokenOut
        // and tokenIn.
        return sendFaceAuth(hardwareId, f, f2, f3, f4, f5, f6, detectionData, str2, str3, faceAuthMode);
    }

    /** The custom fields (risk-SDK settings among them) of the session, parsed into a map. */
    @SuppressWarnings("unchecked")
    public final Single<Map<String, Object>> getCustomConfig(String token) {
        // Calls the handler directly instead of through dispatch; the unchecked cast relies on
        // FlowResponseFunction(1) producing the map.
        return (Single<Map<String, Object>>) fetchCustomConfig(new Object[]{this, token});
    }
}
