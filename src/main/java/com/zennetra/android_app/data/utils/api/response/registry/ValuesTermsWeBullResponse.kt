/*
 * Holds one entry's id, name and url from JSON; any missing key defaults to an empty string.
 */
package com.zennetra.android_app.data.utils.api.response.registry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValuesTermsWeBullResponse(
    @Json(name = "id") val id: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "url") val url: String = "",
)
