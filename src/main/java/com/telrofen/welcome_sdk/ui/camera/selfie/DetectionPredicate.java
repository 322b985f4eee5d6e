/*
 * Serves two predicate roles over the same pair of untyped fields, so which role works depends on
 * what was passed in: a double predicate ANDing two double predicates, or an RxJava predicate that
 * asks the presenter to check detection data with a Runnable.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;

import io.reactivex.functions.Predicate;

import java9.util.function.DoublePredicate;

public final class DetectionPredicate implements Predicate, DoublePredicate {
    public final Object first;
    public final Object second;

    public DetectionPredicate(Object first, Object second) {
        this.first = first;
        this.second = second;
    }


    @Override
    public final boolean test(double value) {
        // The && short-circuits, so if the first predicate rejects the value the second is never
        // tested.
        return ((DoublePredicate) first).test(value) && ((DoublePredicate) second).test(value);
    }


    @Override
    public final boolean test(Object value) {
        return SelfiePresenter.checkDetection((SelfiePresenter) this.first, (Runnable) this.second, (FaceProcessingUtils.DetectionData) value);
    }
}
