package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.functions.Predicate;

/** Lambda group of SelfiePresenter: filters preview detections the way DetectionPredicate does. */
public final class PreviewDetectionFilter implements Predicate<Object> {
    private final DetectionPredicate predicate;

    public PreviewDetectionFilter(SelfiePresenter presenter, Runnable runnable) {
        this.predicate = new DetectionPredicate(presenter, runnable);
    }

    @Override
    public boolean test(Object value) {
        return predicate.test(value);
    }
}
