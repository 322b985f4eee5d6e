/*
 * Produces a fresh, empty candle series labelled "Velas" on every call, styled with colors
 * resolved through the owner's activity. Rising and falling candles both get filled bodies, values
 * are not drawn, and a selection shows only a vertical highlight line.
 */
package app.trading.chart

import android.graphics.Paint
import com.zennetra.android_app.R
import com.zennetra.android_app.utils.AndroidUiUtils
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.data.CandleDataSet

/** Builds the "Velas" candle series of the company chart. */
internal class CandleChartFactory(private val owner: CompanyChartController):
    () -> CandleDataSet {
    override fun invoke(): CandleDataSet {
        val series = CandleDataSet(emptyList(), "Velas")
        val ctx = owner.activity
        series.setDrawValues(false)
        series.setIncreasingColor(AndroidUiUtils.getColor(R.color.increasingColor, ctx))
        // Shadow width is set in pixels, so 1 dp is converted first; on a screen with density 3
        // this gives 3 px.
        series.setShadowWidth(Utils.convertDpToPixel(1.0f))
        series.setDecreasingColor(AndroidUiUtils.getColor(R.color.decreasingColor, ctx))
        series.setDecreasingPaintStyle(Paint.Style.FILL)
        series.setNeutralColor(AndroidUiUtils.getColor(R.color.neutralColor, ctx))
        series.setIncreasingPaintStyle(Paint.Style.FILL)
        series.setShadowColor(AndroidUiUtils.getColor(R.color.shadowColor, ctx))
        series.setHighlightEnabled(true)
        series.setHighLightColor(AndroidUiUtils.getColor(R.color.lineColor, ctx))
        series.setDrawVerticalHighlightIndicator(true)
        series.setDrawHorizontalHighlightIndicator(false)
        // Gap on each side of a candle body as a fraction of one x step: 0.25 leaves bodies 1 - 2
        // × 0.25 = 0.5 wide.
        series.setBarSpace(0.25f)
        return series
    }
}
