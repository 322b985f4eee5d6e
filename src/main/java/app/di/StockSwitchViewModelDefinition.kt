/*
 * Builds a StockSwitchViewModel, handing the scope's StoreI to switchUseCase; caller parameters
 * are never read.
 */
package app.di

import app.data.StoreI
import app.viewmodel.trading2.StockSwitchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val StockSwitchViewModelDefinition: Function2<Scope, ParametersHolder, StockSwitchViewModel> get() = {  scope, _ ->
     StockSwitchViewModel(
        switchUseCase = (scope.get<StoreI>())
     )
}
