/*
 * Drives a company screen's chart, which shows either a line chart or a candle chart for one
 * Period, using data kept in chartCache. setPeriod picks the visible chart and loads the period's
 * cached entries into data sets built by lazy factories. For the day period it also adds a dashed
 * limit line at limitValue and one trailing entry per chart. onValueSelected, fed by the line
 * chart, cuts the price line at the touched point and updates the header, and setPeriod replays
 * the last selection after each reload. The constructor configures both charts and ends with a
 * first setPeriod.
 */
package app.trading.chart

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.DashPathEffect
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import app.chart.components.LimitMarkerLine
import com.github.mikephil.charting.data.LineDataSet
import app.chart.listener.ValueSelectionListener
import app.chart.utils.ChartUtils
import androidx.core.content.ContextCompat
import app.format.formatPrice
import app.finance.CandleChartData
import app.finance.ChartType
import app.ui.binding.CandleChartBinding
import app.ui.binding.TickerBinding
import app.ui.binding.TradingChartBinding
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.show
import kotlin.math.roundToInt

/**
 * Controls the [TradingChartBinding]. Manages every interaction with the chart.
 */
@SuppressLint("ClickableViewAccessibility")
class CompanyChartController(
    context: CompanyDetailActivity,
    val chartBinding: TradingChartBinding,
    val priceBinding: TickerBinding,
    val detailBinding: CandleChartBinding,
    secondaryContainer: NestedScrollView?
)
    : ValueSelectionListener {

    val activity: Activity = context

    /** The price header ([priceBinding]), under the name the chart listeners use. */
    val headerBinding: TickerBinding get() = priceBinding

    /** The candle details panel ([detailBinding]), under the name the chart listeners use. */
    val candleDetailsBinding: CandleChartBinding get() = detailBinding
    /**
     * The getters get JVM names because a property named priceSet would compile to getPriceSet(),
     * which would clash with the explicit getPriceSet() below; volumeSet has the same clash.
     */
    @get:JvmName("lazyPriceSet")
    private val priceSet by lazy(SummaryChartFactory(this))
    @get:JvmName("lazyVolumeSet")
    private val volumeSet by lazy(DetailChartFactory(this))
    /**
     * Each set, marker and data holder here is created once, on first access, and shared by all
     * later calls; the markers are first touched in init through setMarker.
     */
    private val highLineSet by lazy { DayLimitBarChartFactory() as LineDataSet }
    private val markerSet by lazy(ChartLoaderFactory(this))
    private val markerView by lazy { SecondaryChartDataFactory(this)() as ChartMarkerView }
    private val candleDataSet by lazy(CandleChartFactory(this))
    private val candleSet by lazy { DayLimitChartFactory() as com.github.mikephil.charting.data.CandleDataSet }
    private val candleSetWrapper by lazy(ChartDataFactory(this))
    private val markerViewCandle by lazy { PrimaryChartDataFactory(this)() as ChartMarkerView }
    /**
     * setPeriod only tells LINEAR apart from any other type, both when choosing the visible chart
     * and when choosing which labels to count.
     */
    var chartType = ChartType.LINEAR

    /**
     * In setPeriod, a missing key, a key mapped to null and a key with data take three separate
     * branches, and only data rebuilds the charts. onValueSelected stops early when the current
     * period has no non-null value.
     */
    val chartCache = LinkedHashMap<Period, CandleChartData?>()

    /**
     * initDefaults fills this from closePrior, but it reaches the candle chart only when setPeriod
     * next lands on DAY and calls updateLimitLines.
     */
    var limitValue = 0.0
    /**
     * Each bound is applied only when it is above zero, so 0 leaves that side of the candle axis
     * to follow the data.
     */
    var minLimit = 0f
    var maxLimit = 0f
    var limitLine : LimitMarkerLine? = null
    var period: Period = Period.DAY

    /**
     * lastPrice feeds the header ticker in updatePriceText; chartPrice, which is also set through
     * previousClose, feeds the binding's price.
     */
    var lastPrice = 0.0
    var chartPrice = 0.0

    /**
     * The last selection, which setPeriod replays after each reload; hasEntry turns true on the
     * first selection and nothing here sets it back.
     */
    var lastEntry: Entry? = null
    var hasEntry = false
    var isDragging = false

    /**
     * The change beside the header price, under the name the company screen sets it by from each
     * live quote; it is the value [updatePriceText] shows.
     */
    var previousClose: Double
        get() = chartPrice
        set(value) { chartPrice = value }

    /** Whether the day chart's axis limits were already worked out from its first data. */
    var entryLoaded = false

    init {
        // Period.DAY is one shared instance, so this title change holds for every screen that
        // reads it.
        Period.DAY.title = "Hoy"

        period = Period.DAY

        chartBinding.refreshing = true
        chartBinding.loading = true

        chartBinding.trendIcon.setOnClickListener(
            com.telrofen.welcome_sdk.ui.camera.id_validation.HelpContinueClickActions(9, this)
        )
        chartBinding.trendIcon.setImageResource(ChartType.CANDLESTICKS.iconId)

        // The divider gets a touch listener only when a scroll container is given.
        secondaryContainer?.let { parent ->
            chartBinding.divider.setOnTouchListener(
                NestedScrollTouchListener(
                    parent
                )
            )
        }

        // Both charts get this setup: dragging highlights values continuously while taps do not,
        // zoom is off, and only the left axis remains, with its line, grid and zero line hidden
        // and limit lines drawn behind the data.
        with(chartBinding.lineChart) {
            this.getDescription().enabled = false
            this.setDragEnabled(true)
            this.setHighlightPerDragEnabled(true)
            this.setHighlightPerTapEnabled(false)
            this.setDrawGridBackground(false)
            this.setTouchEnabled(true)
            this.setScaleEnabled(false)
            this.setPinchZoom(false)

            this.m()

            this.getLegend().enabled = false

            this.getAxisRight().enabled = false

            this.getXAxis().enabled = false
            this.getXAxis().drawAxisLine = false
            this.getXAxis().drawGridLines = false

            this.getAxisLeft().removeAllLimitLines()
            this.getAxisLeft().drawGridLines = false
            this.getAxisLeft().drawAxisLine = false
            this.getAxisLeft().drawZeroLine = false
            this.getAxisLeft().drawLimitLinesBehindData = true

            this.setMarker(markerView)

            this.setOnChartValueSelectedListener(this@CompanyChartController)
            this.setOnChartGestureListener(ChartGestureListener(this@CompanyChartController))
        }

        with(chartBinding.candleChart) {
            this.getDescription().enabled = false
            this.setDragEnabled(true)
            this.setHighlightPerDragEnabled(true)
            this.setHighlightPerTapEnabled(false)
            this.setDrawGridBackground(false)
            this.setTouchEnabled(true)
            this.setScaleEnabled(false)
            this.setPinchZoom(false)

            this.m()

            this.getLegend().enabled = false

            this.getAxisRight().enabled = false

            this.getXAxis().enabled = false
            this.getXAxis().drawAxisLine = false
            this.getXAxis().drawGridLines = false

            this.getAxisLeft().drawTopLabelEntry = true
            this.getAxisLeft().drawGridLines = false
            this.getAxisLeft().drawAxisLine = false
            this.getAxisLeft().drawZeroLine = false
            this.getAxisLeft().drawLimitLinesBehindData = true
            this.getAxisLeft().drawGridLinesBehindData = true

            this.setMarker(markerViewCandle)

            this.setOnChartValueSelectedListener(CandleChartListener(this@CompanyChartController))
            this.setOnChartGestureListener(ChartResetListener(this@CompanyChartController))
        }

        chartBinding.clickListener = com.telrofen.welcome_sdk.ui.camera.id_validation.ShutterClickActions(12, this)
        chartBinding.favorite = true
        // Runs last, after both charts are set up; animate is false, which skips the same-period
        // guard even though period already equals DAY.
        setPeriod(period, false)
    }

    /**
     * Null selections are ignored. The price set is cut to the first round(x) line entries, so it
     * traces the volume line only up to the touch: x = 2.6 rounds to 3 and keeps entries 0 to 2,
     * while an x past the end keeps them all.
     */
    override fun onValueSelected(entry: Entry?) {
        entry ?: return
        try {
            lastEntry = entry
            if (!hasEntry) {
                hasEntry = true
            }
            // Thin lines and a filled volume set mark the selected state; the data branch of
            // setPeriod restores width 4 and no fill.
            priceSet.setLineWidth(1.8f)
            volumeSet.setLineWidth(1.8f)
            volumeSet.drawFilled = true
            chartBinding.stockPrice.show()
            val price = entry.y.toDouble()
            priceBinding.ticker.text = formatPrice(price, false, 3).replace("$", "", false)
            val startX = entry.x.roundToInt()
            // With no data for the current period, the header ticker has already changed but the
            // line stays as it was.
            val chartData = chartCache[period]
                ?: run {
                    Log.w(CompanyChartController::class.java.simpleName, "Sin gráfica detallada")
                    return
                }
            val data = chartData.lineEntries
            val maxIndex = if (startX > data.size) data.size else startX

            val priceEntries = ArrayList<Entry>()
            for(index in 0 until maxIndex) {
                val priceValue = data[index]
                priceEntries.add(priceValue)
            }

            priceSet.setEntries(priceEntries)

            with(priceSet) {
                recalculate()
            }
            chartBinding.lineChart.animate()
            // A selection past the last entry shows the last entry's change.
            chartBinding.price = chartData.prices[maxIndex.coerceAtMost(chartData.prices.lastIndex)]
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNothingSelected() { }

    /**
     * Lets the candle axis fit its data again by dropping its limit lines and custom bounds;
     * setPeriod calls it for every period except DAY.
     */
    fun resetAxisLeft() {
        chartBinding.candleChart.getAxisLeft().apply {
            removeAllLimitLines()
            customAxisMax = false
            customAxisMin = false
        }
    }

    fun getPriceSet(): LineDataSet {
        return priceSet
    }

    fun getVolumeSet(): LineDataSet {
        return volumeSet
    }

    /**
     * With animate true, picking the current period does nothing. A period is shown only when the
     * active chart type has at least two labels. With one or none, the no-data view appears and
     * both charts hide, yet the period, limit line and data still update below.
     */
    fun setPeriod(newPeriod: Period, animate: Boolean) {
        if(animate && period == newPeriod) return
        val recordsCount = if(this.chartType == ChartType.LINEAR) {
            chartCache[newPeriod]?.lineLabels?.size?:0
        } else {
            chartCache[newPeriod]?.candleLabels?.size?:0
        }
        val hasEnoughRecords = recordsCount > 1
        chartBinding.apply {
            if(hasEnoughRecords) {
                withOutData.visibility = View.INVISIBLE
                val lineChart = chartBinding.lineChart
                val candleChart = chartBinding.candleChart
                if(this@CompanyChartController.chartType == ChartType.LINEAR) {
                    lineChart.show()
                    candleChart.visibility = View.INVISIBLE
                } else {
                    candleChart.show()
                    lineChart.visibility = View.INVISIBLE
                }
            } else {
                withOutData.show()
                lineChart.visibility = View.INVISIBLE
                candleChart.visibility = View.INVISIBLE
            }
            this@CompanyChartController.period = newPeriod
            chartBinding.period = newPeriod
            if(this@CompanyChartController.period == Period.DAY) {
                updateLimitLines(this@CompanyChartController.limitValue.toFloat())
            } else {
                resetAxisLeft()
            }
            if(chartCache.keys.contains(newPeriod)) {
                val chartData = chartCache[newPeriod]
                if(chartData != null) {
                    volumeSet.drawFilled = false
                    volumeSet.setLineWidth(4f)
                    val volumeEntries = chartData.lineEntries
                    volumeSet.setEntries(ArrayList(volumeEntries))
                    priceSet.setLineWidth(4f)
                    priceSet.setEntries(ArrayList(chartData.priceEntries))
                    markerView.setLabels(chartData.lineLabels)
                    val candleEntries = chartData.candleEntries
                    candleDataSet.setEntries(ArrayList(candleEntries))
                    markerViewCandle.setLabels(chartData.candleLabels)
                    // Clearing the holders first keeps repeated calls from stacking copies of the
                    // same sets; volume goes in before price, and on DAY the single-entry set goes
                    // in last.
                    markerSet.dataSets?.clear()
                    markerSet.notifyDataChanged()
                    markerSet.addDataSet(volumeSet)
                    markerSet.addDataSet(priceSet)

                    candleSetWrapper.dataSets?.clear()
                    candleSetWrapper.notifyDataChanged()
                    candleSetWrapper.addDataSet(candleDataSet)

                    // On DAY, one extra entry sits at x = getExpandedMaxElements() with the last
                    // line value, or 0 when there is none, so the line chart's data reaches that
                    // x. The candle chart gets a copy of its last candle at
                    // getSimplifiedMaxElements() in the same way.
                    if(newPeriod == Period.DAY) {
                        highLineSet.entries.clear()
                        highLineSet.recalculate()
                        highLineSet.addEntry(
                            Entry(
                                newPeriod.getExpandedMaxElements().toFloat(),
                                if (volumeEntries.isNotEmpty()) volumeEntries.last().y else 0f
                            )
                        )
                        markerSet.addDataSet(highLineSet)
                        candleSet.entries.clear()
                        candleSet.recalculate()
                        candleSet.addEntry(
                            CandleEntry(
                                newPeriod.getSimplifiedMaxElements().toFloat(),
                                if (candleEntries.isNotEmpty()) candleEntries.last().high else 0f,
                                if (candleEntries.isNotEmpty()) candleEntries.last().low else 0f,
                                if (candleEntries.isNotEmpty()) candleEntries.last().open else 0f,
                                if (candleEntries.isNotEmpty()) candleEntries.last().close else 0f
                            )
                        )
                        candleSetWrapper.addDataSet(candleSet)
                    }
                    // updatePriceText puts chartPrice in the binding's price. For other periods,
                    // the period's last price then replaces it, so a series ending at 12.5 shows
                    // 12.5.
                    updatePriceText()
                    if(this@CompanyChartController.period != Period.DAY) {
                        val chartValues = chartData.prices
                        if(chartValues.isNotEmpty()) {
                            chartBinding.price = chartValues.last()
                        }
                    }
                    lineChart.setData(markerSet)
                    lineChart.invalidate()

                    // A remembered selection is replayed against the new data, which thins the
                    // lines and cuts the price set again; without one, the selected-price view
                    // hides.
                    val entry = lastEntry
                    val hasEntry = this@CompanyChartController.hasEntry && entry != null
                    if(hasEntry) {
                        onValueSelected(entry)
                    } else {
                        stockPrice.hide()
                    }

                    candleChart.setData(candleSetWrapper)
                    candleChart.invalidate()
                } else {
                    r0(false)
                }
            } else {
                favorite = true
            }
        }
    }

    /**
     * Crea la línea horizontal punteada en el valor indicado.
     */
    fun createLimitLine(lineValue: Float) {
        // Only stores the line in limitLine; updateLimitLines is what puts it on the axis. The
        // dash runs 5 px on and 5 px off, and the width is 1 dp converted to pixels.
        val line = LimitMarkerLine(lineValue)
        line.lineColor = ContextCompat.getColor(
            activity,
            R.color.green_ripple
        )
        line.lineWidth = ChartUtils.dpToPx(1f)
        line.dashPathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
        limitLine = line
    }

    fun updatePriceText() {
        val priceText = formatPrice(lastPrice, false, 3).replace("$", "", false)
        priceBinding.ticker.text = priceText
        chartBinding.price = chartPrice
    }

    /**
     * Establece la línea de límite y los límites del eje izquierdo en la gráfica de velas.
     * @param averageValue valor en el que se dibuja la línea de límite.
     */
    fun updateLimitLines(averageValue: Float) {
        // Starting from a reset axis leaves exactly one limit line and no bounds carried over from
        // earlier calls.
        resetAxisLeft()
        createLimitLine(averageValue)
        val limitLine = limitLine
        limitLine?.let {
            // Each bound sets axisRange against the other: minLimit 95 with an axis maximum of 105
            // gives 10, and the max step then recomputes the range from the new maximum.
            if (minLimit > 0) {
                with(chartBinding.candleChart.getAxisLeft()) {
                    val minY = minLimit
                    this.customAxisMin = true
                    this.axisMinimum = minY
                    this.axisRange = Math.abs(minY - axisMaximum)
                }
            }
            if (maxLimit > 0) {
                with(chartBinding.candleChart.getAxisLeft()) {
                    val maxY = maxLimit
                    this.customAxisMax = true
                    this.axisMaximum = maxY
                    this.axisRange = Math.abs(axisMinimum - maxY)
                }
            }
            val limits = chartBinding.candleChart.getAxisLeft().limitLines
            limits.add(it)
            if(limits.size > 6) {
                Log.e(
                    "MPAndroiChart",
                    "Warning! You have more than 6 LimitLines on your axis, do you really want that?"
                )
            }
        }
    }

    /**
     * First setup from the company's data: the price line takes the company colour and its fill
     * the translucent one, and the header starts from the last quote, with the previous close as
     * the day's limit line.
     */
    fun initDefaults(backgroundColor: Int, alphaBgColor: Int, stockPriceInfo: com.zennetra.android_app.domain.entities.trading.StockPriceInfo) {
        getPriceSet().color = backgroundColor
        getPriceSet().fillColor = alphaBgColor
        lastPrice = stockPriceInfo.lastPrice
        // previousClose writes chartPrice, so askPercentage is what updatePriceText puts in the
        // binding's price.
        previousClose = stockPriceInfo.askPercentage
        limitValue = stockPriceInfo.closePrior
        updatePriceText()
    }
}
