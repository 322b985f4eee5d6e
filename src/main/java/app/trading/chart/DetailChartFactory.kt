package app.trading.chart

import com.zennetra.android_app.R
import com.zennetra.android_app.utils.AndroidUiUtils
import va.i_2

/** Builds the "Detalle" line series of the company chart. */
internal class DetailChartFactory(private val owner: CompanyChartController):
    () -> i_2 {
    /**
     * Starts like the "Resumen" series but ends with different settings, including a line color
     * resolved from the owner's activity.
     */
    override fun invoke(): i_2 {
        val ctx = owner.activity
        val series = i_2(emptyList(), "Detalle")
        series.K = false
        series.j = false
        series.L = false
        series.e = false
        series.C = i_2.a_2.HORIZONTAL_BEZIER
        series.e = true
        series.n = false
        series.u = true
        series.t = AndroidUiUtils.getColor(R.color.lineColor, ctx)
        series.v = false
        return series
    }
}
