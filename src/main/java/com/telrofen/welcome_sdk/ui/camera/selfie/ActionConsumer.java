package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

/** Error consumer of a timed action: the timer failed, so the action is not run; the error is logged. */
public final class ActionConsumer implements Consumer<Throwable> {
    private final Action action;

    public ActionConsumer(Action action) {
        this.action = action;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
