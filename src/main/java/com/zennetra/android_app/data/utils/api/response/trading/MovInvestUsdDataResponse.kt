/*
 * Holds one movement record: five string fields read from same-named JSON keys. Each field has a
 * declared default that is used when its key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MovInvestUsdDataResponse(
    @Json(name="id") val id: String = "",
    @Json(name="name") val name: String = "",
    @Json(name="concept") val concept: String = "",
    @Json(name="date") val date: String = "",
    @Json(name="amount") val amount: String = "",
)
