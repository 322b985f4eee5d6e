/*
 * Holds three display strings read from JSON, each defaulting to an empty string when its key is
 * absent.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeBlockerResponse(
    @Json(name = "title")
    val title: String = "",

    @Json(name = "subtitle")
    val subtitle: String = "",

    @Json(name = "button")
    val button: String = ""
)
