package app.di

import app.card.usecase.CardActivationHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds CardActivationHolder from the scope, each argument resolved by its type; parameters are not used. */
object CardActivationHolderDefinition : Function2<Scope, ParametersHolder, CardActivationHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardActivationHolder = CardActivationHolder(scope.get())
}
