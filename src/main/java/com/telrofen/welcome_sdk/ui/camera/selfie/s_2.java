package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.functions.Predicate;

/** Lambda group of SelfiePresenter: filters preview detections the way DetectionPredicate does. */
public final class s_2 implements Predicate<Object> {
    private final DetectionPredicate predicate;

    public s_2(SelfiePresenter presenter, Runnable runnable) {
        this.predicate = new DetectionPredicate(presenter, runnable);
    }

    @Override
    public boolean test(Object value) {
        return predicate.test(value);
    }
}
