/*
 * Wraps a list of beneficiary entries in a JSON object under the single key beneficiaries.
 */
package com.zennetra.android_app.data.utils.api.request.syleno

import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddBeneficiaryRequest(
    @Json(name = "beneficiaries") val beneficiaries: List<GetAllBeneficiaryData>
)
