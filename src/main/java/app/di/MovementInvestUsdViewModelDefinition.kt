/*
 * Builds a MovementInvestUsdViewModel whose only dependency, repository, is the RepositoryB
 * resolved from the scope; parameters go unused.
 */
package app.di

import app.domain.repository.RepositoryB
import app.viewmodel.trading.MovementInvestUsdViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MovementInvestUsdViewModelDefinition: Function2<Scope, ParametersHolder, MovementInvestUsdViewModel> get() = {  scope, _ ->
     MovementInvestUsdViewModel(
        repository = (scope.get<RepositoryB>())
     )
}
