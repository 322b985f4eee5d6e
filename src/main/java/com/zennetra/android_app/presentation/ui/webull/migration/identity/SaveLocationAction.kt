/*
 * Handles coordinates delivered to the contract-sign fragment. When both are present, it starts
 * ContractUrlFetchCoroutine in the view model's scope. Otherwise it closes the fragment's dialog
 * and shows an alert that can re-request location permission.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.identity

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.views.SimpleAlertDialog.AlertType
import com.zennetra.android_app.utils.showResourceAcceptDialog
import app.migration.viewmodel.ContractUrlFetchCoroutine
import app.coroutines.CoroutineLauncher
import androidx.lifecycle.viewModelScope

class SaveLocationAction(
    val fragment: MigrationContractSignFragment
) : (String, String) -> Unit {

    override fun invoke(latitude: String, longitude: String) {
        val thisRef = fragment
        val v = MigrationContractSignFragment.TOTAL_ZERO_CONST

                // One empty coordinate is enough to take the alert branch, e.g. latitude "52.1"
                // with longitude "".
                if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
                    val type = thisRef.viewModel
                    val accountId = thisRef.getString(R.string.clevertap_account_id)
                    // The job runs in viewModelScope, so it is not tied to the fragment's view and
                    // is cancelled when the view model is cleared. It receives both coordinates,
                    // the account id string resource and the fixed "wb_annex" value.
                    CoroutineLauncher.launch(
                        type.viewModelScope, null, null, ContractUrlFetchCoroutine(
                            type, latitude, longitude, accountId,
                            "wb_annex", null
                        ), 3
                    )
                } else {
                    // The dialog is dismissed before the alert is shown, and accepting the alert
                    // re-requests precise location permission.
                    thisRef.dismissDialog()
                    showResourceAcceptDialog(
                        thisRef,
                        R.string.location_gps_dialog_title,
                        AlertType.ALERT,
                        RequestLocationPermissionAction(thisRef)
                    )
                }

    }
}
