/*
 * Holds buy and sell prices from buy_price and sell_price. Each is 0.0 when not supplied to the
 * constructor.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DollarPriceResponse(
  @Json(name = "buy_price")  val buyPrice: Double = 0.0,
  @Json(name = "sell_price")  val sellPrice: Double = 0.0,
)
