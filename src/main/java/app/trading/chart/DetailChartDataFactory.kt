/*
 * Builds the detail line for CompanyChartPresenter. It is a smooth line with no points or value
 * labels, hidden until a value is selected. Its highlight is a vertical line in the green trading
 * colour, with no horizontal line.
 */
package app.trading.chart

import com.zennetra.android_app.R
import com.zennetra.android_app.utils.AndroidUiUtils
import com.github.mikephil.charting.data.LineDataSet

class DetailChartDataFactory(private val presenter: CompanyChartPresenter) : () -> LineDataSet {
    override fun invoke(): LineDataSet = LineDataSet((emptyList()), "Detalle").apply {
        setDrawCircles(false)
        setDrawValues(false)
        setDrawCircleHole(false)

        setHighlightEnabled(false)
        setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        setHighlightEnabled(true)
        setVisible(false)
        setDrawVerticalHighlightIndicator(true)
        // Reads presenter.context, so that field must be set before this lazy value is first
        // built.
        setHighLightColor(AndroidUiUtils.getColor(R.color.trading_color_green, presenter.context))
        setDrawHorizontalHighlightIndicator(false)
    }
}
