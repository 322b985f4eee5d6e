/*
 * Routes an emitted value to one of five static handlers spread across the repository, the QR scan
 * presenter, the selfie presenter and the selfie scan step. The selector picks the handler, target
 * becomes its receiver and argument its extra parameter, and the emitted value is passed last.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanPresenter;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRScanState;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import io.reactivex.functions.Function;

/**
 * Passes the incoming value to the form submission, QR scan, selfie or detection handler chosen by {@code selector}.
 */
public final class FormDispatchMapper implements Function {

    public FormDispatchMapper(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    public final int selector;
    public final Object target;
    public final Object argument;

    @Override
    public final Object apply(Object response) {
        // Cases 0 and 1 expect a String response for the eKYB and eKYC form submissions, case 2 a
        // QR scan state, and case 3 detection data. Any other selector, including negative ones,
        // goes to the selfie step and expects a ScanResult.
        switch (selector) {
            case 0:
                return IncodeWelcomeRepository.submitEkybForm(
                        (IncodeWelcomeRepository) target, (EKYBForm) argument, (String) response);
            case 1:
                return IncodeWelcomeRepository.submitEkycForm(
                        (IncodeWelcomeRepository) target, (EKYCForm) argument, (String) response);
            case 2:
                return QRCodeScanPresenter.handleScanState(
                        (QRCodeScanPresenter) target,
                        (Runnable) argument,
                        (QRScanState) response
                );
            case 3:
                return SelfiePresenter.invokeCancelMode(
                        (SelfiePresenter) target,
                        (SelfieScan.LivenessDetectionMode) argument,
                        (FaceProcessingUtils.DetectionData) response
                );
            default:
                // In this branch the argument, not the emitted value, carries the detection data.
                return Selfie.handleDetection(
                        (Selfie) target,
                        (FaceProcessingUtils.DetectionData) argument,
                        (ScanResult) response
                );
        }
    }
}
