/*
 * Creates a new ChartMarkerView on the presenter's context each time it is invoked.
 */
package app.trading.chart

import app.trading.chart.ChartMarkerView as ChartRenderer

class ViewModelFactory(
    private val host: CompanyChartPresenter,
) : () -> ChartRenderer {
    override fun invoke(): ChartRenderer {
        return ChartRenderer(host.context)
    }
}
