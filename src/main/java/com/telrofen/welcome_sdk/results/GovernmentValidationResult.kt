/*
 * Carries the government validation's code and error and whether the identity was verified, which
 * stays false unless a caller passes true.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class GovernmentValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val identityVerified: Boolean = false
) : BaseResult(resultCode, error) {
    override fun toString(): String =
        "GovernmentValidationResult{resultCode=$resultCode, identityVerified=$identityVerified}"
}
