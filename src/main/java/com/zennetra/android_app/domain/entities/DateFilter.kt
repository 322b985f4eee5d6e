/*
 * Pairs a display label with a pair of Dates; toString returns only the label.
 */
package com.zennetra.android_app.domain.entities

import java.util.Date

data class DateFilter(val label: String, val range: Pair<Date, Date>) {
    override fun toString(): String = label
}
