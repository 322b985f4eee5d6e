/*
 * Function object reporting whether two PhoneCountry instances share the same id; no other field
 * is compared.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary

import com.zennetra.android_app.domain.entities.authentication.PhoneCountry

object PhoneCountryIdEqualityChecker : Function2<PhoneCountry, PhoneCountry, Boolean> {
    override fun invoke(country: PhoneCountry, that: PhoneCountry): Boolean {
        return country.id == that.id
    }
}
