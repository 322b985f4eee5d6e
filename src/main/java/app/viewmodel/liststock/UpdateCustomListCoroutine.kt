package app.viewmodel.liststock

import app.finance.CustomListChanged
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import rs.b_2

suspend fun updateCustomList(viewModel: UpdateCustomListViewModel,listId: Int,name: String?,description: String?) {
    viewModel.loadState.k(UiState2.Loading())
    // A null name or description is sent as an empty string, so the repository never gets null.
    when (val result = viewModel.customListRepository.value.updateCustomList(
        listId,name ?: "",description ?: "")) {
        is Outcome.Completed -> {
            viewModel.loadState.k(UiState2.Empty)
            viewModel.updateResult.k(true)
            // CustomListChanged is sent only after a Completed outcome.
            b_2.b().e(CustomListChanged())
        }
        is Outcome.Error -> {
            viewModel.updateResult.k(false)
            viewModel.loadState.k(UiState2.Error(result.message,true))
        }
        else -> {}
    }
}
