package app.ui.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.DashPathEffect
import android.util.Log
import androidx.fragment.app.r_2
import com.github.mikephil.charting.data.Entry
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.utils.AndroidUiUtils
import ab.c_2
import ab.d_2
import app.finance.ShowContractViewModel
import app.trading.chart.ChartMarkerView
import app.ui.binding.ChartBinding
import n3.a_2
import db.f_2
import ua.g_2
import va.h_2
import va.i_2
import kotlin.math.min
import kotlin.math.roundToInt

@SuppressLint("ClickableViewAccessibility")
class PeriodChartController(context: r_2, private val period: Period, private var binding: ChartBinding):
    d_2{

    /**
     * Constant false, so touch, drag, the marker and the listeners in configureChart are never
     * attached.
     */
    private val enableInteraction = false

    /**
     * Kept so updateChart can re-apply the selection after new data arrives; the gesture callback
     * clears both.
     */
    private var highlightActive = false
    private var selectedEntry: Entry? = null
    private var data: ShowContractViewModel? = null

    private var baseValue = 0.0
    private var percentChange = 0.0
    private var showPercentage = false

    private val context: Context = context

    private val summaryChart : i_2 by lazy {
        i_2(emptyList(), "Resumen").apply{
            K = false
            j = false
            L = false
            e = false
            C = i_2.a_2.HORIZONTAL_BEZIER
        }
    }

    private val detailChart : i_2 by lazy {
        i_2(emptyList(), "Detalle").apply {
            K = false
            j = false
            L = false
            e = false
            C = i_2.a_2.HORIZONTAL_BEZIER
            // The second assignment wins: e ends true here, unlike summaryChart.
            e = true
            n = false
            u = true
            t = AndroidUiUtils.resolveColor(R.color.theme_primary30, context)
            v = false
        }
    }

   private val dayLimitLine : i_2 by lazy {
        i_2(ArrayList(), "Limite para día").apply {
            n = false
            e = false
        }
    }

    private val marker: ChartMarkerView by lazy{
        ChartMarkerView(context)
    }

    private val chartData : h_2 by lazy {
        h_2().apply {
            j(AndroidUiUtils.resolveColor(R.color.azul_zennetra, context))
            k()
        }
    }

    init {
        configureChart()
        binding.showChart = true
    }

    override fun a(entry: Entry?) {
        if(entry == null){ return; }

        try {
            selectedEntry = entry
            if(!highlightActive) {
                highlightActive = true
            }

            // 1.8f while a selection is shown; updateChart restores 4.0f.
            summaryChart.z0(1.8f)
            detailChart.z0(1.8f)
            detailChart.n = true

            val entryIndex = entry.b()

            val dataSet = summaryChart
            val detailDataSet = data?.detailEntries

            val animate =
                if (data != null && detailDataSet != null) {
                    // roundToInt turns 2.6 into 3, copying entries 0–2; clamping keeps the loop in
                    // range and a negative index copies nothing. NaN throws, which the catch
                    // absorbs.
                    val index = min(entryIndex.roundToInt(), detailDataSet.size)
                    val values = ArrayList<Entry>()
                    for(i in 0..<index){
                        values.add(detailDataSet[i])
                    }

                    dataSet.y0(values)
                    dataSet.u0()

                    updatePercentage(values, showPercentage = true)

                    binding.chart.animate()
                } else { null }

            // animate is null only when data or its detailEntries is missing.
            if (animate == null) {
                Log.w(PeriodChartController::class.java.simpleName, "Sin gráfica detallada")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun b() {}

    fun configureChart() {
        binding.chart.apply {
            description.a = false

            setDragEnabled(enableInteraction)
            setHighlightPerDragEnabled(enableInteraction)
            setHighlightPerTapEnabled(false)

            setDrawGridBackground(false)

            setTouchEnabled(enableInteraction)

            setScaleEnabled(false)
            setPinchZoom(false)

            m()

            legend.a = false

            axisRight.a = false

            xAxis.apply {
                a = false
                r = false
                q = false
            }

            axisLeft.apply {
                e()
                q = false
                r = false
                s = false
                p = true
                u = true
            }

            setMaxVisibleValueCount(10000000)
        }

        if (enableInteraction) {
            binding.chart.apply {
                marker = this@PeriodChartController.marker
                setOnChartValueSelectedListener(this@PeriodChartController)

                setOnChartGestureListener(object : c_2 {
                    override fun a(){}

                    override fun b()
                    {
                        // Resets all highlight state before redrawing with the current binding.
                        binding.chart.onTouchListener.b = null
                        binding.chart.a0 = null
                        binding.chart.setLastHighlighted(null)
                        binding.chart.invalidate()

                        highlightActive = false
                        selectedEntry = null

                        updateChart(null)
                    }

                    override fun c(){}
                    override fun d(){}
                    override fun e(){}
                    override fun f(){}
                    override fun g(){}
                    override fun h(){}
                })
            }
        }
    }

    fun updateChart(binding: ChartBinding?){
        // A new binding replaces the old one and is configured again; null keeps the current one.
        if(binding != null){
            this.binding = binding
            configureChart()
        }

        this.binding.showChart = false

        // With no data only loading is cleared; the limit-line step below still runs on the
        // existing summaryChart entries.
        data?.apply {
            this@PeriodChartController.binding.loading = true

            val fullEntries = detailEntries

            fun updateDataSetAnimation(dataSet: i_2, entries: ArrayList<Entry>){
                dataSet.y0(entries)
            }


            detailChart.n = false

            detailChart.z0(4.0f)
            updateDataSetAnimation(detailChart, ArrayList(fullEntries))

            summaryChart.z0(4.0f)
            updateDataSetAnimation(summaryChart, ArrayList(summaryEntries))

            marker.setLabels(labels)

            // Emptied on every update, before detailChart and summaryChart are passed in again.
            chartData.i?.clear()
            chartData.b()

            // The last summary entry gets circle_green; with empty summaryEntries this index is
            // -1.
            summaryChart.m(summaryChart.o.size-1).c = a_2.e(context, R.drawable.circle_green)

            chartData.a(detailChart)
            chartData.a(summaryChart)

            if(period == Period.DAY){
                // Rebuilt each update with one point: x = getDetailedMaxElements(), y = the last
                // full entry's a(), or 0f if none. E.g. 96 and 3.2 give Entry(96f, 3.2f).
                dayLimitLine.o.clear()
                dayLimitLine.u0()

                val maxElements = period.getDetailedMaxElements()

                val lastEntry = Entry(
                    maxElements.toFloat(),
                    if(fullEntries.isNotEmpty()){ fullEntries.last().a() }else { 0f })
                dayLimitLine.s0(lastEntry)

                chartData.a(dayLimitLine)
            }

            // Set for every period; for periods other than DAY updatePercentage overwrites it just
            // after.
            this@PeriodChartController.binding.value = percentChange
            if(period != Period.DAY) {
                updatePercentage(fullEntries, showPercentage = false)
            }

            this@PeriodChartController.binding.chart.data = chartData
            this@PeriodChartController.binding.chart.invalidate()

            // Re-applies a kept selection so the truncated summary survives the refresh.
            if (highlightActive && selectedEntry != null) {
                a(selectedEntry)
            }
        } ?: run {
            this@PeriodChartController.binding.loading = false
        }

        // Runs whether or not data is set. Each call appends a new dashed g_2 (25 on, 25 off) at
        // the first summary entry's a(); the log fires past 6.
        summaryChart
            .o
            .takeIf { it.isNotEmpty() }
            ?.get(0)
            ?.a()
            ?.let { with(this.binding.chart){
                axisLeft.e()
                val ll1 = g_2(it).apply {
                    h = a_2.c(this@PeriodChartController.context, R.color.azul_zennetra_20)
                    g = f_2.c(2f)
                    k = DashPathEffect(floatArrayOf(25f, 25f), 0f)
                }

                val llXAxis = axisLeft.t

                llXAxis.add(ll1)

                if (llXAxis.size > 6) {
                    Log.e("MPAndroiChart", "Warning! You have more than 6 LimitLines on your axis, do you really want that?")
                }
            } }
    }

    fun setData(data: ShowContractViewModel?){
        this.data = data
        // Recomputed only for DAY with showPercentage set; otherwise the previous percentChange
        // stays.
        if(showPercentage && period == Period.DAY){
            data?.let {
                val fullEntries = it.detailEntries
                val fullEntriesSize = fullEntries.size
                // Fewer than two entries, or both ends at 0f, give 0.0; first 100 and last 110
                // give 10.0.
                percentChange =
                    if(fullEntriesSize > 1)
                    {
                        val first = fullEntries.first().a()
                        val last = fullEntries.last().a()
                        if(last != 0f || first != 0f){ (last - first)/first * 100f.toDouble() }else{ 0.0 }
                    }else{ 0.0 }
            }
        }

        updateChart(null)
    }

    fun updatePercentage(list: List<Entry>, showPercentage: Boolean){

        val isListEmpty = list.isEmpty()
        if (!isListEmpty) {
            // With showPercentage set, baseValue is the start point, otherwise the list's first
            // entry. An empty list falls back to percentChange.
            val firstValue = if (this.showPercentage) baseValue.toFloat() else list.first().a()

            val last = list.last().a()

            if (!this.showPercentage) {
                if (period == Period.DAY) {
                }
            }

            // A last value of 0f yields 0 rather than -100%; first 50 and last 55 give 10.0.
            val percent = if (last == 0f) {
                0f
            } else {
                (last - firstValue) / firstValue
            }

            binding.value = percent * 100f.toDouble()

        } else {
            binding.value = percentChange
        }
    }
}
