/*
 * Pairs a color string with a nested array of int arrays; absent JSON keys fall back to an empty
 * string and an empty array.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewTradingSectionInfoColoredResponse(
    @Json(name = "color") val color: String = "",
    @Json(name = "index") val index: Array<IntArray> = emptyArray(),
) {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PreviewTradingSectionInfoColoredResponse

        if (color != other.color) return false
        return index.contentDeepEquals(other.index)
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        // The deep content hash keeps hashCode consistent with equals, so two separately built
        // [[0, 3]] arrays hash alike.
        result = 31 * result + index.contentDeepHashCode()
        return result
    }
}
