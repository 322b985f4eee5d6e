/*
 * Holds one boost's state as returned by the API. Every field has a default, so JSON with missing
 * keys still yields an instance. Only lastUsageDate may be null.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveBoostResponse(
    @Json(name = "boost")
    val detail: BoostResponse =
        BoostResponse(),
    @Json(name = "active")
    val active: Boolean = true,
    @Json(name = "info")
    val info: List<String> = listOf(),
    @Json(name = "hours_left")
    val hoursLeft: String = "",
    @Json(name = "reload_left")
    val reloadLeft: String = "",
    @Json(name = "last_usage_date")
    val lastUsageDate: String? = null
)
