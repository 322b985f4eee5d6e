/*
 * androidx Consumer that forwards a result to one of two callbacks on the held OnboardingListener,
 * chosen by kind.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.results.EKYCResult;

public final class OnboardingResultConsumer implements androidx.core.util.Consumer {

    public final int kind;
    public final IncodeWelcome.OnboardingListener listener;

    public OnboardingResultConsumer(IncodeWelcome.OnboardingListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 needs a Boolean value; every other kind treats the value as an EKYCResult, and a
        // mismatched type throws ClassCastException.
        switch (kind) {
            case 0:
                listener.onTaxIdValidationCompleted((Boolean) value);
                break;
            default:
                listener.onEKYCChecksCompleted((EKYCResult) value);
                break;
        }
    }
}
