package app.di

import app.domain.dependency.InvestmentStrategyRepository
import app.viewmodel.trading2.CountryListViewModel
import com.telrofen.welcome_sdk.di.KoinDefinitionOutlines
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only accountInfoRepository goes through KoinDefinitionOutlines.getChecked with the parameters holder and a cast. A result
 * that is not an InvestmentStrategyRepository throws here.
 */
val CountryListViewModelDefinition: Function2<Scope, ParametersHolder, CountryListViewModel>
    get() = {
            scope, parametersHolder ->
        CountryListViewModel(
            accountInfoRepository = KoinDefinitionOutlines.getChecked(scope, "\$this\$viewModel", parametersHolder, "it", InvestmentStrategyRepository::class.java, null, null) as InvestmentStrategyRepository,
            dependency = scope.get(),
        )
    }
