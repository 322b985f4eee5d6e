package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.BaseView;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

/**
 * What the selfie screen (SelfieActivity) and its presenter (SelfiePresenter) offer each other:
 * the outcomes of the face scan going to the screen, the result of the module going out through
 * the presenter.
 */
public final class SelfieContract {

    private SelfieContract() {
    }

    public interface View extends CameraContract.View, BaseView {
        /** The scan ended with an error; the module ends with it. */
        void onFaceScanFailed(Throwable error);

        /** A face login finished: whether the face matched, whether more people were seen. */
        void onLoginComplete(boolean faceMatched, boolean multiplePeople, Boolean isLive, String base64Jpeg,
                             String jpegUrl, FaceLoginResult result);

        /** The mask check finished; ranMaskFlow says whether a mask check was run on the picture. */
        void onMaskCheckComplete(boolean ranMaskFlow, String base64Jpeg, String jpegUrl);

        /** The selfie was enrolled with the given score, liveness and face count. */
        void onEnrollComplete(double score, Boolean isLive, String base64Jpeg, String jpegUrl, int faceCount,
                              int avgFaceBrightness);

        void onEnrollError(int status);

        /** The selfie was captured without a server check (capture-only mode). */
        void onSelfieCaptureComplete(String picBase64, String fileUrl);

        void onInternetUnavailable();

        /** Shows a hint to the user. */
        void showInfo(int messageId);

        /** The presenter ends the screen. */
        void closeTheScreen();

        /** The presenter switched to manual capture: the user takes the picture. */
        void enteredManualCaptureMode();

        CameraPreview getCameraPreview();

        /** True when a screen reader (TalkBack) is on. */
        boolean isVoiceOverActive();
    }

    public interface Presenter extends CameraContract.Presenter {
        /** Hands the module's result to the SDK's listener. */
        void publishResult(SelfieScanResult selfieScanResult);

        void startFaceDetection(boolean startTimer);

        void stopFaceDetection();

        /** Runs the device environment check when only a capture (no server check) is asked for. */
        void checkDeviceEnvironmentInCaptureOnlyMode();

        FaceProcessingUtils.DetectionData getDetectionData();

        /** The text resource shown while the selfie is being processed. */
        int getProcessingText();

        /** Analyses a picture without the face position constraints (manual capture). */
        FaceProcessingUtils.DetectionData getSelfieDetectionResultNoConstraints(Bitmap bitmap);

        boolean isAutoCaptureEnabled();

        void setIntent(Intent intent);

        void setCustomerUUID(String customerUuid);

        void setMode(SelfieScan.Mode mode);

        /** @deprecated the face recognition mode is kept for the frame log only. */
        @Deprecated
        void setFaceRecognitionMode(SelfieScan.FaceRecognitionMode faceRecognitionMode);

        void setLivenessDetectionMode(SelfieScan.LivenessDetectionMode livenessDetectionMode);

        void setFaceAuthMode(SelfieScan.FaceAuthMode faceAuthMode);

        void setAllowFaceAuthModeFallback(boolean allowFallback);

        void setCaptureAttempts(int captureAttempts);

        void setAutoCaptureEnabled(boolean autoCaptureEnabled);

        void setAutoCaptureTimeout(int autoCaptureTimeout);

        /** Sets the scan up for the configured mode before detection starts. */
        void prepare();

        void setMinFaceWidth(float minFaceWidth);

        void setFacePositionConstraint(FacePositionConstraint facePositionConstraint);
    }
}
