/*
 * Wraps a FaceLoginResult, null by default, in the shared code and error, which FaceLoginResult
 * itself does not carry.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class QrFaceLoginResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val faceLoginResult: FaceLoginResult? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String =
        "QrFaceLoginResult{resultCode=$resultCode, faceLoginResult=$faceLoginResult}"
}
