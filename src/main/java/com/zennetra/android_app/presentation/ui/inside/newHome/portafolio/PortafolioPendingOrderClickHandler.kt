/*
 * Opens the pending order detail screen for a tapped portfolio order, handing over the whole order
 * data and null as the launcher's third argument; the index is ignored.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.portafolio

import com.zennetra.android_app.domain.entities.trading.TradingOrdersData
import com.zennetra.android_app.presentation.ui.trading.PendingOrderDetailActivity

internal class PortafolioPendingOrderClickHandler(private val fragment: NewPortafolioFragment) :
    (Int, TradingOrdersData) -> Unit {
    override fun invoke(_index: Int, data: TradingOrdersData) {
        PendingOrderDetailActivity.Launcher.launch(
            fragment.requireActivity(),
            data,
            null,
        )
    }
}
