/*
 * Serializable pair of text and a nested int array, compared and hashed by value.
 */
package com.zennetra.android_app.domain.entities.trading

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AnalystRatingSectionInfo(
    val text: String,
    val colored: Array<IntArray>
) {

    // The array is compared and hashed by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnalystRatingSectionInfo

        if (text != other.text) return false
        // Each inner IntArray is compared element by element, so two arrays built separately from
        // the same numbers are equal.
        if (!colored.contentDeepEquals(other.colored)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // Folds the text hash with the deep array hash using 31. Both this and equals read the
        // array's contents, so equal objects always hash alike.
        result = 31 * result + colored.contentDeepHashCode()
        return result
    }
}
