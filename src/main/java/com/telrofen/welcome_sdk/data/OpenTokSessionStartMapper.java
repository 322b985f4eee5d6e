/*
 * Does the same mapping as OpenTokSessionMapper, with the constructor arguments in a different
 * order. apply casts the incoming item to ResponseOnboardingStart and returns sessionAfterResume's
 * result for the stored repository and metadata; any other item type throws ClassCastException.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;

/**
 * Creates the video session once a resumed onboarding has handed back its start response.
 */
public final class OpenTokSessionStartMapper implements Function {

    public OpenTokSessionStartMapper(int selector, IncodeWelcomeRepository repository, String metadata) {
        this.selector = selector;
        this.repository = repository;
        this.metadata = metadata;
    }

    public final int selector;
    public final IncodeWelcomeRepository repository;
    public final String metadata;

    @Override
    public final Object apply(Object start) {
        return IncodeWelcomeRepository.sessionAfterResume(repository, metadata, (ResponseOnboardingStart) start);
    }
}
