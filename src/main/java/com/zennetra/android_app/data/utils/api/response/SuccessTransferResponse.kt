/*
 * Holds a transfer's key and timestamp. toTriple also returns the timestamp parsed with the shared
 * full-month-name date format.
 */
package com.zennetra.android_app.data.utils.api.response

import com.zennetra.android_app.utils.DateUtils2 as DateUtils
import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessTransferResponse(
    @Json(name = "clave")
    val clave: String = "",
    @Json(name = "timestamp")
    val timestamp: String = ""
) {

    fun toTriple(): Triple<String, String, Date?> {
        // If parsing throws, for example on the empty default timestamp, the trace is printed and
        // the date in the triple is null.
        val startDate = try {
            DateUtils.fullMonthNameFormat.parse(this.timestamp)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return Triple(this.clave, this.timestamp, startDate)
    }

}
