/*
 * Builds a ProfileLoader. Its tradingProfileService comes from the scope, matched by the
 * parameter's declared type.
 */
package app.di

import app.domain.dependency.ProfileLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileLoaderDefinition: Function2<Scope, ParametersHolder, ProfileLoader>
    get() = {
            scope, parametersHolder ->
        ProfileLoader(
            tradingProfileService = scope.get(),
        )
    }
