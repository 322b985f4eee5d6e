/*
 * Builds a CreateAccountViewModel from four unqualified lookups.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * walletRepo is filled with the UpdateOnBoardingStepUseCase. Koin fails the whole build if any of
 * the four types has no definition in the scope.
 */
val CreateAccountViewModelDefinition: (Scope, ParametersHolder) -> app.identity2.CreateAccountViewModel = { scope, _ ->
    app.identity2.CreateAccountViewModel(
        createAccountUseCase = scope.get(app.domain.models.CreateAccountUseCase::class, null),
        walletRepo = scope.get(app.identity.UpdateOnBoardingStepUseCase::class, null),
        getStepUseCase = scope.get(app.domain.models.GetOnBoardingStepUseCase::class, null),
        walletProviderQuery = scope.get(app.domain.usecase.WalletProviderQuery::class, null)
    )
}
