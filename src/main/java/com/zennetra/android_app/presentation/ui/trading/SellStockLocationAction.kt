/*
 * Handles a location result on the sell screen. It dismisses the open dialog first. A non-empty
 * latitude then starts a terms request in the view model's scope, and an empty one shows the
 * location error alert.
 */
package com.zennetra.android_app.presentation.ui.trading

import kotlinx.coroutines.launch

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import app.viewmodel.trading.SellStockSetTermsCoroutine
import androidx.lifecycle.viewModelScope

class SellStockLocationAction(private val activity: SellStockActivity) : (String, String) -> Unit {

    override fun invoke(lat: String, lng: String) {
        activity.dismissDialog()
        // Only lat decides the branch. On accept, the error alert runs SellStockPermissionAction,
        // which launches the fine location permission request.
        if (lat.isNotEmpty()) {
            val viewModel = activity.viewModel
            // Request the terms for this location in the view model's scope
            viewModel.viewModelScope.launch(block = SellStockSetTermsCoroutine(viewModel, lat, lng, null))
        } else {
            AndroidUiUtils.showSimpleAcceptDialogDefaults(
                activity, R.string.location_error_message, SimpleAlertDialog.AlertType2.ALERT,
                SellStockPermissionAction(activity)
            )
        }
    }
}
