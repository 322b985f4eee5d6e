/*
 * Holds the watchlist view and returns it on request.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

class CustomWatchlistPresenterModule(val view: CustomWatchlistContract.View) {

    fun provideCustomWatchlistView(): CustomWatchlistContract.View {
        return view
    }

}
