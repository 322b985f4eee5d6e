/*
 * Holds a text string with a colored array of int arrays, and gives value equality by the arrays'
 * contents.
 */
package com.zennetra.android_app.data.utils.api.response.registry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextColoredResponse(
    @Json(name = "text") val text: String,
    @Json(name = "colored") val colored: Array<IntArray>,
) {
    /**
     * No-arg form with empty text and no colored entries.
     */
    constructor() : this("", emptyArray())

    // Arrays are compared by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TextColoredResponse
        if (text != other.text) return false
        return colored.contentDeepEquals(other.colored)
    }

    /**
     * Mixes in contentDeepHashCode so that contents equal under equals give equal hashes.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + colored.contentDeepHashCode()
        return result
    }
}
