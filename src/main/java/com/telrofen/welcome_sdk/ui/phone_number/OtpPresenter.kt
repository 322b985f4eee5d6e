/*
 * Runs the repository's one-time-password calls. sendOtp asks the server to send a code over the
 * channel given at construction; compareOtp checks a typed code over the channel passed to it.
 * Both run on the io scheduler and deliver on the main thread. Both are held in one
 * CompositeDisposable that onDestroy clears. The sending flag is set before a send and cleared in
 * doFinally, so sendOtp does nothing while a send is running.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.commons.ActionRunnable
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.ui.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Sends the one-time password over [channel] and checks the code the user typed.
 * [onOtpCompared] gets true when the server accepted the code, false otherwise.
 */
class OtpPresenter(
    private val repository: IncodeWelcomeRepository,
    private val channel: OtpCommunicationChannel,
    private val onOtpCompared: (Boolean) -> Unit
) : BasePresenter {

    private val compositeDisposable = CompositeDisposable()

    /** True while a send request is running; a second request is ignored meanwhile. */
    private var sending = false

    fun sendOtp() {
        // A second call while a send is running returns at once, with no new request.
        if (sending) return
        sending = true
        compositeDisposable.add(
            repository.sendOtp(channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ActionRunnable(1, this))
                .subscribe({ SendOtpCallback(it) }, { Timber.e(it) })
        )
    }

    fun compareOtp(code: String, channel: OtpCommunicationChannel) {
        compositeDisposable.add(
            repository.compareOtp(code, channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onOtpCompared(it.isSuccess) }, { error ->
                    Timber.e(error)
                    // A failed request reports false, the same as a rejected code, so the caller
                    // gets an answer either way.
                    onOtpCompared(false)
                })
        )
    }

    override fun onDestroy() {
        // clear() disposes the running requests, so their callbacks no longer run, and the
        // container can still take new ones.
        compositeDisposable.clear()
    }

    companion object {
        /** The send request ended (successfully or not). */
        @JvmStatic
        fun runAction(presenter: OtpPresenter) {
            // Clears the flag so the next sendOtp can start a request.
            presenter.sending = false
        }

        /**
         * This and the helpers below each call the given function with the value and discard its
         * return value.
         */
        @JvmStatic
        fun invokeAction(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun handleOtp(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun invokeConsumer(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun deliverToCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }
    }
}
