/*
 * Carries the custom watchlist check's code, optional error and success flag, which defaults to
 * false; the extra constructor sets the flag without passing a null error first.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class CustomWatchlistResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val isSuccess: Boolean = false
) : BaseResult(resultCode, error) {
    override fun toString(): String =
        "CustomWatchlistResult{resultCode=$resultCode, isSuccess=$isSuccess}"

    /** A result with no error and the given [isSuccess]. */
    constructor(resultCode: ResultCode, isSuccess: Boolean) : this(resultCode, null, isSuccess)
}
