package app.di

import app.domain.dependency.CounterService
import app.viewmodel.trading2.CountryCounterViewModel
import com.telrofen.welcome_sdk.di.c_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only countryApiService goes through c_2.a with the parameters holder and a cast. A result that
 * is not a CounterService throws here.
 */
val CountryCounterViewModelDefinition: Function2<Scope, ParametersHolder, CountryCounterViewModel>
    get() = {
            scope, parametersHolder ->
        CountryCounterViewModel(
            countryApiService = c_2.a(scope, "\$this\$viewModel", parametersHolder, "it", CounterService::class.java, null, null) as CounterService,
            dependency = scope.get(),
        )
    }
