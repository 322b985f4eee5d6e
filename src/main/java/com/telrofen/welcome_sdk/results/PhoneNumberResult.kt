/*
 * Carries the phone number step's code and error, plus the phone string, which defaults to null.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class PhoneNumberResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val phone: String? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String =
        "PhoneNumberResult{resultCode=$resultCode, phone=$phone}"
}
