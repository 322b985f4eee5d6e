/*
 * Koin definition that wires ConfirmPhoneViewModel to a VerificationRepository, a VerificationApi
 * and a PairHolder, each resolved by type from the current scope.
 */
package app.di

import app.domain.usecase.PairHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import presentation.viewmodel.profile.ConfirmPhoneViewModel
import verification.VerificationApi
import verification.VerificationRepository

/**
 * Creation fails if any of the three types has no definition in the scope.
 */
val ConfirmPhoneViewModelDefinition: Scope.(ParametersHolder) -> ConfirmPhoneViewModel = {
    ConfirmPhoneViewModel(
        verificationRepository = get<VerificationRepository>(),
        verificationApi = get<VerificationApi>(),
        repository = get<PairHolder>(),
    )
}
