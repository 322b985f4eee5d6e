/*
 * Orders stocks by stock amount, largest first, because compareValues receives stock2 before
 * stock1.
 */
package com.zennetra.android_app.presentation.ui.trading.adapter

import com.zennetra.android_app.domain.entities.trading.CompanyStock

class StockAmountComparator : Comparator<CompanyStock> {
    override fun compare(stock1: CompanyStock, stock2: CompanyStock): Int =
        compareValues(stock2.stockAmount, stock1.stockAmount)
}
