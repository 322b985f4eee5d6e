package com.google.firebase.messaging;

import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Lambda group of timer consumers: id 7 is one step of ValidationActivity's timed hint sequence,
 * id 8 runs the captured action when its timer fires.
 */
public final class r_2 implements Consumer<Long> {
    public final int a;
    public final Object b;

    public r_2(int id, Object target) {
        this.a = id;
        this.b = target;
    }

    @Override
    public void accept(Long tick) throws Exception {
        if (a == 7) {
            ValidationActivity.invokeTimerTick((ValidationActivity) b, tick);
        } else {
            ((Action) b).run();
        }
    }
}
