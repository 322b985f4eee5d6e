/*
 * Models a reply with a success flag defaulting to false, a message defaulting to empty, and an
 * optional list of StatementDataResponse under "values".
 */
package com.zennetra.android_app.data.utils.api.response.webull

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStatementsResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "message") val message: String = "",
    @Json(name = "values")

    val values: List<StatementDataResponse>? = null
)
