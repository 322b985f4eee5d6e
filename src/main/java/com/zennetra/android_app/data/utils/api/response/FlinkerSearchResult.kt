/*
 * Holds one person entry from a search result, with JSON keys mapped by their @Json names and
 * defaults for missing keys, such as an empty name and zero counts.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlinkerSearchResult(
    @Json(name = "nombre") val name: String = "",
    @Json(name = "flinker_tag") val flinkerTag: String? = null,
    @Json(name = "wallet_provider") val walletProvider: Int? = 0,
    @Json(name = "avatar") val avatar: String? = null,
    @Json(name = "interaction") val hasInteractions: Boolean = false,
    @Json(name = "interaction_records_length") val interactionTimes: Int = 0
)
