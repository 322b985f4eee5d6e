/*
 * Does the same as OnboardingStringFunction, but its constructor takes the repository first. apply
 * casts its input to ResponseOnboardingStart and returns what addDocumentIdAfterResume gives for
 * the repository, the stored value and that response; any other input type throws
 * ClassCastException.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;

/**
 * Sends the document id once a resumed onboarding has handed back its start response.
 */
public final class OnboardingStringIndexedFunction implements Function {

    public OnboardingStringIndexedFunction(IncodeWelcomeRepository repository, String value, int selector) {
        this.repository = repository;
        this.value = value;
        this.selector = selector;
    }

    public final IncodeWelcomeRepository repository;
    public final String value;
    public final int selector;

    @Override
    public final Object apply(Object start) {
        return IncodeWelcomeRepository.addDocumentIdAfterResume(repository, value, (ResponseOnboardingStart) start);
    }
}
