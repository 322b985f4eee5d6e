/*
 * Defines how Koin builds DetailCustomListViewModel: three holders and two use cases are resolved
 * from the container and handed to its constructor. Each of the five types needs its own
 * definition, or resolution throws when the ViewModel is first requested.
 */
package app.di

import app.domain.repository.MenuUseCase
import app.domain.repository.RefreshUseCase
import app.identity.holders.CustomListActionsHolder
import app.identity.holders.CustomListDetailHolder
import app.identity.holders.CustomListItemsHolder
import app.viewmodel.liststock.DetailCustomListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val DetailCustomListViewModelDefinition: Module.() -> Unit = {
    viewModel {
        val customListDetailHolder: CustomListDetailHolder = get()
        val customListItemsHolder: CustomListItemsHolder = get()
        val customListActionsHolder: CustomListActionsHolder = get()
        val refreshUseCase: RefreshUseCase = get()
        val menuUseCase: MenuUseCase = get()

        // Arguments are named, so matching is by parameter name, and those names differ from the
        // resolved types; keep each pairing as written when editing.
        DetailCustomListViewModel(
            customListRepository = customListDetailHolder,
            followRepository = customListItemsHolder,
            companyRepository = customListActionsHolder,
            listStockUseCase = refreshUseCase,
            followUseCase = menuUseCase,
        )
    }
}
