/*
 * Snapshot of one ticker's prices from the API, with every field defaulted so a sparse payload
 * still parses, and a mapper that copies it into the domain StockPriceInfo.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.utils.DateUtils2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockPriceSnapshotResponse(
    @Json(name = "ticker") val ticker: String = "",
    @Json(name = "askPrice") val rawAskPrice: Double = 0.0,
    @Json(name = "bidPrice") val rawBidPrice: Double = 0.0,
    @Json(name = "pctAsk") val rawAskPercentage: Double = 0.0,
    @Json(name = "openPrice") val rawOpenPrice: Double = 0.0,
    @Json(name = "closePrior") val rawClosePrior: Double = 0.0,
    @Json(name = "closePriorLocal") val rawClosePriorLocal: Double = 0.0,
    @Json(name = "highPrice") val rawHighPrice: Double = 0.0,
    @Json(name = "lowPrice") val rawLowPrice: Double = 0.0,
    @Json(name = "volume") val rawVolume: Double = 0.0,
    @Json(name = "lastPrice") val rawLastPrice: Double = 0.0,
    @Json(name = "date") val date: String = ""
) {
    /**
     * Builds a fresh StockPriceInfo and copies values field by field; the qualified this@
     * references pick this response's values where the target has a property of the same name.
     */
    fun toStockPriceInfo(): StockPriceInfo {
        return StockPriceInfo().apply {
            companySymbol = ticker
            this.askPrice = this@StockPriceSnapshotResponse.rawAskPrice
            this.bidPrice = this@StockPriceSnapshotResponse.rawBidPrice
            askPercentage = rawAskPercentage
            openPrice = this@StockPriceSnapshotResponse.rawOpenPrice
            // closePrior is taken from the closePriorLocal key, not from closePrior.
            closePrior = rawClosePriorLocal
            highPrice = this@StockPriceSnapshotResponse.rawHighPrice
            lowPrice = this@StockPriceSnapshotResponse.rawLowPrice
            volume = this@StockPriceSnapshotResponse.rawVolume
            lastPrice = this@StockPriceSnapshotResponse.rawLastPrice
            // lastUpdate is set only when parsing the date gives a non-null result; a null result
            // leaves lastUpdate as StockPriceInfo initialises it.
            DateUtils2.parseIsoUtcDate(date)?.let { lastUpdate = it }
        }
    }
}
