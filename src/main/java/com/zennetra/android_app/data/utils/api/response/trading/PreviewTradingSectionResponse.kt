/*
 * Wraps an optional info object, null when JSON omits "info" or gives null.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewTradingSectionResponse(
    @Json(name = "info") val info: PreviewTradingSectionInfoResponse? = null,
)
