/*
 * Builds a CountryViewModel with repository from caller parameters and store as the StoreC from
 * the scope.
 */
package app.di

import app.data.ListLiquidAssetsRepository
import app.data.StoreC
import app.viewmodel.trading2.CountryViewModel
import com.telrofen.welcome_sdk.di.KoinDefinitionOutlines
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only repository reads params; the cast fails unless getChecked yields a
 * ListLiquidAssetsRepository.
 */
val CountryViewModelDefinition: Function2<Scope, ParametersHolder, CountryViewModel> get() = {  scope, params ->
     CountryViewModel(
        repository = (KoinDefinitionOutlines.getChecked(scope,"\$this\$viewModel",params,"it",ListLiquidAssetsRepository::class.java,null,null,)as ListLiquidAssetsRepository),
        store = (scope.get<StoreC>())
     )
}
