package com.telrofen.welcome_sdk.data;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationContract;

import io.reactivex.functions.Consumer;

/**
 * Frame consumer bound to a capture view; {@code kind} selects the handler. Kind 3 flashes each
 * frame over the preview.
 */
public final class FlashPreviewConsumer implements Consumer<Bitmap> {

    public final int kind;
    public final Object target;

    public FlashPreviewConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Bitmap bitmap) {
        ((BaseValidationContract.View) target).flashPreview(bitmap);
    }
}
