/*
 * Orders any Bank subtype by its name through compareValues, for use with sortedWith.
 */
package app.remote

import com.zennetra.android_app.domain.entities.transfer.Bank

class BankNameComparator<T : Bank> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(o1.name, o2.name)
    }
}
