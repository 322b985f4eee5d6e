/*
 * Holds one chart data point (open, close, high, low, volume and a date string) read from JSON,
 * with a default for every field when its key is absent, and converts it to the domain
 * TradingChartItem.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.zennetra.android_app.domain.entities.trading.TradingChartItem
import com.zennetra.android_app.utils.DateUtils2 as DateUtils
import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockValueResponse(
    @param:Json(name = "openPrice")
    val openPrice: Double = 0.0,

    @param:Json(name = "closePrice")
    val closePrice: Double = 0.0,

    @param:Json(name = "highPrice")
    val highPrice: Double = 0.0,

    @param:Json(name = "lowPrice")
    val lowPrice: Double = 0.0,

    @param:Json(name = "volume")
    val volume: Double = 0.0,

    @param:Json(name = "date")
    val date: String = "",
) {
    /**
     * When parseIsoUtcDate returns null, the item gets Date(), the time of conversion, instead of
     * failing.
     */
    fun toTradingChartItem(): TradingChartItem {
        return TradingChartItem(
            openPrice = openPrice,
            closePrice = closePrice,
            highPrice = highPrice,
            lowPrice = lowPrice,
            volume = volume,
            date = DateUtils.parseIsoUtcDate(date) ?: Date(),
        )
    }
}
