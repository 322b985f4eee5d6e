/*
 * Builds a StockCheckViewModel, passing the scope's StoreF as checkUseCase; caller parameters are
 * ignored.
 */
package app.di

import app.data.StoreF
import app.viewmodel.trading2.StockCheckViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val StockCheckViewModelDefinition: Function2<Scope, ParametersHolder, StockCheckViewModel> get() = {  scope, _ ->
     StockCheckViewModel(
        checkUseCase = (scope.get<StoreF>())
     )
}
