package com.telrofen.welcome_sdk;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Lambda group: id 5 is the error consumer of the upload-retry timer; it logs the error. */
public final class TimerErrorLogConsumer implements Consumer<Throwable> {
    public final int id;

    public TimerErrorLogConsumer(int id) {
        this.id = id;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
