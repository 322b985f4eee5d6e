/*
 * Fetches a trading chart for one period and limit, and publishes the limit paired with the built
 * chart, or with null on any non-Success outcome, so observers can tell which limit a result
 * belongs to.
 */
package app.viewmodel.trading

import app.finance.ChartDataBuilder
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.Period

class CompanyDetailRemainingChartsLoader(private val viewModel: CompanyDetailViewModel, private val period: String, private val limit: Period) {
    suspend operator fun invoke() {
        when (val useCase = viewModel.ratingUseCase.tradingService.getTradingChart(period, limit)) {
            is Outcome.Success -> {
                viewModel.chartPeriodLiveData.value = Pair(limit, ChartDataBuilder.buildTradingChart(limit, useCase.data, null))
                if (viewModel.realtimeActive) {
                    // reschedule the chart refresh
                    viewModel.mainHandler.removeCallbacks(viewModel.chartRefreshRunnable)
                    // Removing first leaves one pending refresh at a time, and 60000 ms delays the
                    // next run by one minute.
                    viewModel.mainHandler.postDelayed(viewModel.chartRefreshRunnable, 60000L)
                }
            }
            else -> viewModel.chartPeriodLiveData.value = Pair(limit, null)
        }
    }
}
