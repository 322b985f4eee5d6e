/*
 * Koin definition that creates an ImportProvider over the unqualified UserService of the calling
 * scope; supplied parameters are not read.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.domain.usecase.ImportProvider
import app.data.storage.UserService

object ImportProviderDefinition : (Scope, ParametersHolder) -> ImportProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ImportProvider {
        return ImportProvider(scope.get(UserService::class, null))
    }
}
