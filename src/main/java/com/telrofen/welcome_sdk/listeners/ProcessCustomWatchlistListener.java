/*
 * Callback that receives the CustomWatchlistResult once the custom watchlist is processed; kept by
 * @Keep.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.CustomWatchlistResult;

@Keep
public interface ProcessCustomWatchlistListener extends BaseListener {
    void onCustomWatchlistProcessed(CustomWatchlistResult customWatchlistResult);
}
