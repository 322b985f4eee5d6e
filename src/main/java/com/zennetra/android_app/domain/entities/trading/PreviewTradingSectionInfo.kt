/*
 * Carries preview text, superscript index arrays and optional lists of color and size overrides,
 * and can be serialized through both kotlinx.serialization and java.io.Serializable. Equality and
 * hashing are overridden so the nested superscript arrays compare by content, while the override
 * lists rely on their element classes doing the same.
 */
package com.zennetra.android_app.domain.entities.trading

import java.io.Serializable

@kotlinx.serialization.Serializable
data class PreviewTradingSectionInfo(
    val text: String = "",
    val superscript: Array<IntArray> = arrayOf(),
    val coloredCustom: List<PreviewTradingSectionInfoColored>? = null,
    val sizeCustom: List<PreviewTradingSectionInfoSize>? = null,
) : Serializable {

    // Arrays are compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PreviewTradingSectionInfo

        if (text != other.text) return false
        if (!superscript.contentDeepEquals(other.superscript)) return false
        if (coloredCustom != other.coloredCustom) return false
        return sizeCustom == other.sizeCustom
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + superscript.contentDeepHashCode()
        // Null hashes as 0 and is equal only to null, so an empty list counts as a different
        // value.
        result = 31 * result + (coloredCustom?.hashCode() ?: 0)
        result = 31 * result + (sizeCustom?.hashCode() ?: 0)
        return result
    }
}
