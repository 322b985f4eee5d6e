package app.trading.chart

import va.i_2

/** Builds the "Resumen" line series of the company chart. */
internal class SummaryChartFactory(private val owner: CompanyChartController):
    () -> i_2 {
    /**
     * Same starting flags as DetailChartFactory, but with no line color set.
     */
    override fun invoke(): i_2 {
        val series = i_2(emptyList(), "Resumen")
        series.K = false
        series.j = false
        series.L = false
        series.e = false
        series.C = i_2.a_2.HORIZONTAL_BEZIER
        return series
    }
}
