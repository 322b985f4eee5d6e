/*
 * Wraps the market-closed-days load as a no-argument function that launches
 * periodicityLoadAllDates in the view model's scope.
 */
package app.viewmodel.trading

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class LoadAllListDatesAction(private val viewModel: DaysMarketClosedViewModel) :
        () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            periodicityLoadAllDates(viewModel)
        }
    }
}
