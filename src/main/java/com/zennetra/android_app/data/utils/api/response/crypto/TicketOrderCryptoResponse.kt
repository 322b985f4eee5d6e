/*
 * Describes the top-level reply whose JSON names and nesting TicketOrderCryptoResponseJsonAdapter
 * handles; message and payload are the only properties allowed to be null.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketOrderCryptoResponse (
    @Json(name = "success")
    val success: Boolean = false,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "ticket_type")
    val ticketType: String = "",

    @Json(name = "payload")
    val payload: TicketOrderCryptoDataResponse? = null
)
