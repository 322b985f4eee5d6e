/*
 * Serializable crypto order ticket whose colors are stored as strings and parsed into Android
 * color ints on every read.
 */
package com.zennetra.android_app.domain.entities.crypto

import android.graphics.Color
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TicketOrderCryptoData(
    val orderStatus: String,
    val side: String,
    val amountUsd: Double,
    val amountMxn: Double,
    val quantity: Double,
    val symbol: String,
    val symbolValue: Double,
    private val _symbolTextColor: String,
    private val _symbolBackgroundColor: String,
    val symbolIcon: String,
    val date: String
) {

    /**
     * Has no fallback, so an invalid color string throws here.
     */
    val symbolTextColor: Int
        get() = Color.parseColor(_symbolTextColor)

    val symbolBackgroundColor: Int
        get() = try {
            // Surrounding whitespace is trimmed before parsing; any failure falls back to a fixed
            // gray.
            Color.parseColor("$_symbolBackgroundColor".trim())
        } catch (e: Exception) {
            e.printStackTrace()
            Color.parseColor("#505151")
        }

    // Same color with an alpha prefix of 0x65 inserted after the '#'.
    val symbolAlphaBackgroundColor: Int
        get() = try {
            // For example, #112233 becomes #65112233, and an #AARRGGBB input would fail to parse
            // and fall back.
            Color.parseColor("$_symbolBackgroundColor".replace("#", "#65").trim())
        } catch (e: Exception) {
            e.printStackTrace()
            Color.parseColor("#65505151")
        }
}
