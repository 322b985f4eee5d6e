package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * Contains the information related to signature form after its completion.
 * @property signaturePath a path to locally saved signature.
 */
@Keep
class SignatureFormResult @JvmOverloads constructor(
    resultCode: ResultCode,
    throwable: Throwable? = null,
    @JvmField val signaturePath: String? = null
) : BaseResult(resultCode, throwable) {
    /**
     * The throwable is left out of this text, and a null path prints as the quoted word 'null'.
     */
    override fun toString(): String =
        "SignatureFormResult{signaturePath='$signaturePath', resultCode=$resultCode}"
}
