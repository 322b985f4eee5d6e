/*
 * Holds one code and its title; Moshi requires both keys when reading it.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogCodeDataResponse(
    @Json(name = "code") val code: String,
    @Json(name = "title") val title: String
)
