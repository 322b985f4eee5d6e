package app.di

import app.api.results.SessionResult
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds SessionResult from the scope, its argument resolved by type; parameters are not used. */
object SessionResultDefinition : Function2<Scope, ParametersHolder, SessionResult> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionResult = SessionResult(scope.get())
}
