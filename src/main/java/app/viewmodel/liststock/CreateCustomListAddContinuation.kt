/*
 * Does the same add-to-list step as AddToCustomListContinuation, but writes to
 * CreateCustomListViewModel, whose addToCustomList runs the same steps inline. On Completed it
 * clears loading, posts true and sends CustomListChangedEvent; on Error it posts false and then
 * the message.
 */
package app.viewmodel.liststock

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import app.finance.CustomListChangedEvent

class CreateCustomListAddContinuation(
    private val viewModel: CreateCustomListViewModel,
    private val listId: Int,
    private val stockIds: List<String>
) {

    suspend fun addToCustomList()  {
        app.viewmodel.ScreenLoading.setLoading(0, viewModel.loadState)
        when (val response = viewModel.customListUseCase.value.addStocksToList(listId, stockIds.toMutableList())) {
            is Outcome.Completed -> {
                viewModel.loadState.setValue(UiState2.Empty)
                viewModel.addCompleteData.setValue(true)
                org.greenrobot.eventbus.EventBus.getDefault().post(CustomListChangedEvent())
            }
            is Outcome.Error -> {
                viewModel.addCompleteData.setValue(false)
                viewModel.loadState.setValue(UiState2.Error(response.message, true))
            }
            else -> {}
        }
    }

}
