/*
 * Handles a location result just before a transfer is sent from TransferActivity. A non-empty
 * latitude moves the screen into its sending state and posts a SENDING NavigationRequest with both
 * coordinates on the default EventBus. An empty latitude shows a location-denied alert instead,
 * with TransferLocationPermissionRequest as its callback, which launches the fine location
 * permission request.
 */
package com.zennetra.android_app.presentation.ui.transfer

import android.view.ViewGroup
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.animateLayoutWeights
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.show
import app.finance.NavigationRequest
import app.finance.NavigationStep

class TransferActivitySendCallback(private val activity: TransferActivity): Function2<String, String, Unit> {
    override fun invoke(lat: String, lng: String) {
        // The open dialog is dismissed before either branch runs, so it is closed whether sending
        // starts or the alert appears.
        activity.dismissDialog()

        // Only latitude is checked: an empty string is treated as no location, and longitude is
        // not looked at in that case.
        if(lat.isNotEmpty()) {
            // Weights 0 and 1 collapse the info container and hand its space to the slide
            // container.
            animateLayoutWeights(
                activity.binding.root as ViewGroup,
                activity.binding.infoContainer,
                0.0f,
                activity.binding.slideContainer,
                1.0f
            )
            
            activity.binding.loaderContainer.show()
            activity.binding.slideToConfirm.hide()
            activity.binding.footer = activity.getString(R.string.sending)
            // Forces the binding to rebind, so the new footer text shows at once.
            activity.binding.invalidateAll()
            activity.backLocked = true

            org.greenrobot.eventbus.EventBus.getDefault().post(
                NavigationRequest(
                    step = NavigationStep.SENDING,
                    latitude = lat,
                    longitude = lng
                )
            )
        } else {
            AndroidUiUtils.showSimpleAcceptDialogDefaults(
                activity,
                R.string.location_access_denied,
                SimpleAlertDialog.AlertType.ALERT,
                TransferLocationPermissionRequest(activity)
            )
        }
    }
}
