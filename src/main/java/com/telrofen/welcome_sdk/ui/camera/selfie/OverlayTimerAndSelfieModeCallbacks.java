package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import kotlin.Triple;
import timber.log.Timber;

/**
 * Lambda group: id 4 logs an error of the overlay timer, id 6 takes the selfie mode stream's
 * values (nothing to do with them), id 7 zips face login, score and liveness into one Triple.
 */
public final class OverlayTimerAndSelfieModeCallbacks implements Consumer<Object>, Function3<Object, Object, Object, Triple> {
    public final int id;

    public OverlayTimerAndSelfieModeCallbacks(int id) {
        this.id = id;
    }

    @Override
    public void accept(Object value) {
        if (id == 4) {
            Timber.e((Throwable) value);
        }
    }

    @Override
    public Triple apply(Object faceLogin, Object score, Object liveness) {
        return new Triple<>(faceLogin, score, liveness);
    }
}
