/*
 * Signals the end of the ID scan through the shared result code and optional error only.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class IdScanCompleted @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String =
        "IdScanCompleted{resultCode=$resultCode}"
}
