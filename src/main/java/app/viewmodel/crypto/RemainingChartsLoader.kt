/*
 * Loads chart items for one symbol and Period through viewModel.repository.service and turns them
 * into ChartData: a label for each item, the percent change against a base close, every point as
 * an Entry, and a thinned subset of those points. On success it publishes (period, chartData) to
 * periodChartsLiveData and, while realtime is active, re-arms the view model's one-minute refresh.
 * Any other Outcome publishes (period, null).
 */
package app.viewmodel.crypto

import app.finance.ChartData
import com.github.mikephil.charting.data.Entry
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.domain.entities.trading.TradingChartItem
import com.zennetra.android_app.utils.DateUtils2

class RemainingChartsLoader(
    private val viewModel: CryptoDetailViewModel,
    private val symbol: String,
    private val period: Period
) {
    suspend fun load() {
        when (val outcome = viewModel.repository.service.getChartData(symbol, period)) {
            is Outcome.Success<*> -> {
                val liveData = viewModel.periodChartsLiveData
                val data = outcome.data as List<TradingChartItem>

                // extract values
                val labels = ArrayList<String>()
                val percentages = ArrayList<Double>()
                val simplifiedEntries = ArrayList<Entry>()
                val entries = ArrayList<Entry>()
                // Takes the place of a zero first close as the base, and is set once, at the first
                // non-zero close.
                var pctBase = 0.0
                // data[0] is read only inside the loop, so an empty list gives empty ChartData
                // lists instead of an exception.
                data.forEachIndexed { index, item ->
                    val label = when (period) {
                        Period.DAY -> DateUtils2.formatTradingHour(item.date)
                        Period.WEEK -> DateUtils2.formatTradingDateHour(item.date)
                        Period.MONTH -> DateUtils2.formatTradingDate(item.date)
                        Period.THREE_MONTH -> DateUtils2.formatTradingDate(item.date)
                        Period.YEAR -> DateUtils2.formatTradingDate(item.date)
                    }
                    labels.add(label)
                    val first = data[0].closePrice
                    val current = item.closePrice
                    // percent change first value
                    if (first == 0.0 && current == 0.0) {
                        percentages.add(0.0)
                    } else if (first == 0.0 && current != 0.0 && pctBase == 0.0) {
                        pctBase = current
                        percentages.add(0.0)
                    } else if (pctBase != 0.0) {
                        percentages.add(((current - pctBase) / pctBase) * 100.0)
                    } else {
                        // With a non-zero first close, closes 100 then 110 give 0 then 10.
                        percentages.add(((current - first) / first) * 100.0)
                    }
                    val x = index.toFloat()
                    val y = item.closePrice.toFloat()
                    val entry = Entry(x, y)
                    entries.add(entry)
                    // Keeps the indices that are multiples of simplifiyDelta, for example 0, 3, 6
                    // for a delta of 3, and the same Entry object sits in both lists.
                    if (index % period.simplifiyDelta == 0) {
                        simplifiedEntries.add(entry)
                    }
                }
                val chartData = ChartData(labels, percentages, simplifiedEntries, entries)
                liveData.setValue(Pair(period, chartData))
                // refresh if realtime is active
                if (viewModel.realtimeActive) {
                    val handler = viewModel.refreshHandler
                    val runnable = viewModel.refreshRunnable
                    // Because each loader removes before it posts, the several loaders of one
                    // round leave a single pending runnable rather than one each.
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 60000L)
                }
            }
            else -> {
                viewModel.periodChartsLiveData.setValue(Pair(period, null))
            }
        }
    }
}
