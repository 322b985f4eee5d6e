/*
 * Removes one company from a custom list when a home item's delete is triggered. It launches the
 * view model's deleteCompanyFromList in viewModelScope, so the work is tied to the view model.
 */
package com.zennetra.android_app.presentation.ui.inside.home

import app.exchange.deleteCompanyFromList
import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.domain.entities.inside.ItemOnDeleteListHome
import kotlinx.coroutines.launch

class ItemDeleteHandler(
    private val fragment: HomeFragment
) : Function1<ItemOnDeleteListHome, Unit> {

    //region Functions
    override fun invoke(item: ItemOnDeleteListHome) {

        // The delete call takes a list of company ids, so the single id is wrapped in one.
        val company = arrayListOf(item.idCompany)
        val viewModel = fragment.viewModel
        val idCustomList = item.idCustomList
        viewModel.viewModelScope.launch {
            viewModel.deleteCompanyFromList(idCustomList, company)
        }
    }
    //endregion
}
