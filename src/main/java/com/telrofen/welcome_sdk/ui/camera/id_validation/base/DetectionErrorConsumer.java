package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import io.reactivex.functions.Consumer;

/**
 * Error consumer bound to a target; {@code kind} selects the handler. Kind 4 reports an error of
 * the captured-image stream to the ID capture presenter.
 */
public final class DetectionErrorConsumer implements Consumer<Throwable> {

    public final int kind;
    public final Object target;

    public DetectionErrorConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Throwable error) {
        BaseValidationPresenter.invokeOnDetectionError((BaseValidationPresenter) target, error);
    }
}
