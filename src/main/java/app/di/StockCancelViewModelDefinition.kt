/*
 * Builds a StockCancelViewModel whose cancelUseCase is the StoreH resolved from the scope;
 * parameters go unused.
 */
package app.di

import app.data.StoreH
import app.viewmodel.trading2.StockCancelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val StockCancelViewModelDefinition: Function2<Scope, ParametersHolder, StockCancelViewModel> get() = {  scope, _ ->
     StockCancelViewModel(
        cancelUseCase = (scope.get<StoreH>())
     )
}
