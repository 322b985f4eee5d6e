/*
 * Turns the start response of a resumed onboarding into the result of
 * IncodeWelcomeRepository.sessionAfterResume for the stored repository and metadata string. The
 * input must be a ResponseOnboardingStart, since apply casts it without a check; anything else
 * throws ClassCastException.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;

/**
 * Creates the video session once a resumed onboarding has handed back its start response.
 */
public final class OpenTokSessionMapper implements Function {

    public OpenTokSessionMapper(IncodeWelcomeRepository repository, String metadata, int selector) {
        this.repository = repository;
        this.metadata = metadata;
        this.selector = selector;
    }

    public final IncodeWelcomeRepository repository;
    public final String metadata;
    public final int selector;

    @Override
    public final Object apply(Object start) {
        return IncodeWelcomeRepository.sessionAfterResume(repository, metadata, (ResponseOnboardingStart) start);
    }
}
