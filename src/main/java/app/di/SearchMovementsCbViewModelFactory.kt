/*
 * Builds a SearchMovementsCbViewModel for Koin from four dependencies, all resolved from the given
 * scope without a qualifier; the parameters holder is ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.movements.usecase.ApiHolderE
import app.movements.usecase.ApiHolderF
import app.movements.usecase.BalanceUpdaterHolder
import app.movements.usecase.GetMovementsByDateOrPageCbUseCase
import app.payment.SearchMovementsCbViewModel
import kotlin.jvm.internal.Lambda

object SearchMovementsCbViewModelFactory : Lambda<SearchMovementsCbViewModel>(2),
    Function2<Scope, ParametersHolder, SearchMovementsCbViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SearchMovementsCbViewModel {
        // The arguments are positional, so their order (use case, balance updater, ApiHolderF,
        // then ApiHolderE) must match the constructor; F comes before E.
        return SearchMovementsCbViewModel(scope.get(
                GetMovementsByDateOrPageCbUseCase::class, null), scope.get(
                BalanceUpdaterHolder::class, null), scope.get(ApiHolderF::class, null), scope.get(
                ApiHolderE::class, null))
    }
}
