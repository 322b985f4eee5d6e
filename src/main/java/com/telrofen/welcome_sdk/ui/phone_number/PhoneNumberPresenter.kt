package com.telrofen.welcome_sdk.ui.phone_number

/**
 * Presenter of the phone number step. It keeps whether a request for the number is still running;
 * its companion holds the entries that the merged consumer and runnable classes call.
 */
class PhoneNumberPresenter {

    /** True while a request started by this step has not finished. */
    var isRequestInProgress: Boolean = false
        private set

    fun onRequestStarted() {
        isRequestInProgress = true
    }

    companion object {
        /** The request of the step finished, with or without success. */
        @JvmStatic
        fun onRequestFinished(presenter: PhoneNumberPresenter) {
            presenter.isRequestInProgress = false
        }

        /** Hands the phone number step's value to the callback. */
        @JvmStatic
        fun onPhoneCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }
    }
}
