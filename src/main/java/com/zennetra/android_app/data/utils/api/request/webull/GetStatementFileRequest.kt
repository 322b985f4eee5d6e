/*
 * Carries kind, date and id strings for a statement-file request, each defaulting to empty and
 * mapped to same-named JSON keys.
 */
package com.zennetra.android_app.data.utils.api.request.webull

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class GetStatementFileRequest(
    @Json(name = "kind") val kind: String = "",
    @Json(name = "date") val date: String = "",
    @Json(name = "id") val id: String = "",
) : Serializable
