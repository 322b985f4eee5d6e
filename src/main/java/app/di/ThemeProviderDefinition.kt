/*
 * Koin definition that creates a ThemeProvider over the unqualified UserService of the calling
 * scope; supplied parameters are not read.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.domain.usecase.ThemeProvider
import app.data.storage.UserService

object ThemeProviderDefinition : (Scope, ParametersHolder) -> ThemeProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ThemeProvider {
        return ThemeProvider(scope.get(UserService::class, null))
    }
}
