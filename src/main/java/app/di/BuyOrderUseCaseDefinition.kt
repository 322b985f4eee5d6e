/*
 * Builds a BuyOrderUseCase. Its tradingService is resolved from the scope by the declared
 * parameter type.
 */
package app.di

import app.domain.repository.BuyOrderUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BuyOrderUseCaseDefinition: Function2<Scope, ParametersHolder, BuyOrderUseCase>
    get() = {
            scope, parametersHolder ->
        BuyOrderUseCase(
            tradingService = scope.get(),
        )
    }
