package app.viewmodel.trading

import app.domain.repository.LimitUseCase
import app.domain.usecase.LimitReader
import app.viewmodel.BaseViewModel2
import androidx.lifecycle.MutableLiveData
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

}
