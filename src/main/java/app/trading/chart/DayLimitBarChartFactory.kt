package app.trading.chart

import va.i_2

/** Builds the empty "Limite para día" line series. */
object DayLimitBarChartFactory : () -> Any {
    override fun invoke(): Any {
        val chartSeries = i_2(ArrayList(), "Limite para día")
        chartSeries.n = false
        // Returned as Any, so callers must cast to i_2 to configure it.
        chartSeries.e = false
        return chartSeries
    }
}
