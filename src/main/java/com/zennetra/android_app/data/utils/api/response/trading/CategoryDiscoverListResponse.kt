/*
 * Groups the equities and etfs sections; either one may be absent or null.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryDiscoverListResponse(
        @Json(name = "equities")
        val equities: CategoryDiscoverDataResponse? = null,

        @Json(name = "etfs")
        val etfs: CategoryDiscoverDataResponse? = null
)
