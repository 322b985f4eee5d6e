package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * Contains the information related to user consent after its completion.
 * @property isSuccess value indicate that user consent was completed successfully.
 */
@Keep
class UserConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    throwable: Throwable? = null,
    @JvmField val isSuccess: Boolean = false
) : BaseResult(resultCode, throwable) {
    /**
     * The flag is printed under the key success, and the throwable is never included in this text.
     */
    override fun toString(): String =
        "UserConsentResult{success=$isSuccess, resultCode=$resultCode}"
}
