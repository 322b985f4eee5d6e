/*
 * Holds one bank entry read from JSON, each field defaulting to an empty string when absent.
 */
package com.zennetra.android_app.data.utils.api.response.syleno

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankItem(
    @Json(name = "bank") val bank: String? = "",
    @Json(name = "bank_bin") val bank_bin: String? = "",
    @Json(name = "bank_id") val bank_id: String? = "",
)
