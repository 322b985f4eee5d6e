/*
 * Rationale-sheet callback that ignores its string argument and launches the fine-location
 * permission request through the buy screen's launcher.
 */
package app.trading.chart

import android.Manifest
import com.zennetra.android_app.presentation.ui.trading.BuyStockActivity

class LocationRationaleCallback(activity: BuyStockActivity) : (String) -> Unit {
    private val activity: BuyStockActivity = activity
    override fun invoke(string: String) {
        activity.locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
