/*
 * Unlike most results here, it does not extend BaseResult, so it has no result code or error; only
 * faceMatched is required, and each identifier defaults to null.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * Contains the outcome of a face login and the identifiers of the matched customer.
 */
@Keep
class FaceLoginResult @JvmOverloads constructor(
    @JvmField val faceMatched: Boolean,
    @JvmField val customerId: String? = null,
    @JvmField val interviewId: String? = null,
    @JvmField val interviewToken: String? = null,
    @JvmField val token: String? = null,
    @JvmField val transactionId: String? = null
) {
    /**
     * Getter form of faceMatched; SelfieScanResult calls it to fill its own isFaceMatched field.
     */
    fun isFaceMatched(): Boolean = faceMatched

    override fun toString(): String =
        "FaceLoginResult{faceMatched=$faceMatched, customerId='$customerId', interviewId='$interviewId', " +
            "interviewToken='$interviewToken', token='$token', transactionId='$transactionId'}"
}
