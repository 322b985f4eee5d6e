package com.telrofen.welcome_sdk.commons.utils;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Lambda group: id 5 is RxHelpers' no-op consumer (the value is ignored), id 8 logs an error of
 * ValidationActivity's ideal-capture test.
 */
public final class IgnoreOrLogConsumer implements Consumer<Object> {
    public final int id;

    public IgnoreOrLogConsumer(int id) {
        this.id = id;
    }

    @Override
    public void accept(Object value) {
        if (id == 5) {
            RxHelpers.ignoreValue(value);
        } else {
            Timber.e((Throwable) value);
        }
    }
}
