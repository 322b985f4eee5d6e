package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * Contains the outcome of the business verification and the checks the server returned.
 */
@Keep
class EKYBResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val checks: List<*>? = null
) : BaseResult(resultCode, error) {
    constructor(resultCode: ResultCode, checks: List<*>?) : this(resultCode, null, checks)

    override fun toString(): String = "EKYBResult{resultCode=$resultCode, checks=$checks}"
}
