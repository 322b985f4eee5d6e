/*
 * Builds a ProfileSource. Its tradingProfileService comes from the scope by the declared type of
 * that parameter.
 */
package app.di

import app.domain.dependency.ProfileSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileSourceDefinition: Function2<Scope, ParametersHolder, ProfileSource>
    get() = {
            scope, parametersHolder ->
        ProfileSource(
            tradingProfileService = scope.get(),
        )
    }
