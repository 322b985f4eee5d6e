/*
 * Builds a TransferAmountViewModel from a FormStateHolder as its repository, a CardProvider, and a
 * GetRecentMovementsInfoUseCase as its balance use case. All three are resolved from the Koin
 * scope in that order, and the first missing binding throws before construction.
 */
package app.di

import app.domain.usecase.CardProvider
import app.movements.usecase.GetRecentMovementsInfoUseCase
import app.transfer.FormStateHolder
import app.viewmodel.transfer.TransferAmountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransferAmountViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransferAmountViewModel = TransferAmountViewModel(
        repository = scope.get<FormStateHolder>(),
        cardProvider = scope.get<CardProvider>(),
        balanceUseCase = scope.get<GetRecentMovementsInfoUseCase>(),
    )
}
