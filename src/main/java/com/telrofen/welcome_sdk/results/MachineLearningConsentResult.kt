/*
 * Carries the machine learning consent step's code and error, plus a success flag that defaults to
 * false.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class MachineLearningConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val success: Boolean = false
) : BaseResult(resultCode, error) {
    override fun toString(): String =
        "MachineLearningConsentResult{resultCode=$resultCode, success=$success}"
}
