/*
 * Creates a new, empty LineData container with value labels hidden and their text color set to
 * general_primary from the owner's activity.
 */
package app.trading.chart

import com.zennetra.android_app.R
import com.zennetra.android_app.utils.AndroidUiUtils
import com.github.mikephil.charting.data.LineData

internal class ChartLoaderFactory(private val owner: CompanyChartController):
    () -> LineData {
    override fun invoke(): LineData {
        return LineData().apply {
            setValueTextColor(AndroidUiUtils.getColor(R.color.general_primary, owner.activity))
            setDrawValues(false)
        }
    }
}
