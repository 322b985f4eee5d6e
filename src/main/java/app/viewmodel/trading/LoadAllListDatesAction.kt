package app.viewmodel.trading

import kotlinx.coroutines.launch

internal class LoadAllListDatesAction(private val viewModel: DaysMarketClosedViewModel) :
        () -> Unit {

    override fun invoke() {
        // Each call launches a new coroutine, and repeated calls are not merged.
        app.viewmodel.ScopeAndViewHelpers.scopeOf(viewModel).launch {
            periodicityLoadAllDates(viewModel)
        }
    }
}
