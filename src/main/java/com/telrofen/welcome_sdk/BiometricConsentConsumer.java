/*
 * RxJava consumer that passes each received value, cast to ResponseConsent, to the held
 * IncodeWelcome's setBiometricConsentContent.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;

public final class BiometricConsentConsumer implements io.reactivex.functions.Consumer {

    public final int kind;
    public final IncodeWelcome welcome;

    public BiometricConsentConsumer(IncodeWelcome welcome, int kind) {
        this.kind = kind;
        this.welcome = welcome;
    }

    @Override
    public final void accept(Object value) {
        // The switch has only a default branch, so kind never changes the result. A value of
        // another type fails the cast with ClassCastException.
        switch (kind) {
            default:
                welcome.setBiometricConsentContent((ResponseConsent) value);
        }
    }
}
