/*
 * Pairs a presenter, which processes the custom watchlist and publishes a CustomWatchlistResult,
 * with a view that receives such a result through onCustomWatchlistProcessed.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import com.telrofen.welcome_sdk.results.CustomWatchlistResult;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

public interface CustomWatchlistContract {

    interface Presenter extends BasePresenter {
        void processCustomWatchlist();

        void publishResult(CustomWatchlistResult result);
    }

    interface View extends BaseView {
        void onCustomWatchlistProcessed(CustomWatchlistResult result);
    }
}
