/*
 * Wraps one of two no-argument calls as an RxJava Action, chosen by a kind number fixed at
 * construction. The result can be passed wherever RxJava accepts an Action.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchPresenter;

import io.reactivex.functions.Action;

public final class GeolocationTaskRunnable implements Action {
    public final int kind;
    public final Object target;

    /**
     * The target is stored untyped and cast only inside run. A target that does not match its kind
     * therefore fails with a ClassCastException when the action runs, not when it is built.
     */
    public GeolocationTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 targets a GeolocationManager, any other value a FaceMatchPresenter.
        switch (kind) {
            case 0:
                GeolocationManager.stopUpdates((GeolocationManager) target);
                return;
            default:
                FaceMatchPresenter.showProgress((FaceMatchPresenter) target);
                return;
        }
    }
}
