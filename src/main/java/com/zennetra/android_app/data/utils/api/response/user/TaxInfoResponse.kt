/*
 * Holds a user's tax details. Each field defaults to empty text or false when its key is absent,
 * but an explicit JSON null stays null.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxInfoResponse(
    @Json(name = "rfc")
    val rfc: String? = "",
    @Json(name = "tax_regime")
    val taxRegime: String? = "",
    @Json(name = "physical_activity_abroad")
    val physicalActivityAbroad: Boolean? = false,
    @Json(name = "tax_country")
    val taxCountry: String? = "",
    @Json(name = "tax_id")
    val taxId: String? = "",
)
