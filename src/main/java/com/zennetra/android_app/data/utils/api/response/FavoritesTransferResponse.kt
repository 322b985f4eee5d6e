/*
 * Holds the three transfer-account lists a transfer response can carry under Spanish keys
 * (favorites, suggested and recent), each null when its key is absent.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesTransferResponse(
    @Json(name = "favoritos") val favorites: List<TransferAccountResponse>? = null,
    @Json(name = "sugeridos") val suggested: List<TransferAccountResponse>? = null,
    @Json(name = "recientes") val recents: List<TransferAccountResponse>? = null,
)
