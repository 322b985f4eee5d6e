package com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary

import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import app.ui.binding.FormBinding8 as UpdateFormBinding

class BeneficiaryUpdateCountryHandler(private val fragment : BeneficiaryUpdateInfoFragment) : (PhoneCountry?) -> Unit {
    override fun invoke(country: PhoneCountry?) {
        // A cleared selection keeps the country chosen before.
        if (country == null) return
        val binding = fragment.binding as UpdateFormBinding
        // The country is stored before updateConfirmButton runs, so that check sees the new
        // selection.
        fragment.phoneCountry = country
        binding.setStep(country.maxDigits)
        binding.countryInput.setText(country.toString())
        // A country with a different dialing code than the stored beneficiary refreshes the confirm state
        if (country.lada != fragment.getBeneficiary()?.countryCode) {
            fragment.updateConfirmButton()
        }
    }
}
