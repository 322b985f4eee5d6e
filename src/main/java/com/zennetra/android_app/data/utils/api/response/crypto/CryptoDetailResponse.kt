/*
 * Holds one crypto asset's details as read from JSON, mapping snake_case keys such as text_color
 * and min_quantity to camelCase properties. A key missing from the JSON keeps its default: an
 * empty string, a zero quantity, or true for both allow flags.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoDetailResponse(
    @Json(name = "symbol") val symbol: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "image") val image: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "text_color") val textColor: String = "",
    @Json(name = "background_color") val backgroundColor: String = "",
    @Json(name = "allow_buy") val allowBuy: Boolean = true,
    @Json(name = "allow_sell") val allowSell: Boolean = true,
    @Json(name = "min_quantity") val minQuantity: Double = 0.0,
    @Json(name = "max_quantity") val maxQuantity: Double = 0.0
)
