/*
 * Builds IdInfoPresenter instances for a javax.inject provider graph. create wraps a view provider
 * and a repository provider, and each get call pulls one value from each and passes them through
 * newInstance to the presenter constructor, view first.
 */
package com.telrofen.welcome_sdk.ui.id_info;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

public final class IdInfoPresenter_Factory implements javax.inject.Provider {
    private final javax.inject.Provider<IncodeWelcomeRepository> repositoryProvider;
    private final javax.inject.Provider<IdInfoContract.View> viewProvider;

    public IdInfoPresenter_Factory(javax.inject.Provider<IdInfoContract.View> viewProvider, javax.inject.Provider<IncodeWelcomeRepository> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static IdInfoPresenter_Factory create(javax.inject.Provider<IdInfoContract.View> viewProvider, javax.inject.Provider<IncodeWelcomeRepository> repositoryProvider) {
        return new IdInfoPresenter_Factory(viewProvider, repositoryProvider);
    }

    public static IdInfoPresenter newInstance(IdInfoContract.View view, IncodeWelcomeRepository incodeWelcomeRepository) {
        return new IdInfoPresenter(view, incodeWelcomeRepository);
    }

    /**
     * Asks both providers afresh and builds a new presenter on every call, so whether presenters
     * share one view or repository depends on those providers.
     */
    @Override // javax.inject.Provider
    public IdInfoPresenter get() {
        return newInstance(this.viewProvider.get(), this.repositoryProvider.get());
    }
}
