/*
 * Groups the pinned category, category list, announcements and alert. Each is nullable with a null
 * default, so any JSON key may be absent. @Json ties the pinnedcategory property to the
 * pinned_category key.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.zennetra.android_app.data.utils.api.response.user.AlertHomeDataResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverResponse(
    @Json(name = "pinned_category")  val pinnedcategory: PinnedResponse? = null,
    @Json(name = "categories")  val categories: CategoryDiscoverListResponse? = null,
    @Json(name = "announcements")  val announcements: List<CategoryAnnouncementsResponse>? =
            null,
    @Json(name = "alert") val alert: AlertHomeDataResponse? = null,
)
