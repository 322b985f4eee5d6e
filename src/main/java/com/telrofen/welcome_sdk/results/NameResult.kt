/*
 * Adds only the entered name to the shared code and error; toString wraps the name in quotes, so a
 * missing one prints as 'null'.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * Contains the name the user entered.
 */
@Keep
class NameResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val name: String? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String = "NameResult{name='$name', resultCode=$resultCode}"
}
