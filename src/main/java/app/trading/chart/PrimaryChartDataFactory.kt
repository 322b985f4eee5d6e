/*
 * Each call builds a new ChartMarkerView for the owner's activity, returned as Any.
 */
package app.trading.chart

internal class PrimaryChartDataFactory(private val owner: CompanyChartController):
    () -> Any {
    override fun invoke(): Any {
        return ChartMarkerView(owner.activity)
    }
}
