package app.trading.chart

import va.e_2

/** Builds the empty "Limite para día" candle series. */
object DayLimitChartFactory : () -> Any {
    override fun invoke(): Any {
        val chartSeries = e_2(ArrayList(), "Limite para día")
        // Returned as Any, so callers must cast to e_2 before configuring it further.
        chartSeries.n = false
        chartSeries.e = false

        return chartSeries
    }
}
