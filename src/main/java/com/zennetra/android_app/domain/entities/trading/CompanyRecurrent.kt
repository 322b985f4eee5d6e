/*
 * Maps stored hex colour strings to Android colour ints on every read, with grey fallbacks for the
 * background.
 */
package com.zennetra.android_app.domain.entities.trading

import android.graphics.Color
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CompanyRecurrent(
    override val symbol: String = "",
    val id: String = "",
    val image: String = "",
    val name: String = "",
    private val _textColor: String = "#FFFFFF",
    private val _backgroundColor: String = "#000000"
) : BaseCompany {
    /**
     * Parsed on each access with no fallback, so a malformed string throws.
     */
    val textColor: Int get() = Color.parseColor(_textColor)
    
    fun getBackgroundColor(): Int = try {
        Color.parseColor(_backgroundColor.trim())
    } catch (e: Exception) {
        Color.parseColor("#505151")
    }
    
    // Inserts an alpha of 0x65 after the '#' of the background colour.
    fun getAlphaBackgroundColor(): Int {
        // For example "#1A2B3C" becomes "#651A2B3C"; an eight-digit value grows to ten and falls
        // back to translucent grey.
        return try {
            Color.parseColor(
                _backgroundColor.replace("#", "#65").trim()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Color.parseColor("#65505151")
        }
    }
}
