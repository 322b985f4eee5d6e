/*
 * Holds a name, tag and picture from JSON; a missing name becomes empty, and a missing tag or
 * picture becomes null.
 */
package com.zennetra.android_app.data.utils.api.response.inside

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlinkerResponse(
    @Json(name = "nombre") val name: String = "",
    @Json(name = "flinker_tag") val flinkerTag: String? = null,
    @Json(name = "avatar") val profilePic: String? = null
)
