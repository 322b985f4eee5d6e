package app.trading.chart

import com.zennetra.android_app.R
import com.zennetra.android_app.utils.AndroidUiUtils
import va.f_2
import va.h_2
import za.e_2

internal class ChartLoaderFactory(private val owner: CompanyChartController):
    () -> f_2<e_2> {
    override fun invoke(): f_2<e_2> {
        return h_2().apply {
            // The color comes from the owner's activity, which must be available at call time.
            j(AndroidUiUtils.getColor(R.color.general_primary, owner.activity))
            k()
        }
    }
}
