/*
 * Holds one description text from JSON, which is empty when the key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewTradingBubbleResponse(
    @Json(name = "description") val description: String = "",
)
