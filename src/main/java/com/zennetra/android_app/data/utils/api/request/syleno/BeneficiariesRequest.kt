/*
 * Holds beneficiary entries under the JSON key beneficiaries; unlike AddBeneficiaryRequest it also
 * implements Serializable.
 */
package com.zennetra.android_app.data.utils.api.request.syleno

import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BeneficiariesRequest(
    @Json(name = "beneficiaries") val beneficiaries: List<GetAllBeneficiaryData>
): Serializable
