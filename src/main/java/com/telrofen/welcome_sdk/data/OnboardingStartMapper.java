/*
 * Binds a token and a flag to the repository's flagged start processing so that it runs with each
 * start response the chain emits.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;

/**
 * Passes an onboarding start response, together with a string and a flag, to the repository.
 */
public final class OnboardingStartMapper implements Function {

    public OnboardingStartMapper(IncodeWelcomeRepository repository, String token, boolean readjustOnboarding) {
        this.repository = repository;
        this.token = token;
        this.readjustOnboarding = readjustOnboarding;
    }

    public final IncodeWelcomeRepository repository;
    public final String token;
    public final boolean readjustOnboarding;

    @Override
    public final Object apply(Object data) {
        // The order differs from the constructor: the emitted response comes first, followed by
        // the token and the flag.
        return IncodeWelcomeRepository.processStartWithFlag(repository, (ResponseOnboardingStart) data, token, readjustOnboarding);
    }
}
