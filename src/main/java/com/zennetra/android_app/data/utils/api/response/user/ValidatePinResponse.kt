/*
 * Data holder for strings under JSON key number, defaulting empty.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json

data class ValidatePinResponse(
    @Json(name = "number")
    val number: MutableList<String> = mutableListOf()
)
