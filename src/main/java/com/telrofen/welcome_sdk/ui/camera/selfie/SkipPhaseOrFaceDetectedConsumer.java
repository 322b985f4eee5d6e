package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;

import io.reactivex.functions.Consumer;

/**
 * Lambda group of Rx consumers: id 7 skips the current selfie validation phase (SelfieActivity's
 * throttled skip stream; the presenter does the skip, as its auto-shutter timer does), id 8 hands
 * a detected face to the presenter.
 */
public final class SkipPhaseOrFaceDetectedConsumer implements Consumer<Object> {
    public final int id;
    public final Object target;

    public SkipPhaseOrFaceDetectedConsumer(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        if (id == 7) {
            ((SelfieActivity) target).presenter.skipCurrentValidationPhase();
        } else {
            SelfiePresenter.callOnFaceDetected((SelfiePresenter) target, (FaceProcessingUtils.DetectionData) value);
        }
    }
}
