package com.telrofen.welcome_sdk;

import android.content.Context;

import io.sentry.SentryOptions;
import io.sentry.util.TracingUtils;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

/**
 * Each interface reads mode on its own: accept knows 0 and "other", apply knows 0 to 2 and
 * "other", and run ignores mode. Target and argument types must suit the one method that gets
 * called.
 */
public final class WelcomeTaskDispatcher implements io.reactivex.functions.Function, io.reactivex.functions.Consumer, io.sentry.ScopeCallback {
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
            case 1 -> IncodeWelcomeRepository.mapOnboardingStart((IncodeWelcomeRepository) target, (io.reactivex.functions.Function) argument, (ResponseOnboardingStart) o);
            case 2 -> IncodeWelcomeRepository.mapOnboardingStartWithString((IncodeWelcomeRepository) target, (String) argument, (ResponseOnboardingStart) o);
            // Mode 3 and up land here. The value is a String, not a ResponseOnboardingStart.
            default -> IncodeWelcomeRepository.uploadIdScan((IncodeWelcomeRepository) target, (UploadIdScanRequest) argument, (String) o);
        };
    }

    @Override
    public void run(io.sentry.IScope emitter) {
        // The argument must be the SentryOptions, whatever the mode. The library keeps its own
        // holder of the result private, so only the public update is called here.
        TracingUtils.maybeUpdateBaggage(emitter, (SentryOptions) argument);
    }
}
