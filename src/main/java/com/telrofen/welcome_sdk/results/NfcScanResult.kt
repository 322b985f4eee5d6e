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

    /** The data groups read from the document's chip, as the upload sends them. */
    var dg1Json: String? = null
    var dg1EncodedData: String? = null
    var dg2Json: String? = null
    var dg2EncodedData: String? = null
    var sodEncodedData: String? = null
}
