/*
 * Carries a split's concept, total amount and list of splitters to the API, with the list under
 * the JSON key "spliters".
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSplitRequest(
    @Json(name = "concept") val concept: String,
    @Json(name = "amount") val amount: Double,
    @Json(name = "spliters") val holders: List<SplitterRequest>,
)
