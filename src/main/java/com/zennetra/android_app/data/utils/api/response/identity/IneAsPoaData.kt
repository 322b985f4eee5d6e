/*
 * Holds the data part of an IneAsPoaResponse: two status flags, a message, a title and a nullable
 * list of PoaNode entries, each with a default used when absent.
 */
package com.zennetra.android_app.data.utils.api.response.identity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IneAsPoaData(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "message") val message: String = "",
    @Json(name = "ine_as_poa_valid") val ineAsPoaValid: Boolean = false,
    @Json(name = "poa_title") val poaTitle: String = "",
    @Json(name = "poa_nodes") val poaNodes: List<PoaNode>? = emptyList()
)
