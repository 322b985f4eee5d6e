package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.room.v_2;
import callbacks.DispatchingConsumer;
import com.telrofen.welcome_sdk.DispatchingCallback;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import java.util.concurrent.TimeUnit;

/**
 * Selfie camera screen. It turns face-detection states into on-screen and spoken guidance, then
 * passes capture, enroll and login outcomes on through the presenter.
 */
public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    // Counters shared with the rest of this class.
    private static int controlFlowIndex;
    private static int controlFlowOffset;

    private fo.b_2 subscription;
    private fo.a_2 disposables;
    OnboardSdkActivitySelfieCircleCameraBinding binding;
    SelfiePresenter presenter;

    private FaceProcessingUtils.FaceProcessingState currentState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
    private Vibrator vibrator;

    private boolean flagEnabled = true;
    private boolean warningActive;
    private SelfieScanResult lastResult = null;
    private boolean resultPending = false;

    @Override
    public void onDetectionResult(FaceProcessingUtils.FaceProcessingState state) {
        Object[] decoded = new Object[1];
        decodeString((char) Color.green(0), 226 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                TextUtils.indexOf("", "") + 21, decoded);
        String message = ((String) decoded[0]).intern();
        eu.a_2.a.i(message, new Object[]{state});
        // The indicator is hidden on every callback, so no state inherits it from the previous
        // one.
        binding.detectionIndicator.setVisibility(View.INVISIBLE);
        switch (state) {
            case FACE_DETECTED:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                // The animation and haptic pulse fire only on entering FACE_DETECTED, not on every
                // frame that keeps reporting it.
                boolean firstDetectedMs = currentState != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
                if (firstDetectedMs) {
                    dispatch(new Object[]{this}, 874538463, -874538460, System.identityHashCode(this));
                    showDetectingAnimation();
                    HapticFeedbackUtils.performHapticFeedback(vibrator, true);
                }
                break;
            case NO_FACE:
                // Only react when the face was just lost
                if (currentState != FaceProcessingUtils.FaceProcessingState.NO_FACE) {
                    dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                    showCapturePreview();
                    binding.noFaceOverlay.setVisibility(View.VISIBLE);
                    binding.detectingOverlay.setVisibility(View.INVISIBLE);
                    clearFeedback();
                    resetPreview();
                }
                break;
            case TOO_FAR:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_too_far, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_far);
                break;
            case TOO_CLOSE:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_too_close, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_close);
                break;
            case TILTED_EAR_TO_SHOULDER:
            case TILTED_FACE:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_tilted, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_tilted);
                break;
            case ROTATED_LEFT:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_rotated_left, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_left);
                break;
            case ROTATED_RIGHT:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_rotated_right, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_right);
                break;
            case BLURRED_CROP:
                // Blur feedback appears only while warningActive is set. Otherwise the state is
                // still recorded below, but the current feedback stays on screen.
                if (warningActive) {
                    dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                    clearFeedback();
                    showFeedback(R.string.onboard_sdk_feedback_blurred_crop, false);
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_blurred_crop);
                }
                break;
            case NO_ATTENTION:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_align_face, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_align_face);
                break;
            case EYES_CLOSED:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_open_eyes, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_open_eyes);
                break;
            case GLASSES_DETECTED:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_remove_lenses, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_remove_lenses);
                break;
            case MULTIPLE_FACES_DETECTED:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_multiple_faces_detected, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_multiple_faces_detected);
                break;
            case MASK_DETECTED:
                dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                clearFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_mask_detected, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_mask_detected);
                break;
            case COMPLETED:
                // The progress event is sent before the follow-up work is posted to the UI thread.
                EventUtils.sendEvent(getRepo(), Event.SELFIE_UPLOAD_PROGRESS, Modules.SELFIE, getScreenName());
                runOnUiThread(new v_2(5, this));
                break;
            // Unlike the guidance cases, this case and the get-ready case below skip the dispatch
            // call before showing feedback.
            case ZERO_DETECTOR_ERROR:
                clearFeedback();
                showFeedback(R.string.onboard_sdk_face_scan_not_operational, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_scan_not_operational);
                break;
            case ZERO_WARNING_SELFIE_TOO_DARK:
                // Like the blur case, the too-dark warning is shown only while warningActive is
                // set.
                if (warningActive) {
                    dispatch(new Object[]{this}, -933590768, 933590777, System.identityHashCode(this));
                    clearFeedback();
                    showFeedback(R.string.onboard_sdk_face_scan_warn_selfie_too_dark, false);
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_too_dark);
                }
                break;
            case ZERO_FINALE_READY_TO_SHOW_PHOTO:
                clearFeedback();
                showFeedback(R.string.onboard_sdk_face_scan_get_ready, false);
                talkBackAccessibilityText(R.string.onboard_sdk_face_scan_get_ready);
                HapticFeedbackUtils.performHapticFeedback(vibrator, true);
                showRotatingAnimation(binding.rotatingView);
                break;
            default:
                break;
        }
        // currentState is updated only after the switch, so the FACE_DETECTED and NO_FACE checks
        // compare against the previous callback. Moving this earlier would stop those transitions
        // from ever being seen as new.
        currentState = state;
    }

    @Override
    public void onFaceScanFailed(Throwable error) {
        // A scan failure ends the flow as an ERROR result that carries the throwable.
        presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, error));
    }

    @Override
    @SuppressLint("CheckResult")
    public void onLoginComplete(final boolean outData, boolean multiplePeople,
                                Boolean isLive, String base64Jpeg, String jpegUrl,
                                FaceLoginResult result) {
        // The login result is delivered on the main thread after a one-second delay
        disposables.a(do_.n_2.just(new Object())
                .subscribeOn(zo.a_2.c).observeOn(eo.a_2.a())
                .map(p -> buildLoginResult(outData, multiplePeople, result, p))
                .delay(1, TimeUnit.SECONDS).observeOn(eo.a_2.a())
                .subscribe(r -> handleLoginResult(outData, multiplePeople, isLive, base64Jpeg, jpegUrl, r),
                        new DispatchingCallback(4)));
    }

    @Override
    public void onMaskCheckComplete(boolean ranMaskFlow, String base64Jpeg, String jpegUrl) {
        if (ranMaskFlow) {
            processMask(base64Jpeg, jpegUrl);
        } else {
            continueAfterMask(base64Jpeg, jpegUrl);
        }
    }

    @Override
    public void onEnrollComplete(double score, Boolean isLive, String base64Jpeg,
                                 String jpegUrl, int faceCount, int avgFaceBrightness) {
        boolean validScore = isValidScore(score);
        // The early path is taken only when the score is invalid and no face was found. An invalid
        // score with faces still reaches finishEnroll with validScore false.
        if (!validScore && faceCount == 0) {
            dispatch(new Object[]{this, Double.valueOf(score), isLive, base64Jpeg, jpegUrl, Integer.valueOf(faceCount)},
                    -2134398285, 2134398289, faceCount);
            return;
        }
        finishEnroll(isLive, validScore, base64Jpeg, jpegUrl, faceCount, avgFaceBrightness);
    }

    @Override
    public void onEnrollError(int status) {
        EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
        // The failure event is recorded before the failure is reported.
        reportEnrollFailure(status);
    }

    @Override
    public void onSelfieCaptureComplete(String picBase64, String fileUrl) {
        submitSelfie(null, null, -1, null, picBase64, fileUrl, 0, null);
    }

    @Override
    public void onInternetUnavailable() {
        // Nothing in this class sets the flag back to true once connectivity is lost.
        flagEnabled = false;
    }

    @Override
    public void onPreviewLayoutChanged(int previewWidth, int previewHeight, int surfaceWidth, int surfaceHeight) {
        super.onPreviewLayoutChanged(previewWidth, previewHeight, surfaceWidth, surfaceHeight);
        // The camera preview is scaled to fill the container's width, so yFix is its scaled
        // height. For example, a 480x640 preview in a 1080-wide container scales by 2.25, giving
        // yFix 1440.
        int yFix = (int) (previewHeight * ((float) binding.previewContainer.getWidth() / (float) previewWidth));
        // With a container 1200 high, the preview overflows by 240, and half of that is cropped at
        // the top: top = (1440 - 1200) / 2 = 120.
        int top = (yFix - binding.previewContainer.getHeight()) / 2;
        // Under the same numbers, bottom = (1200 + 1440) / 2 = 1320, the visible lower edge in
        // scaled-preview pixels.
        int bottom = (binding.previewContainer.getHeight() + yFix) / 2;
        // Set face position constraints
        setFacePositionConstraint(new FacePositionConstraint(0f, (float) top / (float) yFix,
                1f, (float) bottom / (float) yFix));
    }

    @Override
    public void onStart() {
        super.onStart();
        // A stored result takes precedence over a pending one. The shutter is hidden and the
        // hand-off waits two seconds.
        if (lastResult != null) {
            setShutterButtonVisible(false);
            disposables.a(do_.n_2.just(new Object()).subscribeOn(zo.a_2.c)
                    .delay(2, TimeUnit.SECONDS).observeOn(eo.a_2.a())
                    .subscribe(new DispatchingConsumer(7, this)));
        } else if (resultPending) {
            resumeCapture();
            presenter.retryProcessing(true);
        } else {
            resumeCapture();
        }
    }
}
