/*
 * Builds a ProfileCache. Its tradingProfileService is resolved from the scope by the declared
 * parameter type.
 */
package app.di

import app.domain.dependency.ProfileCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileCacheDefinition: Function2<Scope, ParametersHolder, ProfileCache>
    get() = {
            scope, parametersHolder ->
        ProfileCache(
            tradingProfileService = scope.get(),
        )
    }
