package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * Contains the outcome of the advanced electronic signature of the documents.
 * @property isSigned whether the documents were signed.
 */
@Keep
class AESResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField val isSigned: Boolean = false,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String = "AESResult{isSigned=$isSigned, resultCode=$resultCode}"
}
