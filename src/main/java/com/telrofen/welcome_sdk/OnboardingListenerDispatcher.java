/*
 * A consumer that picks one of three result paths by its mode and reads the untyped target as
 * whichever type that path needs.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.results.AntifraudResult;
import com.telrofen.welcome_sdk.results.SignatureFormResult;
import com.telrofen.welcome_sdk.results.UserConsentResult;

public final class OnboardingListenerDispatcher implements androidx.core.util.Consumer {
    public final Object target;
    public final int mode;

    public OnboardingListenerDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Modes 0 and 1 need an OnboardingListener target, with a SignatureFormResult or
        // AntifraudResult value respectively. Any other mode, such as 2, needs a Runnable target
        // and a UserConsentResult.
        switch (mode) {
            case 0:
                ((IncodeWelcome.OnboardingListener) target).onSignatureCollected((SignatureFormResult) value);
                break;
            case 1:
                ((IncodeWelcome.OnboardingListener) target).onAntifraudCompleted((AntifraudResult) value);
                break;
            default:
                IncodeWelcome.handleUserConsentResult((Runnable) target, (UserConsentResult) value);
                break;
        }
    }
}
