/*
 * Holds one beneficiary's name, phone and percent share under Gson key names, and maps it
 * one-to-one onto BeneficiaryRequest.
 */
package com.zennetra.android_app.domain.entities.registry

import com.google.gson.annotations.SerializedName
import com.zennetra.android_app.data.utils.api.request.trading.BeneficiaryRequest

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an instance can be built empty, with blank strings and a zero
 * percent.
 */
@Serializable
data class Beneficiary(@SerializedName("full_name")
    var fullName: String = "",
                       @SerializedName("contact_phone")
    var contactPhone: String = "",
                       @SerializedName("percent") var percent: Int = 0
) {
    /**
     * Converts the model to a request model.
     */
    fun toDataRequestModel() = BeneficiaryRequest(
        fullName = fullName,
        contactPhone = contactPhone,
        percent = percent
    )
}
