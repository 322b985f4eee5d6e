package com.zennetra.android_app.presentation.ui.trading

import app.trading.chart.PercentageComparator
import app.trading.chart.PriceComparator
import app.trading.chart.ProfitComparator
import app.trading.chart.StockAmountComparator
import com.zennetra.android_app.domain.entities.trading.CompanyStock
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.presentation.ui.base.BaseActivity

/**
 * The order a portfolio filter puts the stocks in: by change percentage, total return, invested
 * value or number of shares; any other filter keeps the order as received.
 */
class PortfolioSortOrder(filter: PortfolioFilter) {
    val comparator: Comparator<CompanyStock> = when (filter) {
        PortfolioFilter.EXCHANGE_PERCENTAGE -> PercentageComparator<Any>()
        PortfolioFilter.TOTAL_RETURN -> ProfitComparator<Any>()
        PortfolioFilter.INVESTMENT_VALUE -> PriceComparator<Any>()
        PortfolioFilter.STOCK_AMOUNT -> StockAmountComparator<Any>()
        else -> Comparator { _, _ -> 0 }
    }
}

/** The blocking loading dialog under the name the portfolio list shows it by. */
internal fun BaseActivity<*>.showDialog(tag: String?) = showDialogFragment(tag)
