/*
 * Koin definition that creates a StatementProvider over the unqualified UserService of the calling
 * scope; supplied parameters are not read.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.domain.usecase.StatementProvider
import app.data.storage.UserService

object StatementProviderDefinition : (Scope, ParametersHolder) -> StatementProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StatementProvider {
        return StatementProvider(scope.get(UserService::class, null))
    }
}
