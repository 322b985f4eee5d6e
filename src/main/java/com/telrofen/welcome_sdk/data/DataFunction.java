package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import java.io.File;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Function bound to a presenter and a file; {@code kind} selects the mapping. Kind 1 uploads the
 * bound image file once the captured image has been checked.
 */
public final class DataFunction implements Function<Object, ObservableSource<Object>> {

    public final int kind;
    public final Object target;
    public final Object bound;

    public DataFunction(int kind, Object target, Object bound) {
        this.kind = kind;
        this.target = target;
        this.bound = bound;
    }

    @Override
    public ObservableSource<Object> apply(Object value) {
        return (ObservableSource<Object>) BaseValidationPresenter.dispatchFileResult((BaseValidationPresenter) target, (File) bound, value);
    }
}
