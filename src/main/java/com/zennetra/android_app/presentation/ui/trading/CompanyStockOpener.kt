/*
 * Row-click callback for the portfolio's stock list that ignores the row index and opens the
 * company detail screen by id and symbol.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.CompanyStock

class CompanyStockOpener(private val activity: PortfolioActivity) :
    (Int, CompanyStock) -> Unit {
    override fun invoke(i: Int, companyStock: CompanyStock) {
        CompanyDetailActivity.start(
            activity,
            companyStock.id,
            companyStock.symbol
        )
    }
}
