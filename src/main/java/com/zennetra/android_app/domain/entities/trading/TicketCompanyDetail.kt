/*
 * Holds a serializable trading ticket's detail fields and turns its stored hex color strings into
 * Android color ints, with fixed fallbacks when the background string won't parse.
 */
package com.zennetra.android_app.domain.entities.trading

import android.graphics.Color
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TicketCompanyDetail(
    val status: String = "",
    val isCompleted: Boolean = false,
    val isOffMarket: Boolean = false,
    val header: String? = null,
    val type: String = "",
    val amount: String? = null,
    val currency: String? = null,
    val quantity: String? = null,
    val ticket: TicketCompanyDetailData? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val symbol: String? = null,
    val summary: TicketCompanyDetailSummary? = null,
    val image: String? = null,
    private var _textColor: String,
    private var _backgroundColor: String,
    val bubble: PreviewTradingBubble? = null,
    val section: PreviewTradingSection? = null
){
    fun getAlphaBackgroundColor(): Int {
        return try {
            // Each "#" becomes "#65", so "#112233" turns into "#65112233" with 65 as the alpha
            // byte; a string that already has alpha ends up with ten digits and goes to the
            // fallback.
            val color = _backgroundColor.replace("#", "#65").trim()
            Color.parseColor(color)
        }catch (e:Exception){
            e.printStackTrace()
            // Uses the same 65 alpha prefix on the plain fallback used by getBackgroundColor.
            Color.parseColor("#65505151")
        }
    }
    fun getBackgroundColor(): Int {
        return try {
            val color = _backgroundColor.trim()
            Color.parseColor(color)
        }catch (e:Exception){
            e.printStackTrace()
            Color.parseColor("#505151")
        }
    }
    fun getTextColor(): Int {
        // There is no fallback here, so an unparseable _textColor makes Color.parseColor throw to
        // the caller.
        return Color.parseColor(_textColor)
    }
}
