package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import io.reactivex.functions.Consumer;

/** Lambda group: id 1 reports the captured upload error to the presenter once the retry delay is over. */
public final class UploadErrorDelayConsumer implements Consumer<Long> {
    public final int id;
    public final Object target;
    public final Object error;

    public UploadErrorDelayConsumer(int id, Object target, Object error) {
        this.id = id;
        this.target = target;
        this.error = error;
    }

    @Override
    public void accept(Long tick) {
        BaseValidationPresenter.invokeOnUploadError((BaseValidationPresenter) target, (Throwable) error);
    }
}
