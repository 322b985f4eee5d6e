package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import app.domain.repository.BalanceLoader
import app.domain.repository.HistoryRepository
import app.domain.repository.LimitUseCase
import app.domain.repository.SingleDependencyX
import app.domain.repository.SingleDependencyY
import app.domain.usecase.LimitReader
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetail
import com.zennetra.android_app.domain.entities.trading.TradingOrdersData
import com.zennetra.android_app.domain.entities.trading.TradingTransaction
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class PendingOrdersViewModel(
    val pendingOrdersUseCase: SingleDependencyX,
    val catalogUseCase: SingleDependencyY,
    val sellStockUseCase: HistoryRepository,
    val stockPriceUseCase: BalanceLoader,
    val transactionsUseCase: LimitUseCase,
    val accountTypeProvider: LimitReader
) : BaseViewModel2() {
    /**
     * Holds (page, flag, transactions); PendingOrdersLoadAction fills the page from currentPage.
     */
    val transactionsState = MutableLiveData<Triple<Int, Boolean, List<TradingTransaction>>>()
    val actionState = MutableLiveData<UiState2>()
    val dollarSnapshotState = MutableLiveData<Boolean>()
    /**
     * Written with page 0 by requestPendingOrdersPageCompany and PendingOrdersPageLoader; the
     * outer Int is result.data.first.
     */
    val ordersPageState = MutableLiveData<Pair<Triple<Int, Boolean, List<TradingOrdersData>>, Int>>()
    val loadingState = MutableLiveData<UiState2>()
    val companyDetailState = MutableLiveData<TicketCompanyDetail>()
    val pageState = MutableLiveData<Int>()
    /**
     * Starts at 1 and is sent with pageSize to fetchPendingOrders.
     */
    var currentPage: Int = 1
    var pageSize: Int = 15
    /**
     * True for every account id other than DRIVEWEALTH's, including unknown ones.
     */
    fun isNotDriveWealth(): Boolean = accountTypeProvider.loadLimit() != FlowTypeAccount.DRIVEWEALTH.id
    fun requestPendingOrdersPageCompany(companyId: String) {
        // fetchCompanyOrders takes a list, so the single id is wrapped.
        val ids = buildList { add(companyId) }
        viewModelScope.launch {
            app.viewmodel.ScreenLoading.setLoading(0, loadingState)
            when (val result = stockPriceUseCase.fetchCompanyOrders(ids)) {
                is Outcome.Success -> {
                    loadingState.value = UiState2.Empty
                    ordersPageState.value = Pair(
                        Triple(
                            0,
                            result.data.second.second,
                            result.data.second.first
                        ),
                        result.data.first
                    )
                }
                is Outcome.Error -> loadingState.value = UiState2.Error(result.message,
                    true
                )
                else -> {}
            }
            // Cleared after every outcome so a finished Empty or Error is not replayed to
            // observers that attach later.
            loadingState.value = null
        }
    }

    /** The pending orders of one company, under the name the orders list calls. */
    fun loadCompanyOrders(companyId: String) = requestPendingOrdersPageCompany(companyId)

    /** Loads the first page of every pending order into [ordersPageState]. */
    suspend fun loadPendingOrdersPage() = PendingOrdersPageLoader(this).load()

    /** Fee, commission and total rows are shown for every account other than DRIVEWEALTH's. */
    fun showsFees(): Boolean = isNotDriveWealth()

    /** Loads the ticket of one pending order into [companyDetailState]. */
    fun getCompanyInTicket(orderId: String) = DetailOrderTicketCoroutine(this, orderId).invoke()

    /** Cancels one pending order; the outcome arrives through [actionState]. */
    fun cancelPendingOrder(orderId: String) = DeletePendingOrderCoroutine(this, orderId).invoke()

    /** The kind of transactions the orders list asks for (15: pending orders). */
    var transactionType: Int = 15

    /** The page the next list request loads, under the name the list screens use. */
    var page: Int
        get() = currentPage
        set(value) {
            currentPage = value
        }

    /** The loading state of the list requests (Loading, Empty, Error, then null). */
    val uiState: MutableLiveData<UiState2?>
        get() = loadState

    /** Runs a list request built by the screen or its scroll listener. */
    fun execute(action: () -> Unit) = action()

    /** Looks up one pending order; its ticket arrives through [companyDetailState]. */
    fun findOrderById(orderId: String) = getCompanyInTicket(orderId)
}
