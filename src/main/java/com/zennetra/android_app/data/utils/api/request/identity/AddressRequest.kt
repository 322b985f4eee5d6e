/*
 * Address payload whose seven string fields default to empty strings and map to Spanish JSON keys
 * such as calle and numero_ext.
 */
package com.zennetra.android_app.data.utils.api.request.identity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Since every parameter has a default, any key may be omitted and the constructor fills it in.
 */
@JsonClass(generateAdapter = true)
class AddressRequest(
    @Json(name = "calle")
    val street: String = "",
    @Json(name = "cp")
    val cp: String = "",
    @Json(name = "estado")
    val state: String = "",
    @Json(name = "municipio")
    val city: String = "",
    @Json(name = "colonia")
    val colony: String = "",
    @Json(name = "numero_ext")
    val extNum: String = "",
    @Json(name = "numero_int")
    val intNum: String = ""
): Serializable
