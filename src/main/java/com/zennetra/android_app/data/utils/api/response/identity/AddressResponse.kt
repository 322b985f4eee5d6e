/*
 * Holds a postal address decoded from JSON, where each of the seven string fields falls back to an
 * empty string when its key is missing.
 */
package com.zennetra.android_app.data.utils.api.response.identity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressResponse(
    @Json(name = "street")
    val streetV: String = "",
    @Json(name = "cp")
    val cpV: String = "",
    @Json(name = "state")
    val stateV: String = "",
    @Json(name = "city")
    val cityV: String = "",
    @Json(name = "colony")
    val colonyV: String = "",
    @Json(name = "ext_num")
    val extNumV: String = "",
    @Json(name = "int_nu")
    val intNumV: String = ""
) {
    /**
     * These getters only return the matching V-suffixed constructor values, so both names always
     * read the same string.
     */
    val street: String get() = streetV
    val cp: String get() = cpV
    val state: String get() = stateV
    val city: String get() = cityV
    val colony: String get() = colonyV
    val extNum: String get() = extNumV
    val intNum: String get() = intNumV
}
