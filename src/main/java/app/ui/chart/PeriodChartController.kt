/*
 * Draws one Period's line chart into a ChartBinding from a ShowContractViewModel and reports a
 * percent change through binding.value. setData stores the model, computes percentChange as well
 * for Period.DAY with showPercentage set, and then calls updateChart. updateChart loads the detail
 * and summary entries into lazily built data sets, adds a one-point day set for DAY, and places a
 * dashed limit line at the first summary value. onValueSelected cuts the summary line down to a
 * prefix of the detail entries and recomputes the percentage. highlightActive and selectedEntry
 * let updateChart replay that selection after each redraw, and configureChart registers listeners
 * only when enableInteraction is true.
 */
package app.ui.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.DashPathEffect
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.utils.AndroidUiUtils
import android.view.MotionEvent
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.finance.ShowContractViewModel
import app.trading.chart.ChartMarkerView
import app.ui.binding.ChartBinding
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import kotlin.math.min
import kotlin.math.roundToInt

@SuppressLint("ClickableViewAccessibility")
class PeriodChartController(context: FragmentActivity, private val period: Period, private var binding: ChartBinding):
    OnChartValueSelectedListener{

    /**
     * Being false, this turns off drag, drag highlighting and touch in configureChart, and stops
     * it from attaching the marker, the selection listener and the gesture listener.
     */
    private val enableInteraction = false

    /**
     * Set on selection and cleared when a gesture ends; while both this and selectedEntry are set,
     * updateChart calls onValueSelected again after redrawing.
     */
    private var highlightActive = false
    private var selectedEntry: Entry? = null
    /**
     * When null, updateChart skips all data set work and only clears the loading and showChart
     * flags.
     */
    private var data: ShowContractViewModel? = null

    /**
     * Used as the comparison base in updatePercentage when showPercentage is true, in place of the
     * list's first y.
     */
    var baseValue = 0.0
    /**
     * Written only by setData for DAY with showPercentage set, and otherwise keeps its last value;
     * it is shown first by updateChart and again by updatePercentage on an empty list.
     */
    private var percentChange = 0.0
    var showPercentage = false

    private val context: Context = context

    /**
     * Created on first access; updateChart fills it with summaryEntries, and a selection replaces
     * them with a prefix of the detail entries.
     */
    private val summaryChart : LineDataSet by lazy {
        LineDataSet(emptyList(), "Resumen").apply{
            setDrawCircles(false)
            setDrawValues(false)
            setDrawCircleHole(false)
            setHighlightEnabled(false)
            setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        }
    }

    /**
     * The later setHighlightEnabled(true) overrides the earlier false, so only this set can be
     * highlighted; it starts hidden, and only onValueSelected makes it visible.
     */
    private val detailChart : LineDataSet by lazy {
        LineDataSet(emptyList(), "Detalle").apply {
            setDrawCircles(false)
            setDrawValues(false)
            setDrawCircleHole(false)
            setHighlightEnabled(false)
            setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
            setHighlightEnabled(true)
            setVisible(false)
            setDrawVerticalHighlightIndicator(true)
            setHighLightColor(AndroidUiUtils.resolveColor(R.color.theme_primary30, context))
            setDrawHorizontalHighlightIndicator(false)
        }
    }

   /**
    * Invisible. It is added to chartData only for Period.DAY, and updateChart rebuilds it with a
    * single point each time.
    */
   private val dayLimitLine : LineDataSet by lazy {
        LineDataSet(ArrayList(), "Limite para día").apply {
            setVisible(false)
            setHighlightEnabled(false)
        }
    }

    /**
     * Attached to the chart only inside the enableInteraction branch of configureChart;
     * updateChart always passes it the labels.
     */
    private val marker: ChartMarkerView by lazy{
        ChartMarkerView(context)
    }

    /**
     * The same LineData is reused on every update, so updateChart clears its data sets before
     * adding them back.
     */
    private val chartData : LineData by lazy {
        LineData().apply {
            setValueTextColor(AndroidUiUtils.resolveColor(R.color.azul_zennetra, context))
            setDrawValues(false)
        }
    }

    /**
     * Runs configureChart before the first data arrives; showChart is set true here, but every
     * updateChart call sets it back to false.
     */
    init {
        configureChart()
        binding.showChart = true
    }

    /**
     * Ignores a null entry. Otherwise it thins both lines to 1.8f, shows the detail line, and puts
     * the first round(x) detail entries, capped at the list size, into the summary set. For
     * example, x = 12.6 with 40 detail entries copies indices 0 to 12, which is 13 entries. It
     * then recomputes binding.value from that prefix, and logs a warning when there is no model or
     * detail list.
     */
    override fun onValueSelected(entry: Entry?, h: Highlight?) {
        if(entry == null){ return; }

        try {
            selectedEntry = entry
            // Recording the selection lets updateChart call this method again after a redraw, so
            // the shortened summary line survives data updates.
            if(!highlightActive) {
                highlightActive = true
            }

            summaryChart.setLineWidth(1.8f)
            detailChart.setLineWidth(1.8f)
            detailChart.setVisible(true)

            val entryIndex = entry.x

            val dataSet = summaryChart
            val detailDataSet = data?.detailEntries

            val animate =
                if (data != null && detailDataSet != null) {
                    // The min keeps the loop inside the list; an x past the end copies every
                    // detail entry.
                    val index = min(entryIndex.roundToInt(), detailDataSet.size)
                    val values = ArrayList<Entry>()
                    for(i in 0..<index){
                        values.add(detailDataSet[i])
                    }

                    dataSet.setEntries(values)
                    dataSet.calcMinMax()

                    // The base comes from the property showPercentage, so with it set the change
                    // is measured against baseValue, not the prefix's first y.
                    updatePercentage(values, showPercentage = true)

                    // This value only marks that the data branch ran; the null from the else
                    // branch is what triggers the warning below.
                    binding.chart.animate()
                } else { null }

            if (animate == null) {
                Log.w(PeriodChartController::class.java.simpleName, "Sin gráfica detallada")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNothingSelected() {}

    /**
     * Called from init and whenever updateChart receives a new binding. It sets zero viewport
     * offsets, hides the legend, the right axis, the x axis and the left axis labels, and turns
     * off scaling.
     */
    fun configureChart() {
        binding.chart.apply {
            description.isEnabled = false

            setDragEnabled(enableInteraction)
            setHighlightPerDragEnabled(enableInteraction)
            setHighlightPerTapEnabled(false)

            setDrawGridBackground(false)

            setTouchEnabled(enableInteraction)

            setScaleEnabled(false)
            setPinchZoom(false)

            setViewPortOffsets(0f, 0f, 0f, 0f)

            legend.isEnabled = false

            axisRight.isEnabled = false

            xAxis.apply {
                isEnabled = false
                setDrawAxisLine(false)
                setDrawGridLines(false)
            }

            axisLeft.apply {
                // This also removes the dashed limit line from a previous updateChart, which adds
                // it again at its end only if summary entries exist.
                removeAllLimitLines()
                setDrawGridLines(false)
                setDrawAxisLine(false)
                setDrawLabels(false)
                setGranularityEnabled(true)
                setDrawLimitLinesBehindData(true)
            }

            setMaxVisibleValueCount(10000000)
        }

        if (enableInteraction) {
            binding.chart.apply {
                marker = this@PeriodChartController.marker
                setOnChartValueSelectedListener(this@PeriodChartController)

                setOnChartGestureListener(object : OnChartGestureListener {
                    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?){}

                    // At the end of a gesture the highlight and the remembered selection are
                    // cleared, then updateChart(null) restores the full summary line and the 4f
                    // line widths.
                    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?)
                    {
                        binding.chart.onTouchListener.setLastHighlighted(null)
                        binding.chart.highlightValues(null)

                        highlightActive = false
                        selectedEntry = null

                        updateChart(null)
                    }

                    override fun onChartLongPressed(me: MotionEvent?){}
                    override fun onChartDoubleTapped(me: MotionEvent?){}
                    override fun onChartSingleTapped(me: MotionEvent?){}
                    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float){}
                    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float){}
                    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float){}
                })
            }
        }
    }

    /**
     * A non-null binding replaces the stored one and is reconfigured before use. With data
     * present, the method resets the detail and summary sets, rebuilds chartData, sets
     * binding.value and redraws, then replays any active selection. Without data, it only clears
     * loading. The limit line step at the end runs in both cases.
     */
    fun updateChart(binding: ChartBinding?){
        if(binding != null){
            this.binding = binding
            configureChart()
        }

        this.binding.showChart = false

        data?.apply {
            this@PeriodChartController.binding.loading = true

            val fullEntries = detailEntries

            // A local helper that only swaps the entries of the given set.
            fun updateDataSetAnimation(dataSet: LineDataSet, entries: ArrayList<Entry>){
                dataSet.setEntries(entries)
            }


            // Undoes what a selection did: the detail line is hidden again and both widths go back
            // from 1.8f to 4f.
            detailChart.setVisible(false)

            detailChart.setLineWidth(4.0f)
            // Each set receives a new ArrayList built from the model's lists, not the lists
            // themselves.
            updateDataSetAnimation(detailChart, ArrayList(fullEntries))

            summaryChart.setLineWidth(4.0f)
            updateDataSetAnimation(summaryChart, ArrayList(summaryEntries))

            marker.setLabels(labels)

            // Without this clear, each update would add the same data sets to chartData a second
            // time.
            chartData.clearValues()

            // The last summary entry gets circle_green; with empty summaryEntries no icon is set.
            if (summaryChart.entries.isNotEmpty()) {
                summaryChart.getEntryForIndex(summaryChart.entries.size-1).icon = ContextCompat.getDrawable(context, R.drawable.circle_green)
            }

            // The detail set is added before the summary set, and the day set, when present, goes
            // last.
            chartData.addDataSet(detailChart)
            chartData.addDataSet(summaryChart)

            if(period == Period.DAY){
                // Rebuilt each update with one point: x = getDetailedMaxElements(), y = the last
                // full entry's y, or 0f if none. E.g. 96 and 3.2 give Entry(96f, 3.2f).
                dayLimitLine.entries.clear()
                dayLimitLine.calcMinMax()

                val maxElements = period.detailedMaxElements

                val lastEntry = Entry(
                    maxElements.toFloat(),
                    if(fullEntries.isNotEmpty()){ fullEntries.last().y }else { 0f })
                dayLimitLine.addEntry(lastEntry)

                chartData.addDataSet(dayLimitLine)
            }

            // binding.value first takes the stored percentChange; for any period other than DAY,
            // updatePercentage then replaces it with the change across the full detail list.
            this@PeriodChartController.binding.value = percentChange
            if(period != Period.DAY) {
                updatePercentage(fullEntries, showPercentage = false)
            }

            this@PeriodChartController.binding.chart.data = chartData
            this@PeriodChartController.binding.chart.invalidate()

            // Replaying the selection runs after invalidate, so the summary line that was just
            // reset goes back to the selected prefix.
            if (highlightActive && selectedEntry != null) {
                onValueSelected(selectedEntry, null)
            }
        } ?: run {
            this@PeriodChartController.binding.loading = false
        }

        // Runs whether or not data is set. Each call appends a new dashed LimitLine (25 on, 25 off) at
        // the first summary entry's y; the log fires past 6.
        summaryChart
            .entries
            .takeIf { it.isNotEmpty() }
            ?.get(0)
            ?.y
            ?.let { with(this.binding.chart){
                // Because the axis is cleared first, it holds just the one line added below, so
                // the size check stays at 1.
                axisLeft.removeAllLimitLines()
                val ll1 = LimitLine(it).apply {
                    setLineColor(ContextCompat.getColor(this@PeriodChartController.context, R.color.azul_zennetra_20))
                    // A 2 dp width, converted to pixels for the current screen.
                    setLineWidth(Utils.convertDpToPixel(2f))
                    enableDashedLine(25f, 25f, 0f)
                }

                val llXAxis = axisLeft.limitLines

                llXAxis.add(ll1)

                if (llXAxis.size > 6) {
                    Log.e("MPAndroiChart", "Warning! You have more than 6 LimitLines on your axis, do you really want that?")
                }
            } }
    }

    /**
     * Stores the model, which may be null, and always ends with updateChart(null). percentChange
     * changes only when showPercentage is true, the period is DAY and the model is non-null;
     * otherwise it keeps its previous value.
     */
    fun setData(data: ShowContractViewModel?){
        this.data = data
        if(showPercentage && period == Period.DAY){
            data?.let {
                val fullEntries = it.detailEntries
                val fullEntriesSize = fullEntries.size
                // Fewer than two entries, or a first entry of 0f, give 0.0; first 100 and last 110
                // give 10.0.
                percentChange =
                    if(fullEntriesSize > 1)
                    {
                        val first = fullEntries.first().y
                        val last = fullEntries.last().y
                        if(first != 0f){ (last - first)/first * 100f.toDouble() }else{ 0.0 }
                    }else{ 0.0 }
            }
        }

        updateChart(null)
    }

    /**
     * Sets binding.value to the percent change from a base to the list's last y. The base is
     * baseValue when the property showPercentage is true, and the list's first y otherwise. An
     * empty list falls back to percentChange. For example, with baseValue 200 and a last y of 210,
     * the result is 5.0.
     */
    fun updatePercentage(list: List<Entry>, showPercentage: Boolean){

        val isListEmpty = list.isEmpty()
        if (!isListEmpty) {
            val firstValue = if (this.showPercentage) baseValue.toFloat() else list.first().y

            val last = list.last().y

            if (!this.showPercentage) {
                if (period == Period.DAY) {
                }
            }

            // A last value of 0f, or a first value of 0f, yields 0 rather than -100% or a
            // division by zero; first 50 and last 55 give 10.0.
            val percent = if (last == 0f || firstValue == 0f) {
                0f
            } else {
                (last - firstValue) / firstValue
            }

            // The fraction is scaled to a percentage and stored as a Double.
            binding.value = percent * 100f.toDouble()

        } else {
            binding.value = percentChange
        }
    }

    /** The summary line's data set, for styling by the screen. */
    val summaryDataSet: LineDataSet
        get() = summaryChart

    /** The detail line's data set, for styling by the screen. */
    val detailDataSet: LineDataSet
        get() = detailChart
}
