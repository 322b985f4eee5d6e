/*
 * Applies a picked phone country to the info fragment: stores it, limits the input to its max
 * digits and shows its text.
 */
package com.zennetra.android_app.presentation.ui.webull.miraTor

import com.zennetra.android_app.domain.entities.authentication.PhoneCountry

class CountrySelectedHandler(
    val fragment: MiraTorInfoFragment,
) : (PhoneCountry) -> Unit {
    override fun invoke(selectedCountry: PhoneCountry) {
        fragment.selectedCountry = selectedCountry
        fragment.binding.setState(selectedCountry.maxDigits)
        fragment.binding.firstInput.setText(selectedCountry.toString())
    }
}
