package app.trading.adapter

import com.zennetra.android_app.domain.entities.trading.CompanyFollow

/**
 * Sorts descending, so the follow with the highest price comes first.
 */
class PriceComparator : Comparator<CompanyFollow> {
    /**
     * The first price is greater -> -1
     * The second price is greater -> 1
     * Both prices are equals -> 0
     */
    override fun compare(lhs: CompanyFollow, rhs: CompanyFollow): Int {
        return compareValues(rhs.price, lhs.price)
    }
}
