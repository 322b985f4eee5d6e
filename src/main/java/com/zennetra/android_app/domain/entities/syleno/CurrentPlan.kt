package com.zennetra.android_app.domain.entities.syleno

import android.graphics.Color
import java.io.Serializable
import java.util.ArrayList

data class CurrentPlan(
    var premiumId: String = "0",
    var name: String = "Basic",
    var description: String = "",
    var default: Boolean = true,
    
    var _color: String = "#41F9E5",
    
    var active: Boolean = true,
    var fxSegment: String = "0",
    var repoSegment: String = "0",
    var eqLevel: String = "0",
    var sellEqBpDisponibility: String = "settledate",
    var supportType: String = "ticket",
    var eqDataType: String = "snapshots",
    var promotionsLevel: String = "0",
    var eqCashbackSegment: String = "0",
    var advisoryLevel: String = "0",
    var functionalities: ArrayList<String> = arrayListOf("eq_market", "eq_recurrent")
) : Serializable {
    /**
     * Background color parsed from [_color], falling back to the default plan color.
     */
    val backgroundColor: Int
        get() = try {
            // Surrounding whitespace is trimmed. Any other unparseable value falls back to the
            // default plan color.
            Color.parseColor(_color.trim())
        } catch (e: Exception) {
            Color.parseColor("#41F9E5")
        }
    
    /**
     * Background color from [_color] with a "65" alpha prefix, falling back to the default plan color.
     */
    val alphaBackgroundColor: Int
        get() = try {
            // Turns "#41F9E5" into "#6541F9E5", an ARGB value with alpha 0x65. An eight-digit
            // color would become ten digits, fail to parse and use the fallback.
            Color.parseColor(_color.replace("#", "#65").trim())
        } catch (e: Exception) {
            e.printStackTrace()
            Color.parseColor("#6541F9E5")
        }
}
