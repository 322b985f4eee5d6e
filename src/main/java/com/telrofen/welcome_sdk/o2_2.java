package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Lambda group: id 3 continues a preview frame's detection with the presenter's completion stream. */
public final class o2_2 implements Function<FaceProcessingUtils.DetectionData, ObservableSource<Object>> {
    public final int a;
    public final Object b;

    public o2_2(int id, Object target) {
        this.a = id;
        this.b = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<Object> apply(FaceProcessingUtils.DetectionData data) {
        return (ObservableSource<Object>) SelfiePresenter.callCompleteDetection((SelfiePresenter) b, data);
    }
}
