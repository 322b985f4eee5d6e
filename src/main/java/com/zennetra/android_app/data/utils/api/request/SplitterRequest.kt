package com.zennetra.android_app.data.utils.api.request

import rn.Json
import rn.JsonClass

/**
 * Both keys are required; decoding fails if either is absent or null.
 */
@JsonClass(generateAdapter = true)
data class SplitterRequest(
    @Json(name = "flinker_tag")
    val flinkerTag: String,
    @Json(name = "amount")
    val amount: Double
)
