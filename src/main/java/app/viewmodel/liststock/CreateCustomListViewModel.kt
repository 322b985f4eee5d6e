package app.viewmodel.liststock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.listStock.GetAllListStockData
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import app.finance.CustomListChangedEvent
import app.identity.holders.RefBoxAlpha
import app.identity.holders.RefBoxBravo
import app.identity.holders.RefBoxIndia
import app.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

/**
 * Backs a screen that creates a custom list and then fills it with stocks. createCustomList posts
 * the new list to createdListData; the screen can then pass that list's id to addToCustomList.
 * Both calls start a coroutine in viewModelScope, set loading first and then Empty or Error on
 * loadState. Both post CustomListChangedEvent on the default EventBus only on success.
 * CreateCustomListContinuation and CreateCustomListAddContinuation repeat these two flows against
 * this class's public fields.
 */
class CreateCustomListViewModel(
    val createListUseCase: RefBoxBravo,
    val listUseCase: RefBoxIndia,
    val customListUseCase: RefBoxAlpha,
) : BaseViewModel2() {

    /**
     * Wrapped in ConsumableValue, so an observer that re-attaches can skip a list it already
     * handled.
     */
    val createdListData = MutableLiveData<ConsumableValue<GetAllListStockData>>()
    /**
     * true after a Completed add, false after an Error; other outcomes leave it unchanged.
     */
    val addCompleteData = MutableLiveData<Boolean>()

    fun createCustomList(listName: String?, listDesc: String?) {
        viewModelScope.launch {
            app.viewmodel.ScreenLoading.setLoading(0, loadState)

            // A null name or description is sent as an empty string rather than dropped.
            when (val response =
                createListUseCase.value.getListStockByName(listName ?: "", listDesc ?: "")) {
                is Outcome.Success -> {
                    loadState.setValue(UiState2.Empty)
                    createdListData.setValue(ConsumableValue(response.data))
                    org.greenrobot.eventbus.EventBus.getDefault().post(CustomListChangedEvent())
                }
                is Outcome.Error -> {
                    loadState.setValue(UiState2.Error(response.message, true))
                }
                else -> {}
            }
        }
    }

    fun addToCustomList(listId: Int, stockIds: List<String>) {
        viewModelScope.launch {
            app.viewmodel.ScreenLoading.setLoading(0, loadState)
            // The id list is copied into a mutable list for the use case, and success here is
            // Outcome.Completed.
            when (val response = customListUseCase.value.addStocksToList(listId, stockIds.toMutableList())) {
                is Outcome.Completed -> {
                    loadState.setValue(UiState2.Empty)
                    addCompleteData.setValue(true)
                    org.greenrobot.eventbus.EventBus.getDefault().post(CustomListChangedEvent())
                }
                is Outcome.Error -> {
                    addCompleteData.setValue(false)
                    loadState.setValue(UiState2.Error(response.message, true))
                }
                else -> {}
            }
        }
    }
}
