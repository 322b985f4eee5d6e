/*
 * Builds a ProfileReader. Its tradingProfileService is resolved from the scope, matched by the
 * parameter's declared type.
 */
package app.di

import app.domain.dependency.ProfileReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileReaderDefinition: Function2<Scope, ParametersHolder, ProfileReader>
    get() = {
            scope, parametersHolder ->
        ProfileReader(
            tradingProfileService = scope.get(),
        )
    }
