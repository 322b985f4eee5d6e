/*
 * Compares two PhoneCountry values by id alone and returns true when the ids match, whatever their
 * other fields hold.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary

import com.zennetra.android_app.domain.entities.authentication.PhoneCountry

object PhoneCountryIdComparator : Function2<PhoneCountry, PhoneCountry, Boolean> {
    override fun invoke(country1: PhoneCountry, country2: PhoneCountry): Boolean {
        return country1.id == country2.id
    }
}
