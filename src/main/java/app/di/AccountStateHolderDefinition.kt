package app.di

import app.card.usecase.AccountStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds AccountStateHolder from the scope, each argument resolved by its type; parameters are not used. */
object AccountStateHolderDefinition : Function2<Scope, ParametersHolder, AccountStateHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountStateHolder = AccountStateHolder(scope.get())
}
