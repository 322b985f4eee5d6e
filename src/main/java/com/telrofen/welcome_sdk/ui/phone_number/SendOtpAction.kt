/*
 * Invoking this no-argument function asks the presenter to send an OTP.
 */
package com.telrofen.welcome_sdk.ui.phone_number

internal class SendOtpAction(
    private val presenter: OtpPresenter
) : (() -> Unit) {
    override fun invoke() {
        presenter.sendOtp()
    }
}
