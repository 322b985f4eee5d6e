/*
 * Pairs a non-null title, empty by default, with optional info that is null when absent.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioSectionResponse(
    @Json(name = "title") val title: String = "",
    @Json(name = "info") val info: PortfolioSectionDataResponse? = null,
)
