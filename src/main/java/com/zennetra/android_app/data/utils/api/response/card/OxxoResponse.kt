/*
 * Carries the "reference" and "url" strings read from JSON; each is non-null and empty when its
 * key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OxxoResponse (
    @Json(name = "reference") val reference: String = "",
    @Json(name = "url") val url: String = ""
)
