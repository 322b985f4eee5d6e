/*
 * Requests fine-location permission through the activity's permissionLauncher; the string argument
 * is ignored.
 */
package app.trading.chart

import com.zennetra.android_app.presentation.ui.trading.SellStockActivity

class SellStockLocationPermissionCallback(private val activity: SellStockActivity) :
    (String) -> Unit {
    override fun invoke(value: String) {
        activity.permissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
