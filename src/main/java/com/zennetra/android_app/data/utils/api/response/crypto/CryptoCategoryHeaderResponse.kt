/*
 * Holds the header section as read from JSON; each of the five string fields defaults to an empty
 * string when its key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoCategoryHeaderResponse(
    @Json(name = "internal_id") val internalId: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "image") val image: String = "",
    @Json(name = "trades") val trades: String = ""
)
