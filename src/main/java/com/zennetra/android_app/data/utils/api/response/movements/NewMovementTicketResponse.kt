/*
 * Describes the ticket returned after a new movement: heading texts, an optional symbol and
 * summary, a success flag with a message, and display styling for image and colours.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property except symbol and summary has a default, so only those two get null when their
 * JSON key is missing.
 */
@JsonClass(generateAdapter = true)
data class NewMovementTicketResponse(
    @Json(name = "header")
    val header: String = "",

    @Json(name = "type")
    val type: String = "",

    @Json(name = "title")
    val title: String = "",

    @Json(name = "subtitle")
    val subtitle: String? = "",

    @Json(name = "symbol")
    val symbol: String?,

    @Json(name = "summary")
    val summary: Summary?,

    @Json(name = "success")
    val success: Boolean? = false,

    @Json(name = "message")
    val message: String? = "",

    @Json(name = "image")
    val image: String? = "",

    @Json(name = "background_color")
    val background_color: String? = "",

    @Json(name = "text_color")
    val text_color: String? = "",
)
