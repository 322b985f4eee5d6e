/*
 * Holds a country's id and name, both required when read from JSON.
 */
package com.zennetra.android_app.data.utils.api.response.catalogs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String
)
