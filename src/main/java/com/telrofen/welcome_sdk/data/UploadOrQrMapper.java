/*
 * Serves three different chains with one Function: an ID scan upload after a start response, QR
 * scan error handling, and video scan result handling. Each is paired with a stored receiver and
 * argument.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;
import io.reactivex.functions.Function;

/**
 * Passes the incoming value to the ID scan upload, the QR scan error handling or the scan result handling.
 */
public final class UploadOrQrMapper implements Function {

    public UploadOrQrMapper(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    public final int selector;
    public final Object target;
    public final Object argument;

    @Override
    public final Object apply(Object data) {
        // Case 0 needs an UploadIdScanRequest and a start response, case 1 a Runnable and a
        // Throwable, and any other value a Runnable and a ScanResult. A wrong pairing throws
        // ClassCastException only when apply runs.
        switch (selector) {
            case 0:
                return IncodeWelcomeRepository.uploadIdScanWithStart((IncodeWelcomeRepository) target, (UploadIdScanRequest) argument, (ResponseOnboardingStart) data);
            case 1:
                return QRCodeScanPresenter.handleError((QRCodeScanPresenter) target, (Runnable) argument, (Throwable) data);
            default:
                return VideoRecordingPresenter.handleScanResult((VideoRecordingPresenter) target, (Runnable) argument, (ScanResult) data);
        }
    }
}
