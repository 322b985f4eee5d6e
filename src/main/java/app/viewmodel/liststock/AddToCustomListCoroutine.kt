package app.viewmodel.liststock

import app.finance.CustomListChanged
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import rs.b_2

suspend fun addToCustomList(viewModel: SearchAddCustomListViewModel,listId: Int,codes: List<String>) {
    viewModel.loadState.k(UiState2.Loading())
    when (val result = viewModel.customListRepository.value.addToCustomList(listId, codes)) {
        is Outcome.Completed -> {
            viewModel.loadState.k(UiState2.Empty)
            // addCompleted is true before CustomListChanged is sent, and false on error, so
            // observers learn either result.
            viewModel.addCompleted.k(true)
            b_2.b().e(CustomListChanged())
        }
        is Outcome.Error -> {
            viewModel.addCompleted.k(false)
            viewModel.loadState.k(UiState2.Error(result.message,true))
        }
        else -> {}
    }
}
