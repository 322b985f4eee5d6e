package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.results.EKYBResult;
import com.telrofen.welcome_sdk.results.GovernmentValidationResult;

/**
 * The target type depends on mode. Mode 0 needs a y3.a_2 that is passed on with the result. Any
 * other mode needs an OnboardingListener to notify.
 */
public final class GovernmentEkybHandler implements y3.a_2 {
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
                IncodeWelcome.handleGovernmentValidationResult((y3.a_2) target, (GovernmentValidationResult) value);
                break;
            default:
                ((IncodeWelcome.OnboardingListener) target).onEKYBChecksCompleted((EKYBResult) value);
                break;
        }
    }
}
