/*
 * Opens the pending order detail for the tapped order and passes along the list activity's result
 * launcher; the list position is not used.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.TradingOrdersData

/** Opens the details of one pending order. */
internal class PendingOrdersListOpenDetail(
    private val activity: PendingOrdersListActivity,
) : Function2<Int, TradingOrdersData, Unit> {
    override fun invoke(position: Int, item: TradingOrdersData) {
        PendingOrderDetailActivity.launch(activity, item, activity.activityResultLauncher)
    }
}
