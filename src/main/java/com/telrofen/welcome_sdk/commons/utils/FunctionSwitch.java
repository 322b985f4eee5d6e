/*
 * Adapts a Kotlin Function1 to RxJava's Function by forwarding the wrapped function and each input
 * to one of six static helpers, picked by an int set in the constructor. apply returns whatever
 * that helper returns, and both fields are final, so the choice of helper never changes for an
 * instance.
 */
package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationPresenter;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchPresenter;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionSwitch implements Function {
    public final Function1 function;
    // Selects which target the call is forwarded to
    public final int kind;

    public FunctionSwitch(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        // Kinds 0 to 4 each map to one helper; 5 and every other value, negative ones included,
        // fall to FaceMatchPresenter.invokeAlternateTwo, so an out-of-range kind is not rejected
        // here.
        switch (kind) {
            case 0:
                return EventUtils.applyWith(function, obj);
            case 1:
                return FaceMatchSynchronizer.invokeFaceFunction(function, obj);
            case 2:
                return DocumentScanModuleRepository.invokeMaybe(function, obj);
            case 3:
                return ProcessIdModuleRepository.applyWith(function, obj);
            case 4:
                return GeolocationPresenter.invokeForString(function, obj);
            default:
                return FaceMatchPresenter.invokeAlternateTwo(function, obj);
        }
    }
}
