/*
 * Builds a StockMarkViewModel. Its markUseCase is resolved from the given scope by the constructor
 * parameter's declared type.
 */
package app.di

import app.viewmodel.trading2.StockMarkViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val StockMarkViewModelDefinition: Function2<Scope, ParametersHolder, StockMarkViewModel>
    get() = {
            scope, parametersHolder ->
        StockMarkViewModel(
            markUseCase = scope.get(),
        )
    }
