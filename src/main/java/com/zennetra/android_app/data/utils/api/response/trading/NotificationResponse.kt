package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Notification Response
 * @property count
 * @property next
 * @property previous
 * @property results
 */
@JsonClass(generateAdapter = true)
data class NotificationResponse(
    @Json(name = "count")
    val count: Int = 0,
    @Json(name = "next")
    val next: String? = null,
    @Json(name = "previous")
    val previous: String? = null,
    @Json(name = "results")
    val results: List<ItemNotificationResponse>? = null
)
