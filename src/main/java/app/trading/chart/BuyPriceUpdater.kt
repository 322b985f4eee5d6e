/*
 * Handles a dollar price snapshot by setting the activity's stockPrice, and stores a new buy price
 * through AndroidUiUtils when one arrives.
 */
package app.trading.chart

import com.zennetra.android_app.domain.entities.syleno.DollarPriceSnapshot
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.utils.AndroidUiUtils

class BuyPriceUpdater(private val activity: CompanyDetailActivity) : (DollarPriceSnapshot?) -> Unit {

    override fun invoke(p1: DollarPriceSnapshot?) {
        // A null snapshot falls back to the dollar price last stored by AndroidUiUtils.
        activity.stockPrice = if (p1 != null) {
            AndroidUiUtils.setDollarPrice(activity, p1.buyPrice)
            p1.buyPrice
        }
        else AndroidUiUtils.getDollarPrice(activity)
    }
}
