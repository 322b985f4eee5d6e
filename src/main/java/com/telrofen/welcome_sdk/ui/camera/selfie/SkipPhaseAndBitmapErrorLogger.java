package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Lambda group of Rx error consumers: ids 6 (SelfieActivity skip-phase) and 7 (SelfiePresenter bitmaps) log the error. */
public final class SkipPhaseAndBitmapErrorLogger implements Consumer<Throwable> {
    public final int id;

    public SkipPhaseAndBitmapErrorLogger(int id) {
        this.id = id;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
