/*
 * Wraps the followed-company list under follow_list; the list is nullable and has no default.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortafolioFollowDataResponse(
    @Json(name = "follow_list")
    val followList: List<PortafolioFollowDataDetailResponse>?,
)
