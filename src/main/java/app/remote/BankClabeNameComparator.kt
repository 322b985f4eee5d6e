/*
 * Orders BankClabe entries by name using compareValues, the names' natural order with no locale
 * rules or case folding.
 */
package app.remote

import com.zennetra.android_app.domain.entities.syleno.BankClabe

class BankClabeNameComparator : Comparator<BankClabe> {
    override fun compare(o1: BankClabe, o2: BankClabe): Int {
        val s1 = o1.name
        val s2 = o2.name
        return compareValues(s1, s2)
    }
}
