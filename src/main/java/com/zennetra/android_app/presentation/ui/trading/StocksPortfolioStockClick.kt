/*
 * Opens the company detail screen for the tapped portfolio stock and passes its id and symbol; the
 * list position is not used.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.CompanyStock

internal class StocksPortfolioStockClick(
    private val activity: StocksPortafolioActivity,
) : Function2<Int, CompanyStock, Unit> {
    override fun invoke(position: Int, item: CompanyStock) {
        CompanyDetailActivity.start(
            activity,
            item.id,
            item.symbol,
        )
    }
}
