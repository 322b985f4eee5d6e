/*
 * Maps a news item from JSON and converts it into the CompanyNews domain entity, with absent
 * fields defaulting to empty strings.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.zennetra.android_app.domain.entities.trading.CompanyNews
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyNewsResponse(
    @Json(name = "title")
    val title: String = "",

    @Json(name = "image")
    val image: String? = "",

    @Json(name = "url")
    val url: String = "",

    // The JSON keys "tag" and "symbol" are mapped crosswise onto these two properties.
    @Json(name = "tag")
    val symbol: String = "",

    @Json(name = "symbol")
    val tag: String = "",

    @Json(name = "source")
    val source: String = ""
) {
    /**
     * Prefers tag, which holds the JSON symbol value, and falls back to symbol (JSON tag) when it
     * is empty; e.g. {"tag":"XYZ","symbol":""} yields symbol XYZ. A null image becomes "".
     */
    fun toCompanyNews(
    ): CompanyNews {
        return CompanyNews(
            symbol = if (tag.isEmpty()) symbol else tag,
            title = title,
            imageUrl = image ?: "",
            url = url,
            source = source,
        )
    }
}
