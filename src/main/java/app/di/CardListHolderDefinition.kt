package app.di

import app.card.usecase.CardListHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds CardListHolder from the scope, each argument resolved by its type; parameters are not used. */
object CardListHolderDefinition : Function2<Scope, ParametersHolder, CardListHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardListHolder = CardListHolder(scope.get())
}
