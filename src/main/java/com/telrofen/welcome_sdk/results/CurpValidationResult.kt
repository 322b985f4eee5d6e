/*
 * Carries the CURP validation outcome: the shared code and error, plus a curp string and a map of
 * extra data, both null by default.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class CurpValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val curp: String? = null,
    @JvmField val data: Map<String, Any?>? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String =
        "CurpValidationResult{resultCode=$resultCode, curp=$curp, data=$data}"
}
