package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;

import io.reactivex.functions.Function;

/** Function lambda group: {@code id} picks the body, {@code target} is the object it acts on. */
public final class MirrorImageFunction implements Function<Object, Object> {
    public final int id;
    public final Object target;

    public MirrorImageFunction(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        switch (id) {
            default:
                // First step of SelfieActivity's delayed capture result: passes the item on.
                return SelfieActivity.mirrorImage((SelfieActivity) target, value);
        }
    }
}
