/*
 * An RxJava Function step that keeps a repository and a selector from construction and passes each
 * emitted ResponseSuccess to IncodeWelcomeRepository.handleSuccess, returning that call's result.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import io.reactivex.functions.Function;

/**
 * Hands the address-statement answer on to the repository's success step.
 */
public final class FlowsMapper implements Function {

    public FlowsMapper(IncodeWelcomeRepository repository, int selector) {
        this.repository = repository;
        this.selector = selector;
    }

    public final IncodeWelcomeRepository repository;
    public final int selector;

    @Override
    public final Object apply(Object response) {
        // The upstream value must be a ResponseSuccess or the cast throws.
        return IncodeWelcomeRepository.handleSuccess(repository, (ResponseSuccess) response);
    }
}
