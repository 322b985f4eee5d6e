package app.di

import app.card.usecase.AccountServiceHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds AccountServiceHolder from the scope, each argument resolved by its type; parameters are not used. */
object AccountServiceHolderDefinition : Function2<Scope, ParametersHolder, AccountServiceHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountServiceHolder = AccountServiceHolder(scope.get())
}
