/*
 * Decides how to ask for fine location on the buy screen, ignoring its string argument. If the
 * permission is already granted, or no rationale is due, it launches the activity's permission
 * launcher directly. If the system says a rationale should be shown, it first opens a bottom sheet
 * with two callbacks: LocationRationaleCallback launches the request and NoOpAction does nothing.
 */
package app.trading.chart

import android.Manifest
import android.content.pm.PackageManager
import com.zennetra.android_app.presentation.ui.trading.BuyStockActivity
import com.zennetra.android_app.utils.AndroidUiUtils

class LocationPermissionChecker(private val activity: BuyStockActivity) : (String) -> Unit {
    override fun invoke(string: String) {
        val permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            activity.locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            // True only after an earlier request was denied in a way that still allows asking
            // again.
            if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                AndroidUiUtils.showSimpleBottomSheetDefaults(
                    activity,
                    2132019285,
                    2132019070,
                    LocationRationaleCallback(activity),
                    NoOpAction
                )
            } else {
                activity.locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }
}
