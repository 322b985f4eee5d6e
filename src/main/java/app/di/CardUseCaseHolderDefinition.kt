package app.di

import app.card.usecase.CardUseCaseHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds CardUseCaseHolder from the scope, each argument resolved by its type; parameters are not used. */
object CardUseCaseHolderDefinition : Function2<Scope, ParametersHolder, CardUseCaseHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardUseCaseHolder = CardUseCaseHolder(scope.get())
}
