/*
 * Adapts a Kotlin Function1 to an RxJava Function for five different mapping helpers, chosen by
 * kind. Kind 0 calls the id scan synchronizer's invokeMapped, 1 the delayed onboarding repository,
 * 2 the face match repository, and 3 the Passport step mapper. Every other value, negative ones
 * included, goes to the EKYC presenter's list mapping.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan;

import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCPresenter;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Mapping function whose target is selected by {@code kind}.
 */
public final class OnboardingStepFunction implements Function {
    public final int kind;
    public final Function1 function;

    public OnboardingStepFunction(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // The stored function and the emitted value are passed through unchanged; the chosen
        // helper produces the result.
        switch (this.kind) {
            case 0:
                return IdScanSynchronizer.invokeMapped(this.function, obj);
            case 1:
                return DelayedOnboardingRepository.applyMapper(this.function, obj);
            case 2:
                return FaceMatchModuleRepository.applyMapper(this.function, obj);
            case 3:
                return Passport.applyStepMapper(this.function, obj);
            default:
                return EKYCPresenter.applyForList(this.function, obj);
        }
    }
}
