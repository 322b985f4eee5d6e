package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * Contains the answer of the user to the biometric consent.
 */
@Keep
class BiometricConsentResult @JvmOverloads constructor(
    code: ResultCode,
    @JvmField val consented: Boolean = false,
    exception: Throwable? = null
) : BaseResult(code, exception) {
    override fun toString(): String = "BiometricConsentResult{consented=$consented, resultCode=$resultCode}"
}
