package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import io.reactivex.functions.Consumer;

/** Lambda group: id 4 hands each detection of the selfie stream to the presenter's processing. */
public final class IndexedConsumer implements Consumer<Object> {
    public final int a;
    public final Object b;

    public IndexedConsumer(int id, Object target) {
        this.a = id;
        this.b = target;
    }

    @Override
    public void accept(Object value) {
        SelfiePresenter.callProcessDetection((SelfiePresenter) b, (FaceProcessingUtils.DetectionData) value);
    }
}
