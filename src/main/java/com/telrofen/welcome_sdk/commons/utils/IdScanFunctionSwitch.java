/*
 * Lets a Kotlin Function1 stand in for an RxJava Function: an int given at construction picks one
 * of five static helpers, and apply hands that helper the wrapped function and the input and
 * returns its result unchanged.
 */
package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanSynchronizer;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class IdScanFunctionSwitch implements Function {
    public final Function1 function;
    // Selects which target the call is forwarded to
    public final int kind;

    public IdScanFunctionSwitch(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        // Only 0 to 3 are matched explicitly; kind 4 and any other value end at
        // Passport.applyWith.
        switch (kind) {
            case 0:
                // HapticFeedbackUtils is reached through its nested Companion class, unlike the
                // other targets, which are called on their own classes.
                return HapticFeedbackUtils.Companion.invokeWithLongResult(function, obj);
            case 1:
                return DocumentScanSynchronizer.applyFunction(function, obj);
            case 2:
                return DelayedOnboardingRepository.applyWith(function, obj);
            case 3:
                return IdScanModuleRepository.applyWith(function, obj);
            default:
                return Passport.applyWith(function, obj);
        }
    }
}
