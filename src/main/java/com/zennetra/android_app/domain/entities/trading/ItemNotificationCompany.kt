/*
 * Serializable company badge whose colour strings are parsed into Android colour ints on every
 * read, and each getter falls back to a fixed colour when parsing throws.
 */
package com.zennetra.android_app.domain.entities.trading

import android.graphics.Color
import kotlinx.serialization.Serializable

@Serializable
data class ItemNotificationCompany(
    var symbol:String = "",
    private val _textColor: String,
    private val _backgroundColor: String,
    var image: String = ""
){
    val textColor: Int
        get() = try {
            Color.parseColor(_textColor.trim())
        } catch (e: Exception) {
            e.printStackTrace()
            Color.WHITE
        }

    val backgroundColor: Int
        get() = try {
            Color.parseColor(_backgroundColor.trim())
        } catch (e: Exception) {
            e.printStackTrace()
            Color.parseColor("#505151")
        }

    // Same colour with an alpha prefix inserted after '#'
    val alphaBackgroundColor: Int
        get() = try {
            // For "#1A2B3C" this gives "#651A2B3C", the same colour with partial alpha; an input
            // that already has alpha becomes eleven characters, so the fallback is used.
            Color.parseColor(_backgroundColor.replace("#", "#65", false).trim())
        } catch (e: Exception) {
            e.printStackTrace()
            Color.parseColor("#65505151")
        }

}
