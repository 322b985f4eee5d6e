package app.di

import app.card.usecase.GetDetails
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds GetDetails from the scope, each argument resolved by its type; parameters are not used. */
object GetDetailsDefinition : Function2<Scope, ParametersHolder, GetDetails> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetDetails = GetDetails(scope.get(), scope.get(), scope.get())
}
