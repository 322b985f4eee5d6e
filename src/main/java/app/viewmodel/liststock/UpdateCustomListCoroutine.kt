/*
 * Renames a custom list through customListRepository.value.renameListStock, reports the result in
 * updateResult, and on success notifies EventBus subscribers with CustomListChanged, while
 * loadState moves from Loading to Empty or Error.
 */
package app.viewmodel.liststock

import app.finance.CustomListChanged
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import org.greenrobot.eventbus.EventBus

suspend fun updateCustomList(viewModel: UpdateCustomListViewModel,listId: Int,name: String?,description: String?) {
    viewModel.loadState.setValue(UiState2.Loading())
    // A null name or description is sent as an empty string; for example, name "Tech" with
    // description null becomes renameListStock(listId, "Tech", "").
    when (val result = viewModel.customListRepository.value.renameListStock(
        listId,name ?: "",description ?: "")) {
        is Outcome.Completed -> {
            viewModel.loadState.setValue(UiState2.Empty)
            viewModel.updateResult.setValue(true)
            EventBus.getDefault().post(CustomListChanged())
        }
        is Outcome.Error -> {
            viewModel.updateResult.setValue(false)
            viewModel.loadState.setValue(UiState2.Error(result.message,true))
        }
        else -> {}
    }
}
