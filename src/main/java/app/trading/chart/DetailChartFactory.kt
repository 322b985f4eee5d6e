/*
 * Produces a fresh, empty "Detalle" line series that starts hidden, drawn as a smooth
 * horizontal-bezier curve without point circles or values.
 */
package app.trading.chart

import com.zennetra.android_app.R
import com.zennetra.android_app.utils.AndroidUiUtils
import com.github.mikephil.charting.data.LineDataSet

/** Builds the "Detalle" line series of the company chart. */
internal class DetailChartFactory(private val owner: CompanyChartController):
    () -> LineDataSet {
    override fun invoke(): LineDataSet {
        val ctx = owner.activity
        val series = LineDataSet(emptyList(), "Detalle")
        series.setDrawCircles(false)
        series.setDrawValues(false)
        series.setDrawCircleHole(false)
        series.setHighlightEnabled(false)
        series.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        // This later call overrides the earlier setHighlightEnabled(false), so selections are
        // highlighted, with a vertical line only.
        series.setHighlightEnabled(true)
        series.setVisible(false)
        series.setDrawVerticalHighlightIndicator(true)
        series.setHighLightColor(AndroidUiUtils.getColor(R.color.lineColor, ctx))
        series.setDrawHorizontalHighlightIndicator(false)
        return series
    }
}
