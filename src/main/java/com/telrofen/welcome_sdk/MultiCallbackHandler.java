package com.telrofen.welcome_sdk;

import android.graphics.Bitmap;
import android.util.Log;

import be.Task;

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
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.io.File;

/**
 * Shared callback implementing several listener interfaces; {@code kind} selects the handler
 * where an interface has more than one.
 */
public final class MultiCallbackHandler implements ho.n_2, be.b_2, DownloadProgressResponseBody.DownloadProgressListener, ho.o_2, ho.f_2, IncodeLottieAnimationView.LottieAnimationEndListener, com.wdullaer.materialdatetimepicker.time.d_2.b_2 {
    /**
     * Only accept and apply read kind. test, g, then, onLottieAnimationEnd and onResponseProgress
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
        // Branches start at 3, so kinds 0 to 2 and kind 7 or above all reach the signature upload
        // handler.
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
            default:
                ((SignatureFormContract.View) target).onUploadFinished((SignatureFormResult) value);
                return;
        }
    }

    @Override
    public final boolean g(int second) {
        RadialPickerLayout radialPickerLayout = (RadialPickerLayout) this.target;
        Timepoint current = radialPickerLayout.l;
        Timepoint timepoint = new Timepoint(current.a, current.b_5, second);
        TimePickerDialog timePickerDialog = (TimePickerDialog) radialPickerLayout.f;
        // SECOND wins over MINUTE when both flags are set. HOUR applies only when neither flag is
        // set.
        Timepoint.c_2 resolution = timePickerDialog.Y ? Timepoint.c_2.SECOND : timePickerDialog.Z ? Timepoint.c_2.MINUTE : Timepoint.c_2.HOUR;
        return !timePickerDialog.h0.v1(timepoint, 2, resolution);
    }

    @Override
    public final boolean test(Object value) {
        return IncodeWelcomeRepository.checkFinished((IncodeWelcomeRepository) this.target, (ResponseFinished) value);
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 to 2 have their own branch, and kind 3 or above maps event reports.
        switch (kind) {
            case 0:
                return IncodeWelcome.handleDeviceFingerprint((IncodeWelcome) target, (ResponseDeviceFingerprint) value);
            case 1:
                return CameraPresenter.processImageBytes((CameraPresenter) target, (byte[]) value);
            case 2:
                return BaseValidationPresenter.validateBitmapStatic((BaseValidationPresenter) target, (Bitmap) value);
            default:
                return ResultsActivity.mapEventReport((ResultsActivity) target, (ResponseEventReport) value);
        }
    }

    /**
     * This yields true whenever the success branch is taken, even if the report file cannot be
     * deleted. A failed delete is only logged.
     */
    @Override
    public final Object then(Task task) {
        boolean enqueued = true;
        if (task.o()) {
            pf.b0_2 report = (pf.b0_2) task.k();
            a1.f_2 logger = a1.f_2.f;
            logger.k("Crashlytics report successfully enqueued to DataTransport: " + report.c());
            File reportFile = report.b();
            if (!reportFile.delete()) {
                logger.x("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            } else {
                logger.k("Deleted report file: " + reportFile.getPath());
            }
        } else {
            // Log.w receives the Throwable from j() as its third argument, so its stack trace is
            // written with the warning.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.j());
            enqueued = false;
        }
        return Boolean.valueOf(enqueued);
    }

    @Override
    public final void onLottieAnimationEnd() {
        TutorialBackActivity.onTutorialAnimationEnd((TutorialBackActivity) this.target);
    }

    @Override
    public final void onResponseProgress(int progress, long bytesRead, long contentLength, boolean done) {
        // All four values pass through unchanged. done and contentLength are not checked here.
        NetworkModule.publishProgress((ap.b_2) this.target, progress, bytesRead, contentLength, done);
    }
}
