/*
 * Holds a buy price, a sell price and an update text read from JSON; each value falls back to 0.0
 * or empty text when its key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.syleno

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DollarPriceSnapshotResponse(
    @Json(name = "buy_price")
    val rawBuy_price: Double = 0.0,

    @Json(name = "sell_price")
    val rawSell_price: Double = 0.0,

    @Json(name = "updated_date")
    val rawLastUpdate: String = ""
) {
    val buyPrice: Double get() = rawBuy_price
    val sellPrice: Double get() = rawSell_price
    val lastUpdate: String get() = rawLastUpdate
}
