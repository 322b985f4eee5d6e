package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Lambda group of timer consumers: id 7 is one step of ValidationActivity's timed hint sequence,
 * id 8 runs the captured action when its timer fires.
 */
public final class TimerTickConsumers implements Consumer<Long> {
    public final int id;
    public final Object target;

    public TimerTickConsumers(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void accept(Long tick) throws Exception {
        if (id == 7) {
            ValidationActivity.invokeTimerTick((ValidationActivity) target, tick);
        } else {
            ((Action) target).run();
        }
    }
}
