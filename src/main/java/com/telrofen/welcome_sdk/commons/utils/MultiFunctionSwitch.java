/*
 * Adapts a Kotlin Function1 to RxJava's Function, forwarding the wrapped function and each input
 * to one of four static helpers chosen by an int set in the constructor, and returning that
 * helper's result.
 */
package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MultiFunctionSwitch implements Function {
    public final Function1 function;
    // Selects which target the call is forwarded to
    public final int kind;

    public MultiFunctionSwitch(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        // Kind 3 and any value outside 0 to 2 reach Passport.mapWith, a different Passport helper
        // from the applyWith used for the default kind in IdScanFunctionSwitch.
        switch (kind) {
            case 0:
                return HapticFeedbackUtils.Companion.callAndReturn(function, obj);
            case 1:
                return FaceMatchModuleRepository.applyWith(function, obj);
            case 2:
                return SelfieScanModuleRepository.invokeSingleFunction(function, obj);
            default:
                return Passport.mapWith(function, obj);
        }
    }
}
