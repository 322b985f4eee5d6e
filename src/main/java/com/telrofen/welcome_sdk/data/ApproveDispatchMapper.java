/*
 * Gives three repository steps a single RxJava Function, so one class can be reused in several
 * reactive chains. The selector fixed at construction decides which static repository handler
 * receives each emitted response.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import io.reactivex.functions.Function;

/**
 * Passes a response to one of three repository handlers.
 */
public final class ApproveDispatchMapper implements Function {

    public ApproveDispatchMapper(IncodeWelcomeRepository repository, int selector) {
        this.selector = selector;
        this.repository = repository;
    }

    public final int selector;
    public final IncodeWelcomeRepository repository;

    @Override
    public final Object apply(Object response) {
        // Selector 0 expects a start response, 1 an approve-customer response, and any other value
        // a success response. A type mismatch throws ClassCastException only when apply runs.
        switch (selector) {
            case 0:
                return IncodeWelcomeRepository.verifyStart(repository, (ResponseOnboardingStart) response);
            case 1:
                return IncodeWelcomeRepository.approveCustomer(repository, (ResponseApproveCustomer) response);
            default:
                return IncodeWelcomeRepository.verifySuccess(repository, (ResponseSuccess) response);
        }
    }
}
