/*
 * An RxJava Function step that keeps a repository, a dealer code and a selector from construction;
 * apply passes the repository, dealer code and emitted start response to
 * IncodeWelcomeRepository.approveAfterResume and returns that call's result.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;

/**
 * Asks for the approval once a resumed onboarding has handed back its start response.
 */
public final class ApproveStartMapper implements Function {

    public ApproveStartMapper(IncodeWelcomeRepository repository, String dealerCode, int selector) {
        this.repository = repository;
        this.dealerCode = dealerCode;
        this.selector = selector;
    }

    public final IncodeWelcomeRepository repository;
    public final String dealerCode;
    public final int selector;

    @Override
    public final Object apply(Object start) {
        // The selector is not passed on, and a value other than a ResponseOnboardingStart makes
        // the cast throw.
        return IncodeWelcomeRepository.approveAfterResume(repository, dealerCode, (ResponseOnboardingStart) start);
    }
}
