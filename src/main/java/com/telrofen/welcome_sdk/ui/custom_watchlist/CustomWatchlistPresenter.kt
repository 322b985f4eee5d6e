package com.telrofen.welcome_sdk.ui.custom_watchlist

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

class CustomWatchlistPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: CustomWatchlistContract.View
) : BaseModulePresenter(view), CustomWatchlistContract.Presenter {

    private val disposables = fo.a_2()

    override fun onDestroy() {
        disposables.d()
    }

    override fun processCustomWatchlist() {
        disposables.a(
            repository.processCustomWatchlist()
                .subscribeOn(zo.a_2.c)
                .observeOn(eo.a_2.a())
                .subscribe(
                    { responseSuccess ->
                        view.onCustomWatchlistProcessed(
                            CustomWatchlistResult(
                                ResultCode.SUCCESS,
                                responseSuccess.isSuccess
                            )
                        )
                    },
                    {
                        eu.a_2.a.d(it, ("").intern())
                        view.onCustomWatchlistProcessed(
                            CustomWatchlistResult(
                                ResultCode.ERROR
                            )
                        )
                    }
                )
        )
    }

    override fun publishResult(result: CustomWatchlistResult) {
        publishResult(IncodeWelcome.getInstance().customWatchlistBus, result)
    }
}
