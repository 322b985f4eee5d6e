package app.di

import app.card.usecase.CardStoreHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds CardStoreHolder from the scope, each argument resolved by its type; parameters are not used. */
object CardStoreHolderDefinition : Function2<Scope, ParametersHolder, CardStoreHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardStoreHolder = CardStoreHolder(scope.get())
}
