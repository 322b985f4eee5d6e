package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.repository.SingleDependencyB
import app.domain.repository.SingleDependencyI
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

/**
 * messageState here holds a plain UiState2, with no ConsumableValue wrapper.
 */
class RecurrentTradingViewModel(val repository: SingleDependencyI,
                                val useCase: SingleDependencyB): BaseViewModel2() {
    val messageState = MutableLiveData<UiState2>()
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Holds only the latest value set.
     */
    val recurrentTrading = MutableLiveData<RecurrentTrading>()

    /** What the detail screen asks to do with a recurrent trade. */
    enum class TradingActionItem {
        STOP_RECURRENT,
    }

    /**
     * Fetches the trade's current detail by its id into recurrentTrading. A failed request posts
     * null, so the screen falls back to the trade it was opened with.
     */
    fun loadRecurrentTransactionDetail(id: String) {
        viewModelScope.launch {
            // cancelRecurrentTrading reads recurrent_transactions/{id}, the trade's own detail.
            val result = repository.repository.cancelRecurrentTrading(id)
            recurrentTrading.value = (result as? Outcome.Success)?.data
        }
    }

    /**
     * Stops the recurrent trade. loadingState turns true once it is gone; a failure goes to
     * messageState as an error the screen shows.
     */
    fun deleteRecurrentTrade(id: String, action: TradingActionItem) {
        when (action) {
            TradingActionItem.STOP_RECURRENT -> viewModelScope.launch {
                messageState.value = UiState2.Loading()
                when (val result = useCase.repository.deleteRecurrentInvest(id)) {
                    is Outcome.Error -> messageState.value = UiState2.Error(result.message, true)
                    else -> {
                        messageState.value = UiState2.Empty
                        loadingState.value = true
                    }
                }
            }
        }
    }

    /** Stops the recurrent trade with this id; the outcome arrives as in [deleteRecurrentTrade]. */
    fun delete(id: String) = deleteRecurrentTrade(id, TradingActionItem.STOP_RECURRENT)
}
