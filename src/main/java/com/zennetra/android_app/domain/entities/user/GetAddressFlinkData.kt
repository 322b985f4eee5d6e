/*
 * Moshi address model with seven string fields, each defaulting to empty so absent JSON keys stay
 * non-null.
 */
package com.zennetra.android_app.domain.entities.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAddressFlinkData(
    var street: String = "",
    var cp: String = "",
    var state: String = "",
    var city: String = "",
    var colony: String = "",
    var extNum: String = "",
    var intNum: String = ""
)
