package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/** Has the server process the captured id and publishes the outcome on the SDK's id process bus. */
class ProcessIdPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: ProcessIdContract.View
) : ProcessIdContract.Presenter {

    private val compositeDisposable = CompositeDisposable()

    override fun processId(controlsVisible: Boolean) {
        phase++
        view.showProcessing(true)
        compositeDisposable.add(
            repository.processId(controlsVisible)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { resetPhase() }
                .subscribe({ pair ->
                    publish(pair.first ?: IdProcessResult(ResultCode.SUCCESS))
                }, { error ->
                    Timber.e(error)
                    publish(IdProcessResult(ResultCode.ERROR, null, error))
                })
        )
    }

    private fun publish(result: IdProcessResult) {
        view.showProcessing(false)
        IncodeWelcome.getInstance().idProcessBus.onNext(result)
        view.finishWithResult(result)
    }

    override fun onDestroy() {
        compositeDisposable.clear()
    }

    companion object {
        /** Hands a value to the Kotlin callback it came with (the consumer's form). */
        @JvmStatic
        fun invokeChecked(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        /** Hands a value to the Kotlin callback it came with. */
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        /** How many processing requests are running; reset when one ends. */
        @JvmStatic
        var phase: Int = 0
            private set

        @JvmStatic
        fun resetPhase() {
            phase = 0
        }

        /** Passes [value] on to [function], logging what goes through. */
        @JvmStatic
        fun invokeTracked(function: Function1<Any?, Any?>, value: Any?) {
            Timber.d("%s", value)
            function.invoke(value)
        }
    }
}
