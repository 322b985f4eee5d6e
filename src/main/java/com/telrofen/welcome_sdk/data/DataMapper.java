package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import io.reactivex.functions.Function;

/**
 * Mapper bound to a presenter; {@code kind} selects the mapping. Kind 2 maps the upload flag
 * through the ID capture presenter.
 */
public final class DataMapper implements Function<Object, Boolean> {

    public final int kind;
    public final Object target;

    public DataMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Boolean apply(Object flag) {
        return BaseValidationPresenter.invokeMapUploadFlag((BaseValidationPresenter) target, (Boolean) flag);
    }
}
