/*
 * Orders stocks by percentage, highest first, because compareValues gets stock2 before stock1; 5.0
 * sorts before 2.0.
 */
package com.zennetra.android_app.presentation.ui.trading.adapter

import com.zennetra.android_app.domain.entities.trading.CompanyStock

class PercentageComparator : Comparator<CompanyStock> {
    override fun compare(stock1: CompanyStock, stock2: CompanyStock): Int =
            compareValues(stock2.percentage, stock1.percentage)
}
