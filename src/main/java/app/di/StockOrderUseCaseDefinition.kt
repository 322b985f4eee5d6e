/*
 * Builds a StockOrderUseCase for Koin. Its tradingService is resolved from the given scope by the
 * parameter's declared type.
 */
package app.di

import app.domain.repository.StockOrderUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val StockOrderUseCaseDefinition: Function2<Scope, ParametersHolder, StockOrderUseCase>
    get() = {
            scope, parametersHolder ->
        StockOrderUseCase(
            tradingService = scope.get(),
        )
    }
