/*
 * Adapts a Kotlin Function1 to RxJava's Consumer and Function interfaces, with an int fixed at
 * construction choosing which static helper receives the wrapped function together with each
 * incoming value. Both accept and apply just read the two final fields and forward them, so an
 * instance never changes after it is built.
 */
package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanSynchronizer;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ConsumerFunctionSwitch implements Consumer, Function {
    public final Function1 function;
    // Selects which target the call is forwarded to
    public final int kind;

    public ConsumerFunctionSwitch(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        // Kinds 0 to 2 each name their own helper; any other value, negative ones included, goes
        // to GeolocationManager.invokeSafely.
        switch (kind) {
            case 0:
                EventUtils.acceptWith(function, obj);
                return;
            case 1:
                ApproveActivity.acceptWith(function, obj);
                return;
            case 2:
                VideoStreamingManager.acceptWith(function, obj);
                return;
            default:
                GeolocationManager.invokeSafely(function, obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        // apply reads kind differently from accept: only 0 is special here, so kind 1 reaches
        // ApproveActivity in accept but DelayedOnboardingRepository.mapWith in apply.
        switch (kind) {
            case 0:
                return IdScanSynchronizer.invokeCast(function, obj);
            default:
                return DelayedOnboardingRepository.mapWith(function, obj);
        }
    }
}
