/*
 * Builds a ProfileManager. Its tradingProfileService is taken from the scope by the declared
 * parameter type.
 */
package app.di

import app.domain.dependency.ProfileManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileManagerDefinition: Function2<Scope, ParametersHolder, ProfileManager>
    get() = {
            scope, parametersHolder ->
        ProfileManager(
            tradingProfileService = scope.get(),
        )
    }
