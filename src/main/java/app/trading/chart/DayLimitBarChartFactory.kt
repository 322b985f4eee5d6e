package app.trading.chart

import com.github.mikephil.charting.data.LineDataSet

/** Builds the empty "Limite para día" line series. */
object DayLimitBarChartFactory : () -> Any {
    override fun invoke(): Any {
        val chartSeries = LineDataSet(ArrayList(), "Limite para día")
        chartSeries.setVisible(false)
        // Returned as Any, so callers must cast to LineDataSet to configure it.
        chartSeries.setHighlightEnabled(false)
        return chartSeries
    }
}
