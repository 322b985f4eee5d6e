/*
 * Drives a company's price line chart and the header price above it. Period data arrive through
 * onChartDataLoaded into a per-period cache, and selectPeriod rebuilds the chart from that cache.
 * onValueSelected is called by the chart while the user drags over it; it trims the summary line
 * to the touched point and shows that point's price and change. The selection is kept across
 * redraws and replayed by selectPeriod until clearSelection drops it. The lazy data sets are built
 * once on first use and reused, and only their entries change after that.
 */
package app.trading.chart

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.utils.show
import com.robinhood.ticker.TickerView
import app.ui.binding.TradingChartBinding
import formatting.NumberFormatter
import model.ChartPeriodData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import kotlin.math.roundToInt
import app.trading.chart.ChartMarkerView as PriceMarkerView

@SuppressLint("ClickableViewAccessibility")
class CompanyChartPresenter(
    context: FragmentActivity,
    private val binding: TradingChartBinding,
    private val priceView: TickerView,
    scroll: NestedScrollView?
) : OnChartValueSelectedListener {
    /**
     * Exposed so the data-set factories can read it. It is assigned before init first touches any
     * lazy member below.
     */
    @JvmField
    val context: Context = context
    /**
     * Last entry the user selected. selectPeriod replays it while hasSelection is true.
     */
    private var selectedEntry: Entry? = null
    private var period: Period

    /**
     * Cached data for each period. A key with a null value means the period loaded without data; a
     * missing key means it has not loaded yet.
     */
    private val chartCache = LinkedHashMap<Period, ChartPeriodData?>()

    @JvmField
    var hasSelection: Boolean = false
    /**
     * Header price that selectPeriod shows when it redraws. It is set through setCurrentPrice.
     */
    private var lastPrice: Double = 0.0
    val summaryDataSet: LineDataSet by kotlin.lazy(SummaryChartDataFactory(this))
    val detailDataSet: LineDataSet by kotlin.lazy(DetailChartDataFactory(this))
    private val limitDataSet: LineDataSet by kotlin.lazy(DayLimitDataSetFactory)
    private val combinedData: LineData by kotlin.lazy(SheetContentFactory(this))
    private val marker: PriceMarkerView by kotlin.lazy(ViewModelFactory(this))

    /**
     * Day change in percent, computed in onChartDataLoaded from the day's detail entries.
     */
    private var changePercent = 0.0

    init {
        // Sets the title on the shared DAY value itself, so every holder of Period.DAY sees it.
        period = Period.DAY.also { it.title = "Último dia" }

        binding.isRefreshing = false
        binding.lineChart.show()
        binding.isFavorite = false
        binding.isLive = true
        if(scroll != null) {
            binding.divider.setOnTouchListener(ScrollTouchInterceptor(scroll))
         }
        binding.lineChart.description.isEnabled = false

        binding.lineChart.setDragEnabled(true)
        // Values are highlighted by dragging only, not by tapping, and the chart never zooms.
        binding.lineChart.setHighlightPerDragEnabled(true)
        binding.lineChart.setHighlightPerTapEnabled(false)
        binding.lineChart.setDrawGridBackground(false)
        binding.lineChart.setTouchEnabled(true)
        binding.lineChart.setScaleEnabled(false)
        binding.lineChart.setPinchZoom(false)

        // Zero offsets let the line fill the whole view, because axes, labels and legend are all
        // hidden below.
        binding.lineChart.setViewPortOffsets(0f, 0f, 0f, 0f)

        binding.lineChart.legend.isEnabled = false

        binding.lineChart.axisRight.isEnabled = false

        binding.lineChart.xAxis.isEnabled = false
        binding.lineChart.xAxis.setDrawAxisLine(false)
        binding.lineChart.xAxis.setDrawGridLines(false)

        binding.lineChart.axisLeft.removeAllLimitLines()
        binding.lineChart.axisLeft.setDrawGridLines(false)
        binding.lineChart.axisLeft.setDrawAxisLine(false)
        binding.lineChart.axisLeft.setDrawLabels(false)
        binding.lineChart.axisLeft.setGranularityEnabled(true)
        binding.lineChart.setMarker(marker)
        binding.lineChart.setOnChartValueSelectedListener(this)
        binding.lineChart.setOnChartGestureListener(RecurrentTradeItemClickListener(this))
        binding.clickListener = com.zennetra.android_app.presentation.ui.trading.TradingClickListeners(10, this)
        // The cache is still empty here, so this only records the period and sets isFavorite to
        // true, overriding the false set above.
        selectPeriod(period, false)
    }

    override fun onValueSelected(f: Entry?, h: Highlight?) {
        // Any exception is printed, and the update stops there.
        try {
            if (f == null) return
            selectedEntry = f
            if (!hasSelection) hasSelection = true
            // While a point is selected, both lines are drawn thin and the detail line is visible.
            // selectPeriod restores width 4 and hides the detail line.
            summaryDataSet.setLineWidth(1.8f)
            detailDataSet.setLineWidth(1.8f)
            detailDataSet.setVisible(true)
            priceView.text =
                NumberFormatter.format(f.y.toDouble(), false, 3).replace("$", "", false)
            // x serves as a count into the detail entries. For example, x 12.6 rounds to 13, so
            // entries 0 to 12 go to the summary line; with only 10 entries the count is capped at
            // 10.
            var b = f.x.roundToInt()
            // selectedEntry is already kept even if this period has no data, so a later
            // selectPeriod can replay it.
            val period = chartCache.get(this.period)
            if (period == null) {
                Log.w(CompanyChartPresenter::class.java.simpleName, "Sin gráfica detallada")
                return
            }
            val d = period.detailEntries
            if (b > d.size) b = d.size
            val temp = ArrayList<Entry>()
            for (i in 0 until b) {
                temp.add(d.get(i))
            }
            summaryDataSet.setEntries(temp)
            summaryDataSet.calcMinMax()
            binding.lineChart.animate()
            // Shows the change at the same count, capped at the list's last index.
            binding.price = period.changes.get(b.coerceAtMost(period.changes.lastIndex))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNothingSelected() {
    }

    fun selectPeriod(p: Period, filter: Boolean) {
        // With filter true, choosing the period already shown (the same instance) does nothing.
        // With filter false, the chart always redraws.
        if (!filter || period !== p) {
            period = p
            binding.period = p
            // A loaded period is redrawn. An unloaded one only sets isFavorite until
            // onChartDataLoaded brings its data and calls back here.
            if (chartCache.keys.contains(p)) {
                binding.isFavorite = false
                // Vuelve a cargar los datos del periodo seleccionado
                val period = chartCache.get(p)
                if (period != null) {
                    binding.isLive = true
                    // Resets any selection styling; the replay at the end reapplies it.
                    detailDataSet.setVisible(false)
                    detailDataSet.setLineWidth(4f)
                    // The copies keep the cached lists separate from the lists the data sets hold.
                    detailDataSet.setEntries(ArrayList<Entry>(period.detailEntries))
                    summaryDataSet.setLineWidth(4f)
                    summaryDataSet.setEntries(ArrayList<Entry?>(period.summaryEntries))
                    marker.setLabels(period.labels)
                    combinedData.clearValues()
                    combinedData.addDataSet(detailDataSet)
                    combinedData.addDataSet(summaryDataSet)
                    if (p == Period.DAY) {
                        // The set is cleared and its bounds reset first, so repeated redraws leave
                        // exactly one limit point.
                        limitDataSet.entries.clear()
                        limitDataSet.calcMinMax()
                        // Its x at detailedMaxElements extends the combined x range to that count
                        // even while the day has fewer detail points. Its y follows the last
                        // detail point, or 0 when there is none.
                        limitDataSet.addEntry(
                            Entry(
                                p.detailedMaxElements.toFloat(),
                                if (!period.detailEntries.isEmpty()) period.detailEntries.last().y else 0f
                            )
                        )
                        combinedData.addDataSet(limitDataSet)
                    }
                    priceView.setCharacterLists("0123456789")
                    priceView.text = NumberFormatter.format(
                        lastPrice,
                        false,
                        3
                    ).replace("$", "", false)
                    // The day period shows the change computed on load; other periods show their
                    // last change value.
                    binding.price = changePercent
                    if (this.period != Period.DAY) {
                        binding.price = period.changes.last()
                    }
                    binding.lineChart.data = combinedData
                    binding.lineChart.invalidate()
                    // Replays a kept selection against the new data, trimming the summary line
                    // again.
                    if (hasSelection && selectedEntry != null) {
                        onValueSelected(selectedEntry, null)
                    }
                } else {
                    binding.isLive = false
                }
                return
            } else {
                binding.isFavorite = true
            }
        }
    }

    fun onChartDataLoaded(
        chartData: Pair<Period, ChartPeriodData?>) {
        chartCache.put(chartData.first, chartData.second)
        // Only the day period derives a percent change. For example, first 50 and last 55 give (55
        // − 50) / 50 × 100 = 10.0. One entry or a first value of 0 gives 0.0, and null data leaves
        // the previous value.
        if (chartData.first === Period.DAY) {
            if (chartData.second != null) {
                val data = chartData.second!!.detailEntries
                changePercent = if (data!!.size > 1) {
                    val firstValue = data.first().y
                    val lastValue = data.last().y
                    if (firstValue != 0f) ((lastValue - firstValue) / firstValue).toDouble() * 100 else 0.0
                } else {
                    0.0
                }
            }
        }
        // Redraws only when the loaded period is the one on screen, compared by identity.
        if (period === chartData.first) selectPeriod(
            chartData.first, false
        )
    }

    fun setCurrentPrice(h: Double) {
        // Updates the header at once; selectPeriod reuses lastPrice when it redraws.
        priceView.setCharacterLists("0123456789")
        lastPrice = h
        priceView.text = NumberFormatter.format(h, false, 3).replace("$", "", false)
    }

    /**
     * Drops the highlight and the kept selection, then redraws the current period without it.
     */
    fun clearSelection() {
        binding.lineChart.highlightValues(null)
        selectedEntry = null
        hasSelection = false
        // With hasSelection now false, the redraw restores wide lines and hides the detail line
        // without replaying anything.
        selectPeriod(period, false)
    }

    /** The summary line, drawn in the colour of a rising period. */
    /** The price the header shows when nothing is selected, under the name the portfolio sets it by. */
    var currentPrice: Double
        get() = lastPrice
        /**
         * Renamed on the JVM because the default setter name would clash with setCurrentPrice.
         */
        @JvmName("assignCurrentPrice")
        set(value) = setCurrentPrice(value)

    /** The summary line, under the name the portfolio colours it by. */
    val primaryDataSet: LineDataSet get() = summaryDataSet

    /** The detail line, under the name the portfolio colours it by. */
    val secondaryDataSet: LineDataSet get() = detailDataSet

    /**
     * Same object as summaryDataSet and primaryDataSet.
     */
    fun positiveLine(): LineDataSet = summaryDataSet

    /** The detail line, drawn in the colour of a falling period. */
    fun negativeLine(): LineDataSet = detailDataSet

    /** Takes a newly loaded period's data; see onChartDataLoaded. */
    fun updateGraph(chartData: Pair<Period, ChartPeriodData?>) {
        onChartDataLoaded(chartData)
    }
}
