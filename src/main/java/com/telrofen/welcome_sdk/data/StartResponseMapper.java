/*
 * Fixes a phone string and a selector so that either the token start step or the send step of the
 * repository can run on each emitted start response.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;

/**
 * Passes an onboarding start response and a string to one of two repository handlers.
 */
public final class StartResponseMapper implements Function {

    public StartResponseMapper(IncodeWelcomeRepository repository, String phone, int selector) {
        this.selector = selector;
        this.repository = repository;
        this.phone = phone;
    }

    public final int selector;
    public final IncodeWelcomeRepository repository;
    public final String phone;

    @Override
    public final Object apply(Object data) {
        // Selector 0 chooses the token start, and any other value chooses the send step. Both
        // receive the phone string first.
        switch (selector) {
            case 0:
                return IncodeWelcomeRepository.startWithToken(repository, phone, (ResponseOnboardingStart) data);
            default:
                return IncodeWelcomeRepository.sendWithStart(repository, phone, (ResponseOnboardingStart) data);
        }
    }
}
