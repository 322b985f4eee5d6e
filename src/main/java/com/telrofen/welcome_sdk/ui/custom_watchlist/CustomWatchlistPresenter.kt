/*
 * Runs the custom watchlist request from the repository on the IO scheduler and delivers its
 * outcome to the view on the Android main thread as a CustomWatchlistResult. A successful response
 * becomes SUCCESS carrying the response's isSuccess flag, and any error becomes ERROR.
 * Subscriptions live in one CompositeDisposable that onDestroy disposes. publishResult forwards a
 * result to the SDK singleton's customWatchlistBus.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable

class CustomWatchlistPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: CustomWatchlistContract.View
) : BaseModulePresenter(view), CustomWatchlistContract.Presenter {

    /**
     * Holds every request subscription so that onDestroy can cancel them all at once.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        // Stops callbacks from reaching a destroyed view; anything added after this is disposed
        // immediately.
        disposables.dispose()
    }

    override fun processCustomWatchlist() {
        disposables.add(
            repository.processCustomWatchlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                        Timber.d(it, ("").intern())
                        // Errors carry only the ERROR code, without a success flag.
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
        // The call goes to the two-argument publishResult, so it does not recurse.
        publishResult(IncodeWelcome.getInstance().customWatchlistBus, result)
    }

    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Behaves exactly like invokeCallback.
         */
        @JvmStatic
        fun runFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
