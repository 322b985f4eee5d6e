package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import androidx.core.util.Pair;

import io.reactivex.functions.BiFunction;

/** Lambda group: id 5 pairs a captured image (bitmap and file) with the flag emitted beside it. */
public final class ZipperFunction implements BiFunction<Object, Boolean, Pair<Object, Boolean>> {
    public final int a;

    public ZipperFunction(int id) {
        this.a = id;
    }

    @Override
    public Pair<Object, Boolean> apply(Object image, Boolean flag) {
        return new Pair<>(image, flag);
    }
}
