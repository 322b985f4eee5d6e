/*
 * Carries a statement-list request with a kind string defaulting to empty and an optional date
 * defaulting to null.
 */
package com.zennetra.android_app.data.utils.api.request.webull

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class GetStatementsRequest(
    @Json(name = "kind") val kind: String = "",
    @Json(name = "date") val date: String? = null,
) : Serializable
