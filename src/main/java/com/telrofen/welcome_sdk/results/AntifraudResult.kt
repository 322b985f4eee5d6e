/*
 * Carries the antifraud check's code, optional error and flag, which defaults to false; the extra
 * constructor lets a caller set the flag without passing a null error first.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class AntifraudResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val antifraudFlag: Boolean = false
) : BaseResult(resultCode, error) {
    override fun toString(): String =
        "AntifraudResult{resultCode=$resultCode, antifraudFlag=$antifraudFlag}"

    /** A result with no error and the given [antifraudFlag]. */
    constructor(resultCode: ResultCode, antifraudFlag: Boolean) : this(resultCode, null, antifraudFlag)
}
