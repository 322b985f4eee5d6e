/*
 * Fetches a company's info and, on success, fills the detail view model's LiveData and launches
 * independent coroutines on viewModelScope for the stock price stream, the day chart, pending
 * orders, the position summary, metrics, the analyst rating and the dollar stream. The stock
 * stream and the chart coroutine share chartData and chartPoints. Until the day chart exists,
 * stream updates are buffered in chartPoints and then replayed onto the built chart. The launched
 * coroutines run independently, so load() returns without waiting for them.
 */
package app.viewmodel.trading

import androidx.lifecycle.viewModelScope
import app.finance.buildTradingChart
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

/**
 * Loads the company info for [symbol] into [CompanyDetailViewModel]. On success it
 * connects the stock and dollar price streams and launches the follow-up requests
 * (day chart, position summary, metrics and analyst rating).
 */
class LoadCompanyInfoCoroutine(
    private val viewModel: CompanyDetailViewModel,
    private val symbol: String
) {
    suspend fun load() {
        val result = viewModel.companyDetailUseCase.repository.getCompanyInfo(symbol)
        if (result is Outcome.Success) {
            // When isNotDriveWealth() is true, dollar prices come from loadDollarPrices; otherwise
            // priceLiveData only receives the value the chart repository holds at this moment.
            if (viewModel.isNotDriveWealth()) {
                viewModel.viewModelScope.launch {
                    loadDollarPrices(viewModel)
                }
            } else {
                viewModel.priceLiveData.value = viewModel.chartRepository.getLatestPriceLiveData().value
            }
            viewModel.loadState.value = UiState2.Empty
            viewModel.companyInfoLiveData.value = result.data
            // The symbol returned in the response drives the stream, the chart and pending orders,
            // while the constructor's symbol drives the position summary, metrics and rating.
            val detailSymbol = result.data.details.symbol
            viewModel.chartPeriodSymbol = detailSymbol
            viewModel.loadingLiveData.value = viewModel.accountUseCase.repository.getAccountLiveData().value

            viewModel.viewModelScope.launch {
                val streamLiveData = viewModel.portfolioUseCase.repository.getStockStream(detailSymbol)
                val streamSync = streamLiveData.value
                // If the LiveData holds no stream, nothing connects and stockPriceStream is set to
                // null.
                streamSync?.let { stream ->
                    stream.sectionTag = "Detail"
                    stream.enableStrictMode(true)
                    // postValue lets the listener publish from any thread.
                    stream.listener = { streamData ->
                        viewModel.stockPriceLiveData.postValue(streamData)
                        val currentChartData = viewModel.chartData
                        if (currentChartData != null) {
                            // The DAY chart is republished only when appendChartEntry reports that
                            // it changed the chart.
                            if (viewModel.appendChartEntry(currentChartData, streamData, Period.DAY)) {
                                viewModel.chartPeriodLiveData.postValue(Pair(Period.DAY, currentChartData))
                            }
                        } else {
                            // The day chart is not loaded yet; keep the update until it is
                            viewModel.chartPoints.add(streamData)
                        }
                    }
                    stream.connect()
                }
                viewModel.stockPriceStream = streamSync
            }

            viewModel.viewModelScope.launch {
                val chartResult = viewModel.ratingUseCase.repository.getChartHistory(detailSymbol, Period.DAY)
                if (chartResult is Outcome.Success) {
                    val chartBuilt = buildTradingChart(Period.DAY, chartResult.data, result.data.stockPriceInfo.closePrior)
                    try {
                        // Updates that arrived before the chart loaded are replayed onto it before
                        // it is published; a failed replay is only printed, and the chart is still
                        // published.
                        viewModel.chartPoints.forEach { point ->
                            viewModel.appendChartEntry(chartBuilt, point, Period.DAY)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    viewModel.chartData = chartBuilt
                    viewModel.chartPeriodLiveData.value = Pair(Period.DAY, chartBuilt)
                    viewModel.realtimeActive = true
                    // The refresh runnable first runs 60 000 ms, or one minute, later.
                    viewModel.mainHandler.postDelayed(viewModel.chartRefreshRunnable, 60_000)
                    viewModel.loadChartPeriods(detailSymbol)
                } else {
                    // A null chart marks the day chart as unavailable, but the other periods still
                    // load.
                    viewModel.chartPeriodLiveData.value = Pair(Period.DAY, null)
                    viewModel.loadChartPeriods(detailSymbol)
                }
            }

            viewModel.requestPendingOrdersPage(detailSymbol)

            viewModel.viewModelScope.launch {
                if (!result.data.inPossession) return@launch
                // In the result, first is the summary, second the position and third the pending
                // count; the 1 stored in the Triple matches the first argument passed here.
                val result2 = viewModel.tradingUseCase.repository.getPositionSummary(symbol, 1, 4)
                if (result2 is Outcome.Success) {
                    viewModel.pendingCountLiveData.value = result2.data.third
                    val position = result2.data.second
                    val summary = result2.data.first
                    viewModel.transactionsLiveData.value = Triple(1, position, summary)
                }
            }

            viewModel.viewModelScope.launch {
                val result3 = viewModel.orderUseCase.repository.getCompanyMetrics(symbol)
                if (result3 is Outcome.Success) {
                    viewModel.recurrentTradingLiveData.value = result3.data
                } else if (result3 is Outcome.Error) {
                    viewModel.recurrentTradingLiveData.value = null
                }
            }

            viewModel.viewModelScope.launch {
                val ratingResult = viewModel.analystRatingUseCase(symbol)
                if (ratingResult is Outcome.Success) {
                    viewModel.analystRatingLiveData.value = ratingResult.data
                } else if (ratingResult is Outcome.Error) {
                    viewModel.analystRatingLiveData.value = null
                }
            }

            viewModel.viewModelScope.launch {
                // This stream is connected in both branches of the isNotDriveWealth() check above.
                val dollarStreamLiveData = viewModel.dollarPriceUseCase()
                val streamSync = dollarStreamLiveData.value
                streamSync?.let { stream ->
                    stream.sectionTag = "Dollar Syleno detail stock"
                    stream.enableStrictMode(true)
                    stream.listener = { streamData ->
                        viewModel.dollarPriceLiveData.postValue(streamData)
                    }
                    stream.connect()
                }
                viewModel.dollarPriceStream = streamSync
            }
        } else if (result is Outcome.Error) {
            viewModel.loadState.value = UiState2.Error(result.message, true)
        }
        viewModel.loadState.value = null
    }
}
