/*
 * Holds a text and a matrix of ints read from JSON, both defaulting to empty.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalystRatingSectionInfoResponse(
    @Json(name = "text") val text: String = "",
    @Json(name = "colored") val colored: Array<IntArray> = arrayOf(),
) {
    /**
     * Arrays compare by reference by default, so colored is compared by content at every nesting
     * level.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnalystRatingSectionInfoResponse

        if (text != other.text) return false
        if (!colored.contentDeepEquals(other.colored)) return false

        return true
    }

    /**
     * Matches equals by hashing colored's nested contents.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + colored.contentDeepHashCode()
        return result
    }
}
