package app.movements2

import androidx.lifecycle.MutableLiveData
import app.domain.usecase.WalletProviderQuery
import app.movements.usecase.GetMovementsUseCase
import app.viewmodel.ResultViewModel
import app.movements.usecase.SearchMovementsUseCase
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.movement.Movement
import kotlinx.coroutines.Job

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
}
