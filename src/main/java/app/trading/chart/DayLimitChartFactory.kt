package app.trading.chart

import com.github.mikephil.charting.data.CandleDataSet

/** Builds the empty "Limite para día" candle series. */
object DayLimitChartFactory : () -> Any {
    override fun invoke(): Any {
        val chartSeries = CandleDataSet(ArrayList(), "Limite para día")
        // Returned as Any, so callers must cast to CandleDataSet before configuring it further.
        chartSeries.setVisible(false)
        chartSeries.setHighlightEnabled(false)

        return chartSeries
    }
}
