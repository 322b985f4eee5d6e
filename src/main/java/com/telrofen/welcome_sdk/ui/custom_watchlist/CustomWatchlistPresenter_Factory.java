/*
 * Builds a CustomWatchlistPresenter from two providers, one for the repository and one for the
 * view. get resolves both and passes them to newInstance, which calls the presenter's constructor.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

public final class CustomWatchlistPresenter_Factory implements javax.inject.Provider<CustomWatchlistPresenter> {
    private final javax.inject.Provider<IncodeWelcomeRepository> repositoryProvider;
    private final javax.inject.Provider<CustomWatchlistContract.View> viewProvider;

    public CustomWatchlistPresenter_Factory(javax.inject.Provider<IncodeWelcomeRepository> provider, javax.inject.Provider<CustomWatchlistContract.View> provider2) {
        this.repositoryProvider = provider;
        this.viewProvider = provider2;
    }

    public static CustomWatchlistPresenter_Factory create(javax.inject.Provider<IncodeWelcomeRepository> provider, javax.inject.Provider<CustomWatchlistContract.View> provider2) {
        return new CustomWatchlistPresenter_Factory(provider, provider2);
    }

    /**
     * Lets callers build a presenter directly when both dependencies are already at hand, without
     * going through the providers.
     */
    public static CustomWatchlistPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, CustomWatchlistContract.View view) {
        return new CustomWatchlistPresenter(incodeWelcomeRepository, view);
    }

    @Override
    public final CustomWatchlistPresenter get() {
        // The repository provider is queried before the view provider, and neither result is
        // cached here, so each get yields a new presenter.
        return newInstance(this.repositoryProvider.get(), this.viewProvider.get());
    }
}
