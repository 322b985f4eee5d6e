/*
 * An RxJava Function step that keeps a repository, a string value and a consent flag from
 * construction, then passes them with the emitted start response to
 * IncodeWelcomeRepository.addConsentAfterResume and returns whatever that call gives back.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;

/**
 * Sends the consent once a resumed onboarding has handed back its start response.
 */
public final class AddConsentFunction implements Function {

    public AddConsentFunction(IncodeWelcomeRepository repository, String value, boolean consent) {
        this.repository = repository;
        this.value = value;
        this.consent = consent;
    }

    public final IncodeWelcomeRepository repository;
    public final String value;
    public final boolean consent;

    @Override
    public final Object apply(Object start) {
        // The value reaching apply must be a ResponseOnboardingStart or the cast throws; consent
        // goes before value in this call.
        return IncodeWelcomeRepository.addConsentAfterResume(repository, consent, value, (ResponseOnboardingStart) start);
    }
}
