/*
 * Koin definition that constructs BeneficiaryInfoGeneralViewModel from the scope's
 * CountryCodeHolder and PhoneRepository.
 */
package app.di

import app.model.wrap.CountryCodeHolder
import app.presentation.account.BeneficiaryInfoGeneralViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import verification.PhoneRepository

/**
 * The arguments are positional, so their order must match the constructor's parameter order.
 */
val BeneficiaryInfoGeneralViewModelDefinition: Scope.(ParametersHolder) -> BeneficiaryInfoGeneralViewModel = {
    BeneficiaryInfoGeneralViewModel(
        get<CountryCodeHolder>(),
        get<PhoneRepository>()
    )
}
