/*
 * Wraps the beneficiary-list reply: a success flag, a message and the records, with beneficiaries
 * left null, not empty, when its key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.syleno

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAllBeneficiaryResponse(
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "beneficiaries")
    val beneficiaries: List<GetAllBeneficiaryDataResponse>? = null
)
