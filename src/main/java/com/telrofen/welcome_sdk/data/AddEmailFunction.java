/*
 * An RxJava Function step that keeps a repository, an e-mail address and a flag from construction,
 * then passes them with the emitted start response to IncodeWelcomeRepository.addEmailAfterResume
 * and returns that call's result.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;

/**
 * Sends the e-mail address once a resumed onboarding has handed back its start response.
 */
public final class AddEmailFunction implements Function {

    public AddEmailFunction(IncodeWelcomeRepository repository, String email, boolean flag) {
        this.repository = repository;
        this.email = email;
        this.flag = flag;
    }

    public final IncodeWelcomeRepository repository;
    public final String email;
    public final boolean flag;

    @Override
    public final Object apply(Object start) {
        // The upstream value must be a ResponseOnboardingStart or the cast throws.
        return IncodeWelcomeRepository.addEmailAfterResume(repository, email, flag, (ResponseOnboardingStart) start);
    }
}
