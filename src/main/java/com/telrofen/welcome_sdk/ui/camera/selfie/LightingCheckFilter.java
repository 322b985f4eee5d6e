package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Bitmap;

import io.reactivex.functions.Predicate;

/** Lambda group: id 11 lets a preview frame through when the presenter's lighting check passes. */
public final class LightingCheckFilter implements Predicate<Object> {
    public final int id;
    public final Object presenter;

    public LightingCheckFilter(int id, Object target) {
        this.id = id;
        this.presenter = target;
    }

    @Override
    public boolean test(Object frame) {
        return SelfiePresenter.checkBitmapSafely((SelfiePresenter) presenter, (Bitmap) frame);
    }
}
