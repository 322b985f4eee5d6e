package app.trading.chart

import com.zennetra.android_app.R
import com.zennetra.android_app.utils.AndroidUiUtils
import va.i_2

class DetailChartDataFactory(private val presenter: CompanyChartPresenter) : () -> i_2 {
    override fun invoke(): i_2 = i_2((emptyList()), "Detalle").apply {
        K = false
        j = false
        L = false

        e = false
        C = i_2.a_2.HORIZONTAL_BEZIER
        // e is assigned twice and the later assignment wins, so it ends true.
        e = true
        n = false
        u = true
        // The colour is resolved through presenter.context when the lazy data set is first read.
        t = AndroidUiUtils.getColor(R.color.trading_color_green, presenter.context)
        v = false
    }
}
