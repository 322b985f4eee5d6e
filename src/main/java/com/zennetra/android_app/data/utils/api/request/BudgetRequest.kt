/*
 * amounts defaults to null, which is why its generated adapter tracks a bitmask; status is
 * required.
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BudgetRequest(
    @Json(name = "amounts")
    val amounts: List<Int>? = null,
    @Json(name = "status")
    val status: Boolean,
)
