/*
 * Holds a progress count and its target, read from the keys "progress" and "max", both defaulting
 * to 0.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgressInfo(
    @Json(name = "progress") val progress: Int = 0,
    @Json(name = "max") val goal: Int = 0
)
