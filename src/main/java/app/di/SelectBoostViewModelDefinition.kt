/*
 * Koin definition building a SelectBoostViewModel from four scope lookups, two services and two
 * use cases, each resolved by its named constructor parameter's type on every invocation.
 */
package app.di

import app.boost.viewmodel.SelectBoostViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SelectBoostViewModelDefinition : Function2<Scope, ParametersHolder, SelectBoostViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectBoostViewModel =
        SelectBoostViewModel(
            boostService = scope.get(),
            cardService = scope.get(),
            loadBoostUseCase = scope.get(),
            activateBoostUseCase = scope.get()
        )
}
