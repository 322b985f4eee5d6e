/*
 * Carries the location step's code and error plus the provider name and coordinates; each of the
 * three is nullable and null by default, so a failed result needs none of them.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class GeolocationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val provider: String? = null,
    @JvmField val latitude: Double? = null,
    @JvmField val longitude: Double? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String =
        "GeolocationResult{resultCode=$resultCode, provider=$provider, latitude=$latitude, longitude=$longitude}"
}
