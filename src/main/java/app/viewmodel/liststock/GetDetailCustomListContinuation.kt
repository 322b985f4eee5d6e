package app.viewmodel.liststock

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

/**
 * Fetches one custom list's details by id for DetailCustomListViewModel. It shows loading first,
 * then sets Empty and posts the data to detailData, or sets an Error that the screen can retry.
 */
class GetDetailCustomListContinuation(
    private val viewModel: DetailCustomListViewModel,
    private val listId: Int
) {

    suspend fun getDetailCustomList(){
        app.viewmodel.ScreenLoading.setLoading(0, viewModel.loadState)

        when(val response=viewModel.customListRepository.value.getListStockDetail(listId)){
            is Outcome.Success->{
                viewModel.loadState.setValue(UiState2.Empty)
                viewModel.detailData.setValue(response.data)
            }
            is Outcome.Error->{
                viewModel.loadState.setValue(UiState2.Error(response.message,true))
            }
            else -> {}
        }
    }
}
