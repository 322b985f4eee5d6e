package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import java.util.concurrent.Callable;

/** Collects the presenter's current result before the captured image is uploaded. */
public final class ValidationCallable implements Callable<Object> {

    private final BaseValidationPresenter presenter;

    public ValidationCallable(BaseValidationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call() {
        return BaseValidationPresenter.collectResultSafe(presenter);
    }
}
