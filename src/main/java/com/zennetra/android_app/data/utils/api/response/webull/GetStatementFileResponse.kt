/*
 * Statement file reply holding title, file and format strings, each an empty string when its key
 * is missing.
 */
package com.zennetra.android_app.data.utils.api.response.webull

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStatementFileResponse(
    @Json(name = "title") val title: String = "",
    @Json(name = "file") val file: String = "",
    @Json(name = "format") val format: String = ""
)
