/*
 * Koin definition that builds a LoyaltyProvider, passing the scope's UserService as its app
 * argument.
 */
package app.di

import app.domain.usecase.LoyaltyProvider
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LoyaltyProviderDefinition: Scope.(ParametersHolder) -> LoyaltyProvider = {
    LoyaltyProvider(
        app = get<UserService>()
    )
}
