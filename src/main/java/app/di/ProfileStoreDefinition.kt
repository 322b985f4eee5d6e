/*
 * Builds a ProfileStore. Its tradingProfileService is looked up in the scope by the parameter's
 * declared type.
 */
package app.di

import app.domain.dependency.ProfileStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileStoreDefinition: Function2<Scope, ParametersHolder, ProfileStore>
    get() = {
            scope, parametersHolder ->
        ProfileStore(
            tradingProfileService = scope.get(),
        )
    }
