/*
 * Handles a location result on the buy screen. It first dismisses the open dialog. A non-empty
 * latitude then starts a terms request in the view model's scope, and an empty one shows the
 * location error alert.
 */
package com.zennetra.android_app.presentation.ui.trading

import kotlinx.coroutines.launch

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import app.viewmodel.trading.SetTermsCoroutine
import androidx.lifecycle.viewModelScope

class LocationSearchHandler(private val activity: BuyStockActivity) : (String, String) -> Unit {

    override fun invoke(lat: String, lng: String) {
        activity.dismissDialog()
        // Only lat is checked here, and an empty string means no location. On accept, the alert
        // runs BuyStockRequestLocationPermission for this activity.
        if (lat.isNotEmpty()) {
            val viewModel = activity.viewModel
            // Request the terms for this location in the view model's scope
            viewModel.viewModelScope.launch(block = SetTermsCoroutine(viewModel, lat, lng, null))
        } else {
            AndroidUiUtils.showSimpleAcceptDialogDefaults(
                activity, R.string.location_error_message, SimpleAlertDialog.AlertType2.ALERT,
                BuyStockRequestLocationPermission(activity)
            )
        }
    }
}
