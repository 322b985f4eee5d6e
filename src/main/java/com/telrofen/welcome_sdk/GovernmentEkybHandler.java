package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.results.EKYBResult;
import com.telrofen.welcome_sdk.results.GovernmentValidationResult;

/**
 * The target type depends on mode. Mode 0 needs a androidx.core.util.Consumer that is passed on with the result. Any
 * other mode needs an OnboardingListener to notify.
 */
public final class GovernmentEkybHandler implements androidx.core.util.Consumer {
    public final Object target;
    public final int mode;

    public GovernmentEkybHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                IncodeWelcome.handleGovernmentValidationResult((androidx.core.util.Consumer) target, (GovernmentValidationResult) value);
                break;
            default:
                ((IncodeWelcome.OnboardingListener) target).onEKYBChecksCompleted((EKYBResult) value);
                break;
        }
    }
}
