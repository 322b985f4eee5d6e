/*
 * Sends a biometric consent choice through the repository on an I/O thread. Back on the main
 * thread, it turns the outcome into a BiometricConsentResult, publishes it on the IncodeWelcome
 * biometric consent bus, and then closes the screen. Each request's subscription is held in one
 * CompositeDisposable, which onDestroy disposes; a request submitted after that is disposed as
 * soon as it is added.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.BiometricConsentNotGiven
import com.telrofen.welcome_sdk.commons.exceptions.BiometricConsentNotReceived
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.BiometricConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable

class BiometricConsentPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: BiometricConsentContract.View,
) : BaseModulePresenter(view), BiometricConsentContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.dispose()
    }

    override fun submitConsent(
        isSkipFaceBiometrics: Boolean,
        description: String,
    ) {
        disposables.add(
            repository.addConsent(
                isSkipFaceBiometrics,
                description,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // On a success response, a true isSkipFaceBiometrics publishes SUCCESS
                        // with consented true. A false one publishes USER_CANCELLED with
                        // BiometricConsentNotGiven and consented false.
                        if (it.isSuccess) {
                            if (isSkipFaceBiometrics) publishSuccessResult()
                            else publishUserCancelledResult()
                        } else {
                            Timber.w("")
                            // An unsuccessful response and a thrown error end the same way: an
                            // ERROR result carrying BiometricConsentNotReceived, with no consented
                            // value set here.
                            publishConsentNotReceivedResult()
                        }
                        // The screen closes only after a result has been published, whichever
                        // branch ran.
                        view.closeScreen()
                    },
                    {
                        Timber.e(it, "")
                        publishConsentNotReceivedResult()
                        view.closeScreen()
                    }
                )
        )
    }

    /**
     * Each publish helper fetches the bus from IncodeWelcome.getInstance() at the moment of
     * publishing rather than keeping a reference to it.
     */
    private fun publishSuccessResult() {
        val result = BiometricConsentResult(
            code = ResultCode.SUCCESS,
            consented = true,
        )
        publishResult(IncodeWelcome.getInstance().getBiometricConsentBus(), result)
    }

    private fun publishUserCancelledResult() {
        val result = BiometricConsentResult(
            code = ResultCode.USER_CANCELLED,
            exception = BiometricConsentNotGiven(),
            consented = false,
        )
        publishResult(IncodeWelcome.getInstance().getBiometricConsentBus(), result)
    }

    private fun publishConsentNotReceivedResult() {
        val result = BiometricConsentResult(
            code = ResultCode.ERROR,
            exception = BiometricConsentNotReceived(),
        )
        publishResult(IncodeWelcome.getInstance().getBiometricConsentBus(), result)
    }

    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeQuietly(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /** Hands a value to the Kotlin callback it came with. */
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?) {
            // The callback's return value is dropped, unlike invokeQuietly, which passes it back
            // to the caller.
            function.invoke(value)
        }
    }
}
