/*
 * Holds identity details read from JSON. All nine fields are required non-null strings with no
 * defaults, so the adapter rejects a payload that lacks any key or holds a null.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only typeOfId uses a JSON key that differs from its property name: type_of_id.
 */
@JsonClass(generateAdapter = true)
data class IdentityResponse(
    @Json(name = "paternalName") val paternalName: String,
    @Json(name = "maternalName") val maternalName: String,
    @Json(name = "firstName") val firstName: String,

    @Json(name = "curp") val curp: String,
    @Json(name = "type_of_id") val typeOfId: String,
    @Json(name = "idFront") val idFront: String,
    @Json(name = "idReverse") val idReverse: String,

    @Json(name = "proofAddress") val proofAddress: String,
    @Json(name = "selfie") val selfie: String,
)
