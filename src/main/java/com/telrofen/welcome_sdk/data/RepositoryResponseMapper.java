/*
 * Hands an emitted response to a repository handler chosen by classId: id 0 handles an
 * onboarding-start response, and any other id handles a success response.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import io.reactivex.functions.Function;

public final class RepositoryResponseMapper implements Function {
    public final int classId;
    public final IncodeWelcomeRepository repository;

    public RepositoryResponseMapper(IncodeWelcomeRepository incodeWelcomeRepository, int i) {
        this.classId = i;
        this.repository = incodeWelcomeRepository;
    }

    @Override // Function
    public final Object apply(Object value) {
        int i = this.classId;
        IncodeWelcomeRepository incodeWelcomeRepository = this.repository;
        switch (i) {
            case 0:
                return IncodeWelcomeRepository.handleOnboardingStart(incodeWelcomeRepository, (ResponseOnboardingStart) value);
            default:
                // Every id other than 0 lands here, so the stream must emit ResponseSuccess or the
                // cast fails.
                return IncodeWelcomeRepository.handleSuccess(incodeWelcomeRepository, (ResponseSuccess) value);
        }
    }
}
