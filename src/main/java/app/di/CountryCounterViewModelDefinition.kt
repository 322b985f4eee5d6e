package app.di

import app.domain.dependency.CounterService
import app.viewmodel.trading2.CountryCounterViewModel
import com.telrofen.welcome_sdk.di.KoinDefinitionOutlines
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only countryApiService goes through KoinDefinitionOutlines.getChecked with the parameters holder and a cast. A result that
 * is not a CounterService throws here.
 */
val CountryCounterViewModelDefinition: Function2<Scope, ParametersHolder, CountryCounterViewModel>
    get() = {
            scope, parametersHolder ->
        CountryCounterViewModel(
            countryApiService = KoinDefinitionOutlines.getChecked(scope, "\$this\$viewModel", parametersHolder, "it", CounterService::class.java, null, null) as CounterService,
            dependency = scope.get(),
        )
    }
