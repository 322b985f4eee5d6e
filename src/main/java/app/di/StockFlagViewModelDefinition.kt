/*
 * Builds a StockFlagViewModel. Its flagUseCase is resolved from the given scope by the constructor
 * parameter's declared type.
 */
package app.di

import app.viewmodel.trading2.StockFlagViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val StockFlagViewModelDefinition: Function2<Scope, ParametersHolder, StockFlagViewModel>
    get() = {
            scope, parametersHolder ->
        StockFlagViewModel(
            flagUseCase = scope.get(),
        )
    }
