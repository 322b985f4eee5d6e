package com.telrofen.welcome_sdk.ui.camera.id_validation;

import io.reactivex.functions.Consumer;

/** Lambda group: id 7 takes the result of ValidationActivity's timed hint; the value is not used. */
public final class NoOpResultConsumer implements Consumer<Object> {
    public final int a;

    public NoOpResultConsumer(int id) {
        this.a = id;
    }

    @Override
    public void accept(Object value) {
    }
}
