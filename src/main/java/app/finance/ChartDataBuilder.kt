/*
 * Converts time-ordered trading and portfolio price items into the parallel lists a line or candle
 * chart needs. Each line point gets a period-dependent date label, a percentage change from a
 * reference price, and an Entry indexed by position, with every simplifiyDelta-th Entry also
 * copied into a thinned series. For trading data, a second pass turns candle items into range
 * labels and CandleEntry objects with their own index. Neither builder keeps state between calls.
 */
package app.finance

import app.address.StringBundleUtils
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.domain.entities.trading.CandleChartItem
import com.zennetra.android_app.domain.entities.trading.PortfolioGraphItem
import com.zennetra.android_app.domain.entities.trading.TradingChartItem
import com.zennetra.android_app.utils.DateUtils2
import java.util.Calendar

/**
 * Builds line and candle chart datasets from trading and portfolio items.
 */
object ChartDataBuilder {

    /**
     * Builds the line series from charts.first and the candle series from charts.second. The two
     * lists may differ in length, because each is indexed by its own counter.
     */
    fun buildTradingChart(
        chosenPeriod: Period,
        charts: Pair<List<TradingChartItem>, List<CandleChartItem>>,
        initialPrice: Double?
    ): CandleChartData {
        val labels = java.util.ArrayList<String>()
        val percentages = java.util.ArrayList<Double>()
        val entries = java.util.ArrayList<Entry>()
        val chartData = java.util.ArrayList<Entry>()
        val candleLabels = java.util.ArrayList<String>()
        val candleEntries = java.util.ArrayList<CandleEntry>()
        var i = 0
        // Set to the first nonzero close when the first close is zero. Later percentages are then
        // measured against it instead of dividing by zero.
        var priceChartFailBack = 0.0
        while (i < charts.first.size) {
            val chartItem = charts.first[i]
            // Hour labels for DAY, date and hour for WEEK, and date alone for MONTH, THREE_MONTH
            // and YEAR.
            val text = when (chosenPeriod) {
                Period.DAY -> {
                    DateUtils2.formatTradingHour(chartItem.date)
                }
                Period.WEEK -> {
                    DateUtils2.formatTradingDateHour(chartItem.date)
                }
                Period.MONTH -> {
                    DateUtils2.formatTradingDate(chartItem.date)
                }
                Period.THREE_MONTH -> {
                    DateUtils2.formatTradingDate(chartItem.date)
                }
                Period.YEAR -> {
                    DateUtils2.formatTradingDate(chartItem.date)
                }
            }
            labels.add(text)
            // Index 0 is read only inside the loop, so an empty list yields empty results rather
            // than an exception.
            val initial = charts.first[0].closePrice
            var percentaje = chartItem.closePrice
            // A nonzero initialPrice overrides the first close for every point. For example, close
            // 55 against initialPrice 50 gives 55 * 100 / 50 - 100 = 10.
            if (initialPrice != null && initialPrice != 0.0) {
                percentages.add(percentaje * 100.0 / initialPrice - 100.0)
            } else if (initial == 0.0 && percentaje == 0.0) {
                percentages.add(0.0)
            } else if (initial == 0.0 && percentaje != 0.0 && priceChartFailBack == 0.0) {
                percentages.add(0.0)
                priceChartFailBack = percentaje
            } else {
                // Example: closes 0, 0, 20, 25 give 0, 0, 0, then (25 - 20) / 20 * 100 = 25.
                if (priceChartFailBack != 0.0) // price of the first element was 0, so we can calculate total percentage gain
                    percentaje = (percentaje - priceChartFailBack) / priceChartFailBack * 100.0
                else percentaje = (percentaje - initial) / initial * 100.0
                percentages.add(percentaje)
            }
            // Entry x is the item index and y is the raw close price, not the percentage.
            val entry = Entry(i.toFloat(), chartItem.closePrice.toFloat())
            entries.add(entry)
            // Keeps points from index 0 in steps of simplifiyDelta; a delta of 3 keeps 0, 3 and 6,
            // while entries keeps every point.
            if (i % chosenPeriod.simplifiyDelta == 0) chartData.add(entry)
            ++i
        }
        var j = 0
        val candleChartItemsCount = charts.second.size
        while (j < candleChartItemsCount) {
            val candleChartItem = charts.second[j]
            // Labels span the open to close date, except for MONTH and THREE_MONTH, which show
            // only the open date.
            val candleText = when (chosenPeriod) {
                Period.DAY -> {
                    StringBundleUtils.concat3(
                        DateUtils2.hourFormat.format(DateUtils2.withOffset(candleChartItem.openDate)),
                        " - ",
                        DateUtils2.hourFormat.format(DateUtils2.withOffset(candleChartItem.closeDate))
                    )
                }
                Period.WEEK -> {
                    val formatCandleDate1 = DateUtils2.formatCandleDateHour(candleChartItem.openDate)
                    val formatCandleDate2 = DateUtils2.formatCandleDateHour(candleChartItem.closeDate)
                    StringBundleUtils.concat3(formatCandleDate1, " - ", formatCandleDate2)
                }
                Period.MONTH, Period.THREE_MONTH -> {
                    DateUtils2.formatCandleDate(candleChartItem.openDate)
                }
                Period.YEAR -> {
                    // endCal holds the open date and yearEndCal the close date, both passed
                    // through withOffset before their year and month are compared.
                    val endCal = Calendar.getInstance()
                    endCal.time = DateUtils2.withOffset(candleChartItem.openDate)
                    val yearEndCal = Calendar.getInstance()
                    yearEndCal.time = DateUtils2.withOffset(candleChartItem.closeDate)
                    // A span crossing a year shows both full dates, and one crossing a month shows
                    // two day labels plus the open year. Otherwise the open day-of-month precedes
                    // the formatted close date.
                    if (yearEndCal.get(Calendar.YEAR) != endCal.get(Calendar.YEAR)) {
                        StringBundleUtils.concat3(
                            DateUtils2.formatCandleDate(candleChartItem.openDate),
                            " - ",
                            DateUtils2.formatCandleDate(candleChartItem.closeDate)
                        )
                    } else if (yearEndCal.get(Calendar.MONTH) != endCal.get(Calendar.MONTH)) {
                        "${DateUtils2.formatCandleDay(candleChartItem.openDate)} - " +
                            DateUtils2.formatCandleDay(candleChartItem.closeDate) +
                            " ${endCal.get(Calendar.YEAR)}"
                    } else {
                        val formatCandleDate = DateUtils2.formatCandleDate(candleChartItem.closeDate)
                        "${endCal.get(Calendar.DAY_OF_MONTH)} - $formatCandleDate"
                    }
                }
            }
            candleLabels.add(candleText)
            // CandleEntry takes x, then high, low, open and close; x is the candle index j.
            candleEntries.add(
                CandleEntry(
                    j.toFloat(),
                    candleChartItem.highPrice.toFloat(),
                    candleChartItem.lowPrice.toFloat(),
                    candleChartItem.openPrice.toFloat(),
                    candleChartItem.closePrice.toFloat()
                )
            )
            ++j
        }
        // By position, the sampled chartData fills the maxChartData slot and the full entries list
        // fills the priceChartData slot, alongside the raw candle items.
        return CandleChartData(labels, percentages, chartData, entries, charts.second, candleLabels, candleEntries)
    }

