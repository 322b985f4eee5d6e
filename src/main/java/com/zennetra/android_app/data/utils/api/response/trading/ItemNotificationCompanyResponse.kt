/*
 * Holds a symbol, text and background colour strings, and an image value from snake_case JSON
 * keys; each is non-null and defaults to empty.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemNotificationCompanyResponse(
    @Json(name = "symbol") val symbol: String = "",
    @Json(name = "background_color") val backgroundColor: String = "",
    @Json(name = "text_color") val textColor: String = "",
    @Json(name = "image") val image: String = "",
)
