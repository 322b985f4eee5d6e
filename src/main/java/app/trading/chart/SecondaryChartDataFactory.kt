package app.trading.chart

internal class SecondaryChartDataFactory(private val owner: CompanyChartController):
    () -> Any {
    override fun invoke(): Any {
        // Same as PrimaryChartDataFactory: a new marker view on each call.
        return ChartMarkerView(owner.activity)
    }
}
