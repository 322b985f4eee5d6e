/*
 * Pairs a size string with a nested array of int arrays; when decoded by its adapter, missing keys
 * become an empty string and an empty array.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewTradingSectionInfoSizeResponse(
    @Json(name = "size") val size: String = "",
    @Json(name = "index") val index: Array<IntArray> = emptyArray(),
) {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PreviewTradingSectionInfoSizeResponse

        if (size != other.size) return false
        return index.contentDeepEquals(other.index)
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        // Hashes index by content, matching the content comparison in equals, so equal instances
        // share a hash code.
        result = 31 * result + index.contentDeepHashCode()
        return result
    }
}
