/*
 * Receives the coordinates from the location callback and closes the wait dialog. When both
 * latitude and longitude are non-empty, it creates the account with them and the account id string
 * resource. If either one is empty, it shows an alert whose action asks for the permission again.
 */
package com.zennetra.android_app.presentation.ui.identity.createaccount

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.showResourceAcceptDialog

internal class LocationResultHandler(private val fragment: CreateAccountSylenoFragment) : Function2<String, String, Unit> {
    override fun invoke(lat: String, lng: String) {
        fragment.dismissDialog()
        if (lat.isNotEmpty() && lng.isNotEmpty()) {
            fragment.viewModel.createAccount(
                lat,
                lng,
                fragment.getString(R.string.clevertap_account_id)
            )
        } else {
            fragment.showResourceAcceptDialog(
                message = R.string.location_error_title,
                type = SimpleAlertDialog.AlertType2.ALERT,
                action = RequestLocationPermissionAction(fragment)
            )
        }
    }
}
