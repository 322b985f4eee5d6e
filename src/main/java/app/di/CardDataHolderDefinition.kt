package app.di

import app.card.usecase.CardDataHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds CardDataHolder from the scope, each argument resolved by its type; parameters are not used. */
object CardDataHolderDefinition : Function2<Scope, ParametersHolder, CardDataHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardDataHolder = CardDataHolder(scope.get())
}
