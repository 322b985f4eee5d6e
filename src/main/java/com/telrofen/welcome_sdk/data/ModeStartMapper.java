/*
 * Turns an onboarding start response into the result of one of two repository steps, chosen once
 * at construction, for use as an RxJava Function.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;

/**
 * Passes a start response to one of two repository handlers.
 */
public final class ModeStartMapper implements Function {

    public ModeStartMapper(IncodeWelcomeRepository repository, int selector) {
        this.selector = selector;
        this.repository = repository;
    }

    public final int selector;
    public final IncodeWelcomeRepository repository;

    @Override
    public final Object apply(Object data) {
        // Selector 0 runs the start-completed handler, and any other value runs the finishing
        // handler.
        switch (selector) {
            case 0:
                return IncodeWelcomeRepository.onStartCompleted(repository, (ResponseOnboardingStart) data);
            default:
                return IncodeWelcomeRepository.finishOnboarding(repository, (ResponseOnboardingStart) data);
        }
    }
}
