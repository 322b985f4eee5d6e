package com.telrofen.welcome_sdk.modules;

/**
 * Checks the user against the custom watchlist.
 */
public class CustomWatchlist extends BaseModule {

    public CustomWatchlist() {
        super(Modules.INCODE_WATCHLIST);
    }

}
