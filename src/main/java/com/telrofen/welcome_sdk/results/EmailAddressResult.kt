/*
 * Carries the email step's result code and optional error, plus the email string, which defaults
 * to null.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class EmailAddressResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val email: String? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String =
        "EmailAddressResult{resultCode=$resultCode, email=$email}"
}
