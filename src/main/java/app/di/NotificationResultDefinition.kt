package app.di

import app.api.results.NotificationResult
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds NotificationResult from the scope, its argument resolved by type; parameters are not used. */
object NotificationResultDefinition : Function2<Scope, ParametersHolder, NotificationResult> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationResult = NotificationResult(scope.get())
}
