/*
 * Click handler that opens the order screen's fee bottom sheet, ignoring which view was clicked.
 */
package app.trading.chart

import android.view.View
import com.zennetra.android_app.presentation.ui.trading.OrderStockActivity

class OrderStockViewAction(private val activity: OrderStockActivity) :
    (View) -> Unit {
    override fun invoke(v: View) {
        activity.showFeeBottomSheet()
    }
}
