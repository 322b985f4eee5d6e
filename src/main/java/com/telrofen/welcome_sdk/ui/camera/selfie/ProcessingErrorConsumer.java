package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.functions.Consumer;

/** Lambda group: id 7 passes a failed device-environment check to the presenter's error handler. */
public final class ProcessingErrorConsumer implements Consumer<Throwable> {
    public final int id;
    public final Object presenter;

    public ProcessingErrorConsumer(int id, Object target) {
        this.id = id;
        this.presenter = target;
    }

    @Override
    public void accept(Throwable error) {
        SelfiePresenter.callOnProcessingError((SelfiePresenter) presenter, error);
    }
}
