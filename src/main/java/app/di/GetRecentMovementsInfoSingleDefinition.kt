/*
 * Builds GetRecentMovementsInfoUseCase from five unqualified lookups that mix storage services
 * with domain use cases.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * MovementService fills repository and UserService fills balanceView. StatementProvider,
 * AmountReader and WalletProviderQuery fill the remaining three arguments in that order.
 */
val GetRecentMovementsInfoSingleDefinition: (Scope, ParametersHolder) -> app.movements.usecase.GetRecentMovementsInfoUseCase = { scope, _ ->
    app.movements.usecase.GetRecentMovementsInfoUseCase(
        repository = scope.get(app.data.storage.MovementService::class, null),
        balanceView = scope.get(app.data.storage.UserService::class, null),
        statementProvider = scope.get(app.domain.usecase.StatementProvider::class, null),
        investmentProvider = scope.get(app.domain.usecase.AmountReader::class, null),
        walletProviderQuery = scope.get(app.domain.usecase.WalletProviderQuery::class, null)
    )
}
