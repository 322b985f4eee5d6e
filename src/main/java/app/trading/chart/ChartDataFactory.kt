/*
 * Builds an empty CandleData with value labels turned off and its value text color set from the
 * chart background color resource of the host's activity.
 */
package app.trading.chart

import com.zennetra.android_app.R
import com.zennetra.android_app.utils.AndroidUiUtils

class ChartDataFactory(private val owner: ChartScreenHost) : () -> com.github.mikephil.charting.data.CandleData {

    override fun invoke(): com.github.mikephil.charting.data.CandleData {
        return com.github.mikephil.charting.data.CandleData().apply {
            setValueTextColor(AndroidUiUtils.getColor(R.color.color_chart_background, owner.activity))
            setDrawValues(false)
        }
    }
}
