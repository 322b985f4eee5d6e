package app.trading.chart

import com.zennetra.android_app.R
import com.zennetra.android_app.utils.AndroidUiUtils
import va.f_2
import va.h_2
import za.e_2

class SheetContentFactory(private val host: CompanyChartPresenter) : () -> f_2<e_2> {

    /**
     * Builds a new sheet on each call, with white resolved from the presenter's context.
     */
    override fun invoke(): f_2<e_2> {
        val bottomSheet: f_2<e_2> = h_2()
        val colorCode = AndroidUiUtils.getColor(R.color.npt_white, host.context)
        bottomSheet.j(colorCode)
        bottomSheet.k()
        return bottomSheet
    }
}
