package app.ui.chart

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.DashPathEffect
import androidx.fragment.app.r_2
import com.github.mikephil.charting.data.Entry
import com.zennetra.android_app.R
import ab.d_2
import app.finance.ChartLabelFormatter
import app.finance.GrowthCalculator
import app.ui.binding.ChartCardBinding
import formatting.NumberFormatter
import n3.a_2
import ui.handlers.MultiHandler
import va.h_2
import va.i_2
import syleno.OffsetLineChartRenderer
import kotlin.math.abs
import kotlin.math.pow

@SuppressLint("ClickableViewAccessibility")
class PeriodPreviewChart(context:r_2, private var binding: ChartCardBinding) : d_2 {

    private val context = context

    private var previewLineSet: i_2? = null
    private var previewChartData: h_2? = null
    private var previewData: GrowthCalculator? = null

    private val enableInteraction = false

    init {
        binding.loading = true
    }

    override fun a(entry: Entry?) {
        TODO("Not yet implemented")
    }

    override fun b() {

    }

    fun bindPreview(binding: ChartCardBinding?,
                    initialSavingPriceValue: Double,
                    planRate: Double) {

            // A zero price falls back to 5000.0 for both the label and GrowthCalculator.
            val initialSavingValue = if (initialSavingPriceValue == 0.0) 5000.0 else initialSavingPriceValue


            // planRate/360 compounded 360 times: 5000.0 at 0.10 gives about 5525.8. Written before
            // the binding swap below, so it targets the previous binding.
            this@PeriodPreviewChart.binding.labelView.text =
                NumberFormatter.format(
                    initialSavingValue * (1 + planRate / 360.0).pow(360.0),
                    false,
                    3
                )


        binding?.let { this.binding = it }

        this.binding.expanded = true

        previewData = GrowthCalculator(initialSavingValue, planRate)

        val list = ArrayList<Entry>()
        val weeklyList = ArrayList<Entry>()

        // Fixed values, independent of planRate and the initial amount.
        list.add(Entry(1F, 2F))
        list.add(Entry(2F, 16F))
        list.add(Entry(3F, 64F))
        list.add(Entry(4F, 128F))


        weeklyList.add(Entry(1f, previewData!!.projectValue(30.0).toFloat()))
        weeklyList.add(Entry(3f, previewData!!.projectValue(90.0).toFloat()))
        weeklyList.add(Entry(6f, previewData!!.projectValue(180.0).toFloat()))
        weeklyList.add(Entry(12f, previewData!!.projectValue(360.0).toFloat()))

        previewLineSet = i_2(list, "label").apply{
            m(o.size-1).c = a_2.e(context, R.drawable.circle_green)
        }

        previewLineSet!!.o0(ChartLabelFormatter(previewData!!))

        with(previewLineSet!!){
            y = a_2.e(this@PeriodPreviewChart.context, R.drawable.integral_dynamic)
            J = MultiHandler(10)
            B = true
            j = true
            s(12f)
            C = i_2.a_2.CUBIC_BEZIER
            P(Color.parseColor("#FFFFFF"))
            e = false
            K = false
            r0(Color.parseColor("#00A3FF"))
        }


        // Every label keeps its point's b() and uses m(0).a() minus 10 as the other coordinate.
        val labelsList = list.mapIndexed { i, _ ->
            list[i]
        }.toList().mapIndexed{index, be ->
            Entry(be.b(), previewLineSet!!.m(0).a() - 10f)
        }.toList()


        val labelsSet = i_2(labelsList, "months").apply {

            j = true
            P(Color.parseColor("#FFFFFF"))
            s(12f)
            K = false
            // Alpha 00, a fully transparent colour.
            r0(Color.parseColor("#00000000"))

            o0(PeriodLabelFormatter())
        }

        previewChartData = h_2(previewLineSet!!, labelsSet)

        // One extra two-point set per entry, from 0f to that entry's a() at the same b(); the loop
        // is 1-based, hence index-1.
        for (index in 1..previewLineSet!!.i0()) {
            val values = ArrayList<Entry>()
            values.add(Entry(previewLineSet!!.m(index-1).b(), 0f))
            values.add(Entry(previewLineSet!!.m(index-1).b(), previewLineSet!!.m(index-1).a()))
                val set = i_2(values, "lbl").apply {
                    e = false
                    K = false
                    j = false
                    r0(Color.parseColor("#00A3FF"))
                    I = DashPathEffect(floatArrayOf(6f, 4f), 4f)
                }

            previewChartData!!.a(set)
        }


        this@PeriodPreviewChart.binding.chart.data = previewChartData

        val l = this@PeriodPreviewChart.binding.chart
        l.apply {
            val density = context.getResources().getDisplayMetrics().density;
            // 50 divided by density, rounded: density 2.0 gives 25, 3.0 gives 17.
            val customRenderer = OffsetLineChartRenderer(this, animator, viewPortHandler, ((50 / density) + 0.5F).toInt())
            setRenderer(customRenderer)
            setPadding(0, 0, 0, 0)
            description.a = false

            setDragEnabled(enableInteraction)
            setHighlightPerDragEnabled(enableInteraction)
            setHighlightPerTapEnabled(false)

            setDrawGridBackground(false)

            setTouchEnabled(false)

            setScaleEnabled(true)
            setPinchZoom(false)

            legend.a = false

            axisRight.a = false

            xAxis.apply {
                a = false
                r = false
                q = false
                // fixed axis minimum
                y = true
                // Bounds 0.7 and 4.1 leave margin around x values 1 to 4.
                B = 0.7f
                // Uses A before it is set below; C is overwritten there, ending as 4.1 - 0.7 =
                // 3.4.
                C = abs(A - 0.7f)
                // fixed axis maximum
                z = true
                A = 4.1f
                C = abs(4.1f - B)
            }

            axisLeft.apply {
                e()
                q = false
                r = false
                s = false
            }

            setDrawBorders(false)
        }

        this@PeriodPreviewChart.binding.chart.invalidate()
    }
}
