package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Function bound to a value; {@code kind} selects the mapping. Kind 1 turns the answer to the
 * manual-check request into the bound total scan failure.
 */
public final class SdkFunction implements Function<Object, ObservableSource<Object>> {

    public final int kind;
    public final Object bound;

    public SdkFunction(int kind, Object bound) {
        this.kind = kind;
        this.bound = bound;
    }

    @Override
    public ObservableSource<Object> apply(Object success) {
        return (ObservableSource<Object>) BaseValidationPresenter.resolveScanFailureSafe((ScanTotalFailure) bound, (ResponseSuccess) success);
    }
}
