/*
 * Builds a ProfileRepository for Koin. Its tradingProfileService is resolved from the given scope
 * by the parameter's declared type.
 */
package app.di

import app.domain.dependency.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileRepositoryDefinition: Function2<Scope, ParametersHolder, ProfileRepository>
    get() = {
            scope, parametersHolder ->
        ProfileRepository(
            tradingProfileService = scope.get(),
        )
    }
