/*
 * Holds a header response read from JSON. Every property has a default, so any key may be missing,
 * and colored_text, image, icon, titleSuperscript and description also accept null.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderResponse(
    @Json(name = "title") val title: String = "",
    @Json(name = "subtitle") val subtitle: String = "",
    @Json(name = "colored_text") val colored_text: String? = "",
    @Json(name = "image") val image: String? = "",
    @Json(name = "icon") val icon: String? = "",
    @Json(name = "trades") val trades: Int = 0,
    @Json(name = "title_superscript") val titleSuperscript: List<List<Int>>? = null,
    @Json(name = "description") val description: String? = ""
)
