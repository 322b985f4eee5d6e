package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Lambda group: id 4 is the error consumer of the selfie auto-shutter timer; it logs the error. */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int a;

    public ErrorConsumer(int id) {
        this.a = id;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
