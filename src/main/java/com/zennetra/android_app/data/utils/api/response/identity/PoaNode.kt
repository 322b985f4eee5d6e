/*
 * Holds a title and subtitle from a JSON object, each empty when its key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.identity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoaNode(
    @Json(name = "title")    val title: String = "",
    @Json(name = "subtitle") val subtitle: String = ""
)
