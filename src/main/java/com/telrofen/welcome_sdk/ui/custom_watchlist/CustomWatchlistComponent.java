/*
 * Declares an activity-scoped injection entry point that fills a CustomWatchlistActivity's
 * dependencies.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

@ActivityScope
public interface CustomWatchlistComponent {
    void inject(CustomWatchlistActivity custom_watchlistActivity);
}
