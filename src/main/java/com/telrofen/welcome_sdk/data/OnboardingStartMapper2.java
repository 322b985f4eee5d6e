/*
 * Passes an onboarding-start response, together with the bound repository, to one of two
 * repository helpers by classId: id 0 starts adding a child, and any other id fetches payment
 * proof.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;

public final class OnboardingStartMapper2 implements Function {
    public final int classId;
    public final IncodeWelcomeRepository repository;

    /**
     * Unlike the dispatchers that take the id first, this constructor takes the repository first
     * and the id last; swapping them will not compile, since the types differ.
     */
    public OnboardingStartMapper2(IncodeWelcomeRepository incodeWelcomeRepository, int i) {
        this.classId = i;
        this.repository = incodeWelcomeRepository;
    }

    @Override // Function
    public final Object apply(Object value) {
        int i = this.classId;
        IncodeWelcomeRepository incodeWelcomeRepository = this.repository;
        switch (i) {
            case 0:
                return IncodeWelcomeRepository.addChildStart(incodeWelcomeRepository, (ResponseOnboardingStart) value);
            default:
                // Every id other than 0 reaches the payment-proof helper.
                return IncodeWelcomeRepository.fetchPaymentProof(incodeWelcomeRepository, (ResponseOnboardingStart) value);
        }
    }
}
