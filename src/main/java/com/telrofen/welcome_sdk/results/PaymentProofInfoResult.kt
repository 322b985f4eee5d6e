/*
 * Holds thirteen nullable strings by position only, since no field name ties a value to a meaning,
 * so callers must pass them in the order the response gives. Its code is SUCCESS and its error
 * null at construction, as the constructor takes neither; toString lists the values bare and
 * comma-separated, without names.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * The payment proof data the server read from the document, in the order of the response.
 */
@Keep
class PaymentProofInfoResult(
    @JvmField val firstValue: String?,
    @JvmField val secondValue: String?,
    @JvmField val thirdValue: String?,
    @JvmField val fourthValue: String?,
    @JvmField val fifthValue: String?,
    @JvmField val sixthValue: String?,
    @JvmField val seventhValue: String?,
    @JvmField val eighthValue: String?,
    @JvmField val ninthValue: String?,
    @JvmField val tenthValue: String?,
    @JvmField val eleventhValue: String?,
    @JvmField val twelfthValue: String?,
    @JvmField val thirteenthValue: String?
) : BaseResult(ResultCode.SUCCESS) {
    override fun toString(): String =
        "PaymentProofInfoResult{$firstValue, $secondValue, $thirdValue, $fourthValue, $fifthValue, $sixthValue, " +
            "$seventhValue, $eighthValue, $ninthValue, $tenthValue, $eleventhValue, $twelfthValue, $thirteenthValue}"
}
