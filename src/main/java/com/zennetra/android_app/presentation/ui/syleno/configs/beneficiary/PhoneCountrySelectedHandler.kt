/*
 * Applies a chosen country to the fragment: stores it, passes its maxDigits to the form and shows
 * its text.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary

import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import app.ui.binding.FormBindingBase

class PhoneCountrySelectedHandler(private val fragment : BeneficiaryInfoGeneralFragment) : (PhoneCountry?) -> Unit {
    override fun invoke(country: PhoneCountry?) {
        // A cleared selection keeps the country chosen before.
        if (country == null) return
        // The cast throws ClassCastException if the fragment's binding is not a FormBindingBase.
        val formBinding = fragment.binding as FormBindingBase
        fragment.selectedCountry = country
        formBinding.setStep(country.maxDigits)
        formBinding.lastNameInput.setText(country.toString())
    }
}
