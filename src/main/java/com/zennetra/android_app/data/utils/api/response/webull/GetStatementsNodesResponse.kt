/*
 * Reply listing statement nodes together with a success flag and a message; nodes stays null when
 * statements_nodes is absent.
 */
package com.zennetra.android_app.data.utils.api.response.webull

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStatementsNodesResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "message") val message: String = "",
    @Json(name = "statements_nodes") val nodes: List<StatementNodeDataResponse>? = null,
)
