package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Lambda group: id 2 turns an uploaded document's response into the presenter's result for its type. */
public final class g2_2 implements Function<ResponseSuccess, ObservableSource> {
    public final int a;
    public final Object b;
    public final Object c;

    public g2_2(int id, Object target, Object documentType) {
        this.a = id;
        this.b = target;
        this.c = documentType;
    }

    @Override
    public ObservableSource apply(ResponseSuccess success) {
        return BaseValidationPresenter.resolveSuccessResult((BaseValidationPresenter) b, (DocumentType) c, success);
    }
}
