package app.trading.chart

import va.i_2

class SummaryChartDataFactory(private val presenter: CompanyChartPresenter) : () -> i_2 {
    override fun invoke(): i_2 =
        i_2(emptyList(), "Resumen").apply {
            K = false
            j = false
            L = false

            e = false
            C = i_2.a_2.HORIZONTAL_BEZIER
        }
}
