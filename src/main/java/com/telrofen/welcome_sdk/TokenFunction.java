package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;

/**
 * Runs a call that needs the session token with the token of a resumed onboarding.
 */
public final class TokenFunction implements Function {

    public TokenFunction(int selector, IncodeWelcomeRepository repository, Function call) {
        this.selector = selector;
        this.repository = repository;
        this.call = call;
    }

    public final int selector;
    public final IncodeWelcomeRepository repository;
    public final Function call;

    @Override
    public final Object apply(Object start) throws Exception {
        return call.apply(((ResponseOnboardingStart) start).getToken());
    }
}
