/*
 * Wraps a series packed into one delimited string plus a variation percentage, and splits that
 * string into graph points numbered from zero in entry order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.zennetra.android_app.domain.entities.trading.PortfolioGraphItem
import com.zennetra.android_app.utils.DateUtils2 as DateUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class HistoricalData(
    val data: String = "",
    @Json(name = "variationPct")val variationPct: Double = 0.0
) {

    // Entries are separated by '|', each entry is "date,value"
    fun parseGraphItems(): ArrayList<PortfolioGraphItem>? {
        // Any failing entry, such as one with no comma or a value that is not a number, discards
        // the whole list and returns null; an empty data string splits into one empty entry, so it
        // also gives null.
        return try {
            data.split("|").mapIndexed { index, e ->
                val fullString = e.split(",")
                PortfolioGraphItem(
                    index,
                    fullString[1].toDouble(),
                    fullString[0].run {
                        // A date that fails to parse becomes the current time, so the point is
                        // kept instead of failing the whole list.
                        try {
                            DateUtils.isoOffsetFormat.parse(this)
                        } catch(e: Exception) {
                            e.printStackTrace()
                            null
                        } ?: Date()
                    }
                )
            } as ArrayList<PortfolioGraphItem>
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
