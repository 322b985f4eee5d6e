package app.viewmodel.trading

import java.util.TimerTask

/**
 * The timer task of OrderStockViewModel.scheduleDollarStreamStart: updates the recurrent order
 * through RecurrentOrderTimerTask2, with a missing symbol, note or frequency sent as empty text.
 */
class DollarStreamTimerTask2(
    private val viewModel: OrderStockViewModel,
    private val amount: Double,
    private val symbol: String?,
    private val note: String?,
    private val companyId: String,
    private val frequency: String?,
    private val latitude: String,
    private val longitude: String,
    private val notify: Boolean
) : TimerTask() {
    override fun run() {
        RecurrentOrderTimerTask2(
            viewModel, amount, symbol.orEmpty(), note.orEmpty(), companyId, frequency.orEmpty(), latitude, longitude, notify
        ).run()
    }
}
