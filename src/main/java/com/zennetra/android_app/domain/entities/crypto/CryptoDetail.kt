/*
 * Serializable crypto asset detail that fills the BaseCompany symbol and keeps its colors as raw
 * strings. The color properties turn those strings into Android color ints on each read. The
 * background getters fall back to a fixed gray when parsing fails.
 */
package com.zennetra.android_app.domain.entities.crypto

import android.graphics.Color
import androidx.annotation.Keep
import com.zennetra.android_app.domain.entities.trading.BaseCompany
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CryptoDetail(
    override val symbol: String,
    val name: String,
    val image: String,
    val description: String,

    private val _textColor: String,
    private val _backgroundColor: String,
    val allowBuy: Boolean = true,
    val allowSell: Boolean = true,
    val minQuantity: Double,
    val maxQuantity: Double,

) : BaseCompany {
    /**
     * Parsed on every read, with no trimming and no fallback.
     */
    val textColor: Int get() = Color.parseColor(_textColor)

    val backgroundColor: Int get() = try {
        // Whitespace is trimmed first, so " #FF0000 " parses to opaque red.
        Color.parseColor(_backgroundColor.trim())
    } catch (e: Exception) {
        e.printStackTrace()
        Color.parseColor("#505151")
    }

    // Background color with an alpha of 0x65 put in front of the RGB value.
    val alphaBackgroundColor: Int get() = try {
        // Example: #1A2B3C becomes #651A2B3C. An #AARRGGBB input would grow to ten hex digits,
        // which parseColor rejects, so it takes the fallback.
        Color.parseColor(_backgroundColor.replace("#", "#65").trim())
    } catch (e: Exception) {
        e.printStackTrace()
        Color.parseColor("#65505151")
    }
}
