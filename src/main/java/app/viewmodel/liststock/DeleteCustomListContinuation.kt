/*
 * Deletes a whole custom list for DetailCustomListViewModel. The result goes to the view model's
 * loading field: true on Completed and false on Error. Only success sends CustomListChangedEvent.
 */
package app.viewmodel.liststock

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import app.finance.CustomListChangedEvent

class DeleteCustomListContinuation(
    private val viewModel: DetailCustomListViewModel,
    private val listId: Int
) {
     suspend fun deleteCustomList() {
         app.viewmodel.ScreenLoading.setLoading(0, viewModel.loadState)
         when (val response=viewModel.followRepository.value.deleteListStock(listId)){
             is Outcome.Completed->{
                 viewModel.loadState.setValue(UiState2.Empty)
                 // loading carries the result of the delete here, not a progress state.
                 viewModel.loading.setValue(true)
                 org.greenrobot.eventbus.EventBus.getDefault().post(CustomListChangedEvent())
             }
             is Outcome.Error->{
                 viewModel.loading.setValue(false)
                 viewModel.loadState.setValue(UiState2.Error(response.message, true))
             }
             else -> {}
         }
    }
}
