/*
 * Builds a static preview chart in a ChartCardBinding from an initial saving amount and a plan
 * rate. bindPreview writes a compounded one-year total into labelView and draws a filled line
 * through four fixed points, whose value texts come from ChartLabelFormatter over a
 * GrowthCalculator. It adds a transparent set whose value texts are the PeriodLabelFormatter
 * strings, plus one dashed vertical set per point. It then installs OffsetLineChartRenderer, fixes
 * the x range around the points and redraws. setData forwards its arguments to bindPreview.
 */
package app.ui.chart

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.DashPathEffect
import androidx.fragment.app.FragmentActivity
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.zennetra.android_app.R
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.finance.ChartLabelFormatter
import app.finance.GrowthCalculator
import app.ui.binding.ChartCardBinding
import formatting.NumberFormatter
import androidx.core.content.ContextCompat
import ui.handlers.MultiHandler
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import syleno.OffsetLineChartRenderer
import kotlin.math.abs
import kotlin.math.pow

@SuppressLint("ClickableViewAccessibility")
class PeriodPreviewChart(context:FragmentActivity, private var binding: ChartCardBinding) : OnChartValueSelectedListener {

    private val context = context

    /**
     * All three are rebuilt on every bindPreview call and are only read after being assigned
     * there, hence the !! uses.
     */
    private var previewLineSet: LineDataSet? = null
    private var previewChartData: LineData? = null
    private var previewData: GrowthCalculator? = null

    /**
     * Being false, this turns off drag and drag highlighting in bindPreview.
     */
    private val enableInteraction = false

    /**
     * The card starts in its loading state; bindPreview sets expanded but does not change loading.
     */
    init {
        binding.loading = true
    }

    override fun onValueSelected(entry: Entry?, h: Highlight?) {
        TODO("Not yet implemented")
    }

    override fun onNothingSelected() {

    }

