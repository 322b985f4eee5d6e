package app.di

import app.data.ListNetWorthRepository
import app.data.ServiceA
import app.viewmodel.trading2.CatalogViewModel
import com.telrofen.welcome_sdk.di.c_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Params go only to c_2.a; the cast throws ClassCastException unless the result is
 * ListNetWorthRepository.
 */
val CatalogViewModelDefinition: Function2<Scope, ParametersHolder, CatalogViewModel> get() = {  scope, params ->
     CatalogViewModel(
        repository = (c_2.a(scope,"\$this\$viewModel",params,"it",ListNetWorthRepository::class.java,null,null,)as ListNetWorthRepository),
        config = (scope.get<ServiceA>())
     )
}
