/*
 * Wraps a single text value that is never null and defaults to an empty string.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioSectionDataResponse(
    @Json(name = "text") val text: String = "",
)
