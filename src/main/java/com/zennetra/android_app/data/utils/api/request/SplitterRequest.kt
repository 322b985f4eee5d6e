/*
 * Request body pairing a flinker tag with a Double amount, sent as flinker_tag and amount.
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SplitterRequest(
    @Json(name = "flinker_tag")
    val flinkerTag: String,
    @Json(name = "amount")
    val amount: Double
)
