package app.di

import domain.boost.BoostListUseCase
import domain.boost.GetBoostList
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the BoostListUseCase implementation, GetBoostList, from the scope; parameters are not used. */
object BoostListUseCaseDefinition : Function2<Scope, ParametersHolder, BoostListUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BoostListUseCase = GetBoostList(scope.get())
}
