package app.di

import app.api.results.AccountResult
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds AccountResult from the scope, its argument resolved by type; parameters are not used. */
object AccountResultDefinition : Function2<Scope, ParametersHolder, AccountResult> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountResult = AccountResult(scope.get())
}
