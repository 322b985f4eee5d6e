package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.functions.Consumer;

/**
 * Lambda group: id 5 fires when the selfie auto-shutter delay is over and skips the current
 * validation phase, as scheduleAutoShutter does at once for a zero delay.
 */
public final class TimerConsumer implements Consumer<Long> {
    public final int a;
    public final Object b;

    public TimerConsumer(int id, Object target) {
        this.a = id;
        this.b = target;
    }

    @Override
    public void accept(Long tick) {
        ((SelfiePresenter) b).skipCurrentValidationPhase();
    }
}
