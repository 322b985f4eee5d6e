/*
 * Callback that receives the GlobalWatchlistResult once the global watchlist is processed; kept by
 * @Keep.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.GlobalWatchlistResult;

@Keep
public interface ProcessGlobalWatchlistListener extends BaseListener {
    void onGlobalWatchlistProcessed(GlobalWatchlistResult globalWatchlistResult);
}
