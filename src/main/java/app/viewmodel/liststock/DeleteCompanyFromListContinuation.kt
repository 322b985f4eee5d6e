/*
 * Removes stocks from a custom list for DetailCustomListViewModel and reports progress per row
 * through followingState, keyed by the row position the caller passes in. Success clears loading,
 * flags the row, sends CustomListChangedEvent and then clears the flag. An error clears the flag
 * and shows the message.
 */
package app.viewmodel.liststock

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import app.finance.CustomListChangedEvent

class DeleteCompanyFromListContinuation(
    private val viewModel: DetailCustomListViewModel,
    private val listId: Int,
    private val stockIds: List<String>,
    private val position: Int

) {
    suspend fun deleteCompanyFromList() {
        app.viewmodel.ScreenLoading.setLoading(0, viewModel.loadState)
        when (val response = viewModel.companyRepository.value.removeStocksFromList(listId, stockIds.toMutableList())) {
            is Outcome.Completed -> {
                viewModel.loadState.setValue(UiState2.Empty)
                // followingState is set to true and then false within one call, so observers get
                // the true value only as a brief signal.
                viewModel.followingState.setValue(Pair(position, true))
                org.greenrobot.eventbus.EventBus.getDefault().post(CustomListChangedEvent())
                viewModel.followingState.setValue(Pair(position, false))
            }
            is Outcome.Error -> {
                // On error the row flag is cleared before the message is shown.
                viewModel.followingState.setValue(Pair(position, false))
                viewModel.loadState.setValue(UiState2.Error(response.message, true))
            }
            else -> {}
        }
    }
}
