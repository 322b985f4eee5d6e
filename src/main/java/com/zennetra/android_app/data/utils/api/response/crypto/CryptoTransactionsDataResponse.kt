/*
 * Holds one crypto transaction read from JSON; any absent key falls back to an empty string or
 * zero.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CryptoTransactionsDataResponse(
    @Json(name = "id") val id: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "date") val date: String = "",
    @Json(name = "amount") val amount: Double = 0.0,
)
