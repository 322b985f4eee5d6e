/*
 * Adapts a face-detection result to an RxJava function so a frame's DetectionData can be switched
 * onto the selfie presenter's completion stream.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Lambda group: id 3 continues a preview frame's detection with the presenter's completion stream. */
public final class CompleteDetectionFunction implements Function<FaceProcessingUtils.DetectionData, ObservableSource<Object>> {
    public final int id;
    public final Object target;

    public CompleteDetectionFunction(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<Object> apply(FaceProcessingUtils.DetectionData data) {
        // The id is never read; every call casts target to SelfiePresenter, so any other target
        // fails with ClassCastException.
        return (ObservableSource<Object>) SelfiePresenter.callCompleteDetection((SelfiePresenter) target, data);
    }
}
