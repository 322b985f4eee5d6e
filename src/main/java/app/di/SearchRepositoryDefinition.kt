/*
 * Builds a SearchRepository for Koin. Its tradingService is resolved from the given scope by the
 * parameter's declared type.
 */
package app.di

import app.domain.repository.SearchRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SearchRepositoryDefinition: Function2<Scope, ParametersHolder, SearchRepository>
    get() = {
            scope, parametersHolder ->
        SearchRepository(
            tradingService = scope.get(),
        )
    }
