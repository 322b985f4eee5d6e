/*
 * Builds the empty, hidden, unhighlightable data set that CompanyChartPresenter fills with one
 * point for the day chart.
 */
package app.trading.chart

import com.github.mikephil.charting.data.LineDataSet

object DayLimitDataSetFactory : () -> LineDataSet {
    override fun invoke(): LineDataSet = LineDataSet(ArrayList(), "Limite para día").apply {
        setVisible(false)
        setHighlightEnabled(false)
    }
}
