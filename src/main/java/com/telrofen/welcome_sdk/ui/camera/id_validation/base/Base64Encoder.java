/*
 * An RxJava Predicate over preview bitmaps: a filter built with it keeps a frame only while the
 * held presenter is not skipping frames.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;

import io.reactivex.functions.Predicate;

/** Lets a preview frame through only while the presenter processes frames. */
public final class Base64Encoder implements Predicate<Bitmap> {

    private final BaseValidationPresenter presenter;
    private final Runnable endAutocapture;

    public Base64Encoder(BaseValidationPresenter presenter, Runnable endAutocapture) {
        this.presenter = presenter;
        this.endAutocapture = endAutocapture;
    }

    @Override
    public boolean test(Bitmap frame) {
        // The presenter answers whether to skip, while test must answer whether to keep, hence the
        // negation.
        return !presenter.skipProcessingFrame();
    }
}
