/*
 * Wraps a phone-country response: a success flag and optional country data.
 */
package com.zennetra.android_app.domain.entities.user

data class GetPhoneCountries(
    var success: Boolean = false,
    var data: GetPhoneCountriesData? = null
)
