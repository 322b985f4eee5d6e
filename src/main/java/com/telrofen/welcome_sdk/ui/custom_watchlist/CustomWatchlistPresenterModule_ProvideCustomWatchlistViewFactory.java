/*
 * Adapts a module method into a provider of the watchlist view. get delegates to the static
 * provideCustomWatchlistView with the stored module, so every get call asks the module again and
 * nothing is cached here.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import dagger.internal.Preconditions;

public final class CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory implements javax.inject.Provider<CustomWatchlistContract.View> {
    /**
     * Kept for the factory's lifetime; every get call reads from this same module instance.
     */
    private final CustomWatchlistPresenterModule module;

    public CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(CustomWatchlistPresenterModule module) {
        this.module = module;
    }

    public static CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory create(CustomWatchlistPresenterModule module) {
        return new CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(module);
    }

    /**
     * Asks the module for the view afresh on each call and passes it to
     * Preconditions.checkNotNullFromProvides before returning it.
     */
    public static CustomWatchlistContract.View provideCustomWatchlistView(CustomWatchlistPresenterModule module) {
        CustomWatchlistContract.View view = module.provideCustomWatchlistView();
        // Throws here if the module returned null, so null is never returned to whoever requested
        // the view.
        Preconditions.checkNotNullFromProvides(view);
        return view;
    }

    @Override
    public final CustomWatchlistContract.View get() {
        return provideCustomWatchlistView(this.module);
    }
}
