package app.trading.chart

import va.i_2

object DayLimitDataSetFactory : () -> i_2 {
    /**
     * Starts empty; CompanyChartPresenter gives it one entry, and only for the DAY period.
     */
    override fun invoke(): i_2 = i_2(ArrayList(), "Limite para día").apply {
        n = false
        e = false
    }
}
