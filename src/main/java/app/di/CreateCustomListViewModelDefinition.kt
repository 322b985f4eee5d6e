/*
 * Koin definition that builds CreateCustomListViewModel from three holder types resolved from the
 * scope.
 */
package app.di

import app.identity.holders.RefBoxAlpha
import app.identity.holders.RefBoxBravo
import app.identity.holders.RefBoxIndia
import app.viewmodel.liststock.CreateCustomListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Named arguments bind RefBoxBravo to createListUseCase, RefBoxIndia to listUseCase and
 * RefBoxAlpha to customListUseCase, independent of parameter order.
 */
val CreateCustomListViewModelDefinition: Scope.(ParametersHolder) -> CreateCustomListViewModel = {
    CreateCustomListViewModel(
        createListUseCase = get<RefBoxBravo>(),
        listUseCase = get<RefBoxIndia>(),
        customListUseCase = get<RefBoxAlpha>()
    )
}
