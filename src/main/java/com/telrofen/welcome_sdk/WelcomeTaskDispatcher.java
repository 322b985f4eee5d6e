package com.telrofen.welcome_sdk;

import android.content.Context;

import bp.f1_2;
import bp.i2_2;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

/**
 * Each interface reads mode on its own: accept knows 0 and "other", apply knows 0 to 2 and
 * "other", and e ignores mode. Target and argument types must suit the one method that gets
 * called.
 */
public final class WelcomeTaskDispatcher implements ho.n_2, ho.f_2, f1_2 {
    public final Object target;
    public final Object argument;
    public final int mode;

    public WelcomeTaskDispatcher(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void accept(Object o) {
        switch (mode) {
            case 0 -> IncodeWelcome.acceptWithContext((IncodeWelcome) target, (Context) argument, o);
            // Mode 1 and up land here. The argument must be a Throwable and the value a Long.
            default -> BaseValidationPresenter.handleErrorWithDelay((BaseValidationPresenter) target, (Throwable) argument, (Long) o);
        }
    }

    @Override
    public Object apply(Object o) {
        return switch (mode) {
            case 0 -> IncodeWelcome.applyWithSessionConfig((IncodeWelcome) target, (SessionConfig) argument, o);
            case 1 -> IncodeWelcomeRepository.mapOnboardingStart((IncodeWelcomeRepository) target, (ho.n_2) argument, (ResponseOnboardingStart) o);
            case 2 -> IncodeWelcomeRepository.mapOnboardingStartWithString((IncodeWelcomeRepository) target, (String) argument, (ResponseOnboardingStart) o);
            // Mode 3 and up land here. The value is a String, not a ResponseOnboardingStart.
            default -> IncodeWelcomeRepository.uploadIdScan((IncodeWelcomeRepository) target, (UploadIdScanRequest) argument, (String) o);
        };
    }

    @Override
    public void e(bp.w_2 emitter) {
        // These casts fail unless this instance was built with an op.j_2.a_2 target and an i2_2
        // argument, whatever the mode.
        op.j_2.a_2 holder = (op.j_2.a_2) target;
        i2_2 payload = (i2_2) argument;
        holder.a = emitter.e(new com.telrofen.welcome_sdk.data.CallbackDispatcher(2, payload, emitter));
    }
}
