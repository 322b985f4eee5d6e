package app.di

import app.card.usecase.CardRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds CardRepositoryHolder from the scope, each argument resolved by its type; parameters are not used. */
object CardRepositoryHolderDefinition : Function2<Scope, ParametersHolder, CardRepositoryHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardRepositoryHolder = CardRepositoryHolder(scope.get())
}
