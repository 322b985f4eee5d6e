package app.trading.chart

import app.finance.ChartData
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.ComponentBase
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineRadarDataSet
import com.zennetra.android_app.domain.entities.Period

/*
 * The chart settings under the property names the chart screens use, over the chart library's
 * getters and setters.
 */

var ComponentBase.enabled: Boolean
    get() = isEnabled
    set(value) { setEnabled(value) }

var AxisBase.drawAxisLine: Boolean
    get() = isDrawAxisLineEnabled
    set(value) { setDrawAxisLine(value) }

var AxisBase.drawGridLines: Boolean
    get() = isDrawGridLinesEnabled
    set(value) { setDrawGridLines(value) }

var AxisBase.drawLimitLinesBehindData: Boolean
    get() = isDrawLimitLinesBehindDataEnabled
    set(value) { setDrawLimitLinesBehindData(value) }

var AxisBase.drawGridLinesBehindData: Boolean
    get() = isDrawGridLinesBehindDataEnabled
    set(value) { setDrawGridLinesBehindData(value) }

/** True keeps the current minimum as a fixed bound; false lets the axis scale to its data. */
var AxisBase.customAxisMin: Boolean
    get() = isAxisMinCustom
    set(value) { if (value) setAxisMinimum(axisMinimum) else resetAxisMinimum() }

/** True keeps the current maximum as a fixed bound; false lets the axis scale to its data. */
var AxisBase.customAxisMax: Boolean
    get() = isAxisMaxCustom
    set(value) { if (value) setAxisMaximum(axisMaximum) else resetAxisMaximum() }

var AxisBase.axisRange: Float
    get() = mAxisRange
    set(value) { mAxisRange = value }

var YAxis.drawZeroLine: Boolean
    get() = isDrawZeroLineEnabled
    set(value) { setDrawZeroLine(value) }

var YAxis.drawTopLabelEntry: Boolean
    get() = isDrawTopYLabelEntryEnabled
    set(value) { setDrawTopYLabelEntry(value) }

var LineRadarDataSet<*>.drawFilled: Boolean
    get() = isDrawFilledEnabled
    set(value) { setDrawFilled(value) }

/** Recomputes the set's bounds after its entries were replaced or cleared. */
fun DataSet<*>.recalculate() {
    calcMinMax()
}

/** Fits the chart's content to its view again, as zoom and scaling are off on these charts. */
fun BarLineChartBase<*>.m() {
    resetViewPortOffsets()
}

fun Period.getExpandedMaxElements(): Int = expandedMaxElements

fun Period.getSimplifiedMaxElements(): Int = simplifiedMaxElements

/** The full close-price line, one entry per chart item (x is the item index). */
val ChartData.lineEntries: List<Entry> get() = detailEntries

/** The thinned-out summary line drawn under the selection. */
val ChartData.priceEntries: List<Entry> get() = summaryEntries

/** One x-axis label per entry of [lineEntries]. */
val ChartData.lineLabels: List<String> get() = labels

/** The change percentage at each entry of [lineEntries], shown beside the price. */
val ChartData.prices: List<Double> get() = percentages

/** The chart's favourite flag as a property, over the binding's setter and field. */
var app.ui.binding.TradingChartBinding.favorite: Boolean
    get() = mFavorite
    set(value) { setFavorite(value) }

/** Ends the chart's loading state when a period has no data to draw. */
fun app.ui.binding.TradingChartBinding.r0(loading: Boolean) {
    setLoading(loading)
}

/** The price shown over the chart while an entry is selected (view id stockPrice of the chart layout). */
val app.ui.binding.TradingChartBinding.stockPrice: android.view.View
    get() = requireNotNull(root.findViewById<android.view.View>(com.zennetra.android_app.R.id.stockPrice))

/** The view shown instead of the charts when a period has fewer than two records. */
val app.ui.binding.TradingChartBinding.withOutData: android.view.View
    get() = requireNotNull(root.findViewById<android.view.View>(com.zennetra.android_app.R.id.withOutData))

/** The percentage change at each detail entry, under the name the period chart presenter uses. */
val ChartData.changes: List<Double> get() = percentages
