/*
 * Adds stock codes to one custom list through customListRepository.value, moving loadState from
 * Loading to Empty or Error and reporting the result in addCompleted.
 */
package app.viewmodel.liststock

import app.finance.CustomListChanged
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import org.greenrobot.eventbus.EventBus

suspend fun addToCustomList(viewModel: SearchAddCustomListViewModel,listId: Int,codes: List<String>) {
    viewModel.loadState.setValue(UiState2.Loading())
    when (val result = viewModel.customListRepository.value.addStocksToList(listId, codes.toMutableList())) {
        is Outcome.Completed -> {
            viewModel.loadState.setValue(UiState2.Empty)
            viewModel.addCompleted.setValue(true)
            // CustomListChanged is posted only after addCompleted is already true, so EventBus
            // subscribers hear of the change only on success.
            EventBus.getDefault().post(CustomListChanged())
        }
        is Outcome.Error -> {
            viewModel.addCompleted.setValue(false)
            viewModel.loadState.setValue(UiState2.Error(result.message,true))
        }
        else -> {}
    }
}
