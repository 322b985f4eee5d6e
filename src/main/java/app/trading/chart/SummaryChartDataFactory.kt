/*
 * Builds the summary line for CompanyChartPresenter. It is a smooth horizontal-bezier line with no
 * points, value labels or highlight, starting empty until the presenter sets its entries.
 */
package app.trading.chart

import com.github.mikephil.charting.data.LineDataSet

class SummaryChartDataFactory(private val presenter: CompanyChartPresenter) : () -> LineDataSet {
    override fun invoke(): LineDataSet =
        LineDataSet(emptyList(), "Resumen").apply {
            setDrawCircles(false)
            setDrawValues(false)
            setDrawCircleHole(false)

            setHighlightEnabled(false)
            setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        }
}
