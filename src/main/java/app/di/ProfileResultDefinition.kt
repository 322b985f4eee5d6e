package app.di

import app.api.results.ProfileResult
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds ProfileResult from the scope, its argument resolved by type; parameters are not used. */
object ProfileResultDefinition : Function2<Scope, ParametersHolder, ProfileResult> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileResult = ProfileResult(scope.get())
}
