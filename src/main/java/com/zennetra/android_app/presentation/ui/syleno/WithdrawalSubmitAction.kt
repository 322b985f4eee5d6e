/*
 * Two-argument callback that takes latitude and longitude strings, closes the activity's dialog,
 * then either submits a withdrawal or prompts for location permission. A non-empty latitude sends
 * a WithdrawalRequest, built from the form inputs, selected bank code and coordinates, through
 * SendWithdrawalAction passed to runWithLoading; an empty one resets the slide button and shows an
 * alert offering LocationPermissionRequest.
 */
package com.zennetra.android_app.presentation.ui.syleno

import com.zennetra.android_app.R
import com.zennetra.android_app.data.utils.api.request.syleno.WithdrawalRequest
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import app.payment.SendWithdrawalAction

/**
 * Callback: Withdrawal submit action.
 */
class WithdrawalSubmitAction(private val activity: AmountConfirmActivity) : (String, String) -> Unit {
    override fun invoke(lat: String, lng: String) {
        with(activity) {
            dismissDialog()

            // Only lat decides the branch; lng is forwarded unchecked, so it may be empty in the
            // request.
            if (lat.isNotEmpty()) {
                with(viewModel) {
                    val amountValue = binding.amountInput.cleanDoubleValue
                    val emailValue = binding.emailInput.text.toString()
                    // No selected account gives an empty bank code instead of null.
                    val bankCode = selectedAccount?.bankCode.orEmpty()
                    val phoneValue = binding.phoneInput.text.toString()

                    runWithLoading(
                        SendWithdrawalAction(
                            this,
                            WithdrawalRequest(
                                amountValue,
                                emailValue,
                                bankCode,
                                phoneValue,
                                lat,
                                lng
                            )
                        )
                    )
                }
            } else {
                // Reset the slide button
                binding.slideButton.reset()

                AndroidUiUtils.showSimpleAcceptDialogDefaults(
                    activity = activity,
                    title = R.string.generic_advise_alert_title,
                    type = SimpleAlertDialog.AlertType2.ALERT,
                    custom = LocationPermissionRequest(activity),
                )
            }
        }
    }
}
