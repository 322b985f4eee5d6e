/*
 * Orders stocks by price, highest first, because compareValues receives stock2 before stock1.
 */
package com.zennetra.android_app.presentation.ui.trading.adapter

import com.zennetra.android_app.domain.entities.trading.CompanyStock

class PriceComparator : Comparator<CompanyStock> {
    override fun compare(stock1: CompanyStock, stock2: CompanyStock): Int =
        compareValues(stock2.price, stock1.price)
}
