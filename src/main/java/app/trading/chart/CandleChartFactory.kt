package app.trading.chart

import android.graphics.Paint
import com.zennetra.android_app.R
import com.zennetra.android_app.utils.AndroidUiUtils
import db.f_2
import va.e_2

/** Builds the "Velas" candle series of the company chart. */
internal class CandleChartFactory(private val owner: CompanyChartController):
    () -> e_2 {
    /**
     * The series starts with no entries. Every color is resolved from the owner's activity at
     * build time, so that activity must be available whenever this factory is invoked.
     */
    override fun invoke(): e_2 {
        val series = e_2(emptyList(), "Velas")
        val ctx = owner.activity
        series.j = false
        series.F = AndroidUiUtils.getColor(R.color.increasingColor, ctx)
        series.x = f_2.c(1.0f)
        series.E = AndroidUiUtils.getColor(R.color.decreasingColor, ctx)
        series.B = Paint.Style.FILL
        series.D = AndroidUiUtils.getColor(R.color.neutralColor, ctx)
        series.A = Paint.Style.FILL
        series.C = AndroidUiUtils.getColor(R.color.shadowColor, ctx)
        series.e = true
        series.t = AndroidUiUtils.getColor(R.color.lineColor, ctx)
        series.u = true
        series.v = false
        series.z = 0.25f
        return series
    }
}
