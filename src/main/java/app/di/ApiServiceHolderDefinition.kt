package app.di

import app.card.usecase.ApiServiceHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds ApiServiceHolder from the scope, each argument resolved by its type; parameters are not used. */
object ApiServiceHolderDefinition : Function2<Scope, ParametersHolder, ApiServiceHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiServiceHolder = ApiServiceHolder(scope.get())
}
