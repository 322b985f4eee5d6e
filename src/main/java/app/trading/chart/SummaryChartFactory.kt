/*
 * Produces a fresh, empty "Resumen" line series drawn as a smooth horizontal-bezier curve, with no
 * circles, no values and highlighting disabled.
 */
package app.trading.chart

import com.github.mikephil.charting.data.LineDataSet

/** Builds the "Resumen" line series of the company chart. */
internal class SummaryChartFactory(private val owner: CompanyChartController):
    () -> LineDataSet {
    override fun invoke(): LineDataSet {
        val series = LineDataSet(emptyList(), "Resumen")
        series.setDrawCircles(false)
        series.setDrawValues(false)
        series.setDrawCircleHole(false)
        series.setHighlightEnabled(false)
        series.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        return series
    }
}
