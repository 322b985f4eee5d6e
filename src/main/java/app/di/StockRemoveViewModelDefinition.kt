/*
 * Builds a StockRemoveViewModel whose removeUseCase is the StoreG taken from the scope; parameters
 * are ignored.
 */
package app.di

import app.data.StoreG
import app.viewmodel.trading2.StockRemoveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val StockRemoveViewModelDefinition: Function2<Scope, ParametersHolder, StockRemoveViewModel> get() = {  scope, _ ->
     StockRemoveViewModel(
        removeUseCase = (scope.get<StoreG>())
     )
}
