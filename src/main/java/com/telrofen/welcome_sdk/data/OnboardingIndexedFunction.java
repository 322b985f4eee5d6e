package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;

/**
 * Adds the NOM-151 archive once a resumed onboarding has handed back its start response.
 */
public final class OnboardingIndexedFunction implements Function {

    public OnboardingIndexedFunction(IncodeWelcomeRepository repository, int selector) {
        this.repository = repository;
        this.selector = selector;
    }

    public final IncodeWelcomeRepository repository;
    public final int selector;

    @Override
    public final Object apply(Object start) {
        return IncodeWelcomeRepository.archiveAfterResume(repository, (ResponseOnboardingStart) start);
    }
}
