package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class NfcScanResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val documentNumber: String? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String =
        "NfcScanResult{resultCode=$resultCode, documentNumber=$documentNumber}"
}
