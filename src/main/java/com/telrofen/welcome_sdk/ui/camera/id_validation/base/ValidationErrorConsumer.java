package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import io.reactivex.functions.Consumer;

/** Hands a validation or upload error to the presenter; {@code kind} tells the call sites apart. */
public final class ValidationErrorConsumer implements Consumer<Throwable> {

    private final BaseValidationPresenter presenter;
    private final int kind;

    public ValidationErrorConsumer(BaseValidationPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        BaseValidationPresenter.invokeValidationError(presenter, error);
    }
}
