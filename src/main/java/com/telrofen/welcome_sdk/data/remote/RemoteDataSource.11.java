package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import http.FileRequestBody;
import http.MediaType;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.MixedResponseParser;
import com.telrofen.welcome_sdk.data.MultiRoleHandler;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;

import dispatch.ResponseDecodeFunction;
import logging.Logger2;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import reactive.ObservableStream;
import reactive.Single2;
import rxops.MappedSingle;

/**
 * Builds JSON and file request bodies for SmileToOnboardService calls and wraps each call with a
 * mapping function. Methods that can hit a JSONException log it and return null, so callers must
 * check for null.
 */
public class RemoteDataSource {
    /**
     * nextIndex and currentIndex are static, so every instance shares them. Each write is a sum
     * reduced modulo 128, so values stay within 0..127 while the sums stay non-negative.
     */
    private static int nextIndex;
    private final SmileToOnboardService smileService;
    private final VideoConferenceService videoService;
    private final SmileToOnboardService smileServiceBackup;
    private final VideoConferenceService videoServiceBackup;
    private static int currentIndex;
    private final boolean useBackupServices;

    /**
     * The face JSON is built first; when verify is set, the pupil gyration score and a base64 copy
     * of the frame are added. Returns null when buildFaceJson returns null.
     */
    public final Single2<ResponseSuccess> sendLivenessStat(String interviewStepId, String accessToken,
                                                          float eyes_blinked,
                                                          float mouth_opened,
                                                          float head_rotations,
                                                          float smiles,
                                                          FaceProcessingUtils.DetectionData detectionData,
                                                          String faceId, boolean verify,
                                                          float pupilGyrationScore,
                                                          final SelfieScan.FaceAuthMode faceAuthMode) {
        // The parity of this sum picks the branch. For example, nextIndex 1 gives 84, which is
        // even, so the request path runs and currentIndex becomes 84.
        int counter = nextIndex + 83;
        currentIndex = counter % 128;
        if (counter % 2 == 0) {
            final JSONObject buildFaceJson = buildFaceJson(head_rotations, smiles, detectionData, faceId, -1.0f, eyes_blinked, mouth_opened, faceAuthMode);
            if (buildFaceJson == null) {
                int nullCounter = nextIndex + 85;
                currentIndex = nullCounter % 128;
                if (nullCounter % 2 != 0) {
                    int quotient = 27 / 0;
                    return null;
                }
                return null;
            }
            // The two extra fields are put in order. If the first put fails, neither is added; if
            // the second fails, the score stays. Either way the request below is still sent.
            if (verify) {
                try {
                    Object[] scoreKey = new Object[1];
                    decryptString(2594 - (ViewConfiguration.getWindowTouchSlop() >> 8), 17 - (ExpandableListView.getPackedPositionForChild(0, 0) < 0L ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : 1)), (char) (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)), scoreKey);
                    buildFaceJson.put(((String) scoreKey[0]).intern(), pupilGyrationScore);
                    Object[] imageKey = new Object[1];
                    decryptString(2612 - ExpandableListView.getPackedPositionGroup(0L), 11 - TextUtils.getOffsetAfter("", 0), (char) (-1 - (ExpandableListView.getPackedPositionForChild(0, 0) < 0L ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : 1))), imageKey);
                    // detectionData is dereferenced here, so verify with a null detectionData
                    // throws NullPointerException, which the JSONException handler does not catch.
                    buildFaceJson.put(((String) imageKey[0]).intern(), BitmapUtils.getBase64FromBitmap(detectionData.bitmap));
                } catch (JSONException e) {
                    Object[] errorMessage = new Object[1];
                    decryptString(2624 - (SystemClock.elapsedRealtimeNanos() < 0L ? -1 : (SystemClock.elapsedRealtimeNanos() == 0L ? 0 : 1)), 59 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (TextUtils.indexOf("", '0', 0, 0) + 1), errorMessage);
                    Logger2.log.e(e, ((String) errorMessage[0]).intern(), new Object[0]);
                }
            }
            return new MappedSingle<>(getSmileService().updateLivenessStat(interviewStepId, accessToken, toRequestBody(buildFaceJson)), new MixedResponseParser(5));
        }
        buildFaceJson(head_rotations, smiles, detectionData, faceId, -1.0f, eyes_blinked, mouth_opened, faceAuthMode);
        throw null;
    }

    /**
     * Builds the one-to-one face login body: cached face, session id, a nested face object and an
     * optional multi-factor flag. Returns null if any JSON step fails.
     */
    public final Single2<ResponseFaceLogin> faceLogin(String sessionId, String licenseKey, Map<String, Float> biometricFeature, String faceImageId, boolean multiFactorAuth, String faceCached, long personId) {
        JSONObject requestJson = new JSONObject();
        MappedSingle faceLoginSingle;
        try {
            Object[] cachedKey = new Object[1];
            decryptString((SystemClock.uptimeMillis() < 0L ? -1 : (SystemClock.uptimeMillis() == 0L ? 0 : 1)) + 199, KeyEvent.normalizeMetaState(0) + 15, (char) (41700 - (ViewConfiguration.getLongPressTimeout() >> 16)), cachedKey);
            // putOpt skips a null value, so a null faceCached leaves the key out instead of
            // sending JSON null.
            requestJson.putOpt(((String) cachedKey[0]).intern(), faceCached);
            Object[] sessionKey = new Object[1];
            decryptString(2452 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.lastIndexOf("", '0') + 5, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), sessionKey);
            requestJson.put(((String) sessionKey[0]).intern(), sessionId);
            JSONObject faceData = new JSONObject();
            // Without a license key only faceImageId can go into the face object, and
            // biometricFeature is ignored. With a license key, faceImageId is ignored.
            if (licenseKey == null) {
                if (faceImageId != null) {
                    Object[] imageKey = new Object[1];
                    decryptString((android.os.Process.myTid() >> 22) + 2457, (ViewConfiguration.getTouchSlop() >> 8) + 8, (char) TextUtils.indexOf("", "", 0, 0), imageKey);
                    faceData.put(((String) imageKey[0]).intern(), faceImageId);
                }
            } else {
                // The parity of this sum chooses which of the two key names below holds the
                // license key.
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
                // A null map adds nothing. Otherwise every entry becomes a field of a nested
                // object.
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
            // The flag is sent only as true. A false value leaves the key out altogether.
            if (multiFactorAuth) {
                Object[] multiFactorKey = new Object[1];
                decryptString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2465, Drawable.resolveOpacity(0, 0) + 14, (char) View.MeasureSpec.getSize(0), multiFactorKey);
                requestJson.put(((String) multiFactorKey[0]).intern(), true);
            }
            faceLoginSingle = new MappedSingle<>(getSmileService().loginFaceOneToOne(personId, toRequestBody(requestJson)), new AddFaceResponseFunction(1));
        } catch (JSONException e) {
            Object[] errorMessage = new Object[1];
            decryptString(1078 - KeyEvent.normalizeMetaState(0), ImageFormat.getBitsPerPixel(0) + 40, (char) (10370 - (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0 ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0 ? 0 : -1))), errorMessage);
            Logger2.log.e(e, ((String) errorMessage[0]).intern(), new Object[0]);
            return null;
        }
        int counter = currentIndex + 23;
        nextIndex = counter % 128;
        return faceLoginSingle;
    }

    /**
     * Sends three values under separate keys: the phrase text, then two floats. Returns null if
     * building the JSON fails.
     */
    public final Single2<ResponseSuccess> addVoiceConsent(String eziudId, String smPhraseText, float smSimilarity, float applePhraseText) {
        JSONObject voiceConsentRequest = new JSONObject();
        MappedSingle voiceConsentSingle;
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
            voiceConsentSingle = new MappedSingle<>(getSmileService().addVoiceConsentFace(eziudId, toRequestBody(voiceConsentRequest)), new ResponseDecodeFunction(4));
        } catch (JSONException e) {
            Object[] errorMessage = new Object[1];
            decryptString(KeyEvent.normalizeMetaState(0) + 2944, (SystemClock.currentThreadTimeMillis() < -1L ? -1 : (SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1)) + 47, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), errorMessage);
            Logger2.log.e(e, ((String) errorMessage[0]).intern(), new Object[0]);
            return null;
        }
        // This runs only on success. For example, nextIndex 100 gives 127 and currentIndex 127.
        int counter = nextIndex + 27;
        currentIndex = counter % 128;
        return voiceConsentSingle;
    }

    /**
     * Builds the eKYC body: a one-element checks array followed by each form field. eKYCForm must
     * be non-null, because the getter calls would otherwise throw outside the JSONException
     * handler.
     */
    public final ObservableStream<ResponseEKYC> processEkyc(String bannerInterviewId, EKYCForm eKYCForm) {
        ObservableStream ekycChecks;
        try {
            JSONObject ekycData = new JSONObject();
            Object[] checksKey = new Object[1];
            decryptString(1793 - Color.red(0), 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) View.MeasureSpec.makeMeasureSpec(0, 0), checksKey);
            String checksName = ((String) checksKey[0]).intern();
            Object[] checkValue = new Object[1];
            decryptString(-16775306 - Color.rgb(0, 0, 0), (SystemClock.elapsedRealtime() < 0L ? -1 : (SystemClock.elapsedRealtime() == 0L ? 0 : 1)) + 2, (char) ((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) + 32886), checkValue);
            // The list is immutable and holds exactly one entry. JSONArray reads it to build the
            // array value.
            List list = Collections.singletonList(((String) checkValue[0]).intern());
            ekycData.putOpt(checksName, new JSONArray(list));
            Object[] firstNameKey = new Object[1];
            decryptString(1708 - (ViewConfiguration.getJumpTapTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 9, (char) (2832 - (SystemClock.elapsedRealtimeNanos() < 0L ? -1 : (SystemClock.elapsedRealtimeNanos() == 0L ? 0 : 1))), firstNameKey);
            // Every form field goes through putOpt, so a null getter result omits that key. An
            // empty string is still sent.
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
            // This maps the stream result through MultiRoleHandler(1) rather than wrapping a
            // single.
            ekycChecks = getSmileService().processEKYCChecks(bannerInterviewId, toRequestBody(ekycData)).map(new MultiRoleHandler(1));
        } catch (JSONException e) {
            Object[] errorMessage = new Object[1];
            decryptString(1934 - (byte) KeyEvent.getModifierMetaStateMask(), 43 - ExpandableListView.getPackedPositionType(0L), (char) ((SystemClock.uptimeMillis() < 0L ? -1 : (SystemClock.uptimeMillis() == 0L ? 0 : 1)) - 1), errorMessage);
            Logger2.log.e(((String) errorMessage[0]).intern(), new Object[0]);
            return null;
        }
        int counter = currentIndex + 3;
        nextIndex = counter % 128;
        return ekycChecks;
    }

    /**
     * Uploads the signature file with a media type, wrapping the body so progressListener receives
     * upload progress. There is no JSON step here, so this method never returns null itself.
     */
    public final ObservableStream<ResponseSuccess> uploadSignature(String interviewStepId, File signatureFile, UploadProgressRequestBody.UploadProgressListener progressListener) {
        int counter = nextIndex + 33;
        currentIndex = counter % 128;
        Object[] mediaType = new Object[1];
        decryptString(970 - (ViewConfiguration.getLongPressTimeout() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 10, (char) (TextUtils.lastIndexOf("", '0') + 1), mediaType);
        FileRequestBody signatureBody = FileRequestBody.create(signatureFile, MediaType.parse(((String) mediaType[0]).intern()));
        ObservableStream signatureUpload = getSmileService().sendSignature(interviewStepId, buildRequestBody(signatureBody, progressListener)).map(new RemoteCallbacks(4));
        // This overwrites the currentIndex written at entry. For example, nextIndex 10 first gives
        // 43, then leaves 71.
        int nextCounter = nextIndex + 61;
        currentIndex = nextCounter % 128;
        return signatureUpload;
    }
}
