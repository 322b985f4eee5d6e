/*
 * Holds the strings from the idSign and keygen keys, each empty when its key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacyResponse(@Json(name = "idSign") val idSign: String = "",
                           @Json(name = "keygen") val kGen: String = "")
