package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * Contains the tax ID the user entered and whether the server found it valid.
 */
@Keep
class TaxIdValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField val taxId: String? = null,
    @JvmField val isValid: Boolean = false,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String = "TaxIdValidationResult{taxId='$taxId', isValid=$isValid, resultCode=$resultCode}"
}
