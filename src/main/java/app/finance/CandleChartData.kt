package app.finance

import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.zennetra.android_app.domain.entities.trading.CandleChartItem

/** Chart data combining line chart series with candle (OHLC) items. */
class CandleChartData(
    xAxisLabels: List<String>,
    percentages: List<Double>,
    maxChartData: List<Entry>,
    priceChartData: List<Entry>,
    val candleItems: List<CandleChartItem>,
    val candleLabels: List<String>,
    val candleEntries: List<CandleEntry>
) : ShowContractViewModel(xAxisLabels, percentages, maxChartData, priceChartData)
