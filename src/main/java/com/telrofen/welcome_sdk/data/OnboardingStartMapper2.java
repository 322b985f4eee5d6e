package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

/**
 * Applies one of two repository steps to a ResponseOnboardingStart. Id 0 calls addChildStart; any
 * other id calls fetchPaymentProof.
 */
public final class OnboardingStartMapper2 implements ho.n_2 {
    public final int classId;
    public final IncodeWelcomeRepository repository;

    public OnboardingStartMapper2(IncodeWelcomeRepository incodeWelcomeRepository, int i) {
        this.classId = i;
        this.repository = incodeWelcomeRepository;
    }

    @Override // ho.n_2
    public final Object apply(Object value) {
        int i = this.classId;
        IncodeWelcomeRepository incodeWelcomeRepository = this.repository;
        switch (i) {
            case 0:
                return IncodeWelcomeRepository.addChildStart(incodeWelcomeRepository, (ResponseOnboardingStart) value);
            default:
                return IncodeWelcomeRepository.fetchPaymentProof(incodeWelcomeRepository, (ResponseOnboardingStart) value);
        }
    }
}
