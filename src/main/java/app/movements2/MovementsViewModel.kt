package app.movements2

import androidx.lifecycle.MutableLiveData
import app.domain.usecase.WalletProviderQuery
import app.movements.usecase.GetMovementsUseCase
import app.viewmodel.ResultViewModel
import app.movements.usecase.SearchMovementsUseCase
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.movement.Movement
import kotlinx.coroutines.Job
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MovementsViewModel(
    val movementsRepository: GetMovementsUseCase,
    val searchRepository: SearchMovementsUseCase,
    val storage: WalletProviderQuery
) : ResultViewModel() {

    var pendingJob: Job? = null
    /**
     * Page counter starting at 1, shared by date-range paging and name search.
     */
    var currentPage: Int = 1
    /**
     * Number of items requested in every paged call.
     */
    val pageSize = 10
    /**
     * Null until a date range is applied; then passed to every next-page request.
     */
    var startDate: String? = null
    var endDate: String? = null
    val walletProvider = MutableLiveData<WalletProvider?>()
    val movements = MutableLiveData<List<Movement>>()
    val filteredMovements = MutableLiveData<List<Movement>>()
    val nextPageMovements = MutableLiveData<List<Movement>>()
    val retryLimit = 3

    /**
     * Loads the first page for the date range; with no dates the plain list is paged. The running
     * request is cancelled first, so only the latest range fills the list.
     */
    fun applyDateRangeCoroutine(startDate: String = "", endDate: String = "") {
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch { ApplyDateRangeCoroutine(this@MovementsViewModel, startDate, endDate).execute() }
    }

    /** Requests the page after currentPage for the range in use; the result goes to nextPageMovements. */
    fun requestNewPageCoroutine() {
        viewModelScope.launch { RequestNewPageCoroutine(this@MovementsViewModel).execute() }
    }

    /** Searches the movements by name from currentPage; the result goes to filteredMovements. */
    fun getMovementsByName(query: String) {
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch { GetMovementsByNameCoroutine(this@MovementsViewModel, query).execute() }
    }
}
