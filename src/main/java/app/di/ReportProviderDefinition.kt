/*
 * Creates a ReportProvider whose app argument is the UserService resolved from the Koin scope,
 * ignoring the parameters.
 */
package app.di

import app.domain.usecase.ReportProvider
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReportProviderDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportProvider = ReportProvider(app = scope.get<UserService>())
}
