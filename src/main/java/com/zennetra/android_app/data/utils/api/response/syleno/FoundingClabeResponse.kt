/*
 * Holds a success flag, a message, a CLABE and bank details read from JSON; each property defaults
 * to false or empty text when its key is missing.
 */
package com.zennetra.android_app.data.utils.api.response.syleno

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoundingClabeResponse(

    @Json(name = "success")
    val success: Boolean = false,

    @Json(name = "message")
    val message: String = "",

    @Json(name = "beneficiary")
    val beneficiary: String = "",

    @Json(name = "clabe")
    val clabe: String = "",

    @Json(name = "bank_code")
    val bankCode: String = "",

    @Json(name = "bank_name")
    val bankName: String = "",

    @Json(name = "limit_title")
    val limitTitle: String = ""
)
