/*
 * Holds the string from the udis_exchange key, empty when that key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UdisResponse(@Json(name = "udis_exchange") val udisExchange: String = "")
