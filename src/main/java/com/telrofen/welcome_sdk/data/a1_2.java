package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Lambda group: id 1 resumes a failed document upload through the presenter's error path. */
public final class a1_2 implements Function<Throwable, ObservableSource> {
    public final int a;
    public final Object b;

    public a1_2(int id, Object target) {
        this.a = id;
        this.b = target;
    }

    @Override
    public ObservableSource apply(Throwable error) {
        return BaseValidationPresenter.invokeResumeAfterUploadError((BaseValidationPresenter) b, error);
    }
}
