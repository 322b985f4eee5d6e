/*
 * One object that can serve as an RxJava Function, Predicate or Consumer, a download progress
 * listener and a Lottie animation-end listener, always around a single captured target. accept and
 * apply switch on kind to decide how target and value are cast; kinds 0 to 2 are named only in
 * apply and 3 to 6 only in accept, so each method's default catches the other's numbers. Each
 * callback needs target to be of the type its branch casts to.
 */
package com.telrofen.welcome_sdk;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.DownloadProgressResponseBody;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.results.SignatureFormResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.VoiceConsent;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;
import com.telrofen.welcome_sdk.ui.results.ResultsActivity;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormContract;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialBackActivity;

/**
 * Shared callback implementing several listener interfaces; {@code kind} selects the handler
 * where an interface has more than one.
 */
public final class MultiCallbackHandler implements io.reactivex.functions.Function, DownloadProgressResponseBody.DownloadProgressListener, io.reactivex.functions.Predicate, io.reactivex.functions.Consumer, IncodeLottieAnimationView.LottieAnimationEndListener {
    /**
     * Only accept and apply read kind. test, onLottieAnimationEnd and onResponseProgress
     * use target alone.
     */
    public final int kind;
    public final Object target;

    public MultiCallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 3:
                CameraActivity.onOpenTokSessionInit((CameraActivity) target, (CameraActivity.OpenTokSessionInitResult) value);
                return;
            case 4:
                ValidationActivity.onTimerTick((ValidationActivity) target, (Long) value);
                return;
            case 5:
                ((VideoRecordingContract.View) target).onError((Throwable) value);
                return;
            case 6:
                VoiceConsent.onTimerTick((VoiceConsent) target, (Long) value);
                return;
            // Every kind other than 3 to 6, including 0 to 2, delivers the value as a
            // SignatureFormResult to a SignatureFormContract.View target.
            default:
                ((SignatureFormContract.View) target).onUploadFinished((SignatureFormResult) value);
                return;
        }
    }

    @Override
    public final boolean test(Object value) {
        // Target must be an IncodeWelcomeRepository and the value a ResponseFinished;
        // checkFinished decides whether it passes.
        return IncodeWelcomeRepository.checkFinished((IncodeWelcomeRepository) this.target, (ResponseFinished) value);
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return IncodeWelcome.handleDeviceFingerprint((IncodeWelcome) target, (ResponseDeviceFingerprint) value);
            case 1:
                return CameraPresenter.processImageBytes((CameraPresenter) target, (byte[]) value);
            case 2:
                return BaseValidationPresenter.validateBitmapStatic((BaseValidationPresenter) target, (Bitmap) value);
            // Kind 3 and any kind above it, or below 0, map an event report through
            // ResultsActivity.
            default:
                return ResultsActivity.mapEventReport((ResultsActivity) target, (ResponseEventReport) value);
        }
    }

    @Override
    public final void onLottieAnimationEnd() {
        // Target must be a TutorialBackActivity for this call.
        TutorialBackActivity.onTutorialAnimationEnd((TutorialBackActivity) this.target);
    }

    @Override
    public final void onResponseProgress(int progress, long bytesRead, long contentLength, boolean done) {
        // Target is a PublishSubject; all four progress values go to NetworkModule.publishProgress
        // as received.
        NetworkModule.publishProgress((io.reactivex.subjects.PublishSubject) this.target, progress, bytesRead, contentLength, done);
    }
}
