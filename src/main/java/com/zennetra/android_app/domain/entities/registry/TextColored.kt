/*
 * Pairs a string with a two-level integer array and overrides data-class equality and hashing so
 * both use the array contents.
 */
package com.zennetra.android_app.domain.entities.registry

data class TextColored(
    val text: String = "",
    val colored: Array<IntArray> = emptyArray()
) {
    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TextColored
        if (text != other.text) return false
        return colored.contentDeepEquals(other.colored)
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // The deep hash matches the deep comparison in equals, so equal instances always hash
        // alike.
        result = 31 * result + colored.contentDeepHashCode()
        return result
    }
}
