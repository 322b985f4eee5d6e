package app.liststock.nav

import androidx.lifecycle.viewModelScope
import app.viewmodel.liststock.DeleteCompanyFromListContinuation
import app.viewmodel.liststock.setFollowing
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.presentation.ui.listStock.DetailListStocksFragment
import kotlinx.coroutines.launch

/**
 * Swipe action of a list's detail: the followed-companies list unfollows the swiped company, a
 * custom list removes it from the list. The row goes once the view model reports success.
 */
class RemoveCompanyHandler(private val fragment: DetailListStocksFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val company = fragment.adapter.getItem(position) as? CompanyFollow ?: return
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            if (fragment.canEdit) {
                setFollowing(viewModel, company.symbol, false, position)
            } else {
                DeleteCompanyFromListContinuation(viewModel, fragment.listId, listOf(company.id), position)
                    .deleteCompanyFromList()
            }
        }
    }
}
