/*
 * Acts as both an RxJava error Consumer and a Predicate around one Runnable: errors go to
 * CameraActivity.handleError and tested items go to FrontId.testResult, and both calls receive the
 * same runnable.
 */
package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public final class CameraConsumerPredicate implements Consumer, Predicate {
    public final Runnable runnable;

    public CameraConsumerPredicate(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void accept(Object value) {
        CameraActivity.handleError(runnable, (Throwable) value);
    }

    @Override
    public final boolean test(Object arg) {
        return FrontId.testResult(runnable, (Something) arg);
    }
}