    /**
     * A non-null binding replaces the stored one after labelView is written; null keeps the
     * current binding. The chart is rebuilt from scratch on each call, and its data and renderer
     * are replaced.
     */
    fun bindPreview(binding: ChartCardBinding?,
                    initialSavingPriceValue: Double,
                    planRate: Double) {

            // Only an exact 0.0 is replaced by the 5000.0 default; any other value passes through
            // unchanged.
            val initialSavingValue = if (initialSavingPriceValue == 0.0) 5000.0 else initialSavingPriceValue


            // planRate/360 compounded 360 times: 5000.0 at 0.10 gives about 5525.8. Written before
            // the binding swap below, so it names the passed binding (or the current one) itself.
            (binding ?: this@PeriodPreviewChart.binding).labelView.text =
                NumberFormatter.format(
                    initialSavingValue * (1 + planRate / 360.0).pow(360.0),
                    false,
                    3
                )


        binding?.let { this.binding = it }

        this.binding.expanded = true

        // The calculator feeds the value formatter set on the main line below.
        previewData = GrowthCalculator(initialSavingValue, planRate)

        val list = ArrayList<Entry>()
        val weeklyList = ArrayList<Entry>()

        // The x values 1 to 4 match the keys of PeriodLabelFormatter and fall inside the 0.7 to
        // 4.1 axis bounds set below.
        list.add(Entry(1F, 2F))
        list.add(Entry(2F, 16F))
        list.add(Entry(3F, 64F))
        list.add(Entry(4F, 128F))


        weeklyList.add(Entry(1f, previewData!!.projectValue(30.0).toFloat()))
        weeklyList.add(Entry(3f, previewData!!.projectValue(90.0).toFloat()))
        weeklyList.add(Entry(6f, previewData!!.projectValue(180.0).toFloat()))
        weeklyList.add(Entry(12f, previewData!!.projectValue(360.0).toFloat()))

        previewLineSet = LineDataSet(list, "label").apply{
            // The list always has four entries here, so the icon goes on index 3.
            getEntryForIndex(entries.size-1).icon = ContextCompat.getDrawable(context, R.drawable.circle_green)
        }

        // The points keep their fixed y values; only their displayed value texts pass through
        // ChartLabelFormatter.
        previewLineSet!!.setValueFormatter(ChartLabelFormatter(previewData!!))

        with(previewLineSet!!){
            setFillDrawable(ContextCompat.getDrawable(this@PeriodPreviewChart.context, R.drawable.integral_dynamic))
            setFillFormatter(MultiHandler(10))
            setDrawFilled(true)
            setDrawValues(true)
            setValueTextSize(12f)
            setMode(LineDataSet.Mode.CUBIC_BEZIER)
            setValueTextColor(Color.parseColor("#FFFFFF"))
            setHighlightEnabled(false)
            setDrawCircles(false)
            setColor(Color.parseColor("#00A3FF"))
        }


        // Every label keeps its point's x and uses the first entry's y minus 10 as the other coordinate.
        val labelsList = list.mapIndexed { i, _ ->
            list[i]
        }.toList().mapIndexed{index, be ->
            Entry(be.x, previewLineSet!!.getEntryForIndex(0).y - 10f)
        }.toList()


        // Its line color is fully transparent, so only the value texts show. With the first y of
        // 2, every label point sits at y = -8.
        val labelsSet = LineDataSet(labelsList, "months").apply {

            setDrawValues(true)
            setValueTextColor(Color.parseColor("#FFFFFF"))
            setValueTextSize(12f)
            setDrawCircles(false)
            setColor(Color.parseColor("#00000000"))

            setValueFormatter(PeriodLabelFormatter())
        }

        // It starts with the main line and the label set; the loop below appends four dashed sets,
        // which makes six in all.
        previewChartData = LineData(previewLineSet!!, labelsSet)

        // One extra two-point set per entry, from 0f to that entry's y at the same x; the loop
        // is 1-based, hence index-1.
        for (index in 1..previewLineSet!!.entryCount) {
            val values = ArrayList<Entry>()
            values.add(Entry(previewLineSet!!.getEntryForIndex(index-1).x, 0f))
            values.add(Entry(previewLineSet!!.getEntryForIndex(index-1).x, previewLineSet!!.getEntryForIndex(index-1).y))
                // For the point at x = 3, the dashed set runs from (3, 0) to (3, 64).
                val set = LineDataSet(values, "lbl").apply {
                    setHighlightEnabled(false)
                    setDrawCircles(false)
                    setDrawValues(false)
                    setColor(Color.parseColor("#00A3FF"))
                    enableDashedLine(6f, 4f, 4f)
                }

            previewChartData!!.addDataSet(set)
        }


        this@PeriodPreviewChart.binding.chart.data = previewChartData

        val l = this@PeriodPreviewChart.binding.chart
        l.apply {
            val density = context.getResources().getDisplayMetrics().density;
            // The offset argument is 50 divided by screen density, rounded half up: density 2.0
            // gives 25, and 3.0 gives 17.17, truncated to 17.
            val customRenderer = OffsetLineChartRenderer(this, animator, viewPortHandler, ((50 / density) + 0.5F).toInt())
            setRenderer(customRenderer)
            setPadding(0, 0, 0, 0)
            description.isEnabled = false

            setDragEnabled(enableInteraction)
            setHighlightPerDragEnabled(enableInteraction)
            setHighlightPerTapEnabled(false)

            setDrawGridBackground(false)

            // Touch is disabled here directly, whatever enableInteraction holds.
            setTouchEnabled(false)

            setScaleEnabled(true)
            setPinchZoom(false)

            legend.isEnabled = false

            axisRight.isEnabled = false

            xAxis.apply {
                isEnabled = false
                setDrawAxisLine(false)
                setDrawGridLines(false)
                // fixed axis minimum
                // Bounds 0.7 and 4.1 leave margin around x values 1 to 4.
                setAxisMinimum(0.7f)
                // fixed axis maximum
                setAxisMaximum(4.1f)
            }

            axisLeft.apply {
                removeAllLimitLines()
                setDrawGridLines(false)
                setDrawAxisLine(false)
                setDrawLabels(false)
            }

            setDrawBorders(false)
        }

        // Redraws with the new data, renderer and axis bounds.
        this@PeriodPreviewChart.binding.chart.invalidate()
    }

    /** The same preview, under the name the account screen draws it by. */
    fun setData(binding: ChartCardBinding?, initialSavingPriceValue: Double, planRate: Double) =
        bindPreview(binding, initialSavingPriceValue, planRate)
}
