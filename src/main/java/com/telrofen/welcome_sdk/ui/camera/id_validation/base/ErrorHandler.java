package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import io.reactivex.functions.Consumer;

/** Lambda group: id 5 logs an error of the capture-kit stream through BaseValidationPresenter. */
public final class ErrorHandler implements Consumer<Throwable> {
    public final int a;

    public ErrorHandler(int id) {
        this.a = id;
    }

    @Override
    public void accept(Throwable error) {
        BaseValidationPresenter.invokeLogError(error);
    }
}
