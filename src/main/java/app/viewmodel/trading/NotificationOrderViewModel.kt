package app.viewmodel.trading

import app.domain.repository.LimitUseCase
import app.domain.usecase.LimitReader
import app.viewmodel.BaseViewModel2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetail
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount

/**
 * Exposes the ticket detail for one order along with the account type check.
 */
class NotificationOrderViewModel(val detailUseCase: LimitUseCase,
                                 val accountRepository: LimitReader): BaseViewModel2() {

    val ticketDetailLiveData = MutableLiveData<TicketCompanyDetail>()

    /**
     * Same check as SellStockViewModel: any flow type id except DRIVEWEALTH returns true.
     */
    fun isNotDriveWealthAccount(): Boolean {
        return accountRepository.loadLimit() != FlowTypeAccount.DRIVEWEALTH.id
    }

    /** The detail request's state, under the name the order screens observe. */
    val uiStateLiveData get() = loadState

    /** Loads the ticket detail of [orderId] into [ticketDetailLiveData]. */
    fun getNotificationOrderDetail(orderId: String) {
        viewModelScope.launch { notificationOrderDetail(this@NotificationOrderViewModel, orderId) }
    }

    /** The same load, under the name the notification order dialog calls. */
    fun fetchTicketDetail(orderId: String) = getNotificationOrderDetail(orderId)
}
