package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;

import io.reactivex.functions.Function;

/** Function lambda group: {@code a} picks the body, {@code b} is the object it acts on. */
public final class b0_2 implements Function<Object, Object> {
    public final int a;
    public final Object b;

    public b0_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object apply(Object value) {
        switch (a) {
            default:
                // First step of SelfieActivity's delayed capture result: passes the item on.
                return SelfieActivity.mirrorImage((SelfieActivity) b, value);
        }
    }
}
