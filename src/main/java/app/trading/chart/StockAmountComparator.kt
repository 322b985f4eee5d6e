/*
 * Orders stocks by stock amount from largest to smallest by comparing p1 with p0.
 */
package app.trading.chart

import com.zennetra.android_app.domain.entities.trading.CompanyStock

class StockAmountComparator<T> : Comparator<CompanyStock> {

    override fun compare(p0: CompanyStock, p1: CompanyStock): Int {
        return compareValues(p1.stockAmount, p0.stockAmount)
    }
}
