/*
 * Koin definition that builds a SessionProvider, passing the scope's UserService as its app
 * argument.
 */
package app.di

import app.domain.usecase.SessionProvider
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SessionProviderDefinition: Scope.(ParametersHolder) -> SessionProvider = {
    SessionProvider(
        app = get<UserService>()
    )
}
