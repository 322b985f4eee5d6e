/*
 * Builds an OrderRepository from two scope lookups, tradingService and then sessionStatusService.
 * Each is resolved by its parameter's declared type.
 */
package app.di

import app.domain.repository.OrderRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val OrderRepositoryDefinition: Function2<Scope, ParametersHolder, OrderRepository>
    get() = {
            scope, parametersHolder ->
        OrderRepository(
            tradingService = scope.get(),
            sessionStatusService = scope.get(),
        )
    }
