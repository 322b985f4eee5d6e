/*
 * Packages an OTP code and channel as a no-argument function that, when invoked, asks the
 * presenter to compare them.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel

internal class CompareOtpAction(
    private val presenter: OtpPresenter,
    private val code: String,
    private val channel: OtpCommunicationChannel
) : (() -> Unit) {
    override fun invoke() {
        presenter.compareOtp(code, channel)
    }
}
