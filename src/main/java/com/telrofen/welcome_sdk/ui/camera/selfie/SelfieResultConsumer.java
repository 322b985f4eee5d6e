package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.functions.Consumer;

/**
 * Lambda group of SelfiePresenter: the same routing as ResultConsumer (1 = an error of the
 * environment check, 2 = a detection of a preview frame).
 */
public final class SelfieResultConsumer implements Consumer<Object> {
    private final ResultConsumer consumer;

    public SelfieResultConsumer(SelfiePresenter presenter, int type) {
        this.consumer = new ResultConsumer(presenter, type);
    }

    @Override
    public void accept(Object value) throws Exception {
        consumer.accept(value);
    }
}
