/*
 * Deletes a recurrent trade through the list's view model in its viewModelScope. It also tracks an
 * "orden_recurrente_eliminar" event with the trade's remaining days, amount, company name and
 * periodicity.
 */
package app.trading.chart

import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.presentation.ui.trading.RecurrentTradeActivityList
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class RecurrentDeleteAction(
    private val list: RecurrentTradeActivityList, private val position: Int,
    private val trading: RecurrentTrading
) : (String) -> Unit {

    override fun invoke(p1: String) {
        val viewModel = list.viewModel
        val id = trading.id
        viewModel.viewModelScope.launch {
            viewModel.deleteRecurrentTrading(id, position)
        }
        // The event is tracked right away, without waiting for the deletion to finish or succeed.
        val properties = HashMap<String, Any?>()
        properties["Duracion"] = trading.remainingDays
        properties["Amount"] = trading.amount
        // A missing company is recorded as the text "null", because toString is called on the
        // nullable name.
        properties["Company"] = trading.company?.name.toString()
        properties["frecuencia"] = trading.periodicity
        list.component.trackEvent("orden_recurrente_eliminar", properties)
    }
}
