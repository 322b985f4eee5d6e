/*
 * Builds a HistoryRepository for Koin. Its tradingService is resolved from the given scope by the
 * parameter's declared type.
 */
package app.di

import app.domain.repository.HistoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HistoryRepositoryDefinition: Function2<Scope, ParametersHolder, HistoryRepository>
    get() = {
            scope, parametersHolder ->
        HistoryRepository(
            tradingService = scope.get(),
        )
    }
