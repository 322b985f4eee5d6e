/*
 * Forwards a chosen PhoneCountry to the fragment's setCountry, so the selection can be passed
 * around as a plain callback.
 */
package com.zennetra.android_app.presentation.ui.base

import com.zennetra.android_app.domain.entities.authentication.PhoneCountry

class PhoneCountrySelectionHandler(private val fragment: BasePhoneFragment) : (PhoneCountry) -> Unit {
    override fun invoke(country: PhoneCountry) {
        fragment.setCountry(country)
    }
}
