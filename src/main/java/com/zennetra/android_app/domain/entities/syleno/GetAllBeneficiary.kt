/*
 * Response wrapper for a beneficiary list. When no list is supplied, beneficiaries stays null,
 * which is distinct from an empty list.
 */
package com.zennetra.android_app.domain.entities.syleno

data class GetAllBeneficiary(
    var success: Boolean = false,
    var message: String = "",
    var beneficiaries: List<GetAllBeneficiaryData>? = null,
)
