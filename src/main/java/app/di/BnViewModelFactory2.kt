/*
 * Builds a BeneficiaryAddressViewModel by resolving its three dependencies from the given Koin
 * scope, passed positionally as PromoProvider, ReminderProvider, then ModelWrapper.
 */
package app.di

import app.presentation.account.BeneficiaryAddressViewModel
import app.domain.usecase.PromoProvider
import app.domain.usecase.ReminderProvider
import app.model.wrap.ModelWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun BnViewModelFactory2(s: Scope, pHolder: ParametersHolder): BeneficiaryAddressViewModel =
    BeneficiaryAddressViewModel(
        s.get<PromoProvider>(),
        s.get<ReminderProvider>(),
        s.get<ModelWrapper>()
    )
