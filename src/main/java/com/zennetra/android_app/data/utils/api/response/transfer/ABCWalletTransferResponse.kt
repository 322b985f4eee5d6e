/*
 * Holds one string read from the JSON key "idTransaction" into clave, which is empty when the key
 * is absent.
 */
package com.zennetra.android_app.data.utils.api.response.transfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ABCWalletTransferResponse(
    @Json(name = "idTransaction") val clave: String = ""
)
