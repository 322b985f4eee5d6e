package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import io.reactivex.functions.Consumer;

/** Lambda group: id 1 reports the captured upload error to the presenter once the retry delay is over. */
public final class v1_2 implements Consumer<Long> {
    public final int a;
    public final Object b;
    public final Object c;

    public v1_2(int id, Object target, Object error) {
        this.a = id;
        this.b = target;
        this.c = error;
    }

    @Override
    public void accept(Long tick) {
        BaseValidationPresenter.invokeOnUploadError((BaseValidationPresenter) b, (Throwable) c);
    }
}
