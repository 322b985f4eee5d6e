/*
 * Koin factory that builds an AddListStockChooserViewModel from four dependencies resolved from
 * the scope, each passed by argument name so constructor parameter order does not matter.
 */
package app.di

import app.domain.repository.MenuUseCase
import app.domain.repository.RefreshUseCase
import app.identity.holders.RefBoxAlpha
import app.identity.holders.RefBoxEcho
import app.viewmodel.liststock.AddListStockChooserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CheckoutViewModelDefinition : Function2<Scope, ParametersHolder, AddListStockChooserViewModel> {
    /**
     * The ParametersHolder is ignored, and each call constructs a new view model.
     */
    override fun invoke(scope: Scope, p1: ParametersHolder): AddListStockChooserViewModel =
        AddListStockChooserViewModel(
            listStockUseCase = scope.get<RefBoxEcho>(),
            customListUseCase = scope.get<RefBoxAlpha>(),
            followingUseCase = scope.get<RefreshUseCase>(),
            followUseCase = scope.get<MenuUseCase>(),
        )
}
