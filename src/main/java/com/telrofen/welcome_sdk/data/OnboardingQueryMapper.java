/*
 * Binds a string and a flag to the repository's cancel step so that the step runs on each start
 * response the chain emits.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;

/**
 * Passes an onboarding start response, together with a string and a flag, to the repository.
 */
public final class OnboardingQueryMapper implements Function {

    public OnboardingQueryMapper(IncodeWelcomeRepository repository, String token, boolean readjustOnboarding) {
        this.repository = repository;
        this.readjustOnboarding = readjustOnboarding;
        // The token parameter is stored in the field named key and passed after the start
        // response.
        this.key = token;
    }

    public final IncodeWelcomeRepository repository;
    public final boolean readjustOnboarding;
    public final String key;

    @Override
    public final Object apply(Object data) {
        return IncodeWelcomeRepository.cancelWithFlag(repository, (ResponseOnboardingStart) data, key, readjustOnboarding);
    }
}
