package app.di

import app.data.ListNetWorthRepository
import app.data.ServiceA
import app.viewmodel.trading2.CatalogViewModel
import com.telrofen.welcome_sdk.di.KoinDefinitionOutlines
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Params go only to KoinDefinitionOutlines.getChecked; the cast throws ClassCastException unless the result is
 * ListNetWorthRepository.
 */
val CatalogViewModelDefinition: Function2<Scope, ParametersHolder, CatalogViewModel> get() = {  scope, params ->
     CatalogViewModel(
        repository = (KoinDefinitionOutlines.getChecked(scope,"\$this\$viewModel",params,"it",ListNetWorthRepository::class.java,null,null,)as ListNetWorthRepository),
        config = (scope.get<ServiceA>())
     )
}
