package com.zennetra.android_app.data.utils.api.response.transfer

import rn.Json
import rn.JsonClass

/**
 * Wire key "idTransaction" fills clave; an absent key leaves it empty.
 */
@JsonClass(generateAdapter = true)
data class ABCWalletTransferResponse(
    @Json(name = "idTransaction") val clave: String = ""
)
