/*
 * Builds a TradingRepository for Koin. Its tradingService is resolved from the given scope by the
 * parameter's declared type.
 */
package app.di

import app.domain.repository.TradingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TradingRepositoryDefinition: Function2<Scope, ParametersHolder, TradingRepository>
    get() = {
            scope, parametersHolder ->
        TradingRepository(
            tradingService = scope.get(),
        )
    }
