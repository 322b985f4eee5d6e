package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Flat-map step of the selfie presenter's merged lambda group (by index): combines the frame's
 * detection data with the liveness response that came back for it.
 */
public final class IndexedFunction implements Function<ResponseLiveness, SingleSource> {
    private final int index;
    private final SelfiePresenter presenter;
    private final FaceProcessingUtils.DetectionData data;

    public IndexedFunction(int index, SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        this.index = index;
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public SingleSource apply(ResponseLiveness liveness) {
        return SelfiePresenter.callCombineWithLiveness(presenter, data, liveness);
    }
}
