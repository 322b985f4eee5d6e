package com.telrofen.welcome_sdk.ui.global_watchlist

import com.telrofen.welcome_sdk.results.GlobalWatchlistResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The global watchlist form and its presenter. */
interface GlobalWatchlistContract {

    interface Presenter : BasePresenter {
        fun submitWatchlist(model: GlobalWatchlistModel)

        fun publishResult(result: GlobalWatchlistResult)
    }

    interface View : BaseView {
        fun hideForm()

        fun showProcessing()

        fun hideProcessing()

        /** Shows whether the person passed the watchlist check. */
        fun showResult(success: Boolean)
    }
}
