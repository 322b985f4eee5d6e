/*
 * Builds a NewDataUserViewModel, passing the scope's FetchAdiDataHolder as catalogsUseCase; caller
 * parameters are not read.
 */
package app.di

import app.domain.repository.FetchAdiDataHolder
import app.viewmodel.trading.NewDataUserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NewDataUserViewModelDefinition: Function2<Scope, ParametersHolder, NewDataUserViewModel> get() = {  scope, _ ->
     NewDataUserViewModel(
        catalogsUseCase = (scope.get<FetchAdiDataHolder>())
     )
}
