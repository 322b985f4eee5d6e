/*
 * Creates MachineLearningConsentPresenter objects from two providers, one for the repository and
 * one for the view. get reads each provider once per call and passes the pair through newInstance
 * into the presenter's constructor, repository first.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class MachineLearningConsentPresenter_Factory implements Provider {
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<MachineLearningConsentContract.View> viewProvider;

    /**
     * The repository comes before the view here, the reverse of IdInfoPresenter_Factory's order.
     * Because the two parameter types differ, a swapped call fails to compile.
     */
    public MachineLearningConsentPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<MachineLearningConsentContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static MachineLearningConsentPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<MachineLearningConsentContract.View> viewProvider) {
        return new MachineLearningConsentPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
    }

    public static MachineLearningConsentPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, MachineLearningConsentContract.View view) {
        return new MachineLearningConsentPresenter(incodeWelcomeRepository, view);
    }

    /**
     * Builds a new presenter on every call, even when the providers return the same view and
     * repository.
     */
    @Override
    public MachineLearningConsentPresenter get() {
        return newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
    }
}
