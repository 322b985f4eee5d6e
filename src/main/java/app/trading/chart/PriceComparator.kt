/*
 * Sorts stocks by price in descending order by comparing the second argument with the first.
 */
package app.trading.chart

import com.zennetra.android_app.domain.entities.trading.CompanyStock

class PriceComparator<T> : Comparator<CompanyStock> {

    /**
     * valores de precio
     */
    override fun compare(p0: CompanyStock, p1: CompanyStock): Int {
        return compareValues(p1.price, p0.price)
    }
}
