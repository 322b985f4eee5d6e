/*
 * Carries the ID processing outcome with its OCR data, null by default; here the data comes before
 * the error in the parameters, so positional calls must follow that order.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class IdProcessResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField val data: com.telrofen.welcome_sdk.IncodeWelcome.OCRData? = null,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String =
        "IdProcessResult{resultCode=$resultCode, data=$data}"
}
