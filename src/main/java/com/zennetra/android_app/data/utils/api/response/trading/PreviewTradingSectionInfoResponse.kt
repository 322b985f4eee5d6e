/*
 * Describes text with a superscript index array plus optional lists of color and size entries;
 * absent keys give empty text, an empty array and null lists.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewTradingSectionInfoResponse(
    @Json(name = "text") val text: String = "",
    @Json(name = "superscript") val superscript: Array<IntArray> = emptyArray(),
    @Json(name = "colored_custom") val coloredCustom: List<PreviewTradingSectionInfoColoredResponse>? = null,
    @Json(name = "size_custom") val sizeCustom: List<PreviewTradingSectionInfoSizeResponse>? = null,
) {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PreviewTradingSectionInfoResponse

        if (text != other.text) return false
        // superscript is compared deeply by content, while the lists use their element classes'
        // own content-based equals.
        if (!superscript.contentDeepEquals(other.superscript)) return false
        if (coloredCustom != other.coloredCustom) return false
        return sizeCustom == other.sizeCustom
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + superscript.contentDeepHashCode()
        // A null list adds 0 to the hash, matching equals, where two null lists are equal.
        result = 31 * result + (coloredCustom?.hashCode() ?: 0)
        result = 31 * result + (sizeCustom?.hashCode() ?: 0)
        return result
    }
}
