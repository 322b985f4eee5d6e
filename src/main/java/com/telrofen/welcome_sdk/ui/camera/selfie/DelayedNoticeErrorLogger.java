package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Lambda group: id 8 is an Rx error consumer of SelfieActivity; it logs the error. */
public final class DelayedNoticeErrorLogger implements Consumer<Throwable> {
    public final int id;

    public DelayedNoticeErrorLogger(int id) {
        this.id = id;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
