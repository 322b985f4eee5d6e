/*
 * Holds a company's trading detail and converts its stored hex color strings into Android color
 * ints on every access. The background getters fall back to a fixed gray when parsing fails.
 */
package com.zennetra.android_app.domain.entities.trading

import android.graphics.Color
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CompanyDetail(
    override val symbol: String,
    val id: String,
    val name: String,
    val title: String,
    val logoUrl: String,
    val description: String,
    private val _textColor: String,
    private val _backgroundColor: String,
    val following: Boolean,
    var isSelected: Boolean = false,
    val allowBuy: Boolean = true,
    val allowSell: Boolean = true,
    val allowFractional: Boolean = false,
) : BaseCompany {
    /**
     * The 2 characters right after '#' designate the alpha value
     *
     * 0% = 00
     * 25% = 40
     * 50% = 80
     * 75% = BF
     * 100% = FF
     */
    val alphaBackgroundColor get() = try {
        // Insert the alpha value right after '#'
        Color.parseColor(
            _backgroundColor.replace("#", "#65", false)
                .trim()
        )
    } catch (e: java.lang.Exception) {
        // Inserting the alpha turns "#1E88E5" into "#651E88E5", but an eight-digit "#AARRGGBB"
        // becomes ten digits, fails to parse and lands here.
        e.printStackTrace()
        // A default value
        Color.parseColor("#65505151")
    }

    val backgroundColor
        get() = try {
            Color.parseColor(_backgroundColor.trim())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // A default value
            Color.parseColor("#505151")
        }

    /**
     * Unlike the background getters, a malformed value makes Color.parseColor throw
     * IllegalArgumentException to the caller.
     */
    val textColor get() = Color.parseColor(_textColor)
}
