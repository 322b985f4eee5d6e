/*
 * Koin definition for GetBalanceAccountUseCase that resolves a FoundingClabeService as
 * balanceRepository and a UserService as balanceView from the current scope.
 */
package app.di

import app.movements.usecase.GetBalanceAccountUseCase
import app.data.storage.FoundingClabeService
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetBalanceAccountUseCaseDefinition: Scope.(ParametersHolder) -> GetBalanceAccountUseCase = {
    GetBalanceAccountUseCase(
        balanceRepository = get<FoundingClabeService>(),
        balanceView = get<UserService>()
    )
}
