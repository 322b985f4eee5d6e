/*
 * Serves as an RxJava consumer that forwards each emitted value to one of three presenter
 * callbacks chosen by the type code: 0 takes a List, 1 takes a Throwable, and any other code takes
 * detection data.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ResultConsumer implements Consumer {
    public final SelfiePresenter presenter;
    public final int type;

    public ResultConsumer(SelfiePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // Each branch casts the value to its expected type, so the code must match the stream this
        // consumer subscribes to.
        switch (type) {
            case 0:
                SelfiePresenter.invokeDispatchList(presenter, (List) value);
                break;
            case 1:
                SelfiePresenter.invokeFetchResults(presenter, (Throwable) value);
                break;
            default:
                SelfiePresenter.invokeRecreateTaskData(presenter, (FaceProcessingUtils.DetectionData) value);
                break;
        }
    }
}
