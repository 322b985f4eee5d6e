/*
 * Builds a new LineData on each call, with its value text color taken from npt_white through the
 * host's context and with value labels turned off.
 */
package app.trading.chart

import com.zennetra.android_app.R
import com.zennetra.android_app.utils.AndroidUiUtils
import com.github.mikephil.charting.data.LineData

class SheetContentFactory(private val host: CompanyChartPresenter) : () -> LineData {

    override fun invoke(): LineData {
        val bottomSheet: LineData = LineData()
        val colorCode = AndroidUiUtils.getColor(R.color.npt_white, host.context)
        bottomSheet.setValueTextColor(colorCode)
        bottomSheet.setDrawValues(false)
        return bottomSheet
    }
}
