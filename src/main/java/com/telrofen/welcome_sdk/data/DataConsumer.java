package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import io.reactivex.functions.Consumer;

/**
 * Consumer bound to a target; {@code kind} selects the handler. Kind 6 hands the upload result to
 * the ID capture presenter.
 */
public final class DataConsumer implements Consumer<Object> {

    public final int kind;
    public final Object target;

    public DataConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        if (kind == 6) {
            BaseValidationPresenter.processBooleanResult((BaseValidationPresenter) target, (Boolean) value);
        }
    }
}
