/*
 * Adds stocks to a custom list for AddListStockChooserViewModel and writes the result into that
 * view model's loadState and addCompleteData. After a successful add it posts
 * CustomListChangedEvent on the default EventBus, so any subscribers can reload their lists.
 */
package app.viewmodel.liststock

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import app.finance.CustomListChangedEvent

class AddToCustomListContinuation(
    private val viewModel: AddListStockChooserViewModel,
    private val listId: Int,
    private val stockIds: List<String>
) {

    suspend fun addToCustomList() {
        app.viewmodel.ScreenLoading.setLoading(0, viewModel.loadState)
        // This call reports success as Outcome.Completed, not Success; any other outcome leaves
        // loadState as set above.
        when(val response=viewModel.customListUseCase.value.addStocksToList(listId, stockIds.toMutableList())){
            is Outcome.Completed->{
                viewModel.loadState.setValue(UiState2.Empty)
                viewModel.addCompleteData.setValue(true)
                org.greenrobot.eventbus.EventBus.getDefault().post(CustomListChangedEvent())
            }
            is Outcome.Error->{
                // false is posted before the error, so observers can reset the add before the
                // message shows.
                viewModel.addCompleteData.setValue(false)
                viewModel.loadState.setValue(UiState2.Error(response.message,true))
            }
            else -> {}
        }
    }

}
