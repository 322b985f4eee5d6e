package app.finance

import com.github.mikephil.charting.data.Entry

/**
 * The series of one chart period: the x-axis labels (kept mutable so the live price can move the
 * last one), the percentage change at each point, the thinned-out summary line and the full
 * detail line.
 */
open class ChartData(
    xAxisLabels: List<String>,
    val percentages: List<Double>,
    val summaryEntries: List<Entry>,
    val detailEntries: List<Entry>
) {
    val labels: ArrayList<String> = ArrayList(xAxisLabels)
}

/** The chart data under the name the candle chart and the period chart controller use. */
typealias ShowContractViewModel = ChartData

fun buildTradingChart(
    chosenPeriod: com.zennetra.android_app.domain.entities.Period,
    charts: Pair<List<com.zennetra.android_app.domain.entities.trading.TradingChartItem>, List<com.zennetra.android_app.domain.entities.trading.CandleChartItem>>,
    initialPrice: Double?
): CandleChartData = ChartDataBuilder.buildTradingChart(chosenPeriod, charts, initialPrice)

fun buildPortfolioChart(
    chosenPeriod: com.zennetra.android_app.domain.entities.Period,
    items: List<com.zennetra.android_app.domain.entities.trading.PortfolioGraphItem>
): ChartData = ChartDataBuilder.buildPortfolioChart(chosenPeriod, items)
