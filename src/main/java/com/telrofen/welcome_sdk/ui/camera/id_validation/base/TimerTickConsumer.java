package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import io.reactivex.functions.Consumer;

/** Lambda group: id 1 hands the test-mode timer tick to the presenter. */
public final class TimerTickConsumer implements Consumer<Long> {
    public final int id;
    public final Object presenter;

    public TimerTickConsumer(int id, Object target) {
        this.id = id;
        this.presenter = target;
    }

    @Override
    public void accept(Long tick) {
        BaseValidationPresenter.invokeOnTimerTick((BaseValidationPresenter) presenter, tick);
    }
}
