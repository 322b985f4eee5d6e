/*
 * Hands a Kotlin Function1 to RxJava as a Predicate or a Consumer, choosing the receiving static
 * helper by the kind fixed at construction. For test, kind 0 goes to the screen recording helper
 * and every other kind goes to the passport scan step. For accept, kinds 1 and 2 have their own
 * helpers, and anything else, kind 0 included, reaches the government validation screen.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.services.SyncDelayedOnboardingWorker;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity;

import kotlin.jvm.functions.Function1;

public final class Function1Dispatcher implements io.reactivex.functions.Predicate, io.reactivex.functions.Consumer {
    public final int kind;
    public final Function1 function;

    public Function1Dispatcher(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object region) {
        switch (kind) {
            case 0:
                return ScreenRecordingManager.testValue(function, region);
            default:
                return Passport.testPredicate(function, region);
        }
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 1:
                SyncDelayedOnboardingWorker.invokeFunction(function, o);
                break;
            case 2:
                HapticFeedbackUtils.Companion.invokeObserved(function, o);
                break;
            default:
                GovernmentValidationActivity.invokeFunction(function, o);
                break;
        }
    }
}
