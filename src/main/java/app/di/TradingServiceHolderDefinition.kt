/*
 * Builds a TradingServiceHolder. Its adiRepository argument is resolved from the scope by that
 * parameter's declared type.
 */
package app.di

import app.domain.repository.TradingServiceHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TradingServiceHolderDefinition: Function2<Scope, ParametersHolder, TradingServiceHolder>
    get() = {
            scope, parametersHolder ->
        TradingServiceHolder(
            adiRepository = scope.get(),
        )
    }
