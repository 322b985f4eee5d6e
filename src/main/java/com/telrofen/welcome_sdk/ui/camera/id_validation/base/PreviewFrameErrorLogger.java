package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import io.reactivex.functions.Consumer;

/** Lambda group: id 3 logs a preview-frame error of BaseValidationPresenter. */
public final class PreviewFrameErrorLogger implements Consumer<Throwable> {
    public final int id;

    public PreviewFrameErrorLogger(int id) {
        this.id = id;
    }

    @Override
    public void accept(Throwable error) {
        BaseValidationPresenter.invokeLogError(error);
    }
}
