package com.telrofen.welcome_sdk;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Lambda group: id 5 is the error consumer of the upload-retry timer; it logs the error. */
public final class m0_2 implements Consumer<Throwable> {
    public final int a;

    public m0_2(int id) {
        this.a = id;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
