/*
 * Serves as an RxJava mapping function whose branch is fixed once by the type code: 0 passes a
 * Bitmap to the presenter's bitmap processing, and any other code passes a Throwable to its error
 * handler.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

public final class BitmapMapper implements Function {
    public final SelfiePresenter presenter;
    public final int type;

    public BitmapMapper(SelfiePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;

    }

    @Override
    public final Object apply(Object value) {
        switch (type) {
            case 0:
                return SelfiePresenter.processBitmap(presenter, (Bitmap) value);
            default:
                // The cast assumes the value is a Throwable, so a nonzero code fed a Bitmap throws
                // ClassCastException.
                return SelfiePresenter.handleProcessingError(presenter, (Throwable) value);
        }
    }
}
