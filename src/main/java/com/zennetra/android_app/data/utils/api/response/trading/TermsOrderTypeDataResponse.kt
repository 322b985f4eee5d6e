/*
 * Holds the process and business strings, each defaulting to empty.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsOrderTypeDataResponse(
    @Json(name = "process")
    val process: String = "",

    @Json(name = "business")
    val business: String = ""
)
