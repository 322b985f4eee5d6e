/*
 * Pairs a success flag and message with nullable order-type terms data, all defaulting when
 * absent.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsOrderTypeResponse(
    @Json(name = "success")
    val success: Boolean = false,

    @Json(name = "message")
    val message: String = "",

    @Json(name = "data")
    val data: TermsOrderTypeDataResponse? = null
)
