/*
 * Carries the four strings of an alert as parsed from JSON, each empty when its key is absent, and
 * copies them into the domain AlertHomeData.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.zennetra.android_app.domain.entities.user.AlertHomeData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertHomeDataResponse(
    @Json(name = "message") val message: String = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "boxTittle") val boxTittle: String = "",
    @Json(name = "boxButton") val boxButton: String = ""
) {
    /**
     * The arguments are passed by position, so their order must match the order of AlertHomeData's
     * constructor parameters.
     */
    fun toAlertHomeData() = AlertHomeData(
        message,
        type,
        boxTittle,
        boxButton,
    )
}
