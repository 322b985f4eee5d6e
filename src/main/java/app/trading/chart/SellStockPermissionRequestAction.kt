/*
 * Decides how to ask for fine-location permission. When it is already granted, or no rationale is
 * needed, the request is launched at once; when the system says a rationale should be shown, a
 * bottom sheet explaining geolocation appears first and its confirm action launches the request.
 */
package app.trading.chart

import android.content.pm.PackageManager
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.SellStockActivity
import com.zennetra.android_app.utils.AndroidUiUtils
import androidx.core.content.ContextCompat

class SellStockPermissionRequestAction(private val activity: SellStockActivity) :
    (String) -> Unit {
    override fun invoke(value: String) {
        val status = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)

        // Branches are checked in order, so the rationale sheet appears only when the permission
        // is not already granted.
        when {
            status == PackageManager.PERMISSION_GRANTED -> {
                activity.permissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
            }

            activity.shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION) -> {
                AndroidUiUtils.showSimpleBottomSheetDefaults(
                    activity,
                    R.string.enable_geolocation_title,
                    R.string.enable_geolocation_description,
                    SellStockLocationPermissionCallback(activity),
                    EmptyUnitAction
                )
            }

            else -> {
                activity.permissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }
}
