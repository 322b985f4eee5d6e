package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Lambda group of error consumers for the device-environment checks: id 9 (SelfieActivity) logs
 * the error, id 10 (SelfiePresenter) hands it to the presenter's Boolean-check error handler.
 */
public final class EnvironmentCheckErrorConsumer implements Consumer<Throwable> {
    public final int id;

    public EnvironmentCheckErrorConsumer(int id) {
        this.id = id;
    }

    @Override
    public void accept(Throwable error) {
        switch (id) {
            case 10:
                SelfiePresenter.callOnBooleanError(error);
                break;
            default:
                Timber.e(error);
                break;
        }
    }
}
