package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.ApiResponseHandler;
import com.telrofen.welcome_sdk.DispatchingCallback;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.CallbackDispatcher;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.FormDispatchMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import do_.a0_2;
import do_.w_2;

import fo.a_2;
import fo.b_2;

import j1.h0_2;

import java.net.UnknownHostException;
import java.util.HashMap;
import ro.k_2;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    private final boolean isViewAttached;
    private final SelfieContract.View view;
    private Intent metadataIntent;
    private float cropMargin;

    private final float minSpoofScore, maxSpoofScore;


    private final float livenessThreshold;
    private final RecogManager recogManager;
    private final a_2 disposables;
    private b_2 imageCallback;
    private int maxFailures;

    private int failureCount = 0;
    private ap.b_2<Bitmap> bitmapBus;

    private boolean faceLoginFlag;
    private String loginId;

    private int childIndex;
    private boolean approved;

    private SelfieScan.Mode scanMode = SelfieScan.Mode.getDefault();

    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();

    private w_2<ResponseFaceLogin> loginWithFace(FaceProcessingUtils.DetectionData detectionData) {
        long timestamp = System.currentTimeMillis();
        String base64 = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
        String antifraud;
        try {
            // The key is derived from the image text plus this timestamp, and the same timestamp
            // is sent with the request below, so both must use this one value.
            antifraud = SecurityUtils.encrypt(base64, SecurityUtils.deriveKey(base64 + timestamp, SecurityUtils.getKeyMaterial()));
        } catch (Exception e) {
            Object[] decoded = new Object[1];
            decodeLiteral(207 - View.MeasureSpec.getMode(0), 21 - TextUtils.lastIndexOf("", '0', 0, 0), (char) KeyEvent.getDeadChar(0, 0), decoded);
            eu.a_2.a.e(e, ((String) decoded[0]).intern(), new Object[0]);
            // If encryption fails, the error is logged and returned as a failed result, and no
            // login request is sent.
            return w_2.d(e);
        }

        // The decoded text is written into element 0 of the array
        Object[] extraKey = new Object[1];
        float minVolume = AudioTrack.getMinVolume();
        decodeLiteral((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 229, 20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) ((KeyEvent.getMaxKeyCode() >> 16) + 20740), extraKey);
        return getRepository().loginFaceOneToOne(loginId, antifraud,
                FaceProcessingUtils.getFaceMetrics(detectionData), null, faceLoginFlag, metadataIntent.getStringExtra(((String) extraKey[0]).intern()), timestamp).h(new ResponseFaceLogin());
    }

    /**
     * Every throwable still gets an error code; the connectivity check also runs for errors that
     * are not connectivity errors.
     */
    private ResponseAddFace buildErrorResponse(Throwable throwable) throws Exception {
        if (throwable instanceof NoConnectivityException) {
            view.showNoNetworkMessage();
            view.onInternetUnavailable();
        } else if (throwable instanceof UnknownHostException || !ConnectivityInterceptor.isConnected(view.getContext())) {
            view.showNoNetworkMessage();
            view.onInternetUnavailable();
        }

        ResponseAddFace responseAddFace = new ResponseAddFace();

        responseAddFace.setErrorCode(((Integer) ErrorUtils.invokeErrorMember(new Object[]{throwable}, -167512038, 167512038, (int) System.currentTimeMillis())).intValue());
        return responseAddFace;
    }

    private do_.n_2<?> processLiveness(SelfieScan.LivenessDetectionMode livenessDetectionMode, FaceProcessingUtils.DetectionData detectionData) {
        // When this flag is set, liveness is skipped: capture completes at once and the empty
        // result means nothing is emitted downstream.
        if (isViewAttached) {
            sendFrameLogs(detectionData.bitmap);
            view.onSelfieCaptureComplete((String) SelfiePresenter.invokeMember(new Object[]{this}, 2093627055, -2093627047, System.identityHashCode(this)), getCaptureExtra());
            return do_.n_2.empty();
        }

        // Liveness work runs on the detection scheduler, and the result is handed back on a
        // separate scheduler before the side effect.
        return do_.n_2.just(detectionData).observeOn(mDetectionScheduler).flatMap(new FormDispatchMapper(3, this, livenessDetectionMode)).observeOn(eo.a_2.a()).doOnNext(new androidx.fragment.app.f_2(this, detectionData));
    }


    private void disposeImageCallback() {
        b_2 imageCallback = this.imageCallback;
        // The callback may never have been created, so there may be nothing to dispose.
        if (imageCallback != null) {
            imageCallback.dispose();
        }
    }

    private do_.s_2 routeLiveness(SelfieScan.LivenessDetectionMode livenessDetectionMode, FaceProcessingUtils.DetectionData detectionData) throws Exception {
        // Only SERVER goes to the server; every other mode, including any added later, takes the
        // local path.
        switch (livenessDetectionMode) {
            case SERVER:
                return checkLivenessOnServer(detectionData);

            default:
                return buildFaceResult(detectionData);
        }
    }

    private void refreshState() {
        SelfiePresenter.invokeMember(new Object[]{this}, 1167291214, -1167291204, System.identityHashCode(this));
    }


    private a0_2 buildScoreResult(FaceProcessingUtils.DetectionData detectionData, ResponseLiveness livenessResponse) throws Exception {
        // A score of -1 marks a failed check. A score above the maximum goes to the same branch,
        // which does no template match.
        if (livenessResponse.getScore() == -1.0 || exceedsMaxSpoofScore(livenessResponse.getScore())) {
            return w_2.n(w_2.f(new ResponseFaceLogin(loginId)), w_2.f(-1f), w_2.f(livenessResponse), new ApiResponseHandler(7));
        }

        RecogKitAndroid recogKitAndroid = recogManager.getRecogKitAndroid();
        return w_2.n(loginWithTemplate(detectionData, RecogKitUtils.getTemplateFromDetectionData(recogKitAndroid, detectionData)), w_2.f(-1f), w_2.f(livenessResponse), new rb.s_2(5));
    }

    private do_.n_2<ResponseAddFace> buildFaceResult(FaceProcessingUtils.DetectionData detectionData) {
        ResponseAddFace responseLiveness = new ResponseAddFace();

        RecogKitAndroid recogKitAndroid = recogManager.getRecogKitAndroid();

        if (recogKitAndroid == null) {
            Object[] decoded = new Object[1];
            decodeLiteral(119 - View.MeasureSpec.getMode(0), 43 + Color.red(0), (char) (7555 + Drawable.resolveOpacity(0, 0)), decoded);
            throw new IllegalStateException(((String) decoded[0]).intern());
        }

        if (detectionData.face != null) {
            MagicCrop magicCrop = new MagicCrop(detectionData.faceLandmarksState, detectionData.bitmap, true, cropMargin);
            // Without a usable crop no score is set, and the check below decides on the response's
            // default state.
            if (magicCrop.getCroppedBitmap() != null) {

                Bitmap faceCroppedBitmap = BitmapUtils.cropFaceFromBitmap(detectionData.bitmap, detectionData.face);
                Object[] fileName = new Object[1];
                decodeLiteral(162 + Color.green(0), 6 + TextUtils.indexOf("", ""), (char) (52941 - TextUtils.indexOf("", '0')), fileName);
                BitmapUtils.saveBitmapToFile(faceCroppedBitmap, this.getRepository().getImagesDirectory(), ((String) fileName[0]).intern());
                // The crop has been written to disk and is recycled here, so it must not be used
                // after this line.
                faceCroppedBitmap.recycle();

                float faceLiveness;
                try {
                    faceLiveness = recogManager.getFacePadKitAndroid().detectSpoof(detectionData.bitmap, magicCrop.getCroppedBitmap(), 1);
                } catch (RecogKitInvalidInputException | RecogKitProcessException e) {
                    eu.a_2.d(e);
                    // -1 marks a detector error; the server fallback below is skipped for this
                    // value.
                    faceLiveness = -1;
                } finally {
                    // Release happens in finally so the crop is freed whether detection succeeds
                    // or throws.
                    magicCrop.release();
                }
                responseLiveness.setLivenessScore(faceLiveness);
            }
        }

        // Only a valid score under 0.5 goes on to the server check. A score of 0.5 or more, a
        // failed response, or -1 counts as a local failure. A NaN score also fails this comparison
        // and goes to the server.
        if (!responseLiveness.isFailed() && responseLiveness.getLivenessScore() != -1 && !(responseLiveness.getLivenessScore() >= 0.5)) {
            return checkLivenessOnServer(detectionData);
        }

        // Switch to server checks just before the local failure limit is reached
        failureCount = failureCount + 1;
        // The switch happens only at this exact count. For example, with maxFailures 3 it fires on
        // the second failure. With maxFailures 1 the target is 0, which is never reached because
        // the count is at least 1 here.
        if (failureCount == (maxFailures - 1)) {
            setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
            setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
        }

        HashMap<String, Object> eventState = new HashMap<>();
        eventState.put(EventValues.SCREEN_NAME.getValue(), ScreenName.SELFIE_CAMERA_CAPTURE.name());
        EventUtils.sendEvent(getRepository(), Event.LOCAL_LIVENESS_FAILED, Modules.SELFIE, eventState);

        return do_.n_2.just(responseLiveness);
    }

    private w_2<Float> spoofScoreSingle(FaceProcessingUtils.DetectionData detectionData) {
        return (w_2) SelfiePresenter.invokeMember(new Object[]{this, detectionData}, 86707267, -86707252, System.identityHashCode(this));
    }

    /**
     * Inclusive: a score equal to the threshold passes.
     */
    private boolean isAboveThreshold(float score) {
        return score >= livenessThreshold;
    }

    private w_2<?> buildCheckObservable(FaceProcessingUtils.DetectionData detectionData) {
        ro.q_2 scheduled = w_2.f(detectionData).g(mDetectionScheduler);
        ho.n_2<FaceProcessingUtils.DetectionData, a0_2> livenessMapper = emitted -> buildLivenessSource(detectionData, emitted);
        k_2 flatMapped = new k_2<>(scheduled, livenessMapper);
        ro.i_2 result = new ro.i_2<>(flatMapped, new CallbackDispatcher(1, this, detectionData));
        return result;
    }

    private boolean exceedsMaxSpoofScore(double score) {
        // Strict: a score equal to maxSpoofScore is not treated as exceeding it.
        return score > maxSpoofScore;
    }

    private void subscribeBitmaps() {
        // The bus is created once and reused, but each call adds another subscription to the
        // disposables.
        if (this.bitmapBus == null) {
            this.bitmapBus = new ap.b_2<>();
        }

        disposables.a(this.bitmapBus.subscribeOn(mDetectionScheduler).observeOn(mDetectionScheduler).map(new BitmapMapper(this, 0)).observeOn(eo.a_2.a()).subscribe(new h0_2(8, this), new rb.k_2(7)));
    }

    private static void logSuccess(ResponseSuccess success) throws Exception {
        Object[] decoded = new Object[1];
        float minVolume = AudioTrack.getMinVolume();
        decodeLiteral(577 + (ViewConfiguration.getScrollDefaultDelay() >> 16), 23 + (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), (char) (45851 + (ViewConfiguration.getMinimumFlingVelocity() >> 16)), decoded);
        eu.a_2.a.d(((String) decoded[0]).intern(), new Object[]{success.isSuccess()});
    }


    private a0_2 buildLivenessResult(FaceProcessingUtils.DetectionData detectionData, ResponseLiveness livenessResponse) throws Exception {
        // Same guard as buildScoreResult, except the login response here carries no login id.
        if (livenessResponse.getScore() == -1.0 || exceedsMaxSpoofScore(livenessResponse.getScore())) {
            return w_2.n(w_2.f(new ResponseFaceLogin()), w_2.f(-1f), w_2.f(livenessResponse), new DispatchingCallback(7));
        }
        return w_2.n((w_2) SelfiePresenter.invokeMember(new Object[]{this, detectionData}, 478434108, -478434107, System.identityHashCode(this)), w_2.f(-1f), (w_2) SelfiePresenter.invokeMember(new Object[]{this, detectionData}, 169222109, -169222097, System.identityHashCode(this)), new k1.m_2(6));
    }


    private static int stateMirror;
    private static int stateIndex;
}
