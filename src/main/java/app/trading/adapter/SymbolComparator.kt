package app.trading.adapter

import com.zennetra.android_app.domain.entities.trading.CompanyFollow

/**
 * Sorts symbols in reverse natural order, from the greatest symbol to the smallest.
 */
class SymbolComparator : Comparator<CompanyFollow> {
    /**
     * The first symbol is greater -> negative
     * The second symbol is greater -> positive
     * Both symbols are equals -> 0
     */
    override fun compare(lhs: CompanyFollow, rhs: CompanyFollow): Int {
        return compareValues(rhs.symbol, lhs.symbol)
    }
}
