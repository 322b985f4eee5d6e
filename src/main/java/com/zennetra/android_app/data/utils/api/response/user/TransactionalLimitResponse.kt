/*
 * Holds two transaction limit flags read from the JSON keys close_to_limit and limit_exceeded,
 * each false when absent.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionalLimitResponse(
    @Json(name = "close_to_limit")
    val closeToLimit: Boolean = false,
    @Json(name = "limit_exceeded")
    val limitExceeded: Boolean = false
)
