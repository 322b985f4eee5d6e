/*
 * Wraps the movements list; the key is required because it has no default.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MovInvestUsdResponse(
    @Json(name="movements") val movements: List<MovInvestUsdDataResponse>,
)
