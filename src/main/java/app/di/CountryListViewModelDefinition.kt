package app.di

import app.domain.dependency.InvestmentStrategyRepository
import app.viewmodel.trading2.CountryListViewModel
import com.telrofen.welcome_sdk.di.c_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only accountInfoRepository goes through c_2.a with the parameters holder and a cast. A result
 * that is not an InvestmentStrategyRepository throws here.
 */
val CountryListViewModelDefinition: Function2<Scope, ParametersHolder, CountryListViewModel>
    get() = {
            scope, parametersHolder ->
        CountryListViewModel(
            accountInfoRepository = c_2.a(scope, "\$this\$viewModel", parametersHolder, "it", InvestmentStrategyRepository::class.java, null, null) as InvestmentStrategyRepository,
            dependency = scope.get(),
        )
    }
