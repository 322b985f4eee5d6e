/*
 * Carries the captcha step's result code and optional error, plus a code string that defaults to
 * null.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class CaptchaResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val code: String? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String =
        "CaptchaResult{resultCode=$resultCode, code=$code}"
}
