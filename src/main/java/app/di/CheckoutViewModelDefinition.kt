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
     * Named arguments tie each resolved type to its parameter, so reordering the constructor
     * cannot silently swap these four dependencies.
     */
    override fun invoke(scope: Scope, p1: ParametersHolder): AddListStockChooserViewModel =
        AddListStockChooserViewModel(
            profileUseCase = scope.get<RefBoxEcho>(),
            walletService = scope.get<RefBoxAlpha>(),
            refreshUseCase = scope.get<RefreshUseCase>(),
            menuUseCase = scope.get<MenuUseCase>(),
        )
}
