/*
 * Pairs a color string with nested index arrays and works with either serialization mechanism.
 * Content-based equals and hashCode let lists of these compare by value inside
 * PreviewTradingSectionInfo.
 */
package com.zennetra.android_app.domain.entities.trading

import java.io.Serializable

@kotlinx.serialization.Serializable
data class PreviewTradingSectionInfoColored(
    val color: String = "",
    val index: Array<IntArray> = arrayOf(),
) : Serializable {

    // Arrays are compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PreviewTradingSectionInfoColored

        if (color != other.color) return false
        // Each inner IntArray is compared element by element, so order matters.
        return index.contentDeepEquals(other.index)
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + index.contentDeepHashCode()
        return result
    }
}
