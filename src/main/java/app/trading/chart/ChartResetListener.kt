package app.trading.chart

import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.show

class ChartResetListener(private val owner: ChartScreenHost) : ab.c_2 {

    override fun a() {}

    /**
     * Undoes what CandleChartListener shows: clears the highlight, restores the header and
     * percentage, and hides the candle details.
     */
    override fun b() {
        owner.chartBinding.candleChart.apply {
            onTouchListener.b = null
            a0 = null
            setLastHighlighted(null)
            invalidate()
        }
        owner.chartBinding.stockPercentageContainer.show()
        owner.headerBinding.root.show()
        owner.candleDetailsBinding.root.hide()
        // Follows the same DAY exception used when limit lines are drawn.
        if (owner.period != Period.DAY) {
            owner.resetAxisLeft()
        }
    }

    override fun c() {

    }

    override fun d() {

    }

    override fun e() {

    }

    override fun f() {

    }

    override fun g() {

    }

    override fun h() {

    }
}
