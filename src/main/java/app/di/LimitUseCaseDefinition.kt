/*
 * Builds a LimitUseCase. Its tradingService is resolved from the scope by the declared parameter
 * type.
 */
package app.di

import app.domain.repository.LimitUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LimitUseCaseDefinition: Function2<Scope, ParametersHolder, LimitUseCase>
    get() = {
            scope, parametersHolder ->
        LimitUseCase(
            tradingService = scope.get(),
        )
    }
