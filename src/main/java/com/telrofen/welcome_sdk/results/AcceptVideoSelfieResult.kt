/*
 * Reports how the video selfie acceptance step ended, through the shared result code and optional
 * error only.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class AcceptVideoSelfieResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String =
        "AcceptVideoSelfieResult{resultCode=$resultCode}"
}
