package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.repository.SearchRepository
import app.domain.repository.SingleDependencyI
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

/**
 * Loads recurrent transactions one page at a time.
 */
class RecurrentTradeViewModel(
    private val transactionUseCase: SearchRepository,
    val repository: SingleDependencyI
) : BaseViewModel2() {
    /**
     * Sent with each request and echoed as the first value of the result triple.
     */
    var currentPage = 0
    /**
     * Number of items asked for per request.
     */
    private val pageSize = 15

    val transactionsResult =
        MutableLiveData<Pair<Triple<Int, Boolean, List<RecurrentTrading>>, Int>>()

    val pageCountResult = MutableLiveData<Pair<Int, Boolean>>()

    val messageEvent = MutableLiveData<UiState2?>()

    val loadingState = MutableLiveData<UiState2>()

    fun requestRecurrentTransactionsPage() {
        viewModelScope.launch {
            // Events go progress, then Empty or Error, then null. Other outcomes skip straight
            // from progress to null.
            messageEvent.emitLevel0State(showProgress = true)
            val page = currentPage
            when (val outcome =
                transactionUseCase.repository.getRecurrentTradingPage(page, pageSize)) {
                is Outcome.Success -> {
                    messageEvent.value = UiState2.Empty
                    // data.second is reordered as (page, second.second, second.first), and
                    // data.first becomes the pair's second value.
                    transactionsResult.value =
                        outcome.data.let { Pair(Triple(page, it.second.second, it.second.first), it.first) }
                }

                is Outcome.Error -> {
                    messageEvent.value = UiState2.Error(message = outcome.message, true)
                }

                else -> {}
            }
            // Cleared so an observer that subscribes later is not handed the last Empty or Error
            // again.
            messageEvent.value = null
        }
    }

    /** The page to request next, under the name the list's scroll listener advances it by. */
    var page: Int
        get() = currentPage
        set(value) {
            currentPage = value
        }

    /** Cancels the recurrent trade at [position] of the list; the list hears of it through pageCountResult. */
    suspend fun deleteRecurrentTrading(id: String, position: Int) =
        DeleteRecurrentInvestCoroutine2(this, id, position)()
}
