/*
 * Builds the ResetCodeValidator view model from three unqualified lookups.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * VerificationRepository fills accountUseCase, VerificationApi fills verificationService, and
 * ServiceHandlerPair fills session; the parameters argument is ignored.
 */
val ResetCodeValidatorViewModelDefinition: (Scope, ParametersHolder) -> viewmodel.login.ResetCodeValidator = { scope, _ ->
    viewmodel.login.ResetCodeValidator(
        accountUseCase = scope.get(app.verification.VerificationRepository::class, null),
        verificationService = scope.get(app.verification.VerificationApi::class, null),
        session = scope.get(app.domain.usecase.ServiceHandlerPair::class, null)
    )
}
