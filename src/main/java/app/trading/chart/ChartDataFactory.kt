package app.trading.chart

import com.zennetra.android_app.R
import com.zennetra.android_app.utils.AndroidUiUtils

class ChartDataFactory(private val owner: ChartScreenHost) : () -> va.f_2<za.c_2> {

    override fun invoke(): va.f_2<za.c_2> {
        // A new instance is built on each call, using the chart background colour.
        return va.d_2().apply {
            j(AndroidUiUtils.getColor(R.color.color_chart_background, owner.activity))
            k()
        }
    }
}
