package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import kotlin.Triple;
import timber.log.Timber;

/**
 * Lambda group: id 5 logs an error of SelfieActivity's delayed failure notice; id 7 zips face
 * login, score and liveness into one Triple.
 */
public final class FailureNoticeErrorAndLoginZip implements Consumer<Throwable>, Function3<Object, Object, Object, Triple> {
    public final int id;

    public FailureNoticeErrorAndLoginZip(int id) {
        this.id = id;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }

    @Override
    public Triple apply(Object faceLogin, Object score, Object liveness) {
        return new Triple<>(faceLogin, score, liveness);
    }
}
