/*
 * Beneficiary entry with a name, a contact phone and a percent, each taking its default when
 * absent from JSON.
 */
package com.zennetra.android_app.data.utils.api.request.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeneficiaryRequest(
    @Json(name = "full_name")
    val fullName: String = "",
    @Json(name = "contact_phone")
    val contactPhone: String = "",
    @Json(name = "percent")
    val percent: Int = 0
)
