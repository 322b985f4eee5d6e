/*
 * Orders stocks by profit from highest to lowest, because p1 is compared against p0.
 */
package app.trading.chart

import com.zennetra.android_app.domain.entities.trading.CompanyStock

class ProfitComparator<T> : Comparator<CompanyStock> {

    override fun compare(p0: CompanyStock, p1: CompanyStock): Int {
        return compareValues(p1.profit, p0.profit)
    }
}
