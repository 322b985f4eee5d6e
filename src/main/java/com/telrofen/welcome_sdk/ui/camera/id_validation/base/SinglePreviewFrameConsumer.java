package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

/** Receives the single preview frame the presenter asked for and hands it to the presenter. */
public final class SinglePreviewFrameConsumer implements Consumer<Bitmap> {

    private final BaseValidationPresenter presenter;
    private final int kind;

    public SinglePreviewFrameConsumer(BaseValidationPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Bitmap bitmap) {
        BaseValidationPresenter.onSinglePreviewFrame(presenter, bitmap);
    }
}
