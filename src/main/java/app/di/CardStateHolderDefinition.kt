package app.di

import app.card.usecase.CardStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds CardStateHolder from the scope, each argument resolved by its type; parameters are not used. */
object CardStateHolderDefinition : Function2<Scope, ParametersHolder, CardStateHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardStateHolder = CardStateHolder(scope.get())
}
