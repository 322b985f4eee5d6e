/*
 * Maps the start response of a resumed onboarding to the result of
 * IncodeWelcomeRepository.addDocumentIdAfterResume, called with the repository and the stored
 * document value. The input is cast to ResponseOnboardingStart, so any other element fails with
 * ClassCastException.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;

/**
 * Sends the document id once a resumed onboarding has handed back its start response.
 */
public final class OnboardingStringFunction implements Function {

    public OnboardingStringFunction(int selector, IncodeWelcomeRepository repository, String value) {
        this.selector = selector;
        this.repository = repository;
        this.value = value;
    }

    public final int selector;
    public final IncodeWelcomeRepository repository;
    public final String value;

    @Override
    public final Object apply(Object start) {
        return IncodeWelcomeRepository.addDocumentIdAfterResume(repository, value, (ResponseOnboardingStart) start);
    }
}
