/*
 * Holds the nullable list of phone-country entries inside that response.
 */
package com.zennetra.android_app.domain.entities.user

data class GetPhoneCountriesData(
    var countries: List<GetPhoneCountriesDataList>? = null
)
