package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Lambda group of Rx error consumers: ids 3 (OCR clear request) and 7 (selfie mode stream) log the error. */
public final class OcrClearAndSelfieModeErrorLogger implements Consumer<Throwable> {
    public final int id;

    public OcrClearAndSelfieModeErrorLogger(int id) {
        this.id = id;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
