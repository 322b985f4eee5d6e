/*
 * Pairs a size string with nested index arrays and works with either serialization mechanism.
 * Content-based equals and hashCode let lists of these compare by value inside
 * PreviewTradingSectionInfo.
 */
package com.zennetra.android_app.domain.entities.trading

import java.io.Serializable

@kotlinx.serialization.Serializable
data class PreviewTradingSectionInfoSize(
    val size: String = "",
    val index: Array<IntArray> = arrayOf(),
) : Serializable {

    // Arrays are compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PreviewTradingSectionInfoSize

        if (size != other.size) return false
        return index.contentDeepEquals(other.index)
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        // contentDeepHashCode matches contentDeepEquals, so equal instances hash equally in sets
        // and maps.
        result = 31 * result + index.contentDeepHashCode()
        return result
    }
}
