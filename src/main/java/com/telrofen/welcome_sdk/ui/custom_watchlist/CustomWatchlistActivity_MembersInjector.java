/*
 * Fills the presenter field of a CustomWatchlistActivity, following Dagger's MembersInjector
 * contract. create wraps a provider, and injectMembers fetches a presenter from it and hands it to
 * injectPresenter.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import dagger.MembersInjector;

public final class CustomWatchlistActivity_MembersInjector implements MembersInjector<CustomWatchlistActivity> {
    private final javax.inject.Provider<CustomWatchlistPresenter> presenterProvider;

    public CustomWatchlistActivity_MembersInjector(javax.inject.Provider<CustomWatchlistPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<CustomWatchlistActivity> create(javax.inject.Provider<CustomWatchlistPresenter> provider) {
        return new CustomWatchlistActivity_MembersInjector(provider);
    }

    public static void injectPresenter(CustomWatchlistActivity customWatchlistActivity, CustomWatchlistPresenter customWatchlistPresenter) {
        customWatchlistActivity.presenter = customWatchlistPresenter;
    }

    public final void injectMembers(CustomWatchlistActivity customWatchlistActivity) {
        // get() runs on every injection, so whether activities share one presenter depends only on
        // the provider passed in.
        injectPresenter(customWatchlistActivity, this.presenterProvider.get());
    }
}
