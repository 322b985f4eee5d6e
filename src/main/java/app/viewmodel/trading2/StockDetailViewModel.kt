/*
 * Keeps a TicketProvider and a BalanceLimitQuery privately and exposes one uiState LiveData of
 * UiState2 for observers.
 */
package app.viewmodel.trading2

import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.TicketProvider
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.utils.UiState2
import androidx.lifecycle.MutableLiveData

class StockDetailViewModel (
    private val ticketProvider: TicketProvider,
    private val balanceLimitQuery: BalanceLimitQuery

) : BaseViewModel2() {

    val uiState = MutableLiveData<UiState2>()
}