    /**
     * Uses the same label and percentage rules as the trading line series, but with no external
     * price, so the base is the first close or the fallback.
     */
    fun buildPortfolioChart(chosenPeriod: Period, items: List<PortfolioGraphItem>): ShowContractViewModel {
        val labels = java.util.ArrayList<String>()
        val percentages = java.util.ArrayList<Double>()
        val entries = java.util.ArrayList<Entry>()
        val chartData = java.util.ArrayList<Entry>()
        var priceChartFailBack = 0.0
        var i = 0
        while (i < items.size) {
            val ph = items[i]
            val text = when(chosenPeriod) {
                Period.DAY -> {
                    DateUtils2.formatTradingHour(ph.date)
                }
                Period.WEEK -> {
                    DateUtils2.formatTradingDateHour(ph.date)
                }
                Period.MONTH -> {
                    DateUtils2.formatTradingDate(ph.date)
                }
                Period.THREE_MONTH -> {
                    DateUtils2.formatTradingDate(ph.date)
                }
                Period.YEAR -> {
                    DateUtils2.formatTradingDate(ph.date)
                }
            }
            labels.add(text)
            val initial = items[0].closePrice
            val percentaje: Double = ph.closePrice
            if (initial == 0.0 && percentaje == 0.0)
                percentages.add(0.0)
            else if (initial == 0.0 && percentaje != 0.0 && priceChartFailBack == 0.0) {
                percentages.add(0.0)
                priceChartFailBack = percentaje
            } else {
                // price of the first element was 0, so we can calculate total percentage gain
                if (priceChartFailBack != 0.0) percentages.add((percentaje - priceChartFailBack) / priceChartFailBack * 100.0)
                else percentages.add((percentaje - initial) / initial * 100.0)
            }
            val entry = Entry(i.toFloat(), ph.closePrice.toFloat())
            entries.add(entry)
            if (i % chosenPeriod.simplifiyDelta == 0) chartData.add(entry)
            ++i
        }
        return ShowContractViewModel(labels, percentages, chartData, entries)
    }
}
