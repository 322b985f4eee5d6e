/*
 * Stores a string and a selector so that one class can run either of two repository steps on each
 * emitted start response.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;

/**
 * Passes a start response and a string to one of two repository handlers.
 */
public final class StartOrTextMapper implements Function {

    public StartOrTextMapper(IncodeWelcomeRepository repository, String phone, int selector) {
        this.selector = selector;
        this.repository = repository;
        this.phone = phone;
    }

    public final int selector;
    public final IncodeWelcomeRepository repository;
    public final String phone;

    @Override
    public final Object apply(Object data) {
        // Selector 0 runs the child check, and every other value runs the string submission. Both
        // receive the same phone string and response.
        switch (selector) {
            case 0:
                return IncodeWelcomeRepository.checkChildWithStart(repository, phone, (ResponseOnboardingStart) data);
            default:
                return IncodeWelcomeRepository.submitString(repository, phone, (ResponseOnboardingStart) data);
        }
    }
}
