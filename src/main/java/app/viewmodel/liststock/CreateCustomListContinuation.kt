/*
 * Creates a named custom list for CreateCustomListViewModel, through the call on createListUseCase
 * that takes a name and a description. Null name or description is sent as an empty string. On
 * success the new list is wrapped in ConsumableValue before posting, and CustomListChangedEvent
 * tells subscribers that the lists changed.
 */
package app.viewmodel.liststock

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import app.finance.CustomListChangedEvent

class CreateCustomListContinuation(
    private val viewModel: CreateCustomListViewModel,
    private val listName: String?,
    private val listDesc: String?
) {

    suspend fun createCustomList() {
        app.viewmodel.ScreenLoading.setLoading(0, viewModel.loadState)
        when (val response = viewModel.createListUseCase.value.getListStockByName(listName ?: "", listDesc ?: "")) {
            is Outcome.Success -> {
                viewModel.loadState.setValue(UiState2.Empty)
                viewModel.createdListData.setValue(ConsumableValue(response.data))
                org.greenrobot.eventbus.EventBus.getDefault().post(CustomListChangedEvent())
            }
            is Outcome.Error -> {
                viewModel.loadState.setValue(UiState2.Error(response.message, true))
            }
            else -> {}
        }
    }
}
