/*
 * Bundles three RxJava map steps in one Function, picking the step by the kind fixed at
 * construction.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;

import java.io.File;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

public final class DelayedOnboardingFunction implements Function {
    public final int kind;
    public final Object arg;

    public DelayedOnboardingFunction(int kind, Object obj) {
        this.kind = kind;
        this.arg = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 0 and 1 treat the stored argument as a Kotlin Function1 and hand it with the input
        // to a static helper; every other kind treats it as a File and the input as a
        // ResponseSuccess.
        switch (this.kind) {
            case 0:
                return SelfieScanModuleRepository.invokeFunction((Function1) this.arg, obj);
            case 1:
                return Passport.invokeFunction((Function1) this.arg, obj);
            default:
                return SignatureFormPresenter.mapUploadResponse((File) this.arg, (ResponseSuccess) obj);
        }
    }
}
