/*
 * Wraps one Runnable for two RxJava roles: as a Consumer it passes an emitted error with the
 * Runnable to the presenter's error handler, and as a Predicate it asks BackId whether a Something
 * item matches.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.Consumer;

public final class ErrorRunnableHandler implements Consumer, Predicate {
    public final Runnable runnable;

    public ErrorRunnableHandler(Runnable r) {
        this.runnable = r;
    }

    @Override
    public final void accept(Object throwable) {
        SelfiePresenter.handleError(runnable, (Throwable) throwable);
    }


    @Override
    public final boolean test(Object t) {
        return BackId.matches(runnable, (Something) t);
    }
}
