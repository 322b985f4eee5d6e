package app.trading.adapter

import com.zennetra.android_app.domain.entities.trading.CompanyFollow

/**
 * Sorts descending, so the follow with the highest percentage comes first.
 */
class PercentageComparator : Comparator<CompanyFollow> {
    /**
     * The first Percentage is greater -> -1
     * The second Percentage is greater -> 1
     * Both Percentages are equals -> 0
     */
    override fun compare(lhs: CompanyFollow, rhs: CompanyFollow): Int {
        return compareValues(rhs.percentage, lhs.percentage)
    }
}
