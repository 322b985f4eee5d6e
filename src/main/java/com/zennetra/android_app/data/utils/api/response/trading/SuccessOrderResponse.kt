/*
 * Holds the success flag, message and order id read from JSON, mapping the key order_id to
 * orderId, with a default for each absent key.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessOrderResponse(
    @param:Json(name = "success")
    val success: Boolean = false,

    @param:Json(name = "message")
    val message: String = "",

    @param:Json(name = "order_id")
    val orderId: String = "",
)
